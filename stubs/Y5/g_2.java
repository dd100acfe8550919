/* Stand-in for kotlin.coroutines.CoroutineContext.Element (R8-renamed Y5.g_2): a context element with its key.
   The app also reads lazily made singletons through this name with a() (the value, as kotlin.Lazy.getValue). */
package Y5;

public interface g_2 extends i_2 {
    Object getKey();

    Object a();
}
