/*
 * Opens the card screen for two words, clicks the card picture and starts the activity it asked
 * for. The detail pager must show the first word's entry with counter 1/2 and Previous disabled.
 * Next and Previous then move between the two entries. Finally a clickable ancestor of the
 * character 人 in the page opens that character's own entry, which must contain its reading.
 */
package com.ou.wc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.util.List;

/** The detail pager job: a card's picture opens the entries of the cards' words; Previous and Next page through them; a word in a page opens its entry. */
@RunWith(RobolectricTestRunner.class)
public class DetailTest {

    @Test
    public void cardPictureOpensThePagerThatPagesTheEntries() throws Exception {
        ShadowStatFs.registerStats(RuntimeEnvironment.getApplication().getFilesDir(), 100000, 50000, 50000);
        // Two words, so the pager holds two pages and the counter reads 1/2 on the first and 2/2
        // on the second.
        Activity cards = StartScreens.openCards("大人", "你好");
        View picture = cards.findViewById(R.id.card_image);
        StartScreens.idleUntil(() -> picture.isShown());
        picture.performClick();
        Intent started = shadowOf(cards).getNextStartedActivity();
        // Robolectric only records the started intent; StartScreens.open is what brings the detail
        // screen up from it.
        Activity detail = StartScreens.open(started);
        // The condition never holds, so this call is used for the idling it does, not to wait for
        // a state.
        StartScreens.idleUntil(() -> false);
        List<String> page = StartScreens.texts(detail.findViewById(R.id.layout_details));
        assertTrue(page.toString(), page.contains("dà rén"));
        assertEquals("1/2", ((TextView) detail.findViewById(R.id.counter)).getText().toString());
        assertFalse(detail.findViewById(R.id.button_prev).isEnabled());

        detail.findViewById(R.id.button_next).performClick();
        StartScreens.idleUntil(() -> false);
        page = StartScreens.texts(detail.findViewById(R.id.layout_details));
        assertTrue(page.toString(), page.contains("nǐ hǎo"));
        assertEquals("2/2", ((TextView) detail.findViewById(R.id.counter)).getText().toString());

        detail.findViewById(R.id.button_prev).performClick();
        StartScreens.idleUntil(() -> false);
        assertTrue(StartScreens.texts(detail.findViewById(R.id.layout_details)).contains("dà rén"));

        // A word in the page opens its own entry.
        View character = StartScreens.find(detail.findViewById(R.id.layout_details), "人");
        // The text view holding 人 may not carry the listener itself, so the search climbs through
        // parents until one does.
        while (!character.hasOnClickListeners()) {
            character = (View) character.getParent();
        }
        character.performClick();
        Activity word = StartScreens.open(shadowOf(detail).getNextStartedActivity());
        StartScreens.idleUntil(() -> false);
        assertTrue(StartScreens.texts(word.findViewById(R.id.layout_details)).toString(),
                StartScreens.texts(word.findViewById(R.id.layout_details)).contains("rén"));
    }
}
