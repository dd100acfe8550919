package pooled;

/**
 * An object that can be handed back to an ObjectPool for reuse.
 */
public interface PooledItem {
}
