/* Stand-in for kotlin.jvm.internal.Reflection (R8-renamed i6.r_2): a is its ReflectionFactory, a(Class) hands on
   to Reflection.getOrCreateKotlinClass. */
package i6;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ReflectionFactory;

public final class r_2 {
    public static final ReflectionFactory a = new ReflectionFactory();

    private r_2() {
    }

    public static p6.c_2 a(Class<?> jClass) {
        return new p6.c_2(Reflection.getOrCreateKotlinClass(jClass));
    }
}
