package b6;

import java.util.AbstractList;

/* Stand-in for kotlin.enums.EnumEntries (R8-renamed b6.a_2): the read-only list of an enum's constants in declaration order. */
public class a_2<E> extends AbstractList<E> implements enums.EnumEntryList<E> {

   private final E[] entries;

   public a_2(E[] entries) {
      this.entries = entries.clone();
   }

   @Override
   public E get(int index) {
      return entries[index];
   }

   @Override
   public int size() {
      return entries.length;
   }
}
