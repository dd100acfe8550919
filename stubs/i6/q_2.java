/* Stand-in for kotlin.jvm.internal.Ref.ObjectRef (R8-renamed i6.q_2, element renamed b): a mutable reference shared
   with a lambda. One caller creates it with its starting value. */
package i6;

public final class q_2<T> {
    public T b;

    public q_2() {
    }

    public q_2(T element) {
        this.b = element;
    }

    @Override
    public String toString() {
        return String.valueOf(b);
    }
}
