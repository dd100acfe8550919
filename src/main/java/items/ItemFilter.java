package items;

/**
 * What AppUtil.canHandle checks a menu item against. No subclass of AppUtil reads it, so it has
 * no members.
 */
public interface ItemFilter {
}
