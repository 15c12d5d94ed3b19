package com.peltavel.zjsj.ui.widget;

/**
 * Asked on each move when no pull is under way. A pull starts only when the matching method
 * returns true.
 */
public interface PullToRefreshLayout$Pullable
{

    /**
     * 判断是否可以下拉，如果不需要下拉功能可以直接return false
     */
    public abstract boolean canPullDown();

    /**
     * 判断是否可以上拉，如果不需要上拉功能可以直接return false
     */
    public abstract boolean canPullUp();

}
