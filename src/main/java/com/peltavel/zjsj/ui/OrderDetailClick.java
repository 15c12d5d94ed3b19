/*
 * Click listener bound to one order row. It opens the detail screen for that row's order, passing
 * the order id through ZJSJApp.currentOrderId rather than an Intent extra.
 */
package com.peltavel.zjsj.ui;

import android.content.Intent;
import android.view.View;

import com.peltavel.zjsj.app.ZJSJApp;
import com.peltavel.zjsj.model.OrderListItem;

/**
 * Click handler for a row's edit button, holding the order bound at creation.
 */
class OrderDetailClick implements View.OnClickListener {
    final OrderViewHolder holder;
    final OrderListItem item;

    OrderDetailClick(final OrderViewHolder holder, final OrderListItem item) {
        super();
        this.holder = holder;
        this.item = item;
    }

    // remembers the chosen order id for the detail screen
    @Override
    public void onClick(final View view) {
        // The id is passed through a static field on ZJSJApp, so a later click overwrites it
        // before the detail screen reads it.
        ZJSJApp.currentOrderId = String.valueOf(this.item.id);
        // Launches through the holder's activity. The Intent carries no extra, so
        // OrderDetailActivity falls back to the shared field.
        this.holder.activity.startActivity(new Intent(this.holder.activity, OrderDetailActivity.class));
    }
}
