package w1;

/* Stand-in for com.google.android.datatransport.runtime.scheduling.persistence.SchemaManager (R8-renamed w1.k_2): only
 * the type the event store is built with; the app calls none of its members. */
public abstract class k_2 {
}
