/*
 * Groups a title with a list of OneSybeDex entries and finds which entry matches the pinyin stored
 * for the title in the myCurPy table. findPyIndex trims the title, converts it with
 * AppUtils.toSafeUrl, queries for one row and compares that row's pinyin with each entry's py.
 */
package sybedex;

import com.ou.android.network.AppHelper;
import kotlin.jvm.internal.Intrinsics;
import app.pinyin.CharPinyin;
import app.pinyin.DatabaseProvider;
import app.print.AppUtils;
import app.text.TextUtilsKt;
import app.ui.CursorMapperLambda;

import java.util.List;

public final class OneEntryExp {
    public Integer idxx;
    public String title;
    public List<OneSybeDex> pyExps;
    public final int findPyIndex() {
        String title = this.title;
        // A null title, a null converted key, no matching row or a row without pinyin all return
        // 0.
        if(title ==null){
            return 0;
        }

        DatabaseProvider database = (DatabaseProvider) ((lazy.LazyValue) DatabaseProvider.lazy).getValue();

        String trim = TextUtilsKt.trim(title);

        CharPinyin oneTb = null;
        final String s = AppUtils.toSafeUrl(trim);
        if (s != null) {
            // The WHERE clause takes text from its third character to the end: a row whose text is
            // "abXY" matches when s is "XY".
            oneTb = (CharPinyin) AppHelper.Companion.queryOne(database,
                    "SELECT * FROM myCurPy\nWHERE SUBSTR(text, 2 + 1, \n       LENGTH(text) - 2) = ?",
                    new String[]{s},
                    new CursorMapperLambda(database, 10));
        }


        if (oneTb == null) {
           return 0;
        }
        String chPy = oneTb.pinyin;

        if(null ==chPy){
            return 0;
        }
        List<OneSybeDex> runs = pyExps;
        int index=0;
        // Returns the position of the first entry whose py equals the row's pinyin, compared
        // null-safely; -1 means a row was found but no entry matched.
        for (OneSybeDex run : runs) {
            String py = run.py;
            if(Intrinsics.areEqual(py, chPy)){
                return index;
            }
            index++;
        }
        return -1;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OneEntryExp)) return false;

        OneEntryExp that = (OneEntryExp) other;

        // Fields are compared null-safely with Intrinsics.areEqual, so two entries with null
        // titles can still be equal.
        if (!Intrinsics.areEqual(idxx, that.idxx)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, that.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(pyExps,that.pyExps)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the same three fields as equals with multiplier 31, so equal entries hash
        // alike.
        int result = idxx != null ? idxx.hashCode() : 0;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + pyExps.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "OneEntryExp(" +
                "idxx=" + idxx +
                ", title=" + title +
                ", pyExps=" + pyExps +
                ')';
    }
}
