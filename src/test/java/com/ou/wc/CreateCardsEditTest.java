package com.ou.wc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ou.wc.root.RootActivity;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Create cards: Edit of a saved lesson shows each word's note on its card's back, and Save keeps it. */
@RunWith(RobolectricTestRunner.class)
public class CreateCardsEditTest {

    /** A lesson made with 学习 (note "to study") and 中国 opens in its More → Edit with the note, and Save keeps the memo. */
    @Test
    public void editOfSavedLessonShowsAndKeepsTheNote() throws Exception {
        ActivityController<? extends Activity> control = StartScreens.startToMain();
        RootActivity main = (RootActivity) control.get();
        View page = UnitsTest.unitsPage(main).H;
        StartScreens.idleUntil(() -> UnitsTest.row(page, "同音词语") != null);

        // The units page's "new" item: a lesson of two words in the existing unit, 学习's back typed.
        android.widget.Toolbar bar = main.findViewById(R.id.toolbar);
        assertTrue(bar.isShown() && bar.getMenu().findItem(2131296673).isVisible());
        assertTrue(shadowOf(main).clickMenuItem(2131296673));
        Activity create = StartScreens.open(shadowOf(main).getNextStartedActivity());
        CardsTest.settle(create);
        ((EditText) create.findViewById(R.id.txt_card_name)).setText("同音词语");
        ((EditText) create.findViewById(R.id.txt_group_name)).setText("我的课");
        SwipeRecyclerView list = create.findViewById(R.id.list);
        ((EditText) list.getChildAt(1).findViewById(R.id.txt_title)).setText("学习");
        StartScreens.tap(list.getChildAt(1).findViewById(R.id.btn_right));
        CardsTest.settle(create);
        ((EditText) list.getChildAt(1).findViewById(R.id.txt_content)).setText("to study");
        ((EditText) list.getChildAt(2).findViewById(R.id.txt_title)).setText("中国");
        StartScreens.tap(create.findViewById(R.id.btn_save_cards));
        assertTrue(create.isFinishing());
        control.pause().resume();

        // The unit's row, then the lesson's More and the sheet's Edit.
        StartScreens.tap(UnitsTest.row(page, "同音词语"));
        Activity lessons = StartScreens.open(shadowOf(main).getNextStartedActivity());
        View root = lessons.getWindow().getDecorView();
        StartScreens.idleUntil(() -> StartScreens.find(root, "我的课") != null);
        StartScreens.tap(StartScreens.find((View) StartScreens.find(root, "我的课").getParent(), main.getString(R.string.my_lessons_menu)));
        StartScreens.idleUntil(() -> StartScreens.shownDialog() != null);
        View edit = StartScreens.find(StartScreens.shownDialog().getWindow().getDecorView(), main.getString(R.string.prompt_lessons_modify));
        while (!(edit.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            edit = (View) edit.getParent();
        }
        StartScreens.tap(edit);

        Activity editor = StartScreens.open(shadowOf(lessons).getNextStartedActivity());
        CardsTest.settle(editor);
        View card = (View) StartScreens.find(editor.findViewById(R.id.list), "学习").getParent().getParent();
        StartScreens.tap(card.findViewById(R.id.btn_right));
        CardsTest.settle(editor);
        TextView back = card.findViewById(R.id.txt_content);
        assertTrue(back.isShown());
        assertEquals("to study", back.getText().toString());
        StartScreens.tap(editor.findViewById(R.id.btn_save_cards));
        assertEquals("to study", app.common.util.AppUtils.findMemo("学习").beizhu);
    }
}
