/*
 * Holds one Polly presigning client and a voice set per instance, plus a class-wide value built
 * lazily from ComponentProvider(10).
 */
package cloud;

import com.amazonaws.services.polly.AmazonPollyPresigningClient;

import app.provider.ComponentProvider;

import utils.DialogUtils;

import java.util.Set;

public final class PollyClientHolder {

    public static final Object lazyPolly;
    public Set voices;
    /**
     * May be null, and SpeechTask checks for that before presigning.
     */
    public AmazonPollyPresigningClient client;

    static {
        Object object = DialogUtils.lazyValue(new ComponentProvider(10));
        lazyPolly = object;
    }
}
