package app.recording;

/**
 * One row of the wcRecord table: a text and the user's recorded voice of it.
 */
public final class SoundText {
    public String text;
    /** The recorded sound file's bytes. */
    public byte[] sound;

    /** The recorded sound's bytes, which the players read as the record's file. */
    public byte[] getFilePath() {
        return this.sound;
    }

    /** The recorded sound's bytes (same as {@link #getFilePath()}). */
    public byte[] getAudioPath() {
        return this.sound;
    }
}
