package runtime;

/**
 * Base of the app's function references (such as NextMatchFunction, the reference to
 * MatchResult.next()): what the reference names, as arity, owner class, name and JVM signature.
 * Two references to the same function are equal.
 */
public abstract class FunctionReferenceBase {
    public final int arity;
    public final Class owner;
    public final String name;
    public final String signature;

    public FunctionReferenceBase(int arity, Class owner, String name, String signature) {
        this.arity = arity;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
    }

    public abstract Object invoke(Object value);

    public int getArity() {
        return this.arity;
    }

    public String getName() {
        return this.name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FunctionReferenceBase)) {
            return false;
        }
        FunctionReferenceBase other = (FunctionReferenceBase) o;
        return this.owner.equals(other.owner) && this.name.equals(other.name) && this.signature.equals(other.signature);
    }

    @Override
    public int hashCode() {
        return (this.owner.hashCode() * 31 + this.name.hashCode()) * 31 + this.signature.hashCode();
    }

    @Override
    public String toString() {
        return "function " + this.name + " (Kotlin reflection is not available)";
    }
}
