/* Stand-in for androidx.appcompat.widget.Toolbar.OnMenuItemClickListener (R8-renamed y0_2): onMenuItemClick.
 * It is the framework Toolbar's listener type, so Toolbar.setOnMenuItemClickListener takes it. */
package androidx.appcompat.widget;

public interface y0_2 extends android.widget.Toolbar.OnMenuItemClickListener {
}
