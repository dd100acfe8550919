/* Stand-in for kotlin.jvm.internal.PackageReference (R8-renamed i6.l_2): wraps the real PackageReference. */
package i6;

import kotlin.jvm.internal.PackageReference;

public final class l_2 extends p6.c_2 {
    public l_2(Class<?> jClass, String moduleName) {
        super(new PackageReference(jClass, moduleName));
    }
}
