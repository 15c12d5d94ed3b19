/*
 * Footer row holder created by OrdersListAdapter.onCreateFooterViewHolder. The constructor stores
 * the activity, then runs ButterKnife injection on the footer view. bindFooter is called on every
 * footer bind.
 */
package com.peltavel.zjsj.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

/**
 * Holder for the footer row below the orders. It keeps the activity but reads no data.
 */
class OrdersListFooterViewHolder extends RecyclerView.ViewHolder {
    final OrdersListActivity activity;

    public OrdersListFooterViewHolder(final OrdersListActivity activity, final View view) {
        super(view);
        this.activity = activity;
        ButterKnife.inject(this, view);
    }

    // the footer has nothing to bind
    public void bindFooter() {
    }
}
