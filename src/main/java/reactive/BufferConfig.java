package reactive;

/**
 * Default capacity of an on-backpressure buffer, the same 128 items RxJava buffers by default.
 */
public final class BufferConfig {
    public static final int BUFFER_SIZE = Math.max(1, Integer.getInteger("rx3.buffer-size", 128));

    private BufferConfig() {
    }
}
