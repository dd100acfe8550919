package f1;

/* Stand-in for Fuel's failure callback of a submitted request (renamed f1.TaskCompletion): see f1.k_2. */
public class TaskCompletion extends k_2 {

   public TaskCompletion(i1.TaskExecutorHost request, TaskStep failureStep, int kind) {
      super(request, failureStep, kind);
   }
}
