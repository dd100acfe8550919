package com.ou.wc;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** Helpers of the start: open an activity as the launcher does, wait for its screen, read and picture it. */
final class StartScreens {

    private StartScreens() {
    }

    /** Builds, creates, starts and resumes the activity an intent names. */
    static Activity open(Intent intent) throws ClassNotFoundException {
        return control(intent).get();
    }

    /** As open, keeping the activity's controller (to pause and resume it). */
    static ActivityController<? extends Activity> control(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** From the launcher as a new user goes: the consent's Agree, then the main screen it starts. */
    static ActivityController<? extends Activity> startToMain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity splash = open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        idleUntil(() -> shownDialog() != null);
        find(shownDialog().getWindow().getDecorView(), app.getString(R.string.consent_agree)).performClick();
        idleUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        return control(shadowOf(splash).getNextStartedActivity());
    }

    /** Waits (at most ~20 s) until the first run's seeding of the sample units and memos is done. */
    static void awaitFirstRun() throws InterruptedException {
        for (int i = 0; i < 200 && !RuntimeEnvironment.getApplication().getSharedPreferences("first_run", 0).getBoolean("seeded", false); i++) {
            Thread.sleep(100);
        }
    }

    /** The Home page (the main screen's first tab, shown at the start). */
    static home.HomeFragment homePage(Activity main) {
        for (androidx.fragment.app.Fragment fragment : ((androidx.appcompat.app.f) main).n().c.g()) {
            if (fragment instanceof home.HomeFragment) {
                return (home.HomeFragment) fragment;
            }
        }
        return null;
    }

    /** Starts the program as the launcher does, agrees to the consent and opens the main screen. */
    static Activity mainScreen() throws Exception {
        return startToMain().get();
    }

    /** Taps the main screen's tab at index and lets its page load. */
    static void tab(Activity main, int index) throws InterruptedException {
        ((ViewGroup) main.findViewById(R.id.tab_bar)).getChildAt(index).performClick();
        idleUntil(() -> false);
    }

    /** Opens the card screen of the texts through the app's own AppUtils.openCards, as a lesson does. */
    static Activity openCards(String... texts) throws Exception {
        Intent[] started = new Intent[1];
        android.content.ContextWrapper caller = new android.content.ContextWrapper(org.robolectric.RuntimeEnvironment.getApplication()) {
            @Override
            public void startActivity(Intent intent) {
                started[0] = intent;
            }
        };
        app.support.util.AppUtils.Companion.openCards(caller, new ArrayList<>(java.util.Arrays.asList(texts)), 0, null);
        Activity cards = open(started[0]);
        idleUntil(() -> false);
        return cards;
    }

    /** Runs the main looper, with background work in between, until the condition holds (at most ~5 s). */
    static void idleUntil(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view as a user does: it must be on screen. */
    static void tap(View view) {
        org.junit.Assert.assertTrue(view + " shown", view != null && view.isShown());
        view.performClick();
    }

    static Dialog shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** The texts of the visible text views below root, in layout order. */
    static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    static View find(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Pictures the activity's window, and the dialog's over it (dimmed, at the bottom), as a PNG,
     * as Robolectric's native graphics draw them (the caller runs in GraphicsMode NATIVE).
     */
    static void picture(Activity activity, Dialog dialog, File file) throws Exception {
        View decor = activity.getWindow().getDecorView();
        int width = Math.max(decor.getWidth(), 1);
        int height = Math.max(decor.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        decor.draw(canvas);
        if (dialog != null) {
            canvas.drawColor(0x99000000);
            View sheet = dialog.getWindow().getDecorView();
            sheet.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST));
            sheet.layout(0, 0, sheet.getMeasuredWidth(), sheet.getMeasuredHeight());
            canvas.translate(0, height - sheet.getMeasuredHeight());
            canvas.clipRect(0, 0, width, sheet.getMeasuredHeight());
            canvas.drawColor(Color.WHITE);
            sheet.draw(canvas);
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
