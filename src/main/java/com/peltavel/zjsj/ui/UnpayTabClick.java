/*
 * Routes a tap on an OrdersListActivity tab to unpayListener(). The tap goes through ButterKnife's
 * debouncing listener, so a burst of taps yields one call.
 */
package com.peltavel.zjsj.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click handler for order_tab3_txt, which switches the list to status "unpay".
 */
final class UnpayTabClick extends DebouncingOnClickListener {
    final OrdersListActivity target;

    UnpayTabClick(final OrdersListActivity target) {
        super();
        this.target = target;
    }

    @Override
    public void doClick(final View view) {
        this.target.unpayListener();
    }
}
