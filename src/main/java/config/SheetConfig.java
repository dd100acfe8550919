package config;

import java.util.List;

/**
 * What an action sheet lists: its items, in display order.
 */
public class SheetConfig {
    public List items;
}
