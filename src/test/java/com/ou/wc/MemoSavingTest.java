package com.ou.wc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import app.db.MyMemo;
import com.ou.wc.root.setting.memo.MemosActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Saving a memo: the card screen's memo button takes the text, and the memos screen lists it under the card's word. */
@RunWith(RobolectricTestRunner.class)
public class MemoSavingTest {

    /** A memo typed on the card screen is saved, and the memos screen lists it under the card's own text. */
    @Test
    public void memoSavedOnCardShowsUnderCardText() throws Exception {
        Activity cards = CardsTest.openCards("你好", "学习");
        cards.findViewById(R.id.btn_favorite).performClick();
        Dialog dialog = StartScreens.shownDialog();
        assertNotNull("memo dialog shown", dialog);
        EditText input = findInput(dialog.getWindow().getDecorView());
        input.setText("hello");
        StartScreens.find(dialog.getWindow().getDecorView(), cards.getString(R.string.shareTo)).performClick();
        CardsTest.settle(cards);

        MyMemo saved = app.common.util.AppUtils.findMemo("你好");
        assertNotNull("memo stored", saved);
        assertEquals("hello", saved.beizhu);
        MemosActivity screen = MemoTest.openMemos();
        View root = screen.getWindow().getDecorView();
        StartScreens.idleUntil(() -> StartScreens.find(root, "你好") != null);
        assertEquals("[你好]", screen.memoTexts.toString());
    }

    static EditText findInput(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findInput(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
