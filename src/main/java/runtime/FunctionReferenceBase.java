package runtime;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Base of the app's function references (such as NextMatchFunction, the reference to
 * MatchResult.next()): Kotlin's own function reference, described by arity, owner class, name
 * and JVM signature.
 */
public abstract class FunctionReferenceBase extends FunctionReferenceImpl {
    public FunctionReferenceBase(int arity, Class owner, String name, String signature) {
        super(arity, owner, name, signature, 0);
    }
}
