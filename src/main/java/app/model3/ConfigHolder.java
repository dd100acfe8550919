/*
 * Holds mutable groups, values and pending lists and a settings Book, plus a shared default
 * created lazily via DialogUtils.lazy from ComponentProvider(2).
 */
package app.model3;

import app.common.DialogUtils;
import app.provider.ComponentProvider;

import dictionary.Book;

import java.util.ArrayList;

public final class ConfigHolder {
    public ArrayList groups;
    public Book settings;
    public ArrayList values;
    public ArrayList pending;

    public static final Object defaultValue = DialogUtils.lazy(new ComponentProvider(2));
}
