/*
 * Shows the about screen and fills its version line from a string resource template.
 */
package com.peltavel.zjsj.ui;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peltavel.zjsj.R;
import com.peltavel.zjsj.base.MainNoMoreBaseActivity;

public class AboutActivity extends MainNoMoreBaseActivity {


    @InjectView(R.id.versionInfo)
    TextView mVersionInfoView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);

        // Must follow setContentView so the injector can find versionInfo in the inflated layout.
        ButterKnife.inject(this);

        // 获取版本号
        String versionInfo = getString(R.string.about_info_version, "1.0.3");
        // The version shown is a fixed literal formatted into about_info_version, not a value read
        // at runtime.
        mVersionInfoView.setText(versionInfo);
    }

}
