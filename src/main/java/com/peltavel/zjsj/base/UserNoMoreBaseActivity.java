/*
 * Light-themed variant of the base screen with the plain back bar, a black title and no right-hand
 * container.
 */
package com.peltavel.zjsj.base;

import android.graphics.Color;
import android.os.Bundle;

import com.peltavel.zjsj.R;

public class UserNoMoreBaseActivity extends YSBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These setters act on views that super.onCreate looks up, so they must come after that
        // call.
        setTitleBackground(R.color.lightgray);
        setStatusBarColor(R.color.dark_black);
        setLeftLayout(R.layout.view_back_bar);
        setTitleColor(Color.BLACK);
        setRightVisible(false);
    }
}
