package factory;

import viewmodel.ClassWrapper;

/**
 * The view-model factory of an owner: the view-model classes it was given initializers for.
 */
public final class ConsumeCallback {
    public final ClassWrapper[] initializers;

    public ConsumeCallback(ClassWrapper... initializers) {
        this.initializers = initializers;
    }
}
