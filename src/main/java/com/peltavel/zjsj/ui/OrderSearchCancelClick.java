/*
 * Debounced listener that forwards a tap on the cancel-search icon to
 * OrdersListActivity.onClickCancel, where all the logic lives.
 */
package com.peltavel.zjsj.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click handler for the cancel-search icon. The base class drops clicks repeated in quick
 * succession.
 */
final class OrderSearchCancelClick extends DebouncingOnClickListener {
    final OrdersListActivity target;

    OrderSearchCancelClick(final OrdersListActivity target) {
        super();
        this.target = target;
    }

    @Override
    public void doClick(final View view) {
        this.target.onClickCancel();
    }
}
