/*
 * Pairs a public, mutable rows list with a static value that DialogUtils.createLazy builds once,
 * at class load, from a ManagerFactory.
 */
package app.model2;

import app.factory.ManagerFactory;
import ui.DialogUtils;

import java.util.List;

public final class RowSet {
    public static final Object sharedValue = DialogUtils.createLazy(new ManagerFactory(29));
    public List rows;
}
