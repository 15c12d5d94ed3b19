package com.peltavel.zjsj.ui;

import android.view.View;

/**
 * Does nothing. Its only effect is making the root view clickable.
 */
class BaseFragment$1 implements View.OnClickListener {
    final BaseFragment fragment;

    BaseFragment$1(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
    }
}
