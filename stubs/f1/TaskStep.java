package f1;

/* Stand-in for Fuel's success (0) / failure (1) handler adapter (renamed f1.TaskStep): see f1.i_2. */
public class TaskStep extends i_2 {

   public TaskStep(int kind, h6.ResponseCallback handler) {
      super(kind, handler);
   }
}
