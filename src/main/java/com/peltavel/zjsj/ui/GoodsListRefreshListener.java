/*
 * Turns PullToRefreshLayout gestures into GoodsListActivity.loadGoods calls, where the offset
 * separates a full reload from a page append. The activity's refreshLayout is finished later by
 * the response or error listener, not here.
 */
package com.peltavel.zjsj.ui;

import com.peltavel.zjsj.ui.widget.PullToRefreshLayout;
import com.peltavel.zjsj.ui.widget.PullToRefreshLayout.OnRefreshListener;

class GoodsListRefreshListener
  implements OnRefreshListener
{
  final GoodsListActivity activity;

  GoodsListRefreshListener(GoodsListActivity activity)
  {
    this.activity = activity;
  }

  // 下拉刷新
  @Override
  public void onRefresh(PullToRefreshLayout layout)
  {
    // A refresh restarts from offset 0, and the list is cleared only when that response arrives.
    this.activity.loadGoods(0);
  }

  // 加载更多
  @Override
  public void onLoadMore(PullToRefreshLayout layout)
  {
    // The next page starts at the count already loaded, for example 20 after 20 goods.
    this.activity.loadGoods(this.activity.currentItemCount);
  }
}
