/*
 * Exposes one static object that DialogUtils.createLazy builds around ServiceFactory(6).
 */
package app.cloud.sync;

import app.db.ServiceFactory;
import app.util2.CommonHelpers;

public final class DefaultsHolder
{
    public static final Object instance = app.dialog.DialogUtils.createLazy(new ServiceFactory(6));
}
