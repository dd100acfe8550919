package env;

/**
 * Told whether an asynchronous call succeeded.
 */
public interface EnvReadyCallback {
    void onSuccess(Object result);

    void onFailure(Exception error);
}
