/*
 * Splits a string into lines, accepting \n, \r and \r\n as terminators, none of which appear in
 * the returned lines. hasNext scans ahead from position, caches the line end and terminator
 * length, and sets state; next consumes that cache and moves position past the terminator.
 */
package app.text2;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class LineIterator implements Iterator, KMappedMarker {
   /**
    * 0 means the next line is not yet found, 1 means one is cached, and 2 means iteration is over.
    */
   public int state;
   public int position;
   public int lineEnd;
   /**
    * 2 for \r\n, 1 for a lone \n or \r, and -1 once the text end was reached, which stops
    * iteration after that last line.
    */
   public int terminatorLength;
   public final String text;

   public LineIterator(String text) {
      this.text = text;
   }

   @Override
   public final boolean hasNext() {
      int state = this.state;
      if (state != 0) {
         return state == 1;
      }

      int terminatorLength = this.terminatorLength;
      int nextTerminator = 2;
      // A negative terminator length marks that the last line was already returned
      if (terminatorLength < 0) {
         this.state = 2;
         return false;
      }

      String text = this.text;
      int end = text.length();
      int index = this.position;
      int length = text.length();
      while (true) {
         if (index >= length) {
            nextTerminator = -1;
            break;
         }

         char ch = text.charAt(index);
         if (ch != '\n' && ch != '\r') {
            ++index;
            continue;
         }

         // For "a\r\nb", the scan stops at index 1 and keeps length 2, so next returns "a" and
         // moves position to 3. The following scan reaches the end with -1 and returns "b".
         // Trailing "a\n" yields "a" and then "".
         if (ch != '\r' || index + 1 >= text.length() || text.charAt(index + 1) != '\n') {
            nextTerminator = 1;
         }

         end = index;
         break;
      }

      this.state = 1;
      this.terminatorLength = nextTerminator;
      this.lineEnd = end;
      return true;
   }

   @Override
   public final Object next() {
      if (!this.hasNext()) {
         throw new NoSuchElementException();
      }

      this.state = 0;
      int end = this.lineEnd;
      int start = this.position;
      this.position = this.terminatorLength + end;
      return this.text.subSequence(start, end).toString();
   }

   @Override
   public final void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
}
