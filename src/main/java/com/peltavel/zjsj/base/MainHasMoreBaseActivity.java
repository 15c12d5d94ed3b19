/*
 * Dark-themed variant of the base screen that keeps a right-hand bar and sets a white label on one
 * of its text views; subclasses can change that label later through setBottomText.
 */
package com.peltavel.zjsj.base;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import com.peltavel.zjsj.R;

public class MainHasMoreBaseActivity extends YSBaseActivity {

    private  TextView bottomText;
    protected void setBottomText( String str){
        bottomText.setText(str);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleBackground(R.color.dark_title_bg1);
        setStatusBarColor(R.color.dark_title_bg1);
        setTitleColor(Color.WHITE);
        setLeftLayout(R.layout.view_white_back_bar);
        setRightLayout(R.layout.view_common_bar);

        // The view is found only after super.onCreate and setRightLayout have run, so calling
        // setBottomText before onCreate meets a null field.
        bottomText = (TextView)findViewById(R.id.tv_activity_more);
        bottomText.setText("完成");
        bottomText.setTextColor(Color.WHITE);
    }

}
