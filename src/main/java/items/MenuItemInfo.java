package items;

/**
 * The menu item AppUtil.canHandle, canMerge and canHandleWith are asked about. No subclass of
 * AppUtil reads it, so it has no members.
 */
public interface MenuItemInfo {
}
