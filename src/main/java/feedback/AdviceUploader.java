package feedback;

import app.feedback.FeedbackSubmitter;

import kotlin.jvm.functions.Function2;

/**
 * The feedback screens' sender: the text and contact go to the app's server as one feedback entry
 * (FeedbackSubmitter.submitFeedback); callback gets (success, message).
 */
public final class AdviceUploader {
    public static final Object sharedLazy = new U5.g_2<AdviceUploader>(AdviceUploader::new);

    public static void submit(String text, String contact, final Function2 callback) {
        FeedbackSubmitter.submitFeedback(text, contact, new l6.p_2() {
            @Override
            public Object h(Object success, Object message) {
                return callback.invoke(success, message);
            }
        });
    }
}
