/* Stand-in for kotlin.jvm.internal.PropertyReference1Impl (R8-renamed i6.m_2, owner given as a declaration
   container): the real PropertyReference1Impl, seen by the app as a property (p6.e_2). */
package i6;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class m_2 extends PropertyReference1Impl implements p6.e_2 {
    public m_2(p6.c_2 owner, String name, String signature) {
        super(owner.container, name, signature);
    }
}
