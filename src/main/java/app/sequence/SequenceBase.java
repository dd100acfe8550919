/*
 * An empty abstract layer, so subclasses gain only what AppUtils provides.
 */
package app.sequence;

import app.print.AppUtils;

public abstract class SequenceBase extends AppUtils {
}
