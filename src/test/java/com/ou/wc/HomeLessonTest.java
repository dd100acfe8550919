/*
 * Finds the first lesson group in the Home page's items and collects its words by splitting each
 * row's content on spaces. It checks that the group's name is shown in the list with four leading
 * spaces. A click on that group's list row must start the cards screen with those words, in the
 * same order, as its initial texts.
 */
package com.ou.wc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import app.lessoncache.LessonGroup;

import com.ou.wc.root.card.CardsActivity;

import dictionary.Lesson;

import home.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The Home page lists the book's units and lessons; a tap on a lesson opens the cards of its words. */
@RunWith(RobolectricTestRunner.class)
public class HomeLessonTest {

    @Test
    public void tappingALessonOpensItsCards() throws Exception {
        Activity main = StartScreens.startToMain().get();
        HomeFragment home = StartScreens.homePage(main);
        assertFalse("the Home page lists the book's units", home.items.isEmpty());
        int index = 0;
        // Items before the first lesson group are skipped; with no group at all, get() runs past
        // the end and throws.
        while (!(home.items.get(index) instanceof LessonGroup)) {
            index++;
        }
        List<String> words = new ArrayList<>();
        // A row whose content is two words separated by a space adds both words, one after the
        // other.
        for (Lesson row : ((LessonGroup) home.items.get(index)).getRows()) {
            words.addAll(Arrays.asList(row.content.split(" ")));
        }
        assertTrue(StartScreens.texts(home.listView).contains("    " + ((LessonGroup) home.items.get(index)).getName()));

        // The list counts its header views in item positions, so the item index is shifted by
        // them; with one header, item 3 sits at position 4.
        int position = index + home.listView.getHeaderViewsCount();
        home.listView.performItemClick(home.listView.getChildAt(position), position, 0);
        Intent cards = shadowOf(main).getNextStartedActivity();
        assertEquals(CardsActivity.class.getName(), cards.getComponent().getClassName());
        assertEquals(words, cards.getSerializableExtra("KEY_INIT_TEXTS"));
    }
}
