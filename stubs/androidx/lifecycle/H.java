/* Stand-in for androidx.lifecycle.ViewModelStoreOwner (R8-renamed androidx.lifecycle.H): the app
 * only casts to it. */
package androidx.lifecycle;

public interface H {
}
