/*
 * Wraps the goods list footer row built by GoodsListAdapter.onCreateFooterViewHolder, which also
 * stores this holder on GoodsListActivity as footerHolder, so the activity can reach the footer
 * after it is created.
 */
package com.peltavel.zjsj.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

/**
 * Holds the footer layout. Its views are bound once, in the constructor.
 */
class GoodsListFooterViewHolder extends RecyclerView.ViewHolder
{
    final GoodsListActivity activity;

    public GoodsListFooterViewHolder(GoodsListActivity activity, View view)
    {
        super(view);
        this.activity=activity;
        ButterKnife.inject(this, view);
    }

    /**
     * The footer has no per-position data, so binding does nothing.
     */
    public void bind()
    {
    }
}
