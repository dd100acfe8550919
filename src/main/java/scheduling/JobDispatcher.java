package scheduling;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.PersistableBundle;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import transport.TransportContext;

import persistence.EventStore;

/**
 * Schedules the upload of a transport context's stored events as a job of
 * JobInfoSchedulerService. One job per context: a context that already has a pending job is left
 * alone unless the scheduling is forced. Later attempts wait longer (30 s doubled per attempt,
 * at most a day).
 */
public final class JobDispatcher {
    static final String ATTEMPT_NUMBER = "attemptNumber";
    private static final long BASE_DELAY_MILLIS = 30_000L;
    private static final long MAX_DELAY_MILLIS = 24L * 60 * 60 * 1000;

    private final Context context;
    private final EventStore eventStore;
    private final SchedulerSettings settings;

    public JobDispatcher(Context context, EventStore eventStore, SchedulerSettings settings) {
        this.context = context;
        this.eventStore = eventStore;
        this.settings = settings;
    }

    public void schedule(TransportContext transportContext, int attemptNumber, boolean force) {
        JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        int jobId = transportContext.hashCode();
        if (!force) {
            for (JobInfo pending : scheduler.getAllPendingJobs()) {
                if (pending.getId() == jobId) {
                    return;
                }
            }
        }
        long delay = BASE_DELAY_MILLIS << Math.min(Math.max(attemptNumber - 1, 0), 20);
        PersistableBundle extras = new PersistableBundle();
        extras.putInt(ATTEMPT_NUMBER, attemptNumber);
        JobInfo job = new JobInfo.Builder(jobId, new ComponentName(context, JobInfoSchedulerService.class))
                .setMinimumLatency(Math.min(delay, MAX_DELAY_MILLIS))
                .setExtras(extras)
                .build();
        scheduler.schedule(job);
    }
}
