/* Stand-in for kotlin.coroutines.ContinuationInterceptor (R8-renamed c6.f): the context element stored under
   c6.e_2.a. */
package c6;

public interface f {
}
