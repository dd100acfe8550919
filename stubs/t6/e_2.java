package t6;

/* Stand-in for kotlin.reflect.KProperty (second R8 copy, t6.e_2): a marker for the property key of a delegated property. */
public interface e_2 {
}
