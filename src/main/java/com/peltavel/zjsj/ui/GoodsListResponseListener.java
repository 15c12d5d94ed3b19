/*
 * Merges one page of goods into GoodsListActivity; page 0 marks a load from the start that
 * replaces the list. After merging it updates currentItemCount, ends the pull state, refreshes the
 * adapter and clears the loading flag.
 */
package com.peltavel.zjsj.ui;

import com.android.volley.Response;
import com.peltavel.zjsj.http.response.GoodsListResult;

class GoodsListResponseListener
  implements Response.Listener<GoodsListResult>
{
    final GoodsListActivity activity;
    final int page;

    GoodsListResponseListener(GoodsListActivity activity, int page)
    {
        this.activity = activity;
        this.page = page;
    }

    @Override
    public void onResponse(GoodsListResult result)
    {
        // The list is cleared only on success, so old items stay visible while a refresh is
        // pending.
        if (this.page == 0)  //从头刷新
            this.activity.goodsList.clear();
        // A null or empty page adds nothing, so the next load-more asks for the same offset
        // again.
        if ((result.goods != null) && (!result.goods.isEmpty()))
        {
            this.activity.goodsList.addAll(result.goods);
        }
        // currentItemCount becomes the next load-more offset, so it is taken after the merge: 20
        // kept plus 10 new gives 30.
        this.activity.currentItemCount = this.activity.goodsList.size();
        this.activity.refreshLayout.refreshFinished(0);
        this.activity.adapter.notifyDataSetChanged();
        // Volley delivers this on the main thread, the same thread that checks the flag in
        // loadGoods.
        this.activity.loading=false;
        this.activity.updateNoDataView();
    }
}
