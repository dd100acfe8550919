package shape;

import android.content.SharedPreferences;

import app.util3.CommonUtils;

import functions.SelectionCallback;

import kotlin.Unit;

import settings.AppSettings;
import kotlin.jvm.functions.Function1;

import java.util.List;

/**
 * The card-shape choice of the settings screen (mode 3, the only one created): gets the index and
 * name of the picked shape, stores the shape and hands the name on to the redraw callback.
 */
public final class ShapeSelector implements SelectionCallback {
    public final Object settings;
    public final List<?> shapes;
    public final Object onSelected;
    public final int mode;

    public ShapeSelector(Object settings, List<?> shapes, Object onSelected, int mode) {
        this.settings = settings;
        this.shapes = shapes;
        this.onSelected = onSelected;
        this.mode = mode;
    }

    @Override
    public Object onSelect(Object index, Object name) {
        int position = ((Number) index).intValue();
        if (position >= 0 && position < shapes.size()) {
            // The stored shape ids are one more than the shapes' ordinals (Square 1, Circle 2).
            int shapeId = ((Enum<?>) shapes.get(position)).ordinal() + 1;
            SharedPreferences prefs = CommonUtils.getAppContext().getSharedPreferences("Settings", 0);
            prefs.edit().putInt("Current_CardShape_id", shapeId).apply();
            AppSettings.get().cardShape = (app.style.Shape) shapes.get(position);
            ((Function1) onSelected).invoke(String.valueOf(name));
        }
        return Unit.INSTANCE;
    }
}
