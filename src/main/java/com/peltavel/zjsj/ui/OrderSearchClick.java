/*
 * Debounced listener whose only work is to forward a tap on the search button to
 * OrdersListActivity.onClickSearch.
 */
package com.peltavel.zjsj.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click handler for the search button. It reloads from the first page with the current text.
 */
final class OrderSearchClick extends DebouncingOnClickListener {
    final OrdersListActivity target;

    OrderSearchClick(final OrdersListActivity target) {
        super();
        this.target = target;
    }

    @Override
    public void doClick(final View view) {
        this.target.onClickSearch();
    }
}
