/* Stand-in for kotlin.jvm.internal.Intrinsics (second R8 copy m6.i_2), called with the same method letters as
   i6.i_2 (b, d, f, g, m): it inherits them from i6.i_2. */
package m6;

public final class i_2 extends i6.i_2 {
    private i_2() {
    }
}
