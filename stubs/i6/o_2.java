/* Stand-in for kotlin.jvm.internal.Ref.BooleanRef (R8-renamed i6.o_2): a mutable boolean shared with a lambda. */
package i6;

public final class o_2 {
    public boolean a;

    @Override
    public String toString() {
        return String.valueOf(a);
    }
}
