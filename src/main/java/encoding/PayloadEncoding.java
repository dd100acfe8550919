package encoding;

/**
 * The name of a payload encoding (e.g. "proto"). Two encodings of the same name are equal, so a
 * factory's set of offered encodings can be asked whether it holds one.
 */
public final class PayloadEncoding {
    public final String name;

    public PayloadEncoding(String name) {
        if (name == null) {
            throw new NullPointerException("name is null");
        }
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PayloadEncoding && this.name.equals(((PayloadEncoding) other).name);
    }

    @Override
    public int hashCode() {
        return this.name.hashCode() ^ 1000003;
    }

    @Override
    public String toString() {
        return "Encoding{name=\"" + this.name + "\"}";
    }
}
