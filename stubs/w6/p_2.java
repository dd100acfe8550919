/* Stand-in for kotlinx.coroutines.CoroutineDispatcher (R8-renamed w6.p_2): a continuation interceptor. */
package w6;

public abstract class p_2 implements c6.f {
}
