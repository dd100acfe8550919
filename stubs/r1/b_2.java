package r1;

/* Stand-in for dagger.internal.Factory (R8-renamed r1.b_2): get() provides the value. */
public interface b_2 {

   Object get();
}
