/*
 * Runs the app as the start command does. main runs start under JUnit, prints each failure's trace
 * and exits with 0 on success and 1 otherwise. start opens the splash and lets its fade run out.
 * It then shows each screen the last one started until none follows, checks that the chain ends at
 * login, and draws that screen into target/screenshot.png.
 */
package com.peltavel.zjsj;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.peltavel.zjsj.ui.BeginActivity;
import com.peltavel.zjsj.ui.LoginActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start command (see README): the API stand-in, then the app from its launcher under
 * Robolectric, following each screen it opens; prints the screen it reaches and saves a screenshot.
 */
public class StartApp extends AppTest {
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(StartApp.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        System.out.println("API stand-in at " + api().baseUrl());
        BeginActivity splash = show(BeginActivity.class);
        // The splash moves on when its fade ends.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Class<?> screen = next(splash);
        Activity current = splash;
        // next gives null once a screen starts nothing more, which ends the walk.
        while (screen != null) {
            System.out.println("Opened " + screen.getSimpleName());
            current = show(screen.asSubclass(Activity.class));
            screen = next(current);
        }
        assertEquals(LoginActivity.class, current.getClass());
        View root = current.getWindow().getDecorView();
        // The decor view must have been laid out, since a zero width or height makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screenshot.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Reached " + current.getClass().getSimpleName() + "; screenshot: " + file.getAbsolutePath());
    }
}
