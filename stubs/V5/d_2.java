package V5;

/* Stand-in for kotlin.collections.AbstractCollection (R8-renamed V5.d_2): a read-only collection base. */
public abstract class d_2<E> extends java.util.AbstractCollection<E> {
}
