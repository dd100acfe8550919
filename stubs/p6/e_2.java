/* Stand-in for kotlin.reflect.KProperty1 (R8-renamed p6.e_2): the type of the app's delegated-property arrays;
   i6.k_2 and i6.m_2 (real PropertyReference1Impl) are its values. */
package p6;

public interface e_2 {
}
