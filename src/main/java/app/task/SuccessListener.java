/*
 * Callback that receives a result object through onSuccess.
 */
package app.task;

public interface SuccessListener{
    void onSuccess(Object obj);
}
