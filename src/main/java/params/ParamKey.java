package params;

import java.util.Locale;

/**
 * The name of a header-style parameter. Names compare without regard to case, so "Cookie" and
 * "cookie" are the same key; the name keeps the spelling it was made with.
 */
public final class ParamKey {
    public final String name;
    private final String normalized;

    public ParamKey(String name) {
        this.name = name;
        this.normalized = name.toLowerCase(Locale.ROOT).trim();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ParamKey && ((ParamKey) o).normalized.equals(normalized);
    }

    @Override
    public int hashCode() {
        return normalized.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
