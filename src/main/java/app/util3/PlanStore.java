package app.util3;

import android.graphics.Rect;
import android.graphics.RectF;
import android.widget.FrameLayout;

import com.ou.android.network.AppHelper;
import com.ou.wc.managers.plan.Plan;

import geometry.PageMargins;

import java.util.List;

import tags.TagViewListener;

/**
 * Static helpers shared by the plan, settings and print screens: the one settings object under
 * the names each screen reads it by, saving a plan, the tag views of a word and the rect maths
 * of the print preview.
 */
public final class PlanStore {
    private PlanStore() {
    }

    /** The process-wide settings ({@link settings.AppSettings#get()}). */
    public static settings.AppSettings getInstance() {
        return settings.AppSettings.get();
    }

    public static settings.AppSettings current() {
        return settings.AppSettings.get();
    }

    public static settings.AppSettings getAppSettings() {
        return settings.AppSettings.get();
    }

    public static settings.AppSettings getPlanStore() {
        return settings.AppSettings.get();
    }

    /** The settings under the drawing board's name. */
    public static app.settings.AppSettings get() {
        return (app.settings.AppSettings) settings.AppSettings.get();
    }

    /** The settings under the word list's name. */
    public static prefs.AppSettings getSettings() {
        return (prefs.AppSettings) settings.AppSettings.get();
    }

    /** Writes the plan, its pieces and its boxes to the plan database. */
    public static void save(Plan plan) {
        AppHelper.Companion.savePlan(plan);
    }

    /** One tag view per space-separated word of tags; empty for null. */
    public static List<FrameLayout> createTagViews(String tags, TagViewListener listener) {
        return AppHelper.Companion.createTagViews(tags, listener);
    }

    /** The rect rounded to whole pixels. */
    public static Rect toRect(RectF rect) {
        Rect out = new Rect();
        rect.round(out);
        return out;
    }

    /** A copy of rect shrunk by the margins on each side. */
    public static RectF inset(RectF rect, PageMargins margins) {
        return new RectF(rect.left + margins.left, rect.top + margins.top,
                rect.right - margins.right, rect.bottom - margins.bottom);
    }
}
