/* Stand-in for androidx.appcompat.app.AppCompatDelegateImpl (R8-renamed androidx.appcompat.app.r_2):
 * the activity's delegate holding its window, title and support action bar. Only the members the
 * app reads and calls. */
package androidx.appcompat.app;

import android.app.Activity;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;

import g.WindowCallbackWrapper;

public class r_2 {
    /** The host (the activity). */
    public final Object c;
    /** The host's window. */
    public final Window e;
    /** The window callback the delegate installed around the host's own one. */
    public final WindowCallbackWrapper f;
    /** The support action bar, null until a Toolbar is installed. */
    public android.support.v4.media.session.a_2 h;
    /** The cached menu inflater; reset when the action bar changes. */
    public MenuInflater i;
    /** The title, used when the host is not an Activity. */
    public CharSequence j;
    /** The running action mode, its bar view, popup, popup runnable and fade animation. */
    public Object n;
    public View o;
    public PopupWindow p;
    public Runnable q;
    public views.ViewAnimator r;
    /** The sub-decor content parent (android.R.id.content once ensured). */
    public ViewGroup t;

    public r_2(Activity host) {
        this.c = host;
        this.e = host.getWindow();
        this.f = new WindowCallbackWrapper(e.getCallback());
        this.e.setCallback(f);
        this.j = host.getTitle();
    }

    /** ensureSubDecor: the content parent is the window's content frame. */
    public final void w() {
        if (t == null) {
            t = (ViewGroup) e.getDecorView().findViewById(android.R.id.content);
        }
    }

    /** invalidateOptionsMenu. */
    public final void c() {
        if (h instanceof z_2) {
            ((z_2) h).invalidateMenu();
        } else if (c instanceof Activity) {
            ((Activity) c).invalidateOptionsMenu();
        }
    }
}
