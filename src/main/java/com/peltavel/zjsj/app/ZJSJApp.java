/*
 * Application class that sets up shared services. onCreate initialises Global, records itself as
 * the instance and builds a user-agent string from a WebView. The Volley request queue and the
 * Qiniu upload manager are created on first request and then reused. getRequestQueue and
 * getPicasso rely on onCreate having set the instance.
 */
package com.peltavel.zjsj.app;

import android.app.Application;
import android.util.Log;
import android.webkit.WebView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.qiniu.android.common.ServiceAddress;
import com.qiniu.android.common.Zone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;
import com.squareup.picasso.Picasso;
import com.peltavel.zjsj.Utils.Global;

public class ZJSJApp extends Application {

    private static ZJSJApp instance;
    private static RequestQueue requestQueue;
    private static UploadManager uploadManager;

    public static ZJSJApp getInstance() {
        return instance;
    }

    /**
     * This fails with a NullPointerException if it is called before onCreate sets instance.
     */
    public static Picasso getPicasso() {
        return Picasso.with(instance.getApplicationContext());
    }

    public static RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getInstance().getApplicationContext());
        }

        return requestQueue;
    }

    public static UploadManager getUploadManager() {
        if (uploadManager == null) {
            // 七牛上传配置
            // The upload host comes from a system property (an IP literal: the SDK resolves names
            // through its own DNS); without it the SDK's default zone stays.
            String uploadHost = System.getProperty("zjsj.upload.host");
            // Files above the 512 KiB threshold are uploaded in 256 KiB chunks, so a 1 MiB file
            // goes up as 4 chunks; the connect and response timeouts of 10 and 60 are passed to
            // the SDK as given.
            Configuration config = new Configuration.Builder()
                    .zone(uploadHost == null ? Zone.zone0
                            : new Zone(new ServiceAddress(uploadHost), new ServiceAddress(uploadHost)))
                    .chunkSize(256 * 1024)
                    .putThreshhold(512 * 1024)
                    .connectTimeout(10)
                    .responseTimeout(60)
                    .build();
            uploadManager = new UploadManager(config);
        }

        return uploadManager;
    }

    /**
     * A mutable static shared across the app; it starts as an empty string.
     */
    public static String currentOrderId = "";

    private static String userAgent;

    public static String getUserAgent() {
        return userAgent;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Global is initialised first, so Toasts and Login can reach the application context as
        // soon as they are used.
        Global.init(getApplicationContext());

        instance = this;

        // setup user agent
        WebView wv = new WebView(getApplicationContext());
        // The WebView is created only so its settings can supply the system browser user agent, to
        // which the app's own tag is appended.
        wv.layout(0, 0, 0, 0);

        userAgent = wv.getSettings().getUserAgentString() + " zjsj/Android/1.0.3";
        Log.i("ZJSJApp", "User Agent:" + userAgent);
    }
}
