/* Stand-in for kotlin.jvm.internal.Lambda (R8-renamed i6.j_2): the real Lambda with the app's constructor. */
package i6;

import kotlin.jvm.internal.Lambda;

public abstract class j_2<R> extends Lambda<R> {
    public j_2(int arity) {
        super(arity);
    }
}
