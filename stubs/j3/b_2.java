/* Stand-in for com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter (R8-renamed j3.b_2): a pager
 * adapter whose pages are fragments, each added to the fragment manager in the pager's own container when its
 * page is made and removed when the page is dropped; a page's title is its item's title. */
package j3;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;

public class b_2 extends PagerAdapter {
    final FragmentManager manager;
    final c_2 pages;

    public b_2(FragmentManager manager, c_2 pages) {
        this.manager = manager;
        this.pages = pages;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        String tag = "android:switcher:" + container.getId() + ":" + position;
        Fragment fragment = manager.findFragmentByTag(tag);
        if (fragment == null) {
            fragment = pages.get(position).instantiate();
            androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(manager);
            transaction.e(container.getId(), fragment, tag, 1);
            transaction.d(true);
        }
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(manager);
        transaction.remove((Fragment) object);
        transaction.d(true);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((Fragment) object).getView() == view;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return pages.get(position).title;
    }
}
