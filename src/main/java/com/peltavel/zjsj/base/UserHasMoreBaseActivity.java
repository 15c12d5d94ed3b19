/*
 * Light-themed variant of the base screen with a light gray toolbar, a dark status bar, a black
 * title and a right-hand bar whose text view gets a fixed white label.
 */
package com.peltavel.zjsj.base;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import com.peltavel.zjsj.R;

public class UserHasMoreBaseActivity extends YSBaseActivity {

    private  TextView bottomText;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitleBackground(R.color.lightgray);
        setStatusBarColor(R.color.dark_black);
        setLeftLayout(R.layout.view_back_bar);
        setRightLayout(R.layout.view_common_bar);
        setTitleColor(Color.BLACK);

        // There is no setter for this field, so a subclass must find the view again to change the
        // label.
        bottomText = (TextView)findViewById(R.id.tv_activity_more);
        bottomText.setText("完成");
        bottomText.setTextColor(Color.WHITE);
    }
}
