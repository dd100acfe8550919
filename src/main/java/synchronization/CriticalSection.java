package synchronization;

/**
 * Marks work that runs under its owner's lock, one caller at a time.
 */
public interface CriticalSection {
}
