/* Stand-in for kotlin.reflect.KDeclarationContainer (R8-renamed p6.c_2): wraps the real container (a KClass or a
   package reference) that i6.r_2 and i6.l_2 hand it. */
package p6;

import kotlin.reflect.KDeclarationContainer;

public class c_2 {
    public final KDeclarationContainer container;

    public c_2(KDeclarationContainer container) {
        this.container = container;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof c_2 && container.equals(((c_2) other).container);
    }

    @Override
    public int hashCode() {
        return container.hashCode();
    }

    @Override
    public String toString() {
        return container.toString();
    }
}
