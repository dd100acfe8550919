package http;

/**
 * The settings of the HTTP layer. One shared instance, made on first use, is kept in registry under
 * the property named in Keys.properties.
 */
public final class Config {
    public static final Keys keys = new Keys();
    public static final Registry registry = new Registry();

    /** How many bytes a response body is read with at a time. */
    public int bufferSize = 8192;

    /** Holds the shared Config. */
    public static final class Registry {
        private Config value;

        /** The shared Config (the one property registered); made on the first read. */
        public synchronized Object getValue(Object property) {
            if (this.value == null) {
                this.value = new Config();
            }
            return this.value;
        }
    }
}
