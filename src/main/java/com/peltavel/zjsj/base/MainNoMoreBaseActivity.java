/*
 * Dark-themed variant of the base screen with a white back bar and the right-hand container
 * hidden.
 */
package com.peltavel.zjsj.base;

import android.graphics.Color;
import android.os.Bundle;

import com.peltavel.zjsj.R;

public class MainNoMoreBaseActivity extends YSBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleBackground(R.color.dark_title_bg1);
        setStatusBarColor(R.color.dark_title_bg1);
        setTitleColor(Color.WHITE);
        setLeftLayout(R.layout.view_white_back_bar);
        // The container is set to GONE, so it takes no room in the toolbar.
        setRightVisible(false);
    }
}
