package items;

/**
 * The state of a menu item that AppUtil's merge and attach steps hand between items. No
 * subclass of AppUtil reads it, so it has no members.
 */
public interface ItemData {
}
