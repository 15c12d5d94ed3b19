/*
 * Forwards debounced taps to OrdersListActivity.closedListener. The listener holds only the target
 * activity and changes no list state itself.
 */
package com.peltavel.zjsj.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click handler for order_tab4_txt, which switches the list to status "closed".
 */
final class ClosedTabClick extends DebouncingOnClickListener {
    final OrdersListActivity target;

    ClosedTabClick(final OrdersListActivity target) {
        super();
        this.target = target;
    }

    @Override
    public void doClick(final View view) {
        this.target.closedListener();
    }
}
