/* Stand-in for androidx.appcompat.app.WindowDecorActionBar (R8-renamed androidx.appcompat.app.E_2):
 * the action bar a window decor supplies. The app only tests for it; the app's activities use no
 * window-decor action bar, so nothing makes one. */
package androidx.appcompat.app;

public abstract class E_2 extends android.support.v4.media.session.a_2 {
    protected E_2() {
    }
}
