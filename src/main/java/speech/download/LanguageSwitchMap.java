/*
 * Maps each Language ordinal to a switch case number: zh_cn gets 1, and every other language stays
 * 0. The catch lets class setup finish if zh_cn is absent at runtime.
 */
package speech.download;

import app.locale.Language;

public abstract class LanguageSwitchMap {
    public static final int[] $SwitchMap$speechlang$SpeechLanguage;

    static {
        int[] iArr = new int[Language.values().length];
        try {
            iArr[Language.zh_cn.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$speechlang$SpeechLanguage = iArr;
    }
}
