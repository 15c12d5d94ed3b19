package com.peltavel.zjsj.ui.widget;

/**
 * Called on release past the threshold. After onRefresh or onLoadMore, call refreshFinished so the
 * header or footer can retract.
 */
public interface PullToRefreshLayout$OnRefreshListener
{

    /**
     * 刷新操作
     */
    void onRefresh(PullToRefreshLayout layout);

    /**
     * 加载操作
     */
    void onLoadMore(PullToRefreshLayout layout);
}
