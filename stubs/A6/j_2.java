package A6;

/* Stand-in for an R8-merged Runnable of the Play Billing client (R8-renamed A6.j_2): run() hands on to the target when it is itself a Runnable. */
public final class j_2 implements Runnable {

   public final int kind;
   public final Object target;

   public j_2(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public void run() {
      if (target instanceof Runnable) {
         ((Runnable) target).run();
      }
   }
}
