package delegate;

import java.lang.ref.WeakReference;

/**
 * The delegate behind a property. Mode 3, the only one created (the section adapters' link to
 * their outer adapter), keeps the value through a weak reference, so the property never keeps the
 * outer adapter alive: it reads null before a value is set and after the value is collected.
 */
public final class FieldDelegate {
    public final int mode;
    private WeakReference<Object> value;

    public FieldDelegate(int mode) {
        this.mode = mode;
    }

    public Object getValue(Object property) {
        WeakReference<Object> current = value;
        return current == null ? null : current.get();
    }

    public void setValue(Object property, Object newValue) {
        value = new WeakReference<>(newValue);
    }
}
