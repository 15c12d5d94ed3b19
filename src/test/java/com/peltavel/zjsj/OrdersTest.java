/*
 * Checks the orders screens against the test API: the list for each status tab, search and
 * pull-to-refresh, a row opening its detail, the detail's rows and buttons, and the statistics.
 * Expected counts come from the API's own order list through count, so they follow whatever orders
 * earlier steps added. Each step clears replied before its action so that awaitReply waits for
 * that action's request, not an older one. detail bundles that pattern for the detail screen.
 */
package com.peltavel.zjsj;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltavel.zjsj.app.ZJSJApp;
import com.peltavel.zjsj.ui.AuthUserActivity;
import com.peltavel.zjsj.ui.CompanySettingActivity;
import com.peltavel.zjsj.ui.OrderDetailActivity;
import com.peltavel.zjsj.ui.OrderStatisticsActivity;
import com.peltavel.zjsj.ui.OrdersListActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** The orders list, an order's detail and its actions, and the statistics. */
public class OrdersTest extends AppTest {
    /**
     * Counts the API's orders whose status equals the given one. The lock on api keeps the list
     * still while it is streamed, as the tests also lock api when they change the orders.
     */
    static int count(String status) {
        synchronized (api) {
            return (int) api.orders.stream().filter(o -> status.equals(((com.alibaba.fastjson.JSONObject) o).getString("status"))).count();
        }
    }

    static int rows(OrdersListActivity screen) {
        return ((RecyclerView) screen.findViewById(R.id.list_view)).getAdapter().getItemCount() - 1; // less the footer
    }

    @Test
    public void withoutAShopTheListSendsToShopSetup() {
        // Without a login no shop is set, so the list refuses with a toast and finishes itself
        // after starting shop setup.
        OrdersListActivity screen = show(OrdersListActivity.class);
        assertEquals("未设置店铺", latestToast());
        await("setup opened", screen::isFinishing);
        assertEquals(CompanySettingActivity.class, next(screen));
    }

    @Test
    public void theTabsSearchAndRefreshTheList() {
        loginAsOwner();
        OrdersListActivity screen = show(OrdersListActivity.class);
        awaitReply("/order_list/1/process/0/");
        assertEquals(count("process"), rows(screen));
        // The two arrays run in step: tab i loads status i. The walk ends on the first tab, so the
        // list is left showing the in-progress orders.
        int[] tabs = {R.id.order_tab2_txt, R.id.order_tab3_txt, R.id.order_tab4_txt, R.id.order_tab1_txt};
        String[] statuses = {"finish", "unpay", "closed", "process"};
        for (int i = 0; i < tabs.length; i++) {
            replied.clear();
            click(screen, tabs[i]);
            awaitReply("/order_list/1/" + statuses[i] + "/0/");
            assertEquals(statuses[i], count(statuses[i]), rows(screen));
            // The tapped tab must take this text colour once its list is in.
            assertEquals(0xfff23d3d, ((TextView) screen.findViewById(tabs[i])).getCurrentTextColor());
        }
        // A tab tapped while the last tab's list is still on its way is loaded all the same.
        replied.clear();
        // With the queue stopped, both taps' requests are held, so neither reply can arrive before
        // the second tap. Once the queue restarts, only the last tapped tab must decide what the
        // list shows.
        ZJSJApp.getRequestQueue().stop();
        click(screen, R.id.order_tab2_txt);
        click(screen, R.id.order_tab1_txt);
        ZJSJApp.getRequestQueue().start();
        awaitReply("/order_list/1/process/0/");
        assertEquals(count("process"), rows(screen));

        type(screen, R.id.input_key_search_txt, "运动鞋");
        replied.clear();
        click(screen, R.id.search_order_btn);
        // The awaited path holds only the start of the URL-encoded keyword. One order matches, so
        // one row shows.
        awaitReply("/order_list/1/process/0/%E8%BF%90");
        assertEquals(1, rows(screen));

        type(screen, R.id.input_key_search_txt, "无此订单");
        replied.clear();
        click(screen, R.id.search_order_btn);
        awaitReply("/order_list/1/process/0/%E6%97%A0");
        // A keyword that matches nothing leaves no rows and shows the empty-state layout.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.no_data_layout).getVisibility());

        replied.clear();
        // Clearing the keyword reloads the unfiltered list by itself, without the search button.
        type(screen, R.id.input_key_search_txt, "");
        awaitReply("/order_list/1/process/0/");
        replied.clear();
        String added = addOrder("process");
        // A 400 px pull goes past the refresh threshold, so the list is fetched again and must now
        // include the order just added.
        pull(screen.findViewById(R.id.refresh_view), 400);
        awaitReply("/order_list/1/process/0/");
        assertEquals(count("process"), rows(screen));
        assertEquals(View.GONE, screen.findViewById(R.id.no_data_layout).getVisibility());
        assertNotNull(added);
    }

