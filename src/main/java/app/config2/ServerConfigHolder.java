/*
 * Holds the lazily created object that ConfigSettings takes before it sends the config request.
 */
package app.config2;

import app.dialog.DialogUtils;
import app.provider.ComponentProvider;

public final class ServerConfigHolder {

    public static final Object lazyConfig;

    static {
        lazyConfig = DialogUtils.createLazy(new ComponentProvider(4));
    }
}
