/*
 * Holds the character lists used to normalise text. stripWhitespace removes each WHITESPACE entry
 * in turn (ASCII space, ideographic space, CR, LF), and trimText hands trimming to StringUtils and
 * returns a String.
 */
package app.constants;

import androidx.activity.result.b_2;

import java.util.Set;

import app.text.StringReplacer;
import app.text2.StringUtils;

public abstract class TextCleaner {
  public static final String[] WHITESPACE;
  public static final Set PUNCTUATION;

  static {
    WHITESPACE = new String[]{" ", "\u3000", "\r", "\n"};
    PUNCTUATION = b_2.R(new String[]{",", "\u3001", "\uFF0C", ".", "\u3002", "\u30FB", "!", "\uFF01", "?", "\uFF1F", ";", "\uFF1B", ":", "\uFF1A", "\'", "\"", "\u2019", "\u201D", "\u201C", "\u2018", "\\", "\u00A5", "#", "$", "%", "&", "~", "^", "|", "_", "=", "-", "+", "*", "/", "\u2026", "\u30FC", "(", ")", "[", "]", "{", "}", "\u300A", "\u300B", "<", ">", "\uFF08", "\uFF09", "\u300C", "\u300D", "\u300E", "\u300F"});
  }

  public static final String stripWhitespace(String string) {
    for (String target : TextCleaner.WHITESPACE) {
      // Every occurrence is replaced with nothing, and tabs are not in the list, so "a b\nc"
      // becomes "abc" while "a\tb" is unchanged.
      string = StringReplacer.replace(string, target, "");
    }
    return string;
  }

  public static final String trimText(String string) {
    return StringUtils.trim(string).toString();
  }
}
