/*
 * Owns a new TaskImpl and forwards a result or an exception to it.
 */
package app.task;

import taskcore.TaskImpl;

public final class TaskSource{
    public final TaskImpl task;

    public TaskSource(){
        task=new TaskImpl();
    }

    public final void setException(Exception exc){
        task.setException(exc);
    }

    public final void setResult(Object obj){
        task.setResult(obj);
    }
}
