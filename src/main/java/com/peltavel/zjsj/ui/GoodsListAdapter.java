/*
 * Feeds GoodsListActivity's RecyclerView: goods rows come from activity.goodsList, and one footer
 * row is added by HeaderRecyclerViewAdapter, which calls the basic methods for goods positions and
 * the footer methods for that extra row. The adapter also writes back into the activity, recording
 * the last bound position and keeping the footer view and holder there.
 */
package com.peltavel.zjsj.ui;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peltavel.zjsj.R;
import com.peltavel.zjsj.ui.widget.HeaderRecyclerViewAdapter;

/**
 * Adapter over goodsList with a footer always present. Every goods row uses view type 0.
 */
class GoodsListAdapter extends HeaderRecyclerViewAdapter
{
    final GoodsListActivity activity;

    GoodsListAdapter(GoodsListActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public int getBasicItemCount()
    {
        // The count is read live from the list, so the adapter agrees with it only after
        // notifyDataSetChanged follows a change to goodsList, as GoodsListResponseListener does.
        return this.activity.goodsList.size();
    }

    @Override
    public int getBasicItemType(int position)
    {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateBasicViewHolder(ViewGroup parent, int type)
    {
        // Inflating with attachToRoot false gives the row the parent's layout params without
        // adding it; RecyclerView attaches the view itself.
        View itemView = LayoutInflater.from(this.activity).inflate(R.layout.item_good_list, parent, false);
        // The activity is passed twice: once as the holder's own reference and once as the list
        // that bind reads items from.
        return new GoodsViewHolder(this.activity, this.activity, itemView);
    }

    @Override
    public void onBindBasicViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        ((GoodsViewHolder)holder).bind(position);
        // Set after binding, so it holds the position bound most recently; when the user scrolls
        // back up it can be smaller than an earlier value.
        this.activity.lastBoundPosition = position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int type)
    {
        // The footer view and holder are also stored on the activity and overwritten each time a
        // footer holder is created.
        this.activity.footerView = LayoutInflater.from(this.activity).inflate(R.layout.fragment_list_footer, parent, false);
        this.activity.footerHolder = new GoodsListFooterViewHolder(this.activity, this.activity.footerView);
        return this.activity.footerHolder;
    }

    @Override
    public void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        ((GoodsListFooterViewHolder)holder).bind();
    }

    @Override
    public boolean hasFooter()
    {
        // Always true, so the footer row exists whatever the goods count, including zero.
        return true;
    }
}
