package runnable;

import ratedialog.RatePromptRunnable;

/**
 * Posted by the reminder check: hands the user's answer on to the rate prompt.
 */
public final class PostResultRunnable implements Runnable {
    public final Object task;
    public final Boolean result;

    public PostResultRunnable(Object task, Boolean result) {
        this.task = task;
        this.result = result;
    }

    @Override
    public final void run() {
        new RatePromptRunnable(this).invoke();
    }
}
