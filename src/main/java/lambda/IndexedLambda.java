/*
 * A deferred factory whose c() builds a value chosen by kind: kind 22 gives a new VibrationHelper
 * on each call.
 */
package lambda;

import app.haptic.VibrationHelper;

import h6.a_2;

/**
 * Deferred factory; kind 22 makes the VibrationHelper.
 */
public final class IndexedLambda implements a_2 {
    public final int kind;

    public IndexedLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object c() {
        switch (kind) {
            case 22:
                return new VibrationHelper();
            default:
                // Any other kind fails only when c() is called, not at construction.
                throw new IllegalStateException("No factory for kind " + kind);
        }
    }
}
