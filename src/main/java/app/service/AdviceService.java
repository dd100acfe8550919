package app.service;

import U5.g_2;

import app.feedback.FeedbackSubmitter;

import kotlin.jvm.functions.Function2;

/**
 * Sends the advice screen's feedback; the shared instance is created on first use.
 */
public final class AdviceService {
    public static final Object lazyInstance = new g_2<>(AdviceService::new);

    /**
     * Posts advice with the contact; callback gets (success, message) from the server's reply.
     */
    public void submit(String advice, String contact, Function2 callback) {
        FeedbackSubmitter.submitFeedback(advice, contact, (ok, message) -> callback.invoke(ok, message));
    }
}
