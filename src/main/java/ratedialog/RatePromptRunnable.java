/*
 * Delivers a finished ReminderCheckTask result, which is read from the PostResultRunnable holder.
 * When the owner activity's application is a TEApplication, it first calls initAndMigrate, then
 * passes the stored Boolean to the owner's handleResult. proceed simply calls invoke.
 */
package ratedialog;

import com.ou.wc.app.ate.TEApplication;

import runnable.PostResultRunnable;

import kotlin.jvm.functions.Function0;

public final class RatePromptRunnable implements Function0 {
    public final PostResultRunnable holder;

    public RatePromptRunnable(PostResultRunnable holder) {
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        PostResultRunnable current = this.holder;
        boolean isTeApplication = ((ReminderCheckTask)current.task).owner.getApplication() instanceof TEApplication;
        ReminderCheckTask task = (ReminderCheckTask)current.task;
        if (isTeApplication) {
            ((TEApplication)task.owner.getApplication()).initAndMigrate();
        }

        task.owner.handleResult((Boolean)current.result);
        return null;
    }

    public final void proceed() {
        invoke();
    }
}
