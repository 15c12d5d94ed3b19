/*
 * Taps on the view this listener is set on are consumed here, so they do not reach views behind
 * it.
 */
package com.peltavel.zjsj.ui;

import android.view.View;

/**
 * Does nothing. Its only effect is making the root view clickable.
 */
class BaseFragmentRootClick implements View.OnClickListener {
    final BaseFragment fragment;

    BaseFragmentRootClick(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
    }
}
