/*
 * Shows a searchable, pull-to-refresh list of goods held in goodsList. When a company is set,
 * onCreate wires the bound views to a layout manager, the adapter, a search watcher and the
 * refresh hooks; otherwise it shows a toast and starts a redirect helper. Every load, from search,
 * cancel or resume, goes through loadGoods, which queues a GoodsListRequest built from the current
 * search text on the app's request queue. The loading flag stops overlapping requests; in this
 * class it is cleared only when building the request fails.
 */
package com.peltavel.zjsj.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.peltavel.zjsj.R;
import com.peltavel.zjsj.Utils.Global;
import com.peltavel.zjsj.app.Toasts;
import com.peltavel.zjsj.app.ZJSJApp;
import com.peltavel.zjsj.base.MainHasMoreBaseActivity;
import com.peltavel.zjsj.http.request.GoodsListRequest;
import com.peltavel.zjsj.model.GoodsListItem;
import com.peltavel.zjsj.ui.widget.PullToRefreshLayout;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public class GoodsListActivity extends MainHasMoreBaseActivity {

    RecyclerView listView;
    EditText searchInput;
    ImageView cancelSearchButton;
    View loadingMoreView;
    LinearLayout noDataLayout;
    PullToRefreshLayout refreshLayout;

    View footerView;
    GoodsListFooterViewHolder footerHolder;
    LinearLayoutManager layoutManager;
    /**
     * Starts empty; updateNoDataView and getItem both read this list.
     */
    List<GoodsListItem> goodsList = new ArrayList<>();
    int currentItemCount = 0;
    /**
     * While true, loadGoods ignores further calls.
     */
    boolean loading = false;
    /**
     * 记录最后绑定的位置
     */
    int lastBoundPosition = 0;

    public static String defaultKeyword = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_list);
        ButterKnife.inject(this);
        setRightLayout(R.layout.right_layout_edit);

        // Without a company, list setup is skipped, so listView never gets a layout manager or
        // adapter.
        if (Global.isCompanySet()) {
            layoutManager = new LinearLayoutManager(this);
            listView.setLayoutManager(layoutManager);
            // The adapter field is initialised when the object is constructed, before onCreate
            // runs, so it is not null here.
            listView.setAdapter(adapter);
            searchInput.addTextChangedListener(new GoodsSearchWatcher(this)); //搜索框监听
            // The cancel button starts hidden.
            cancelSearchButton.setVisibility(View.GONE);

            refreshLayout.setPullable(new GoodsListPullable(this));

            refreshLayout.setOnRefreshListener(new GoodsListRefreshListener(this)); // 下拉刷新控件初始化完成
        } else {
            Toasts.showToast("未设置店铺");
            // 稍后跳转到店铺设置页面
            new GoodsListShopRedirect(this).start();
        }

    }

    /**
     * 加载商品数据
     *
     * @param page 从某个位置开始加载数据
     */
    final void loadGoods(int page) {
        // For example, if onResume and a search both call loadGoods(0), the second call returns
        // without sending anything because loading is already true.
        if (!loading) {
            loading = true;
            String keyword = searchInput.getText().toString();
            try {
                // The page number is sent as a string and also given to the response listener; the
                // constructor may throw UnsupportedEncodingException.
                GoodsListRequest request = new GoodsListRequest(keyword, String.valueOf(page), new GoodsListResponseListener(this, page),
                        new GoodsListErrorListener(this));
                ZJSJApp.getRequestQueue().add(request);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                // Clearing the flag lets a later call try again, and refreshLayout is told the
                // refresh has finished.
                loading = false;
                refreshLayout.refreshFinished(1);
            }
        }
    }

    /**
     * 更新<b>暂无数据</b>视图
     */
    final void updateNoDataView() {
        // An empty list shows the no-data layout; any items hide it.
        if (goodsList.size() == 0) {
            noDataLayout.setVisibility(View.VISIBLE);
        } else {
            noDataLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 获取一个商品对象
     */
    public GoodsListItem getItem(int index) {
        // Throws IndexOutOfBoundsException for an index outside 0 to size minus 1.
        return goodsList.get(index);
    }

    @Override
    public void onMoreClick() {
        startActivity(new Intent(this, UploadGoodsActivity.class));
    }

    void onClickSearch() {
        // A new search always starts again from page 0.
        loadGoods(0);
    }

    void onClickCancel() {
        cancelSearchButton.setVisibility(View.GONE);
        // The text is cleared before loading, so the request is sent with an empty keyword.
        searchInput.setText("");
        loadGoods(0);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloads page 0 on every resume, including the first one after onCreate and returning
        // from UploadGoodsActivity.
        loadGoods(0);
    }

    RecyclerView.Adapter adapter = new GoodsListAdapter(this);
}
