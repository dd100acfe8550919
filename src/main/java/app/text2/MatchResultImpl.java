/*
 * Pairs a regex Matcher with the string it searched, plus a groups list field that starts out
 * null.
 */
package app.text2;

import java.util.regex.Matcher;

public final class MatchResultImpl {
   public MatchGroups groups;
   public final Matcher matcher;
   public final String input;

   public MatchResultImpl(Matcher matcher, String input) {
      this.matcher = matcher;
      this.input = input;
   }
}
