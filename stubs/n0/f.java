package n0;

/* Stand-in for an R8-renamed library record sorted by its int b (R8-renamed n0.f): only b is read. */
public class f {

   public int b;
}
