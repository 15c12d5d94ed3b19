/*
 * Feeds the orders RecyclerView from activity.orders, using HeaderRecyclerViewAdapter's split
 * between basic rows and a footer. Basic rows are OrderViewHolders filled by position. The footer
 * is an OrdersListFooterViewHolder whose view and holder are also stored on the activity. Binding
 * a basic row records its position in activity.lastPosition.
 */
package com.peltavel.zjsj.ui;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.peltavel.zjsj.R;
import com.peltavel.zjsj.ui.widget.HeaderRecyclerViewAdapter;

/**
 * Adapter over orders with a footer row after them. All order rows share view type 0.
 */
class OrdersListAdapter extends HeaderRecyclerViewAdapter {
    final OrdersListActivity activity;

    OrdersListAdapter(final OrdersListActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public int getBasicItemCount() {
        // Read live from the activity's list, so whoever edits that list must notify the adapter
        // afterwards, as OrdersListResponseListener does.
        return this.activity.orders.size();
    }

    @Override
    public int getBasicItemType(final int n) {
        // A single type means any recycled OrderViewHolder can be reused for any order row.
        return 0;
    }

    @Override
    public long getItemId(final int n) {
        // Ids are positions, so an id follows the position, not the order.
        return n;
    }

    /**
     * Binds first, then stores the position. getOrder therefore always sees the same index that
     * ends up in lastPosition.
     */
    @Override
    public void onBindBasicViewHolder(final RecyclerView.ViewHolder viewHolder, final int lastPosition) {
        ((OrderViewHolder)viewHolder).bind(lastPosition);
        // Records the last position bound, whichever way the list scrolls.
        this.activity.lastPosition = lastPosition;
    }

    @Override
    public void onBindFooterViewHolder(final RecyclerView.ViewHolder viewHolder, final int n) {
        ((OrdersListFooterViewHolder)viewHolder).bindFooter();
    }

    /**
     * The view type n is ignored because only type 0 exists. The row is inflated with viewGroup as
     * its parent but not attached to it.
     */
    @Override
    public RecyclerView.ViewHolder onCreateBasicViewHolder(final ViewGroup viewGroup, final int n) {
        // Each call inflates a new order row, which its holder later fills by position.
        return new OrderViewHolder(this.activity, LayoutInflater.from(this.activity).inflate(R.layout.item_order_list, viewGroup, false));
    }

    @Override
    public RecyclerView.ViewHolder onCreateFooterViewHolder(final ViewGroup viewGroup, final int n) {
        // The newest footer view and holder replace any earlier ones kept on the activity.
        this.activity.footerView = LayoutInflater.from(this.activity).inflate(R.layout.fragment_list_footer, viewGroup, false);
        return this.activity.footerHolder = new OrdersListFooterViewHolder(this.activity, this.activity.footerView);
    }

    @Override
    public boolean hasFooter() {
        // The footer is always requested, even when orders is empty.
        return true;
    }
}
