package com.peltavel.zjsj.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click handler for order_tab3_txt, which switches the list to status "unpay".
 */
final class OrdersListActivity$$ViewInjector$4 extends DebouncingOnClickListener {
    final OrdersListActivity target;

    OrdersListActivity$$ViewInjector$4(final OrdersListActivity target) {
        super();
        this.target = target;
    }

    @Override
    public void doClick(final View view) {
        this.target.unpayListener();
    }
}
