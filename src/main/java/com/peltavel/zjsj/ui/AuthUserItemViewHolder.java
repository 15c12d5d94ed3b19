/*
 * Binds one auth row: the title comes from authNames, and the picture, its dimming and its
 * visibility come from the images entry at the same position. A tap on the picture goes to
 * onPictureClicked. When editing is allowed, that shows the camera/picture dialog, and
 * AuthPictureSourceChoice then uses this holder's activity, position, picture and pictureAdd to
 * launch the request and update the row. RecyclerView reuses holders for other rows, so bind must
 * refresh position before any tap can use it.
 */
package com.peltavel.zjsj.ui;

import android.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavel.zjsj.app.ZJSJApp;
import com.peltavel.zjsj.model.ImageData;

/**
 * Row holder. position remembers the bound row so the dialog handler can build request codes
 * later.
 */
class AuthUserItemViewHolder extends RecyclerView.ViewHolder {
    AuthUserActivity activity;
    TextView title;
    View pictureLayout;
    ImageView picture;
    ImageView pictureAdd;
    int position;
    private View rootView;
    /**
     * Copy of the last bound entry's show flag; it is read only inside bind.
     */
    private boolean shown = false;

    public AuthUserItemViewHolder(AuthUserActivity activity, View v) {
        super(v);
        ButterKnife.inject(this, v);
        this.activity = activity;
        this.rootView = v;
    }

    void onPictureClicked() {
        // Only the value 1 opens the dialog; 0 or any other value ignores the tap.
        if (AuthUserActivity.allowUpdate == 1) {
            // Built on the activity, because AuthPictureSourceChoice starts the activity for a
            // result from there.
            new AlertDialog.Builder(this.activity)
                    .setItems(new String[]{"相机", "图片"}, new AuthPictureSourceChoice(this))
                    .show().setCanceledOnTouchOutside(true);
        }
    }

    public void bind(int position) {
        // Saved because the click and dialog choice arrive after binding.
        this.position = position;
        // images must be at least as long as authNames, because getBasicItemCount counts
        // authNames. A shorter array throws ArrayIndexOutOfBoundsException here.
        ImageData image = this.activity.images[position];
        if (image != null) {
            // Pictures not yet uploaded get the "(示例图片)" suffix to mark them as samples.
            if (image.uploaded) {
                this.title.setText((CharSequence) this.activity.authNames.get(position));
            } else {
                this.title.setText(((String) this.activity.authNames.get(position)) + "(示例图片)");
            }
            // The load runs asynchronously. Only a failure reaches back into this holder, through
            // AuthPictureCallback.
            ZJSJApp.getPicasso().load(image.uri).into(this.picture, new AuthPictureCallback(this));
            // When locked the picture is opaque and the add icon is hidden. Otherwise it is dimmed
            // to 0.6 with the add icon visible.
            if (AuthUserActivity.allowUpdate == 0) {//0，不允许更新
                this.picture.setAlpha(1.0f);
                this.pictureAdd.setVisibility(View.GONE);
            } else {
                // Any value other than 0 takes this branch. With 2, for example, the row looks
                // editable, but onPictureClicked still ignores taps because it checks for 1.
                this.picture.setAlpha(0.6f);
                this.pictureAdd.setVisibility(View.VISIBLE);
            }
            // The entry's show flag alone decides whether the picture area is visible.
            this.shown = image.show;
            if (this.shown) {
                this.pictureLayout.setVisibility(View.VISIBLE);
            } else {
                this.pictureLayout.setVisibility(View.GONE);
            }
        } else {
            // A null entry shows only the title, with the picture area hidden.
            this.title.setText((CharSequence) this.activity.authNames.get(position));
            this.pictureLayout.setVisibility(View.GONE);
        }
    }
}
