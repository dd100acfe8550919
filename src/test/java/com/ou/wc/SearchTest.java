/*
 * Drives the search tab in two ways. Voice: a recognition service is registered so the platform
 * finds one, and the microphone tap creates the recognizer. The test then feeds that recognizer
 * partial and final results through the shadow, checking the panel and then the query. Typed: a
 * submitted query shows the entry page, and a tap on one of its characters replaces the query with
 * that character.
 */
package com.ou.wc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.speech.RecognitionService;
import android.speech.SpeechRecognizer;
import android.widget.SearchView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSpeechRecognizer;

import java.util.ArrayList;
import java.util.Arrays;

/** The search jobs: a typed word shows its entry page, and a tap on a character of its word searches it. The voice search job: the search tab's microphone starts the recognizer; its partial text shows on the panel and its result becomes the query. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @Test
    public void voiceSearchFillsTheQuery() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ServiceInfo service = new ServiceInfo();
        service.packageName = "test.recognizer";
        service.name = "test.recognizer.Service";
        ResolveInfo info = new ResolveInfo();
        info.serviceInfo = service;
        // Without a service answering the RecognitionService intent, a query for recognizers finds
        // none; this ResolveInfo makes one resolve.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(RecognitionService.SERVICE_INTERFACE), info);
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Activity main = StartScreens.mainScreen();
        // Tab index 1 holds the search view and the voice button.
        StartScreens.tab(main, 1);

        main.findViewById(R.id.voice_button).performClick();
        StartScreens.idleUntil(() -> ShadowSpeechRecognizer.getLatestSpeechRecognizer() != null);
        SpeechRecognizer recognizer = ShadowSpeechRecognizer.getLatestSpeechRecognizer();
        assertNotNull("the recognizer is made", recognizer);
        ShadowSpeechRecognizer shadow = shadowOf(recognizer);
        // A recognizer intent recorded by the shadow shows that listening was started, not only
        // that the recognizer was made.
        assertNotNull("it listens", shadow.getLastRecognizerIntent());

        // A level change comes first, as it does during speech, before any text arrives.
        shadow.triggerOnRmsChanged(-5f);
        shadow.triggerOnPartialResults(results("学"));
        // The whole window's texts are searched, so the partial text counts wherever the panel
        // shows it.
        assertTrue(StartScreens.texts(main.getWindow().getDecorView()).toString(),
                StartScreens.texts(main.getWindow().getDecorView()).contains("学"));
        shadow.triggerOnResults(results("学习"));
        StartScreens.idleUntil(() -> false);
        // The final result, not the partial one, ends up as the query.
        assertEquals("学习", ((SearchView) main.findViewById(R.id.search_view)).getQuery().toString());
    }

    @Test
    public void typedSearchShowsTheEntryPage() throws Exception {
        Activity main = StartScreens.mainScreen();
        StartScreens.tab(main, 1);
        ((SearchView) main.findViewById(R.id.search_view)).setQuery("大人", true);
        StartScreens.idleUntil(() -> false);
        java.util.List<String> page = StartScreens.texts(main.findViewById(R.id.entry_container));
        // The page must show the pinyin of 大人 and the heading of the definitions section.
        assertTrue(page.toString(), page.contains("dà rén") && page.contains(main.getString(R.string.entry_section_definitions)));
        // A tap on the word's second character searches that character.
        android.view.View character = StartScreens.find(main.findViewById(R.id.entry_container), "人");
        // Climbs to the nearest ancestor with a click listener, since the character's own view may
        // not take taps.
        while (!character.hasOnClickListeners()) {
            character = (android.view.View) character.getParent();
        }
        character.performClick();
        StartScreens.idleUntil(() -> false);
        assertEquals("人", ((SearchView) main.findViewById(R.id.search_view)).getQuery().toString());
    }

    /**
     * Packs one string the way recognition results arrive: an ArrayList under RESULTS_RECOGNITION.
     */
    private static Bundle results(String text) {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Arrays.asList(text)));
        return bundle;
    }
}
