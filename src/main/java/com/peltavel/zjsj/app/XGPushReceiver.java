/*
 * Receives messages from the Tencent push service and turns JSON payloads of type "web" into a
 * system notification. onTextMessage parses the content into a PushMessage. If the message carries
 * an order id, the notification opens OrderDetailActivity for that order; otherwise it opens
 * MainActivity. showNotification builds the notification with the default sound, vibration and
 * lights and posts it under id 0, so each new notification replaces the previous one. The
 * registration, tag, click and shown callbacks do nothing.
 */
package com.peltavel.zjsj.app;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushRegisterResult;
import com.tencent.android.tpush.XGPushShowedResult;
import com.tencent.android.tpush.XGPushTextMessage;
import com.peltavel.zjsj.R;
import com.peltavel.zjsj.model.PushMessage;
import com.peltavel.zjsj.ui.MainActivity;
import com.peltavel.zjsj.ui.OrderDetailActivity;

public class XGPushReceiver extends XGPushBaseReceiver {

    private void showNotification(Context context, CharSequence title, CharSequence content, Intent intent)  {
        NotificationManager nm = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);

        // The notification is auto-cancelled, so tapping it both opens the target activity and
        // removes it.
        Notification.Builder mBuilder = new Notification.Builder(context)
        	.setSmallIcon(R.drawable.ic_launcher)
        	.setContentTitle(title)
        	.setContentText(content)
        	.setTicker(content)
        	.setDefaults(Notification.DEFAULT_ALL)
        	.setAutoCancel(true);

        if (intent != null) {
            // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and overwrites its
            // extras, which matches the single notification id: the latest order id wins.
            PendingIntent pi = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            mBuilder.setContentIntent(pi);
        }


        // Below API 16 the builder offers getNotification; build is used from API 16 on.
        if (Build.VERSION.SDK_INT < 16) {
            nm.notify(0, mBuilder.getNotification());
        }
        else {
            nm.notify(0, mBuilder.build());
        }
    }

    @Override
    public void onRegisterResult(Context context, int errorCode, XGPushRegisterResult result) {
    }

    @Override
    public void onUnregisterResult(Context context, int errorCode) {
    }
    
    @Override
    public void onSetTagResult(Context context, int errorCode, String tagName) {
    }
    
    @Override
    public void onDeleteTagResult(Context context, int errorCode, String tagName) {
    }

    @Override
    public void onTextMessage(Context context, XGPushTextMessage message) {
        // Null content skips all handling, and nothing is shown.
        String content =  message.getContent();

        try {
            if (content != null) {
                PushMessage pm = JSONObject.toJavaObject(JSON.parseObject(content), PushMessage.class);
                // Types other than "web" are ignored. A null type makes the string switch throw,
                // and the catch below handles that.
                switch (pm.type) {
                    case "web":
                        Intent intent;
                        if (!TextUtils.isEmpty(pm.order_id)) {
                            intent = new Intent(context, OrderDetailActivity.class);
                            intent.putExtra(OrderDetailActivity.EXTRA_ORDER_ID, pm.order_id);
                        }
                        else {
                            intent = new Intent(context, MainActivity.class);
                        }

                        showNotification(context, pm.title, pm.content, intent);
                        break;
                    default:
                        break;
                }
            }
        }
        catch (Exception es) {
            // Any parse or notification failure is printed, and the message is dropped.
            es.printStackTrace();
        }
    }

    @Override
    public void onNotifactionClickedResult(Context context, XGPushClickedResult result) {
    }
    
    @Override
    public void onNotifactionShowedResult(Context context, XGPushShowedResult result) {
    }
    
    
}
