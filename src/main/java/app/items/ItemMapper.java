package app.items;

/**
 * Maps rows of the wcitem table to {@link ItemRow}s (the mapping itself is SwitchLambda mode 13).
 */
public final class ItemMapper {
}
