package flows;

import app.theme.ViewHelper;

/**
 * A source that keeps up to bufferSize items its subscriber has not asked for yet, running
 * action when the buffer overflows (what ViewHelper.onBackpressureBuffer returns). Nothing
 * subscribes to it in the app, so it only records what it was built from.
 */
public final class BufferedFlow {
    public final ViewHelper source;
    public final Object action;
    public final int bufferSize;

    public BufferedFlow(ViewHelper source, Object action, int bufferSize) {
        this.source = source;
        this.action = action;
        this.bufferSize = bufferSize;
    }
}
