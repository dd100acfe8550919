package options;

import java.util.List;

/**
 * A choice in a settings picker; getAll lists every choice of its kind, in display order.
 */
public interface OptionItem {
    List<?> getAll();
}
