package backend;

import encoder.ConsumeCallback;

/** How requests go to the log backend: the JSON encoder of the body and the read timeout in ms. */
public final class RequestConfig {
    public final ConsumeCallback encoder;
    public final int readTimeout;

    public RequestConfig(ConsumeCallback encoder, int readTimeout) {
        this.encoder = encoder;
        this.readTimeout = readTimeout;
    }
}
