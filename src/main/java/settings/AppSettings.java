package settings;

import android.content.Context;
import android.content.SharedPreferences;

import app.style.ElementSize;
import app.style.Font;
import app.style.NumberOrganicMode;
import app.style.Shape;
import app.style.StrokeWeight;
import app.style.WeightMapper;

import com.ou.wc.app.ate.TEApplication;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The user's app settings, kept in the preferences file "Settings": the current book and lesson,
 * the card font, the stroke-order display mode, the card shape and cell size, whether the review
 * list hides learned words, the drawing board's pen colour and stroke weight, and the last tab
 * shown for each book. One instance per process, loaded on first use; save and
 * persist write every value back.
 */
public class AppSettings {
    public static final String PREFS_NAME = "Settings";

    public static final Object LOCK = new Object();
    public static final Object Companion = LOCK;
    public static final Object instance = LOCK;

    private static AppSettings current;

    /** The current book's id (Current_Book_Id). */
    public int primaryId = 2;
    /** The current book's last studied lesson id, -1 for none. */
    public int secondaryId = -1;
    public Font font = Font.Kaiti;
    public NumberOrganicMode mode = NumberOrganicMode.NumberOff_OrganicOn;
    /** The shape of the cards (Current_CardShape_id: 1 square, any other stored value circle). */
    public Shape cardShape = Shape.Square;
    /** The size of the card cells (Current_Cell_item_size: 0 small, 1 mid, 2 big, 3 extra big). */
    public ElementSize cellSize = ElementSize.Small;
    /** Whether the review list leaves out learned words (Review_list_hide_learned). */
    public boolean hideLearned;
    /** True while the values are being read in; nothing is written back meanwhile. */
    public boolean loading;
    public int penColor = 0xFF000000;
    /** A StrokeWeight; kept untyped so every screen's weight enum can be stored. */
    public Object strokeWeight = StrokeWeight.Weight4;
    /** The reading plan's chapter id (Plan_Chapter_Id), -1 for none. */
    public int chapterId = -1;
    /** The paragraph reached in the plan's chapter (Plan_Paragraph_Position), -1 for none. */
    public int paragraphPosition = -1;
    /** Last tab index per book id. */
    public Map<Integer, Integer> values = new HashMap<>();
    public SharedPreferences preferences;

    protected AppSettings() {
    }

    /**
     * The process-wide settings, read from the preferences on the first call.
     */
    public static AppSettings get() {
        synchronized (LOCK) {
            if (current == null) {
                AppSettings settings = new app.settings.AppHolder();
                settings.load(TEApplication.getAppContext());
                current = settings;
            }
            return current;
        }
    }

    public final void load(Context context) {
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences prefs = preferences;
        primaryId = prefs.getInt("Current_Book_Id", primaryId);
        // A book id of 0 or below is not a book; the first book is shown instead.
        if (primaryId <= 0) {
            primaryId = 2;
        }
        secondaryId = prefs.getInt("Current_Book_LastStudy_LessonId", secondaryId);
        int fontId = prefs.getInt("Current_CardFont_id", font.getValue());
        for (Font f : Font.values()) {
            if (f.getValue() == fontId) {
                font = f;
            }
        }
        int modeId = prefs.getInt("Current_Bihuastyle_id", mode.getValue());
        for (NumberOrganicMode m : NumberOrganicMode.values()) {
            if (m.getValue() == modeId) {
                mode = m;
            }
        }
        int shapeId = prefs.getInt("Current_CardShape_id", cardShape.getValue());
        cardShape = shapeId == 1 ? Shape.Square : Shape.Circle;
        int cellSizeId = prefs.getInt("Current_Cell_item_size", cellSize.getValue());
        for (ElementSize size : ElementSize.values()) {
            if (size.getValue() == cellSizeId) {
                cellSize = size;
            }
        }
        hideLearned = prefs.getBoolean("Review_list_hide_learned", hideLearned);
        chapterId = prefs.getInt("Plan_Chapter_Id", chapterId);
        paragraphPosition = prefs.getInt("Plan_Paragraph_Position", paragraphPosition);
        penColor = prefs.getInt("Board_canvas_line_color", penColor);
        float weight = prefs.getFloat("Board_canvas_line_weight", weightValue());
        StrokeWeight stored = WeightMapper.weightOf(weight);
        if (stored != null) {
            strokeWeight = stored;
        }
        String parts = prefs.getString("LastBook_PartIndex", null);
        if (parts != null) {
            try {
                JSONObject json = new JSONObject(parts);
                Iterator<String> keys = json.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    values.put(Integer.valueOf(key), json.getInt(key));
                }
            } catch (JSONException | NumberFormatException e) {
                // Unreadable positions are dropped; every book then opens on its first tab.
                values.clear();
            }
        }
    }

    /**
     * Writes every value to the preferences, in one commit.
     */
    public final void save() {
        if (loading) {
            return;
        }
        SharedPreferences prefs = preferences;
        if (prefs == null) {
            Context context = TEApplication.getAppContext();
            if (context == null) {
                return;
            }
            prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            preferences = prefs;
        }
        JSONObject parts = new JSONObject();
        try {
            for (Map.Entry<Integer, Integer> entry : values.entrySet()) {
                parts.put(String.valueOf(entry.getKey()), entry.getValue());
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        prefs.edit()
                .putInt("Current_Book_Id", primaryId)
                .putInt("Current_Book_LastStudy_LessonId", secondaryId)
                .putInt("Current_CardFont_id", font.getValue())
                .putInt("Current_Bihuastyle_id", mode.getValue())
                .putInt("Current_CardShape_id", cardShape.getValue())
                .putInt("Current_Cell_item_size", cellSize.getValue())
                .putBoolean("Review_list_hide_learned", hideLearned)
                .putInt("Plan_Chapter_Id", chapterId)
                .putInt("Plan_Paragraph_Position", paragraphPosition)
                .putInt("Board_canvas_line_color", penColor)
                .putFloat("Board_canvas_line_weight", weightValue())
                .putString("LastBook_PartIndex", parts.toString())
                .commit();
    }

    public final void persist() {
        save();
    }

    private float weightValue() {
        Object weight = strokeWeight;
        if (weight instanceof StrokeWeight) {
            return ((StrokeWeight) weight).getValue();
        }
        return StrokeWeight.Weight4.getValue();
    }
}
