package q1;

/* Stand-in for datatransport's dagger provider (R8-renamed q1.e_2): get() provides the value. */
public interface e_2 {

   Object get();
}
