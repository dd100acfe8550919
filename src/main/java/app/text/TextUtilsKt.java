/*
 * Holds two fixed string tables and two text helpers. removeWhitespace runs its input through
 * o_2.y once for every entry of WHITESPACE_CHARS, while trim hands the text to g_2.N. Neither
 * helper reads PUNCTUATION_SET.
 */
package app.text;

import app.util2.SetHelper;

import i6.Intrinsics;

import java.util.Set;

import app.text2.g_2;
import app.text2.o_2;

public abstract class TextUtilsKt {

    /**
     * removeWhitespace uses these four entries in array order, starting with the ASCII space.
     */
    public static final String[] WHITESPACE_CHARS = {
            " ", "\u3000", "\r", "\n"
    };

    /**
     * SetHelper.setOf builds this set from the array literal, so a string repeated in the literal
     * would be counted once.
     */
    public static final Set PUNCTUATION_SET = SetHelper.setOf(new String[]{
            ",", "、", "，", ".", "。", "・",
            "!", "！", "?", "？", ";", "；", ":", "：",
            "'", "\"", "’", "”", "“", "‘",
            "\\", "¥", "#", "$", "%", "&", "~", "^", "|", "_", "=", "-", "+", "*", "/",
            "…", "ー", "(", ")", "[", "]", "{", "}", "《", "》", "<", ">",
            "（", "）", "「", "」", "『", "』"
    });

    /**
     * 去除字符串中的所有 WHITESPACE_CHARS 字符（比普通 trim 更彻底）
     */
    public static final String removeWhitespace(String text) {
        Intrinsics.g(text, "<this>");
        String result = text;
        for (String ch : WHITESPACE_CHARS) {
            // Each call takes the previous call's result and passes an empty third argument. With
            // four entries there are four chained calls, even for empty input.
            result = o_2.y(result, ch, "");
        }
        return result;
    }

    /**
     * 标准 trim
     */
    public static final String trim(String text) {
        Intrinsics.g(text, "<this>");
        // The toString call makes the result a String even when g_2.N returns some other
        // CharSequence.
        return g_2.N(text).toString();
    }
}
