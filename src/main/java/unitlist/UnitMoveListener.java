/*
 * Keeps a reference to its UnitListFragment and declares no move-handling code itself.
 */
package unitlist;

import ui.swipe.ItemMoveHandler;

public final class UnitMoveListener implements ItemMoveHandler {
    public final UnitListFragment fragment;

    public UnitMoveListener(UnitListFragment unitListFragment) {
        this.fragment = unitListFragment;
    }
}
