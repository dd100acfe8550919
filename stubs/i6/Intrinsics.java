/* Stand-in for kotlin.jvm.internal.Intrinsics under the readable renamed name i6.Intrinsics, called with the same
   R8 method letters as i6.i_2 (c, d, f, g, h, m): it inherits them from i6.i_2. */
package i6;

public final class Intrinsics extends i_2 {
    private Intrinsics() {
    }
}
