/* Stand-in for a coroutine continuation class R8 put in androidx.window.layout (y_2): a suspend function's
 * continuation, so a kotlin.coroutines.jvm.internal.ContinuationImpl (e6.b_2); the Kotlin code only passes it along. */
package androidx.window.layout;

public abstract class y_2 extends e6.b_2 {
    protected y_2() {
    }
}
