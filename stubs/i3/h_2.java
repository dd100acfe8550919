package i3;

/* Stand-in for javax.inject.Provider as R8 renamed it (i3.h_2): get() provides the value. */
public interface h_2 {

   Object get();
}
