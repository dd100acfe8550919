package app.sync;

/**
 * Хранит текущего слушателя и ждёт, пока флаг busy снят.
 * При смене слушателя и активном флаге новый слушатель уведомляется вне блокировки.
 */
public final class ValueGate {
    public boolean busy = false;
    public boolean active = false;
    public ValueListener value = null;

    public final void setValue(final ValueListener newValue) {
        synchronized (this) {
            // Waits until busy is false; an interrupt is swallowed and the wait resumes.
            while (busy) {
                try {
                    wait();
                } catch (InterruptedException ignored) {
                }
            }
            if (value == newValue) {
                return;
            }
            value = newValue;

            if (!active) {
                return;
            }
        }
        // Reached only when the listener changed and active was true; it runs outside the monitor.
        newValue.notifyChanged();
    }
}
