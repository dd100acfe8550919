package com.ou.wc;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** Helpers of the start: open an activity as the launcher does, wait for its screen, read and picture it. */
final class StartScreens {

    private StartScreens() {
    }

    /** Builds, creates, starts and resumes the activity an intent names. */
    static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        return controller.get();
    }

    /** The main screen as a first start reaches it: the launcher, the consent's Agree, then the screen it starts. */
    static Activity mainScreen() throws Exception {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        Activity splash = open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        idleUntil(() -> shownDialog() != null);
        find(shownDialog().getWindow().getDecorView(), app.getString(R.string.consent_agree)).performClick();
        idleUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        return open(shadowOf(splash).getNextStartedActivity());
    }

    /** Runs the main looper, with background work in between, until the condition holds (at most ~5 s). */
    static void idleUntil(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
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
     * Pictures the activity's window, and the dialog's over it (dimmed, at the bottom), as a PNG:
     * each visible view's solid background and each text view's text, at the places the layout gave
     * them. (Robolectric's native graphics stop here on its system font map, so the picture is drawn
     * from the laid-out view tree.)
     */
    static void picture(Activity activity, Dialog dialog, File file) throws Exception {
        View decor = activity.getWindow().getDecorView();
        int width = Math.max(decor.getWidth(), 1);
        int height = Math.max(decor.getHeight(), 1);
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(width, height, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setRenderingHint(java.awt.RenderingHints.KEY_TEXT_ANTIALIASING, java.awt.RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.setColor(java.awt.Color.WHITE);
        g.fillRect(0, 0, width, height);
        paint(g, decor, 0, 0);
        if (dialog != null) {
            g.setColor(new java.awt.Color(0, 0, 0, 0x99));
            g.fillRect(0, 0, width, height);
            View sheet = dialog.getWindow().getDecorView();
            sheet.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST));
            sheet.layout(0, 0, sheet.getMeasuredWidth(), sheet.getMeasuredHeight());
            g.setColor(java.awt.Color.WHITE);
            g.fillRect(0, height - sheet.getMeasuredHeight(), width, sheet.getMeasuredHeight());
            paint(g, sheet, 0, height - sheet.getMeasuredHeight());
        }
        g.dispose();
        file.getParentFile().mkdirs();
        javax.imageio.ImageIO.write(image, "png", file);
    }

    private static void paint(java.awt.Graphics2D g, View view, int x, int y) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        int left = x + view.getLeft() - view.getScrollX();
        int top = y + view.getTop() - view.getScrollY();
        if (view.getBackground() instanceof android.graphics.drawable.ColorDrawable) {
            g.setColor(new java.awt.Color(((android.graphics.drawable.ColorDrawable) view.getBackground()).getColor(), true));
            g.fillRect(left, top, view.getWidth(), view.getHeight());
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            TextView text = (TextView) view;
            g.setColor(new java.awt.Color(text.getCurrentTextColor(), true));
            g.setFont(new java.awt.Font(java.awt.Font.SANS_SERIF, java.awt.Font.PLAIN, Math.max(8, Math.round(text.getTextSize()))));
            java.awt.FontMetrics metrics = g.getFontMetrics();
            int lineTop = top + text.getPaddingTop();
            for (String line : text.getText().toString().split("\\n")) {
                for (String part : wrap(line, metrics, Math.max(view.getWidth() - text.getPaddingLeft() - text.getPaddingRight(), 10))) {
                    g.drawString(part, left + text.getPaddingLeft(), lineTop + metrics.getAscent());
                    lineTop += metrics.getHeight();
                }
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                paint(g, group.getChildAt(i), left, top);
            }
        }
    }

    private static List<String> wrap(String line, java.awt.FontMetrics metrics, int width) {
        List<String> out = new ArrayList<>();
        StringBuilder current = new StringBuilder();
        for (String word : line.split(" ")) {
            String next = current.length() == 0 ? word : current + " " + word;
            if (metrics.stringWidth(next) > width && current.length() > 0) {
                out.add(current.toString());
                current = new StringBuilder(word);
            } else {
                current = new StringBuilder(next);
            }
        }
        out.add(current.toString());
        return out;
    }
}
