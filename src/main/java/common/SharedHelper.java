package common;

import agc.KeyMaterial;

import app.billing2.SocketSession;

import java.io.IOException;
import java.io.InputStream;

/**
 * Two helpers in one class, by constructor. Made with an input stream it is the reading side of a
 * socket session (session is set by connectSocket; SelectorRunnable kind 6 reads through it). Made
 * with key material it is the cipher of an AGC configuration reader.
 *
 * <p>The app's text codec is not part of this program: decrypt hands its input on unchanged.
 */
public final class SharedHelper {
    public final InputStream stream;
    public final KeyMaterial material;
    public SocketSession session;

    public SharedHelper(InputStream stream) {
        this.stream = stream;
        this.material = null;
    }

    public SharedHelper(KeyMaterial material) {
        this.stream = null;
        this.material = material;
    }

    /** Reads into buffer; -1 at the end of the stream. */
    public int read(byte[] buffer) throws IOException {
        return this.stream.read(buffer);
    }

    /** The stored text, unchanged (the app's text codec is not part of this program). */
    public String decrypt(String text) {
        return text;
    }
}
