package runtime;

import kotlin.jvm.internal.PropertyReference1Impl;

import reflection.PropertyInfo;

/**
 * The description of a delegated property (owner class, name, getter signature), handed to the
 * property's delegate: Kotlin's own property reference.
 */
public final class NamedPropertyRef extends PropertyReference1Impl implements PropertyInfo {
    public NamedPropertyRef(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
