/*
 * Connects the second order tab to OrdersListActivity.finishListener through a debounced listener,
 * so tapping the tab repeatedly in a burst calls finishListener only once.
 */
package com.peltavel.zjsj.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click handler for the second order tab, which switches the list to status "finish".
 */
final class FinishTabClick extends DebouncingOnClickListener {
    final OrdersListActivity target;

    FinishTabClick(final OrdersListActivity target) {
        super();
        this.target = target;
    }

    @Override
    public void doClick(final View view) {
        this.target.finishListener();
    }
}
