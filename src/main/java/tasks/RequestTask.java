package tasks;

import app.media.AudioUtils;

/**
 * The work of one submitted request (kind 1, made by AudioUtils.enqueueRequest): runs the request
 * on the executor's thread, turns the answer into a value with the deserializer, and hands the
 * value to the success handler or the error to the failure handler. Nothing is thrown out of run.
 */
public final class RequestTask implements Runnable {
    public final i1.f request;
    public final f1.h_2 deserializer;
    public final f1.i_2 successHandler;
    public final f1.i_2 failureHandler;
    public final int kind;

    public RequestTask(i1.f request, f1.h_2 deserializer, f1.i_2 successHandler, f1.i_2 failureHandler, int kind) {
        this.request = request;
        this.deserializer = deserializer;
        this.successHandler = successHandler;
        this.failureHandler = failureHandler;
        this.kind = kind;
    }

    @Override
    public final void run() {
        Y5.h_2 outcome = AudioUtils.executeRequest(this.request, this.deserializer);
        Object response = outcome.b;
        Object result = outcome.c;
        if (result instanceof l1.b_2) {
            this.successHandler.f(this.request, response, ((l1.b_2) result).a);
        } else {
            this.failureHandler.f(this.request, response, ((l1.a_2) result).a);
        }
    }
}
