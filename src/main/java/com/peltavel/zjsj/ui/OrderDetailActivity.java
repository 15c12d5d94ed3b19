/*
 * Loads one order's detail from the server, renders it, and turns each returned button into an
 * action. onResume calls loadDetail, and its success listener calls showDetail. showDetail clears
 * and refills the header, the text rows, the page rows and the button row, so repeated loads never
 * stack views. A button click goes through onButtonClicked, which either opens a FormDialog or
 * sends a SimpleRequest to the button's url. A successful action calls loadDetail again, closing
 * the loop. orderId is fixed in onCreate and every detail request uses it.
 */
package com.peltavel.zjsj.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.peltavel.zjsj.R;
import com.peltavel.zjsj.Utils.ColorUtils;
import com.peltavel.zjsj.Utils.ImageUtils;
import com.peltavel.zjsj.app.MyToasts;
import com.peltavel.zjsj.app.ZJSJApp;
import com.peltavel.zjsj.base.MainNoMoreBaseActivity;
import com.peltavel.zjsj.http.request.OrderDetailRequest;
import com.peltavel.zjsj.http.request.SimpleRequest;
import com.peltavel.zjsj.http.response.BaseResult;
import com.peltavel.zjsj.http.response.OrderDetailResult;
import com.peltavel.zjsj.model.OrderDetailBtn;
import com.peltavel.zjsj.model.OrderDetailItemPageItem;
import com.peltavel.zjsj.model.OrderDetailItemTextItem;

/**
 * One order: its text rows, its page rows (the customer's authentication) and its action buttons.
 * The order id comes as the extra {@link #EXTRA_ORDER_ID} (a push message) or in
 * ZJSJApp.currentOrderId (the orders list); the authentication screen reads ZJSJApp.currentOrderId
 * too.
 */
public class OrderDetailActivity extends MainNoMoreBaseActivity {
    /**
     * Intent extra key. When it holds a non-null value, that value wins over
     * ZJSJApp.currentOrderId and is copied into it in onCreate.
     */
    public static final String EXTRA_ORDER_ID = "order_id";

    private String orderId;
    private LayoutInflater inflater;
    private LinearLayout textList;
    private LinearLayout pageList;
    private LinearLayout btnList;
    /**
     * Shared by the detail load and every action request. A failure only shows a toast and leaves
     * the rows already on screen unchanged.
     */
    private final Response.ErrorListener showError = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            MyToasts.showError(error);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        inflater = LayoutInflater.from(this);
        textList = (LinearLayout) findViewById(R.id.item_text_list);
        pageList = (LinearLayout) findViewById(R.id.item_page_list);
        btnList = (LinearLayout) findViewById(R.id.btn_list);
        orderId = getIntent().getStringExtra(EXTRA_ORDER_ID);
        // When the extra is present, it is written back to the shared static field so screens that
        // read that field see this same order. When it is absent, the shared field is used as it
        // stands.
        if (orderId != null) {
            ZJSJApp.currentOrderId = orderId;
        } else {
            orderId = ZJSJApp.currentOrderId;
        }
    }

    /**
     * Reloads whenever the screen comes back, so an action done elsewhere shows its effect.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadDetail();
    }

    /**
     * Each call queues an independent request on the app-wide queue. If two loads overlap,
     * whichever response arrives last is what stays on screen, because showDetail clears every
     * list before refilling it.
     */
    final void loadDetail() {
        OrderDetailRequest request = new OrderDetailRequest(orderId, new Response.Listener<OrderDetailResult>() {
            @Override
            public void onResponse(OrderDetailResult result) {
                showDetail(result);
            }
        }, showError);
        ZJSJApp.getRequestQueue().add(request);
    }

    final void showDetail(OrderDetailResult result) {
        // A missing order object leaves the header views as they were, while the lists below are
        // still rebuilt from the rest of the result.
        if (result.order != null) {
            new ImageUtils().loadImage(result.order.pic, (ImageView) findViewById(R.id.order_pic));
            ((TextView) findViewById(R.id.order_title)).setText(result.order.title);
            ((TextView) findViewById(R.id.order_status)).setText(result.order.status_text);
            ((TextView) findViewById(R.id.order_money)).setText("￥" + result.order.money);
        }
        // Each list is cleared before it is refilled, so a reload after an action replaces rows
        // instead of appending to them. A null list in the result leaves that section empty.
        textList.removeAllViews();
        if (result.item_text != null) {
            for (OrderDetailItemTextItem item : result.item_text) {
                textList.addView(row(item.label, item.text, item.color));
            }
        }
        pageList.removeAllViews();
        if (result.item_page != null) {
            for (OrderDetailItemPageItem item : result.item_page) {
                // Every page row opens the same authentication screen whichever item was tapped.
                // The Intent carries no item data.
                View row = row(item.name, item.text, item.color);
                row.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(OrderDetailActivity.this, AuthUserActivity.class));
                    }
                });
                pageList.addView(row);
            }
        }
        btnList.removeAllViews();
        if (result.btns != null) {
            // btn is final so each anonymous listener captures the button from its own loop pass.
            // Each Button is created in code with only its title set.
            for (final OrderDetailBtn btn : result.btns) {
                Button button = new Button(this);
                button.setText(btn.title);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onButtonClicked(btn);
                    }
                });
                btnList.addView(button);
            }
        }
    }

    /**
     * Inflates one label/value row. textList is passed only as the parent for layout params, with
     * attachToRoot false, so the caller chooses which list receives the row. The color string goes
     * through ColorUtils.parseColorOrDefault with Color.DKGRAY as the fallback.
     */
    private View row(String label, String text, String color) {
        View row = inflater.inflate(R.layout.item_order_detail_row, textList, false);
        ((TextView) row.findViewById(R.id.row_label)).setText(label);
        TextView textView = (TextView) row.findViewById(R.id.row_text);
        textView.setText(text);
        textView.setTextColor(ColorUtils.parseColorOrDefault(color, Color.DKGRAY));
        return row;
    }

    /**
     * A button with a form opens it; one without asks its confirm text first, when it has one,
     * then calls its url and reloads.
     */
    final void onButtonClicked(final OrderDetailBtn btn) {
        // A non-null, non-empty form takes priority. The dialog gets the url and the form, and
        // confirm is ignored on this path.
        if (btn.form != null && !btn.form.isEmpty()) {
            new FormDialog(this, btn.url, btn.form).show();
        } else if (!TextUtils.isEmpty(btn.confirm)) {
            new AlertDialog.Builder(this).setMessage(btn.confirm)
                    .setNegativeButton("取消", null)
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            sendAction(btn.url);
                        }
                    }).show();
        } else {
            sendAction(btn.url);
        }
    }

    /**
     * Sends a plain request to the button's url. Only success reloads the detail, so after a
     * failure the screen keeps showing the old state and buttons.
     */
    private void sendAction(String url) {
        SimpleRequest request = new SimpleRequest(url, new Response.Listener<BaseResult>() {
            @Override
            public void onResponse(BaseResult response) {
                loadDetail();
            }
        }, showError);
        ZJSJApp.getRequestQueue().add(request);
    }
}
