/*
 * An immutable value holding an encoding name that must not be null. Equality and hashing follow
 * the name alone, and toString builds its text from the name with
 * ContextCompatHelper.appendAndBuild.
 */
package model;

import common.ContextCompatHelper;

public final class Encoding {
    public final String name;

    public Encoding(String str) {
        if (str == null) {
            throw new NullPointerException("name is null");
        }
        this.name = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Encoding)) {
            return false;
        }
        return this.name.equals(((Encoding) obj).name);
    }

    @Override
    public final int hashCode() {
        // Two Encoding objects named UTF-8 are equal and get the same hash, as equals requires.
        return this.name.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Encoding{name=\"");
        return ContextCompatHelper.appendAndBuild(this.name, "\"}", sb);
    }
}
