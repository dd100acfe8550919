package items;

import android.graphics.drawable.Drawable;

/**
 * A row of an icon list or picker: an icon and a title, either of which may be missing (null).
 */
public interface IconItem {
    Drawable getIcon();

    CharSequence getTitle();
}
