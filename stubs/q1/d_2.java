package q1;

/* Stand-in for com.google.android.datatransport.runtime.backends.CreationContextFactory (R8-renamed q1.d_2): only the
 * type the backend registry is built with; the app calls none of its members. */
public abstract class d_2 {
}
