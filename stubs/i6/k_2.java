/* Stand-in for kotlin.jvm.internal.PropertyReference1Impl (R8-renamed i6.k_2, owner given as a Class): the real
   PropertyReference1Impl, seen by the app as a property (p6.e_2). */
package i6;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class k_2 extends PropertyReference1Impl implements p6.e_2 {
    public k_2(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
