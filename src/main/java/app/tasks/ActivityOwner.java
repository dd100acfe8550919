package app.tasks;

/**
 * The screen a purchase result goes back to (the member screen): ActivityRefreshTask hands it the
 * result on the main thread.
 */
public interface ActivityOwner {
}
