/*
 * Covers the auth-picture screen and push handling. openAuth picks the order through
 * ZJSJApp.currentOrderId, waits for its data and lays out the list so rows can be read. The upload
 * test swaps a picture through pickPicture and polls the server's order until the new URL is
 * stored. push sends the push broadcast to the app, runs the looper and returns the posted
 * notification, whose intent the tests inspect or open.
 */
package com.peltavel.zjsj;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.peltavel.zjsj.app.ZJSJApp;
import com.peltavel.zjsj.ui.AuthUserActivity;
import com.peltavel.zjsj.ui.MainActivity;
import com.peltavel.zjsj.ui.OrderDetailActivity;
import com.tencent.android.tpush.XGPushBaseReceiver;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The customers' authentication pictures, and push messages. */
public class AuthAndPushTest extends AppTest {
    static RecyclerView openAuth(String orderId) {
        // Set before the screen opens; the awaited URL carries the same id.
        ZJSJApp.currentOrderId = orderId;
        AuthUserActivity screen = show(AuthUserActivity.class);
        awaitReply("/auth_user/?id=" + orderId);
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.list);
        // Without this layout the RecyclerView binds no rows, and row() would find no view holder.
        layOut(list, 3000);
        return list;
    }

    static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void aPictureIsReplacedAndUploaded() throws Exception {
        loginAsOwner();
        String id = addOrder("process");
        RecyclerView list = openAuth(id);
        assertEquals(3, list.getAdapter().getItemCount()); // the contract header and two items
        assertEquals("李同学", ((android.widget.TextView) row(list, 0).findViewById(R.id.realname)).getText().toString());
        assertEquals("身份证正面", ((android.widget.TextView) row(list, 1).findViewById(R.id.title)).getText().toString());
        assertEquals("学生证(示例图片)", ((android.widget.TextView) row(list, 2).findViewById(R.id.title)).getText().toString());

        AuthUserActivity screen = (AuthUserActivity) list.getContext();
        tap(row(list, 2).findViewById(R.id.picture));
        // Cleared here so the later awaitReply waits for the reload after the upload, not the
        // first load.
        replied.clear();
        pickPicture(screen, pictureFile(Color.GREEN));
        // Item 1 of auth is the second picture, shown in list row 2 because row 0 is the header.
        await("uploaded", () -> order(id).getJSONArray("auth").getJSONObject(1).getString("url") != null);
        String url = order(id).getJSONArray("auth").getJSONObject(1).getString("url");
        synchronized (api) {
            // The file is stored under the part of the URL after its last slash.
            assertTrue(api.files.containsKey(url.substring(url.lastIndexOf('/') + 1)));
        }
        awaitReply("/auth_user/?id=" + id);
        assertEquals("学生证", ((android.widget.TextView) row(list, 2).findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void aClosedOrdersPicturesCannotBeReplaced() {
        loginAsOwner();
        RecyclerView list = openAuth(addOrder("closed"));
        // Dialogs are cleared first, so a null afterwards proves the tap opened none.
        ShadowAlertDialog.reset();
        tap(row(list, 1).findViewById(R.id.picture));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.picture_add).getVisibility());
    }

    static Notification push(String message) {
        Application app = RuntimeEnvironment.getApplication();
        // The package is set so only this app receives the broadcast; idling lets its receiver run
        // before the notification is read.
        app.sendBroadcast(new Intent(XGPushBaseReceiver.ACTION_PUSH_MESSAGE).setPackage(app.getPackageName())
                .putExtra("content", message));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Reads the notification posted with id 0.
        return shadowOf(nm).getNotification(0);
    }

    @Test
    public void aWebMessageNotifiesAndOpensItsOrder() {
        Notification n = push(new JSONObject().fluentPut("type", "web").fluentPut("title", "新订单")
                .fluentPut("content", "您有一个新订单").fluentPut("order_id", "3").toJSONString());
        assertEquals("新订单", shadowOf(n).getContentTitle().toString());
        // The saved intent is the one wrapped in the notification's PendingIntent.
        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(OrderDetailActivity.class, classOf(open));
        assertEquals("3", open.getStringExtra(OrderDetailActivity.EXTRA_ORDER_ID));

        loginAsOwner();
        // The order is opened with the notification's own intent, so the extra it carries is what
        // selects order 3.
        OrderDetailActivity detail = open(OrderDetailActivity.class, open).get();
        awaitReply("/order_detail/?id=3");
        assertEquals("3", ZJSJApp.currentOrderId);
        assertEquals("台灯分期订单", text(detail, R.id.order_title));
    }

    @Test
    public void aWebMessageWithoutAnOrderOpensTheMainScreen() {
        // The message has no order_id, so the notification opens the main screen.
        Notification n = push("{\"type\":\"web\",\"title\":\"通知\",\"content\":\"系统维护\"}");
        assertEquals(MainActivity.class, classOf(shadowOf(n.contentIntent).getSavedIntent()));
    }
}
