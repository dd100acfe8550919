/* Stand-in for kotlin.jvm.internal.FunctionReferenceImpl (R8-renamed i6.g_2): a bound function reference holding
   its arity and bound receiver b; subclasses name the function (b()), its owner (e()) and JVM signature (j()). */
package i6;

import java.io.Serializable;

public abstract class g_2 implements Serializable {
    public final int arity;
    public final Object b;

    public g_2(int arity, Object receiver) {
        this.arity = arity;
        this.b = receiver;
    }

    public abstract String b();

    public abstract p6.c_2 e();

    public abstract String j();

    @Override
    public String toString() {
        return "function " + b() + " (Kotlin reflection is not available)";
    }
}
