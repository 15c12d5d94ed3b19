/*
 * Base for the Robolectric tests. It starts one ApiServer lazily and keeps it for the whole run,
 * and before each test it drops pending requests, the reply log, the login and the shop flags.
 * Tests open screens with open or show, drive them with type, click, tap and the touch helpers,
 * and wait with await or awaitReply, which idle the main looper while replies come back. A
 * finished-request listener on the app's queue fills replied, which links requests to the waits.
 * The seed and inspection helpers read or change ApiServer's users, orders and goods, always under
 * the api lock.
 */
package com.peltavel.zjsj;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.RequestQueue;
import com.peltavel.zjsj.Utils.Global;
import com.peltavel.zjsj.app.Login;
import com.peltavel.zjsj.app.ZJSJApp;
import com.peltavel.zjsj.stub.ApiServer;
import com.peltavel.zjsj.ui.LoginActivity;
import com.peltavel.zjsj.ui.MainActivity;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Test support: one API stand-in on 127.0.0.1 for the whole run, the app pointed at it, and each
 * test starting logged out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppTest {
    /**
     * The seeded shop owner's login; loginAsOwner uses it, and AccountTest uses the number as one
     * that is already registered.
     */
    public static final String OWNER = "13800000000";
    public static final String OWNER_PASSWORD = "123456";
    /**
     * Shared by every test in the run; helpers lock on it while touching its users, codes, orders,
     * goods or files.
     */
    protected static ApiServer api;
    /** URLs of the requests whose reply has been delivered, in this test. */
    static final List<String> replied = Collections.synchronizedList(new ArrayList<>());
    /**
     * Static, so only the first test adds the finished-request listener; later tests find it set
     * and add nothing.
     */
    private static boolean listening;

    /**
     * Synchronized so two callers cannot build two servers. Any failure to start is rethrown
     * unchecked, which fails the test that first needed the server.
     */
    static synchronized ApiServer api() {
        if (api == null) {
            try {
                api = new ApiServer(0);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            // Runs once, right after construction, so the app talks to this server before any
            // screen sends a request.
            api.pointAppHere();
        }
        return api;
    }

    @Before
    public void resetApp() {
        api();
        if (!listening) {
            ZJSJApp.getRequestQueue().addRequestFinishedListener(request -> replied.add(request.getUrl()));
            listening = true;
        }
        // Replies still on their way belong to the last test.
        ZJSJApp.getRequestQueue().cancelAll((RequestQueue.RequestFilter) request -> true);
        // Cleared after the cancel, so awaitReply in this test matches only URLs requested in this
        // test.
        replied.clear();
        // Each test starts logged out and with no shop set; GoodsTest's no-shop case and
        // loginAsOwner's wait on isCompanySet both rely on this.
        Login.getInstance(RuntimeEnvironment.getApplication()).logout();
        Global.setCompanySet(false);
        Global.setCompanyId("");
    }

    /** Idles the main looper until the condition holds, for at most ten seconds. */
    public static void await(String what, BooleanSupplier condition) {
        // Uses wall-clock time, because replies come from network threads and not from the looper.
        // The condition is tested after each idle, so one that already holds returns after a
        // single pass.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                // The short sleep gives the network threads time to deliver before the next idle.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits until the reply of a request whose URL holds the given part has been delivered. */
    public static void awaitReply(String urlPart) {
        // The list comes from Collections.synchronizedList, whose streams are not locked on their
        // own, hence the explicit lock on replied.
        await(urlPart + " reply", () -> {
            synchronized (replied) {
                return replied.stream().anyMatch(url -> url.contains(urlPart));
            }
        });
    }

    /**
     * Opens a screen whose first frame is laid out before any reply comes back, as on a device,
     * where the network is slower than a frame: the request queue holds its requests until then.
     */
    public static <T extends Activity> ActivityController<T> open(Class<T> type, Intent intent) {
        // Stopping the queue keeps every request the screen sends while being created and resumed.
        // The finally block restarts it even if a lifecycle step throws.
        RequestQueue queue = ZJSJApp.getRequestQueue();
        queue.stop();
        try {
            return Robolectric.buildActivity(type, intent).create().start().postCreate(null).visible().resume().postResume();
        } finally {
            queue.start();
        }
    }

    public static <T extends Activity> T show(Class<T> type) {
        // A null intent starts the screen with no extras.
        return open(type, null).get();
    }

    public static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    public static void click(Activity a, int id) {
        tap(a.findViewById(id));
    }

    /** Clicks and lets the main looper run, as ButterKnife's debounced clicks re-enable themselves there. */
    public static void tap(View v) {
        // performClick returns false when no listener ran, so a view with no listener fails here
        // rather than passing silently.
        assertTrue("clickable " + v, v.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static Class<?> next(Activity a) {
        // Robolectric removes the intent it returns, so a second call yields the next started
        // activity, or null when there is none.
        Intent i = shadowOf(a).getNextStartedActivity();
        return i == null ? null : classOf(i);
    }

    public static Class<?> classOf(Intent i) {
        try {
            // Expects an explicit intent, since the class name is read from its component.
            return Class.forName(i.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Logs in through the login screen. */
    public static LoginActivity loginAs(String mobile, String password) {
        LoginActivity login = show(LoginActivity.class);
        type(login, R.id.input_mobile_phone, mobile);
        type(login, R.id.input_password, password);
        click(login, R.id.login_btn);
        // A finishing login screen counts as a completed login.
        await("login", login::isFinishing);
        return login;
    }

    /** Logs in as the seeded owner, then lets the main screen load the shop. */
    public static void loginAsOwner() {
        loginAs(OWNER, OWNER_PASSWORD);
        // The main screen loads the shop, which sets the flag resetApp cleared.
        show(MainActivity.class);
        await("shop loaded", Global::isCompanySet);
    }

    /** Adds an account to the stand-in, for a test that changes it. */
    public static void addUser(String mobile, String password) {
        synchronized (api) {
            // An existing entry for the number is replaced.
            api.users.put(mobile, new JSONObject().fluentPut("mobile", mobile).fluentPut("password", password).fluentPut("realname", "测试"));
        }
    }

    public static String passwordOf(String mobile) {
        synchronized (api) {
            return api.users.getJSONObject(mobile).getString("password");
        }
    }

    /** The first TextView under root that shows exactly this text. */
    public static TextView findText(View root, String text) {
        // Searches depth first, testing the root before its children, and returns null when no
        // TextView shows exactly that text.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Adds to the stand-in an order of the seeded shop, a copy of seeded order 1 in the given status; returns its id. */
    public static String addOrder(String status) {
        synchronized (api) {
            // Round-tripping through JSON gives a deep copy, so setting id and status leaves
            // seeded order 1 unchanged.
            JSONObject order = JSON.parseObject(api.orders.getJSONObject(0).toJSONString());
            // With five orders stored the new id is "105". Ids stay distinct as long as orders are
            // only added.
            String id = String.valueOf(100 + api.orders.size());
            order.put("id", id);
            order.put("status", status);
            api.orders.add(order);
            return id;
        }
    }

    public static JSONObject order(String id) {
        synchronized (api) {
            for (Object o : api.orders) {
                if (((JSONObject) o).getString("id").equals(id)) {
                    // Returns a copy, so callers cannot change the server's order, and each poll
                    // in await reads fresh data.
                    return JSON.parseObject(((JSONObject) o).toJSONString());
                }
            }
        }
        return null;
    }

    /** Measures and lays a view out at a fixed size, so a list binds its rows. */
    public static void layOut(View v, int height) {
        // Width is fixed at 480 and height is the caller's; a large height lets a RecyclerView
        // bind every row, so findViewHolderForAdapterPosition finds them.
        v.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 480, height);
    }

    /** Touches down at the first y and moves through the others. */
    public static void move(View layout, float... ys) {
        long t = SystemClock.uptimeMillis();
        // Every event is at x 50 and shares down time t; each move is stamped one more millisecond
        // after it.
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, ys[0], 0));
        for (int i = 1; i < ys.length; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i, MotionEvent.ACTION_MOVE, 50, ys[i], 0));
        }
    }

    public static void release(View layout) {
        long t = SystemClock.uptimeMillis();
        // The release is sent at y 0, not at the last move's y.
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 50, 0, 0));
    }

    /** Pulls by dy (negative: up) in ten moves and lets go. */
    public static void pull(View layout, float dy) {
        float[] ys = new float[11];
        for (int i = 0; i < ys.length; i++) {
            // For dy -400 the points run 300, 260, 220 … -100, a drag upward of 400.
            ys[i] = 300 + dy * i / 10;
        }
        move(layout, ys);
        release(layout);
    }

    /** A picture file such as the camera or the picker hands over. */
    public static File pictureFile(int color) throws IOException {
        // A 320×240 bitmap in one colour, saved as PNG to a temporary file in the app's cache
        // directory.
        Bitmap bitmap = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = File.createTempFile("picked", ".png", RuntimeEnvironment.getApplication().getCacheDir());
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Chooses the picker in the camera-or-picture dialog and hands the picture back as its result. */
    public static void pickPicture(Activity screen, File picture) {
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        // The result carries the one file URI as a string list under SELECTED_PHOTOS, answering
        // the intent the screen started for a result.
        Intent data = new Intent().putStringArrayListExtra("SELECTED_PHOTOS",
                new ArrayList<>(Collections.singletonList(Uri.fromFile(picture).toString())));
        shadowOf(screen).receiveResult(started.intent, Activity.RESULT_OK, data);
    }

    public static String latestToast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
