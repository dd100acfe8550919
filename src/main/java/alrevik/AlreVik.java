/*
 * Callback for an asynchronous operation's failure exception or its success result.
 */
package alrevik;

public interface AlreVik {
    void onFailure(Exception e);

    void onSuccess(Object result);
}
