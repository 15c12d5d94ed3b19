/*
 * Header holder for the auth list. AuthUserAdapter creates it and stores it on the activity. Both
 * the adapter's header bind and AuthUserResponseListener call bindContract with the latest
 * contract. Each call looks up every TextView by id on the saved root view and overwrites its
 * text, so binding the same contract again gives the same screen.
 */
package com.peltavel.zjsj.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavel.zjsj.R;
import com.peltavel.zjsj.model.AuthUserContract;

/**
 * Header holder showing the contract's personal, school and address fields.
 */
class AuthUserHeadViewHolder extends RecyclerView.ViewHolder {
    final AuthUserActivity activity;
    private View rootView;

    public AuthUserHeadViewHolder(AuthUserActivity activity, View v) {
        super(v);
        this.activity = activity;
        ButterKnife.inject(this, v);
        // Kept so bindContract can find the header's views by id at any later time.
        this.rootView = v;
    }

    /**
     * Plain fields are set as they are, and TextView shows a null text as empty. study_year and
     * start_year get unit suffixes; for example, a study_year of 4 shows as "4年制".
     */
    public void bindContract(AuthUserContract c) {
        // A null contract leaves the header as it was, for example before the first response.
        if (c != null) {
            ((TextView) this.rootView.findViewById(R.id.realname)).setText(c.realname);
            ((TextView) this.rootView.findViewById(R.id.id_card)).setText(c.id_card);
            ((TextView) this.rootView.findViewById(R.id.dormitory)).setText(c.dormitory);
            ((TextView) this.rootView.findViewById(R.id.study_year)).setText(c.study_year + "年制");
            ((TextView) this.rootView.findViewById(R.id.start_year)).setText(c.start_year + "年");
            ((TextView) this.rootView.findViewById(R.id.university_name)).setText(c.university_name);
            ((TextView) this.rootView.findViewById(R.id.major_name)).setText(c.major_name);
            // The parts are joined with no separator. A missing part is left out.
            String address = (c.province == null ? "" : c.province) + (c.city == null ? "" : c.city)
                    + (c.district == null ? "" : c.district) + (c.campus_name == null ? "" : c.campus_name);
            ((TextView) this.rootView.findViewById(R.id.address)).setText(address);
            ((TextView) this.rootView.findViewById(R.id.remark)).setText(c.remark);
        }
    }
}
