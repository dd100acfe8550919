package q6;

/* Stand-in for kotlinx.coroutines.flow.MutableStateFlow (R8-renamed q6.i_2): i(value) sets the value; a() reads it. */
public class i_2 {

   private volatile Object value;

   public i_2(Object initial) {
      this.value = initial;
   }

   public void i(Object newValue) {
      this.value = newValue;
   }

   public Object a() {
      return value;
   }
}
