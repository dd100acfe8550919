/* Stand-in for kotlin.coroutines.CoroutineContext (R8-renamed Y5.i_2, get renamed k): the element stored under a
   key, or null. */
package Y5;

public interface i_2 {
    Object k(Object key);
}
