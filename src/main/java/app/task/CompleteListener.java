/*
 * Callback that is handed a Task through onComplete.
 */
package app.task;

public interface CompleteListener{
    void onComplete(Task task);
}
