/*
 * Shows a regex match's groups as a read-only list of strings. Size counts group 0 (the whole
 * match) plus every capturing group, and a group that did not take part reads as "". Lookups with
 * non-String arguments answer at once without reaching the base list.
 */
package app.text2;

import collect.BaseList;

public final class MatchGroups extends BaseList {
   public final MatchResultImpl result;

   public MatchGroups(MatchResultImpl result) {
      super(0);
      this.result = result;
   }

   @Override
   public final int getSize() {
      return this.result.matcher.groupCount() + 1;
   }

   @Override
   public final boolean contains(Object value) {
      if (!(value instanceof String)) {
         return false;
      }

      return super.contains((String)value);
   }

   @Override
   public final Object get(int index) {
      String group = this.result.matcher.group(index);
      // Matcher gives null for an unmatched group; mapping it to "" makes it look the same as a
      // group that matched empty text.
      return group == null ? "" : group;
   }

   @Override
   public final int indexOf(Object value) {
      if (!(value instanceof String)) {
         return -1;
      }

      return super.indexOf((String)value);
   }

   @Override
   public final int lastIndexOf(Object value) {
      if (!(value instanceof String)) {
         return -1;
      }

      return super.lastIndexOf((String)value);
   }
}
