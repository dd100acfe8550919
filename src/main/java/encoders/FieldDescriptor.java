/*
 * Pairs a field name with a properties map keyed by annotation type; equals and hashCode use both,
 * so two separately built descriptors with equal names and maps match as map or set keys.
 */
package encoders;

import java.util.Map;

/**
 * A named field and its annotations, keyed by annotation type.
 */
public final class FieldDescriptor {
    public final String name;
    public final Map b;

    public FieldDescriptor(String name, Map properties) {
        this.name = name;
        this.b = properties;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FieldDescriptor)) {
            return false;
        }
        FieldDescriptor descriptor = (FieldDescriptor) other;
        return name.equals(descriptor.name) && b.equals(descriptor.b);
    }

    @Override
    public int hashCode() {
        return name.hashCode() * 31 + b.hashCode();
    }

    @Override
    public String toString() {
        // Only the map's values are printed, not the annotation-type keys.
        return "FieldDescriptor{name=" + name + ", properties=" + b.values() + "}";
    }
}
