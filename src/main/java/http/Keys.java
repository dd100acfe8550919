package http;

/** The names of Config's shared properties, in registration order. */
public final class Keys {
    public static final String[] properties = {"instance"};
}
