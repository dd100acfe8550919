/* Stand-in for kotlin.coroutines.Continuation (R8-renamed c6.d_2): only its context is used. */
package c6;

public interface d_2 {
    Y5.i_2 getContext();
}
