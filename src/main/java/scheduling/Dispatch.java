package scheduling;

/**
 * What the start-up of the event uploads works on: the event store whose transport contexts
 * still hold events, and the scheduler each of those contexts is scheduled with again.
 */
public final class Dispatch {
    public final Object eventStore;
    public final JobDispatcher scheduler;

    public Dispatch(Object eventStore, JobDispatcher scheduler) {
        this.eventStore = eventStore;
        this.scheduler = scheduler;
    }
}
