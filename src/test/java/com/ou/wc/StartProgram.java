package com.ou.wc;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;

import com.ou.android.network.ServerUrl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import server.AppServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start (README): runs the program in its host as a user opens it. The Application is the one
 * the manifest names; the launcher activity is started and resumed; what the screen shows is
 * written out and pictured (as Robolectric's native graphics draw it) under target/start/. On a first start that is the privacy consent: its
 * Agree button is tapped, and the main screen is written out the same way. The server stand-in
 * (server.AppServer) is started first and {@code wc.server.url} points the program at it.
 * Not part of the test suite: run it with `mvn -B test -Dtest=StartProgram`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartProgram {

    @Test
    public void start() throws Exception {
        System.setProperty(ServerUrl.PROPERTY, AppServer.start());
        System.out.println("Server: " + ServerUrl.base());
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = StartScreens.open(launch);
        StartScreens.idleUntil(() -> StartScreens.shownDialog() != null || splash.isFinishing());
        Dialog consent = StartScreens.shownDialog();
        show("1-start", splash, consent);
        if (consent != null) {
            StartScreens.find(consent.getWindow().getDecorView(), app.getString(R.string.consent_agree)).performClick();
            StartScreens.idleUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        }
        Intent next = shadowOf(splash).getNextStartedActivity();
        if (next != null) {
            Activity main = StartScreens.open(next);
            StartScreens.idleUntil(() -> false);
            show("2-main", main, StartScreens.shownDialog());
        }
    }

    private static void show(String name, Activity activity, Dialog dialog) throws Exception {
        File png = new File("target/start/" + name + ".png");
        System.out.println("== " + name + ": " + activity.getClass().getName() + (dialog != null ? " with a dialog" : ""));
        for (String text : StartScreens.texts(activity.getWindow().getDecorView())) {
            System.out.println("   " + text);
        }
        if (dialog != null) {
            System.out.println("   -- dialog:");
            for (String text : StartScreens.texts(dialog.getWindow().getDecorView())) {
                System.out.println("   " + text);
            }
        }
        StartScreens.picture(activity, dialog, png);
        System.out.println("   picture: " + png.getPath());
    }
}
