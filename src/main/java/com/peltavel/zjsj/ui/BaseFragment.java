/*
 * Base fragment that stores the application context and the Login instance when attached, and
 * gives the root view a click listener by default. It reports page start and end to MobclickAgent
 * on resume and pause, using the concrete class's simple name.
 */
package com.peltavel.zjsj.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.peltavel.zjsj.app.Login;

public class BaseFragment extends Fragment {
    protected Context context;
    protected Login login;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The application context is stored here, not the activity itself.
        this.context = activity.getApplicationContext();
        this.login = Login.getInstance(this.context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (isClickable())
            view.setOnClickListener(new BaseFragmentRootClick(this));
    }

    /**
     * A subclass can return false here so the root view gets no click listener.
     */
    public boolean isClickable() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getClass().getSimpleName());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getSimpleName());
    }
}
