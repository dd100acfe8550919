/* Stand-in for com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems (R8-renamed j3.c_2): the pages, in
 * order, of a fragment pager. */
package j3;

import android.content.Context;

import java.util.ArrayList;

public class c_2 extends ArrayList<a_2> {
    final Context context;

    public c_2(Context context) {
        this.context = context;
    }
}
