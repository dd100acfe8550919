/*
 * Drives the handwriting board under Robolectric: the card screen opens on a two-character text,
 * the board starts from one of its buttons, and each control's effect is read from the drawing
 * view's stroke list (e) and paint (a). The stroke helper sends a whole touch gesture, so each
 * call adds one path.
 */
package com.ou.wc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.rm.freedrawview.FreeDrawView;

import popup.BubbleDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;


/** The handwriting board job: from the card screen's write button, the board draws, undoes, redoes, clears, changes width and shows the text. */
@RunWith(RobolectricTestRunner.class)
public class BoardTest {

    @Test
    public void boardDrawsUndoesClearsAndTogglesText() throws Exception {
        Activity cards = StartScreens.openCards("你好");
        // btn_sound is the button that starts the board, as the assertion's message states.
        cards.findViewById(R.id.btn_sound).performClick();
        Intent started = shadowOf(cards).getNextStartedActivity();
        assertNotNull("the write button opens the board", started);
        Activity board = StartScreens.open(started);
        FreeDrawView draw = board.findViewById(R.id.board_draw);
        TextView text = board.findViewById(R.id.region_word_last_test);
        // The board starts on the first character of the text.
        assertEquals("你", text.getText().toString());

        // Two strokes, then undo removes one, redo restores it and clear empties the list.
        stroke(draw);
        stroke(draw);
        assertEquals(2, draw.e.size());
        board.findViewById(R.id.board_undo).performClick();
        assertEquals(1, draw.e.size());
        board.findViewById(R.id.board_redo).performClick();
        assertEquals(2, draw.e.size());
        board.findViewById(R.id.board_clear).performClick();
        assertEquals(0, draw.e.size());

        assertEquals(View.VISIBLE, text.getVisibility());
        board.findViewById(R.id.board_text).performClick();
        assertNotEquals(View.VISIBLE, text.getVisibility());

        float width = draw.a.getStrokeWidth();
        // The pen button shows a bubble dialog with a list of widths; picking row 3 must change
        // the stroke width by more than 0.01.
        board.findViewById(R.id.board_pen).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView weights = ((BubbleDialog) ShadowDialog.getLatestDialog()).listPicker.getBinding().listView;
        weights.performItemClick(weights.getChildAt(3), 3, 3);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotEquals(width, draw.a.getStrokeWidth(), 0.01f);

        board.findViewById(R.id.btn_exam).performClick();
        // The exam button moves the board on to the second character.
        assertEquals("好", text.getText().toString());
    }

    /**
     * Down, move and up, 10 ms apart and moving diagonally, make one finished stroke.
     */
    private static void stroke(View view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 40, 40, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 60, 60, 0));
    }
}