    @Test
    public void aRowOpensItsDetailAndTheBarTheStatistics() {
        loginAsOwner();
        OrdersListActivity screen = show(OrdersListActivity.class);
        awaitReply("/order_list/1/process/0/");
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.list_view);
        // The list is laid out at 2000 px first, since a view holder for position 0 exists only
        // after layout.
        layOut(list, 2000);
        tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.orderlist_item_edit_btn));
        assertEquals(OrderDetailActivity.class, next(screen));
        // Opening a detail goes through ZJSJApp.currentOrderId, which must hold the tapped row's
        // id.
        assertEquals("1", ZJSJApp.currentOrderId);
        click(screen, R.id.right_container);
        assertEquals(OrderStatisticsActivity.class, next(screen));
    }

    /**
     * Opens the detail screen for id and returns its controller once the detail reply is in. The
     * id is set beforehand because the screen loads the order named there.
     */
    static ActivityController<OrderDetailActivity> detail(String id) {
        ZJSJApp.currentOrderId = id;
        replied.clear();
        ActivityController<OrderDetailActivity> c = open(OrderDetailActivity.class, null);
        awaitReply("/order_detail/?id=" + id);
        return c;
    }

    static Button button(OrderDetailActivity screen, String title) {
        // Finds the action button with the given text among those the detail put into btn_list.
        return (Button) findText(screen.findViewById(R.id.btn_list), title);
    }

    @Test
    public void theDetailShowsTheOrderItsRowsAndButtons() {
        loginAsOwner();
        String id = addOrder("process");
        OrderDetailActivity screen = detail(id).get();
        assertEquals("双肩包分期订单", text(screen, R.id.order_title));
        assertEquals("进行中", text(screen, R.id.order_status));
        assertEquals("￥1200.0", text(screen, R.id.order_money));
        LinearLayout texts = (LinearLayout) screen.findViewById(R.id.item_text_list);
        // An in-progress order shows four text rows, its status row in the same colour as a
        // selected tab, and three action buttons.
        assertEquals(4, texts.getChildCount());
        TextView status = findText(texts, "进行中");
        assertEquals(0xFFF23D3D, status.getCurrentTextColor());
        assertEquals(3, ((ViewGroup) screen.findViewById(R.id.btn_list)).getChildCount());
        // The first page link starts AuthUserActivity.
        tap(((ViewGroup) screen.findViewById(R.id.item_page_list)).getChildAt(0));
        assertEquals(AuthUserActivity.class, next(screen));
    }

    @Test
    public void aConfirmedButtonChangesTheOrder() {
        loginAsOwner();
        String id = addOrder("process");
        OrderDetailActivity screen = detail(id).get();
        tap(button(screen, "完成订单"));
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确定该订单已完成吗？", shadowOf(confirm).getMessage().toString());
        replied.clear();
        // Confirming sends the action, and the screen then loads the detail again. The reloaded
        // detail must show the finished status with no buttons left.
        tap(confirm.getButton(AlertDialog.BUTTON_POSITIVE));
        awaitReply("/order_detail/?id=" + id);
        assertEquals("finish", order(id).getString("status"));
        assertEquals("已完成", text(screen, R.id.order_status));
        assertEquals(0, ((ViewGroup) screen.findViewById(R.id.btn_list)).getChildCount());
    }

    @Test
    public void aFormButtonSubmitsItsFields() {
        loginAsOwner();
        String id = addOrder("process");
        ActivityController<OrderDetailActivity> c = detail(id);
        tap(button(c.get(), "填写备注"));
        Dialog form = ShadowDialog.getLatestDialog();
        // The form's one input is found by its empty text; its hint confirms it is the remark
        // field.
        EditText field = (EditText) findText(form.getWindow().getDecorView(), "");
        assertEquals("备注内容", field.getHint().toString());
        field.setText("周末送达");
        replied.clear();
        tap(findText(form.getWindow().getDecorView(), "提交表单"));
        awaitReply("/order_action/");
        assertEquals("周末送达", order(id).getString("remark"));
        replied.clear();
        // Pausing and resuming makes the screen load the detail again, so the saved remark must
        // appear among its rows.
        c.pause().resume();
        awaitReply("/order_detail/?id=" + id);
        assertNotNull(findText(c.get().findViewById(R.id.item_text_list), "周末送达"));
    }

    @Test
    public void aRefusedActionShowsTheServersMessage() {
        loginAsOwner();
        String id = addOrder("unpay");
        OrderDetailActivity screen = detail(id).get();
        synchronized (api) { // the order is closed meanwhile, elsewhere
            // addOrder appends, so the last order is the one just opened. Closing it on the API
            // side makes the close action refused.
            api.orders.getJSONObject(api.orders.size() - 1).put("status", "closed");
        }
        tap(button(screen, "关闭订单"));
        replied.clear();
        tap(((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        awaitReply("/order_action/");
        assertEquals("订单当前状态不能进行该操作", latestToast());
    }

    @Test
    public void theStatisticsCountTheOrders() {
        loginAsOwner();
        OrderStatisticsActivity screen = show(OrderStatisticsActivity.class);
        awaitReply("/appCompany/order_stat");
        LinearLayout groups = (LinearLayout) screen.findViewById(R.id.stat_listview);
        // Two groups are shown. The first has four rows, with the unpaid count in the third.
        assertEquals(2, groups.getChildCount());
        View counts = groups.getChildAt(0);
        assertEquals("订单数量", ((TextView) counts.findViewById(R.id.statistics_title)).getText().toString());
        LinearLayout rows = (LinearLayout) counts.findViewById(R.id.stat_item_content);
        assertEquals(4, rows.getChildCount());
        View unpay = rows.getChildAt(2);
        assertEquals("待付款", ((TextView) unpay.findViewById(R.id.statistics_detail_item_title)).getText().toString());
        assertEquals(String.valueOf(count("unpay")), ((TextView) unpay.findViewById(R.id.statistics_detail_item_content)).getText().toString());
        // Every row but the last draws its centre line, so the last row must hide it.
        assertEquals(View.VISIBLE, unpay.findViewById(R.id.line_centerline).getVisibility());
        assertEquals(View.GONE, rows.getChildAt(3).findViewById(R.id.line_centerline).getVisibility());
    }
}
