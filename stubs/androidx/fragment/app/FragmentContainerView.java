/* Stand-in for androidx.fragment.app.FragmentContainerView: a FrameLayout that holds fragments; a
 * fragment named in the layout (android:name) is made and added to the host activity's fragment
 * manager in this container, and a NavHostFragment gets the layout's app:navGraph. */
package androidx.fragment.app;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.appcompat.app.f;
import androidx.navigation.fragment.NavHostFragment;

public class FragmentContainerView extends FrameLayout {
    public FragmentContainerView(Context context) {
        super(context);
    }

    public FragmentContainerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FragmentContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        String name = attrs == null ? null : attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "name");
        String tag = attrs == null ? null : attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "tag");
        if (name == null) {
            return;
        }
        if (getId() == NO_ID) {
            throw new IllegalStateException("FragmentContainerView must have an android:id to add Fragment " + name);
        }
        f host = findHost(context);
        if (host == null) {
            throw new IllegalStateException("FragmentContainerView must be within a FragmentActivity to use android:name=\"" + name + "\"");
        }
        FragmentManager manager = host.n();
        if (manager.B(getId()) != null) {
            return;
        }
        Fragment fragment;
        try {
            // Made by reflection with the no-argument constructor, not through the manager's
            // FragmentFactory as in the library.
            fragment = (Fragment) Class.forName(name, true, context.getClassLoader()).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Unable to instantiate fragment " + name, e);
        }
        if (fragment instanceof NavHostFragment) {
            // The library's NavHostFragment reads navGraph itself when inflated.
            int graphId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "navGraph", 0);
            ((NavHostFragment) fragment).setGraphId(graphId);
        }
        manager.addFromLayout(fragment, getId(), tag);
    }

    private static f findHost(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof f) {
                return (f) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
