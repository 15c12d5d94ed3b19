/*
 * Debounced listener that forwards a tab tap to OrdersListActivity.processListener. All the
 * behaviour lives in that method.
 */
package com.peltavel.zjsj.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click handler for the first order tab, which switches the list to status "process".
 */
final class ProcessTabClick extends DebouncingOnClickListener {
    final OrdersListActivity target;

    ProcessTabClick(final OrdersListActivity target) {
        super();
        this.target = target;
    }

    @Override
    public void doClick(final View view) {
        this.target.processListener();
    }
}
