package reflection;

/**
 * A delegated property's description (Kotlin's KProperty, t6.e_2): the key its delegate keeps the
 * value under.
 */
public interface PropertyInfo extends t6.e_2 {
}
