package callbacks;

import app.resource.SwipeMenuAction;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * The delayed swipe hint of a list, as a Runnable: it runs SwipeMenuAction with the same list and
 * mode (0 opens the first row's swipe menu and closes it again).
 */
public final class HintViewAnimator implements Runnable {
    public final SwipeRecyclerView recyclerView;
    public final int mode;

    public HintViewAnimator(SwipeRecyclerView recyclerView, int mode) {
        this.recyclerView = recyclerView;
        this.mode = mode;
    }

    @Override
    public void run() {
        new SwipeMenuAction(recyclerView, mode).call();
    }
}
