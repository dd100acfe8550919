package params;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Header-style parameters: each name (compared without regard to case) holds a collection of
 * values, in the order the names were first set.
 */
public final class ParamMap {
    /** The usual spelling of the well-known names, by key. */
    public static final Map<ParamKey, String> keyTable;
    /** The separator the values of a name are joined with, where it is not ", ". */
    public static final Map<ParamKey, String> separators;
    /** Names that hold a single value: a new value replaces the old one instead of adding to it. */
    public static final Map<ParamKey, Boolean> splitFlags;

    static {
        String[] single = {"Age", "Authorization", "Content-Disposition", "Content-Encoding", "Content-Length",
                "Content-Location", "Content-Type", "Date", "ETag", "Expires", "Host", "Last-Modified",
                "Location", "User-Agent"};
        HashMap<ParamKey, String> names = new HashMap<>();
        HashMap<ParamKey, Boolean> flags = new HashMap<>();
        for (String name : single) {
            names.put(new ParamKey(name), name);
            flags.put(new ParamKey(name), Boolean.TRUE);
        }
        names.put(new ParamKey("Cookie"), "Cookie");
        names.put(new ParamKey("Set-Cookie"), "Set-Cookie");
        HashMap<ParamKey, String> joins = new HashMap<>();
        // Cookies are joined as one cookie header joins them.
        joins.put(new ParamKey("Cookie"), "; ");
        keyTable = Collections.unmodifiableMap(names);
        separators = Collections.unmodifiableMap(joins);
        splitFlags = Collections.unmodifiableMap(flags);
    }

    private final LinkedHashMap<ParamKey, Collection> values = new LinkedHashMap<>();

    /** The values of the name, or null when it has none. */
    public Collection get(String name) {
        return values.get(new ParamKey(name));
    }

    /** Replaces the values of the name. */
    public void setValues(String name, Collection newValues) {
        values.put(new ParamKey(name), newValues);
    }
}
