package click;

import com.ou.android.customui.tabbar.TabBar;

import main.MainAdapter;

/**
 * The main tab bar's listener (kind 8): a selected tab shows its page.
 */
public final class TipsClickListener implements TabBar.TabBarListener {
    public final int kind;
    public final MainAdapter adapter;

    public TipsClickListener(int kind, MainAdapter adapter) {
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public final void onTabSelected(int index) {
        this.adapter.showPage(index);
    }
}
