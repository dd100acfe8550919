package cancel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * What the message dialog runs once it is dismissed (its dismiss handler invokes it).
 */
public interface DialogCancelCallback extends Function0<Unit> {
}
