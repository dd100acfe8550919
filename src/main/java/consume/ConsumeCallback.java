package consume;

/**
 * Told whether an asynchronous call succeeded.
 */
public interface ConsumeCallback {
    void onSuccess(Object result);

    void onFailure(Exception error);
}
