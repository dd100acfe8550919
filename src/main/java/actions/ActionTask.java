package actions;

/**
 * A shared task object picked by kind: Preconditions keeps kind 1, AppUtils.postActionTask posts
 * kind 3 to the main thread. Neither kind's work is named anywhere by the app (nothing reads
 * Preconditions' instance and nothing calls postActionTask), so running one does nothing.
 */
public final class ActionTask implements Runnable {
    public final int kind;

    public ActionTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
