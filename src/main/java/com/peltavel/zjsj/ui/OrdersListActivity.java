/*
 * Lists a company's orders filtered by a status tab and a search keyword, with paging and
 * pull-to-refresh. onCreate sends the user to shop setup when no company is set; otherwise it
 * injects views, starts a load from offset 0 and attaches the adapter, text watcher and refresh
 * handlers. The tab, search and cancel handlers all reload through loadOrders, which uses the
 * loading flag and the activity as request tag so that a reload replaces a request still in
 * flight. The bottom action opens OrderStatisticsActivity.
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
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavel.zjsj.R;
import com.peltavel.zjsj.Utils.Global;
import com.peltavel.zjsj.app.Toasts;
import com.peltavel.zjsj.app.ZJSJApp;
import com.peltavel.zjsj.base.MainHasMoreBaseActivity;
import com.peltavel.zjsj.http.request.OrderListRequest;
import com.peltavel.zjsj.model.OrderListItem;
import com.peltavel.zjsj.ui.widget.PullToRefreshLayout;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public class OrdersListActivity extends MainHasMoreBaseActivity {
    private String tag = "OrdersListActivity";
    /**
     * Static, so shared by every instance; loadOrders reads the keyword from searchEdit, not from
     * this field.
     */
    public static String searchKeyword = "";
    List<OrderListItem> orders = new ArrayList<OrderListItem>();
    int itemCount = 0;

    /**
     * Set in loadOrders when a request is queued; in this class it is cleared only when building
     * the request fails.
     */
    boolean loading = false;
    /**
     * Starts as "process" to match the first tab, and is sent with every request.
     */
    private String orderStatus = "process";

    int lastPosition = 0;
    RecyclerView listView;
    EditText searchEdit;
    ImageView cancelSearch;
    TextView processText;
    TextView finishText;
    TextView closedText;
    TextView unpayText;
    LinearLayout noDataLayout;
    PullToRefreshLayout refreshLayout;
    LinearLayoutManager layoutManager;
    View footerView;
    OrdersListFooterViewHolder footerHolder;

    /**
     * Clearing the text already reloads through the text watcher; this call replaces that reload
     * with the same one.
     */
    void onClickCancel(){
        cancelSearch.setVisibility(View.GONE);
        searchEdit.setText("");
        loadOrders(0);
    }

    /**
     * Reloads from offset 0 with the text currently in searchEdit and the selected status.
     */
    void onClickSearch(){
        loadOrders(0);
    }
    /**
     * Each tab handler resets all tabs, highlights its own, sets the status and reloads from
     * offset 0. A request still in flight is cancelled, so the list follows the highlighted tab.
     */
    void processListener(){
        resetTabColors();
        processText.setTextColor(0xfff23d3d);
        orderStatus = "process";
        loadOrders(0);
    }
    void finishListener(){
        resetTabColors();
        finishText.setTextColor(0xfff23d3d);
        orderStatus = "finish";
        loadOrders(0);
    }
    void closedListener(){
        resetTabColors();
        closedText.setTextColor(0xfff23d3d);
        orderStatus = "closed";
        loadOrders(0);
    }
    void unpayListener(){
        resetTabColors();
        unpayText.setTextColor(0xfff23d3d);
        orderStatus = "unpay";
        loadOrders(0);
    }
    /**
     * Sets all four tabs to the normal colour so the caller can highlight just its own tab.
     */
    private void resetTabColors(){
        processText.setTextColor(0xff333333);
        finishText.setTextColor(0xff333333);
        closedText.setTextColor(0xff333333);
        unpayText.setTextColor(0xff333333);
    }


    // offset 0 reloads the list, any other offset appends the next page
    final void loadOrders(int offset){
        // A reload from offset 0 replaces a request still in flight, so a new tab or keyword is
        // not lost; a further page waits for it.
        if(loading){
            if(offset != 0){
                return;
            }
            ZJSJApp.getRequestQueue().cancelAll(this);
        }
        loading = true;
        String keyword = searchEdit.getText().toString();
        try {
            // The offset goes to the request as a string and also to the response listener, so the
            // listener can tell a reload from an appended page.
            OrderListRequest orderListRequest = new OrderListRequest(Global.getCompanyId(),orderStatus,keyword, String.valueOf(offset),
                    new OrdersListResponseListener(this, offset), new OrdersListErrorListener(this));
            orderListRequest.setTag(this);
            ZJSJApp.getRequestQueue().add(orderListRequest);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            // Clearing the flag keeps the next load from being blocked, and refreshFinished ends
            // the pull-to-refresh state.
            loading = false;
            refreshLayout.refreshFinished(1);
        }
    }

    /**
     * Shows the no-data layout only when orders holds no items.
     */
    final void updateEmptyView(){
        if (this.orders.size() == 0) {
            noDataLayout.setVisibility(View.VISIBLE);
        } else {
            noDataLayout.setVisibility(View.GONE);
        }
    }


    /**
     * A position outside orders throws IndexOutOfBoundsException.
     */
    public OrderListItem getOrder(int position){
        return orders.get(position);
    }

    @Override
    public void onMoreClick() {
        startActivity(new Intent(this, OrderStatisticsActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_orderlist_container);
        // The bottom label is set before the company check, so it is shown even when redirecting.
        this.setBottomText("订单统计");
        if(!Global.isCompanySet()){
            Toasts.showToast("未设置店铺");
            new OrdersListShopRedirect(this).start();
            // Returning here skips injection and loading, so every view field stays null for this
            // instance.
            return;
        }
        ButterKnife.inject(this);

        // Runs after injection because loadOrders reads searchEdit and may call refreshLayout.
        loadOrders(0);
        layoutManager = new LinearLayoutManager(this);
        listView.setLayoutManager(layoutManager);
        listView.setAdapter(adapter);
        listView.setAdapter(adapter);
        searchEdit.addTextChangedListener(new OrderSearchWatcher(this));


        // The cancel button starts hidden until the text watcher or a search shows it.
        cancelSearch.setVisibility(View.GONE);

        refreshLayout.setPullable(new OrdersListPullable(this));
        refreshLayout.setOnRefreshListener(new OrdersListRefreshListener(this));
    }

    /**
     * This field initializer runs when the activity is constructed, before onCreate, so the
     * adapter already exists when it is set on listView.
     */
    RecyclerView.Adapter adapter = new OrdersListAdapter(this);
}
