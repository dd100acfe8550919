package p;

/* Stand-in for androidx.constraintlayout.core.SolverVariable (R8-renamed p.f): b is its id, h its nine strengths. */
public class f {

   public int b = -1;
   public final float[] h = new float[9];

   @Override
   public String toString() {
      return "" + b;
   }
}
