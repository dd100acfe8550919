package F5;

/* Stand-in for kotlin.NoWhenBranchMatchedException as R8 merged it (R8-renamed F5.a_2): thrown when no branch matches; kind is R8's class tag. */
public class a_2 extends RuntimeException {

   public final int kind;

   public a_2(int kind) {
      super("No branch matched");
      this.kind = kind;
   }
}
