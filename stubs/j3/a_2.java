/* Stand-in for com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem (R8-renamed j3.a_2): one page of a
 * fragment pager, its title and the fragment class made with the given arguments. */
package j3;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class a_2 {
    final Bundle args;
    final CharSequence title;
    final String className;

    public a_2(Bundle args, CharSequence title, String className) {
        this.args = args;
        this.title = title;
        this.className = className;
    }

    /** instantiate: a new fragment of the class, with a copy of the arguments. */
    Fragment instantiate() {
        try {
            Fragment fragment = (Fragment) Class.forName(className).getDeclaredConstructor().newInstance();
            if (args != null) {
                fragment.Y(new Bundle(args));
            }
            return fragment;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Unable to instantiate fragment " + className, e);
        }
    }
}
