/*
 * Lists four refresh states. Ordinals follow declaration order, so IDLE is 0 and REFRESHING is 3.
 */
package refresh;

public enum RefreshState {
    IDLE, PULL_DOWN, RELEASE_REFRESH, REFRESHING
}
