/*
 * Connects the search cancel button to GoodsListActivity.onClickCancel; GoodsSearchWatcher shows
 * and hides this button as the search text changes.
 */
package com.peltavel.zjsj.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click handler for the cancel button. The debouncing base class drops rapid repeat taps.
 */
final class GoodsSearchCancelClick extends DebouncingOnClickListener {
    final GoodsListActivity activity;

    GoodsSearchCancelClick(GoodsListActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void doClick(View view)
    {
        this.activity.onClickCancel();
    }
}
