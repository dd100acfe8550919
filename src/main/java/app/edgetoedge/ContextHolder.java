/*
 * Holds an application Context field beside a static value built through DialogUtils.lazyOf.
 */
package app.edgetoedge;

import android.content.Context;

import app.dialogs.DialogUtils;
import app.factory.ManagerFactory;

public final class ContextHolder {
    public static final Object contextLazy = DialogUtils.lazyOf(new ManagerFactory(18));

    public Context appContext;
}
