/*
 * Reads the shipped sample data through the program's own lookups. defaultBookWords walks the
 * default book's units, lessons and rows and returns their words. The tests compare those words
 * against an expected list and look each one up for its dictionary entry. Single characters are
 * checked for stroke data and for readings with example words and sentences. Before each test,
 * free space is registered ahead of any data read.
 */
package com.ou.wc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.support.v4.media.session.a_2;

import app.lessoncache.LessonGroup;
import app.lessoncache.UnitGroup;
import app.support.util.AppUtils;

import com.ou.android.network.NetworkUtils;

import dictionary.Book;
import dictionary.Entry;
import dictionary.Lesson;

import dialog.DialogUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowStatFs;

import settings.AppSettings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stroke.Glyph;
import sybedex.OneEntryExp;
import sybedex.OneSybeDex;

/**
 * The shipped sample data as the program's own readers see it: the default book's units and
 * lessons, an entry with pinyin, meaning and English for each of their words, stroke data and the
 * readings with examples that pronouncing reads.
 */
@RunWith(RobolectricTestRunner.class)
public class SampleDataTest {

    @Before
    public void freeSpace() {
        // The data directory reports 50000 of 100000 blocks free, so code that checks storage sees
        // room.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100_000, 50_000, 50_000);
    }

    /** The default book (AppSettings: 2), its units and lessons as the Home page reads them, and their words. */
    private static List<String> defaultBookWords(List<String> lessonNames) {
        // The book id comes from the current settings, so the asserts below pin which book that
        // is.
        Book book = app.util2.AppHelper.getCachedRepository().findBookById(AppSettings.get().primaryId);
        assertNotNull(book);
        assertEquals("HSK 2", book.bookName);
        List<UnitGroup> units = AppUtils.Companion.loadLessons(book);
        assertEquals("人和口", units.get(0).getName());
        assertEquals(2, units.size());
        List<String> words = new ArrayList<>();
        for (UnitGroup unit : units) {
            for (LessonGroup lesson : unit.getLessons()) {
                lessonNames.add(lesson.getName());
                for (Lesson row : lesson.getRows()) {
                    // A row's content is its words joined by single spaces, and a_2.R(row) must
                    // give the same count; for example, content "人 大 大人" splits into 3.
                    assertEquals(row.content, row.extra);
                    assertEquals(row.content.split(" ").length, a_2.R(row));
                    words.addAll(Arrays.asList(row.content.split(" ")));
                }
            }
        }
        // Words come back in unit, lesson, row order with duplicates kept, which the exact list
        // compare relies on.
        return words;
    }

    @Test
    public void defaultBookListsUnitsLessonsAndWords() {
        List<String> lessons = new ArrayList<>();
        List<String> words = defaultBookWords(lessons);
        // Four lessons across the two units, in walk order.
        assertEquals(Arrays.asList("人和大", "口", "中国", "成语"), lessons);
        assertEquals(Arrays.asList("人", "大", "大人", "口", "人口", "中", "中国", "一心一意", "三心二意"), words);
    }

    @Test
    public void everyLessonWordHasPinyinMeaningAndEnglish() {
        // Each assert uses the word as its message, so a failure names the word that lacks the
        // data.
        for (String word : defaultBookWords(new ArrayList<>())) {
            Entry entry = app.common.util.AppUtils.findDictionaryEntry(word);
            assertNotNull(word, entry);
            assertEquals(word, entry.title);
            assertNotNull(word, entry.py1);
            assertTrue(word, entry.basicDefinitions.length() > 0);
            assertTrue(word, app.util.AppUtils.findCachedItem(entry).trans1.length() > 0);
        }
        // 中 also carries its radical, its second pinyin and an English gloss from the cached item.
        Entry zhong = app.common.util.AppUtils.findDictionaryEntry("中");
        assertEquals("丨", zhong.bushou);
        assertEquals("zhòng", zhong.py2);
        assertEquals("middle; centre", app.util.AppUtils.findCachedItem(zhong).trans1);
    }

    @Test
    public void charactersHaveStrokesInWritingOrder() {
        Glyph glyph = NetworkUtils.findStroke("中");
        assertNotNull(glyph);
        assertEquals("中", glyph.character);
        assertEquals(4, glyph.strokes.length);
        assertNotNull(glyph.outline);
    }

    @Test
    public void readingsWithExampleWordsAndSentences() {
        OneEntryExp exp = DialogUtils.findOneEntryExp("中");
        assertNotNull(exp);
        // There are two readings; the one at index 1 is zhòng, with its example word and a
        // sentence in both languages.
        assertEquals(2, exp.pyExps.size());
        OneSybeDex second = exp.pyExps.get(1);
        assertEquals("zhòng", second.py);
        assertEquals("中奖", second.word);
        assertEquals("他中奖了。", second.sentence);
        assertEquals("He won a prize.", second.sentenceEn);
    }
}
