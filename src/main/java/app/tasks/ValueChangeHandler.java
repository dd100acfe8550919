/*
 * Receives a position and, when it is not zero, posts an ActivityRefreshTask of kind 0 to the main
 * thread.
 */
package app.tasks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ValueChangeHandler implements Function1 {
    public final MainThreadHelper repository;
    public final ActivityOwner owner;
    public final String name;

    public ValueChangeHandler(final MainThreadHelper repository, final ActivityOwner owner, final String name) {
        this.repository = repository;
        this.owner = owner;
        this.name = name;
    }

    @Override
    public final Object invoke(final Object p1) {
        // The argument must be a non-null Integer; zero is dropped, and 4 later also triggers a
        // product details query.
        final int position = (int) p1;

        if (position != 0) {
            MainThreadHelper.runOnMainThread(new ActivityRefreshTask(owner, name, position, repository));
        }

        return Unit.INSTANCE;
    }
}
