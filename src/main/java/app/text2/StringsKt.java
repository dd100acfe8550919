/*
 * Provides string helpers built on String methods. regionMatches sends the comparison to the
 * case-sensitive or case-insensitive String.regionMatches according to ignoreCase. replace copies
 * text into one StringBuilder, writing newValue in place of each non-overlapping occurrence of
 * oldValue from left to right, and returns the original instance when nothing matches.
 */
package app.text2;

public abstract class StringsKt extends StringsKtBase {
   public static final boolean regionMatches(int thisOffset, int otherOffset, int length, String receiver, String other, boolean ignoreCase) {
      if (!ignoreCase) {
         return receiver.regionMatches(thisOffset, other, otherOffset, length);
      }

      return receiver.regionMatches(ignoreCase, thisOffset, other, otherOffset, length);
   }

   public static String replace(String receiver, String oldValue, String newValue) {
      int index = StringUtils.indexOf(receiver, oldValue, 0, false);
      if (index < 0) {
         return receiver;
      }

      int oldLength = oldValue.length();
      // An empty oldValue still has to advance by one character
      int step = 1;
      if (oldLength >= 1) {
         step = oldLength;
      }

      // The capacity assumes one replacement; a negative sum means int overflow and ends in
      // OutOfMemoryError.
      int remaining = receiver.length() - oldLength;
      int capacity = newValue.length() + remaining;
      if (capacity < 0) {
         throw new OutOfMemoryError();
      }

      StringBuilder builder = new StringBuilder(capacity);
      int start = 0;

      // For replace("aXbX", "X", "-"), index 1 appends "a-", the search from 2 finds 3 and appends
      // "b-", and the search from 4 fails, leaving "a-b-". An empty oldValue puts newValue before
      // every character and at the end.
      do {
         builder = builder.append(receiver, start, index).append(newValue);
         start = index + oldLength;
         // An empty oldValue matches at the string end too, so this stop ends the loop after that
         // last insertion.
         if (index >= receiver.length()) {
            break;
         }

         index = StringUtils.indexOf(receiver, oldValue, index + step, false);
      } while(index > 0);

      return builder.append(receiver, start, receiver.length()).toString();
   }
}
