package com.ou.wc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import app.db.MyLesson;
import app.db.MyUnit;

import com.ou.wc.root.RootActivity;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import unitlist.UnitListFragment;

/** My units: a new unit made on the create screen is stored with its lesson and listed on the units page. */
@RunWith(RobolectricTestRunner.class)
public class UnitsTest {

    @Test
    public void newUnitWithTwoWordsIsSavedAndListed() throws Exception {
        RootActivity main = (RootActivity) StartScreens.mainScreen();
        UnitListFragment units = null;
        com.ou.android.customui.tabbar.TabBar tabs = main.findViewById(R.id.tab_bar);
        for (int i = 0; i < main.mainAdapter.fragments.size(); i++) {
            if (main.mainAdapter.fragments.get(i) instanceof UnitListFragment) {
                units = (UnitListFragment) main.mainAdapter.fragments.get(i);
                tabs.getChildAt(i).performClick();
            }
        }
        // The units page's "new" menu item (the bar's menu reaches the page through the shared joins).
        units.H(new RoboMenuItem(2131296673));
        Activity create = StartScreens.open(shadowOf(main).getNextStartedActivity());
        CardsTest.settle(create);

        create.findViewById(R.id.btn_save_cards).performClick();
        assertEquals(create.getString(R.string.create_card_empty_name_toast_text), ShadowToast.getTextOfLatestToast());
        assertTrue(app.util.AppUtils.getLocalDatabase().listUnitsWithLessons().isEmpty());

        ((EditText) create.findViewById(R.id.txt_card_name)).setText("我的");
        ((EditText) create.findViewById(R.id.txt_group_name)).setText("第一课");
        ((EditText) create.findViewById(R.id.txt_title)).setText("你好");
        create.findViewById(R.id.btn_add_card).performClick();
        CardsTest.settle(create);
        SwipeRecyclerView list = create.findViewById(R.id.list);
        ((EditText) list.getChildAt(list.getChildCount() - 1).findViewById(R.id.txt_title)).setText("学习");
        create.findViewById(R.id.btn_save_cards).performClick();

        List<?> stored = app.util.AppUtils.getLocalDatabase().listUnitsWithLessons();
        assertEquals(1, stored.size());
        MyUnit unit = (MyUnit) stored.get(0);
        assertEquals("我的", unit.unitName);
        MyLesson lesson = (MyLesson) unit.lessons.get(0);
        assertEquals("第一课", lesson.lessonName);
        assertEquals("你好 学习", lesson.texts);
        units.M();
        View page = units.H;
        StartScreens.idleUntil(() -> StartScreens.find(page, "我的") != null);
        assertTrue(StartScreens.texts(page).toString(), StartScreens.texts(page).contains("我的"));
    }
}
