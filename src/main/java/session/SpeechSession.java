package session;

import app.sound2.SoundManager;

import speech.download.SpeechEngine;

/**
 * The handwriting board's speech: texts whose sound is not stored yet are fetched by engine, and
 * fetched sounds are stored with the other word sounds.
 */
public final class SpeechSession {
    public final SpeechEngine engine = new SpeechEngine();

    /** Stores the sound of text (the same store SoundManager keeps); empty data stores nothing. */
    public static void saveSpeech(String text, byte[] data) {
        SoundManager.saveSound(text, data);
    }
}
