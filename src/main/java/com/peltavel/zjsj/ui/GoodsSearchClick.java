/*
 * Connects the search trigger to GoodsListActivity.onClickSearch, which holds the search logic;
 * this class only turns the debounced click into that call.
 */
package com.peltavel.zjsj.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click handler for the search trigger. The debouncing base class drops rapid repeat taps.
 */
final class GoodsSearchClick extends DebouncingOnClickListener {
    final GoodsListActivity activity;

    GoodsSearchClick(GoodsListActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void doClick(View view)
    {
        this.activity.onClickSearch();
    }
}
