/*
 * Implements the one-argument callback l_2 as a single class. The kind given at construction picks
 * one branch of the switch in i. Most kinds map a Cursor row to a string, a set or a model object,
 * and several of these read numbered "wcitemN" columns through AppUtil. Other kinds read from a
 * Pair, a OneSybeDex, a SoundType or a navigation builder. The remaining kinds only cast their
 * argument and return Unit. Kind 24 creates a second instance with kind 25 and calls it to fill in
 * the values it copies into the builder.
 */
package app.ui;

import U5.Pair;
import kotlin.Unit;

import a0.B_2;
import a0.D_2;
import a0.d_2;

import android.database.Cursor;

import database.DatabaseProvider;
import app.db.LocalDatabase;
import app.db.MyFavorite;
import app.db2.DbLearn;
import app.db2.DbPiece;
import app.db2.DbPlan;
import app.db2.DbConfig;
import app.pinyin.CharPinyin;
import app.study.DisplayMode;
import app.study.SoundType;

import com.ou.android.network.AppUtil;

import dictionary.EntryDao;
import dictionary.LessonDao;

import h6.l_2;

import i6.Intrinsics;

import sybedex.OneEntryExp;
import sybedex.OneSybeDex;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public final class CursorMapperLambda implements l_2 {

    /**
     * Picks the switch branch in i. Any value not matched by a case, including a negative one,
     * goes to the default branch, which expects an Integer argument.
     */
    public final int kind;

    /**
     * The DatabaseProvider argument is not stored, so this constructor keeps only kind, the same
     * as the one-argument constructor.
     */
    public CursorMapperLambda(DatabaseProvider databaseProvider, int kind) {
        this.kind = kind;
    }

    public CursorMapperLambda(int kind) {
        this.kind = kind;
    }

    /**
     * Each case casts obj to the type it expects, so passing a different type for the kind throws
     * ClassCastException.
     */
    @Override
    public final Object i(Object obj) {
        // Returned by the string cases when the value read comes back null, so those cases give a
        // non-null String.
        String empty = "";
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            // Kinds 0, 28 and the default only call getClass on the Integer argument, which throws
            // NullPointerException for null, and then return Unit.
            case 0:
                ((Integer) obj).getClass();
                return unit;

            // Collects wcitem4 to wcitem8 in column order into a LinkedHashSet, so repeated values
            // appear once. For example, the values "a", "", "b", "a" and null give the set {"a",
            // "b"}.
            case 1:
                {
                    Cursor cursor = (Cursor) obj;
                    Intrinsics.g(cursor, "c");
                    Set set = new LinkedHashSet<>();
                    // 只收集非空的 wcitem4..wcitem8
                    String item4 = AppUtil.getDecodedString(cursor, "wcitem4");
                    if (item4 != null) {
                        // An empty value is turned into null here so that the next check skips it
                        // just like a missing value.
                        if (item4.length() <= 0) {
                            item4 = null;
                        }
                        if (item4 != null) {
                            set.add(item4);
                        }
                    }
                    String item5 = AppUtil.getDecodedString(cursor, "wcitem5");
                    if (item5 != null) {
                        if (item5.length() <= 0) {
                            item5 = null;
                        }
                        if (item5 != null) {
                            set.add(item5);
                        }
                    }
                    String item6 = AppUtil.getDecodedString(cursor, "wcitem6");
                    if (item6 != null) {
                        if (item6.length() <= 0) {
                            item6 = null;
                        }
                        if (item6 != null) {
                            set.add(item6);
                        }
                    }
                    String item7 = AppUtil.getDecodedString(cursor, "wcitem7");
                    if (item7 != null) {
                        if (item7.length() <= 0) {
                            item7 = null;
                        }
                        if (item7 != null) {
                            set.add(item7);
                        }
                    }
                    String item8 = AppUtil.getDecodedString(cursor, "wcitem8");
                    if (item8 != null) {
                        if (item8.length() <= 0) {
                            item8 = null;
                        }
                        if (item8 != null) {
                            set.add(item8);
                        }
                    }
                    // The set is empty when all five columns are null or empty.
                    return set;
                }

            // Kinds 2, 3 and 4 do the same thing: they return wcitem1, or the empty string when
            // the value read is null.
            case 2:
                {
                    Cursor cursor = (Cursor) obj;
                    Intrinsics.g(cursor, "it");
                    String title = AppUtil.getDecodedString(cursor, "wcitem1");
                    return title != null ? title : empty;
                }

            case 3:
                {
                    Cursor cursor = (Cursor) obj;
                    Intrinsics.g(cursor, "it");
                    String title = AppUtil.getDecodedString(cursor, "wcitem1");
                    return title != null ? title : empty;
                }

            case 4:
                {
                    Cursor cursor = (Cursor) obj;
                    Intrinsics.g(cursor, "it");
                    String title = AppUtil.getDecodedString(cursor, "wcitem1");
                    return title != null ? title : empty;
                }

            // Kinds 5, 6 and 7 all hand the same cursor to EntryDao.readEntry and return its
            // result unchanged.
            case 5:
                {
                    Cursor cursor = (Cursor) obj;
                    Intrinsics.g(cursor, "it");
                    return EntryDao.readEntry(cursor);
                }

            case 6:
                {
                    Cursor cursor = (Cursor) obj;
                    Intrinsics.g(cursor, "it");
                    return EntryDao.readEntry(cursor);
                }

            case 7:
                {
                    Cursor cursor = (Cursor) obj;
                    Intrinsics.g(cursor, "it");
                    return EntryDao.readEntry(cursor);
                }

            case 8:
                {
                    Cursor cursor = (Cursor) obj;
                    Intrinsics.g(cursor, "it");
                    return LessonDao.readLesson(cursor);
                }

            case 9:
                {
                    Cursor cursor = (Cursor) obj;
                    Intrinsics.g(cursor, "it");
                    // The list is declared as an ArrayList, so the add calls in the loop below
                    // append to it in place.
                    ArrayList list = V5.i_2.s1(V5.r_2.a);
                    OneEntryExp entry = new OneEntryExp();
                    // The fields are cleared first and then filled from wcitem0 and wcitem1.
                    entry.idxx = null;
                    entry.title = null;
                    entry.pyExps = list;
                    entry.idxx = AppUtil.getInt(cursor, "wcitem0");
                    entry.title = AppUtil.getDecodedString(cursor, "wcitem1");

                    // 每条记录最多有三组读音解释，分别存放在不同的列段
                    for (Number number : (List<Number>) V5.h_2.a0(new Integer[]{1, 2, 3})) {
                        // Groups 1, 2 and 3 read blocks of eight columns that start at wcitem2,
                        // wcitem10 and wcitem18. For example, group 2 reads wcitem10 for pinyin
                        // through wcitem17 for the segmented sentence.
                        int group = number.intValue();
                        String py = AppUtil.getDecodedString(cursor,
                                group != 1 ? group != 2 ? group != 3 ? "" : "wcitem18" : "wcitem10" : "wcitem2");
                        // A group whose pinyin column is null or empty is skipped, so pyExps holds
                        // zero to three items in group order. For example, if only wcitem2 and
                        // wcitem18 are filled, the list holds groups 1 and 3.
                        if (py != null && py.length() != 0) {
                            List pyExps = entry.pyExps;
                            // Each item gets a new random UUID, so reading the same row twice
                            // gives items with different ids.
                            UUID uuid = UUID.randomUUID();
                            Intrinsics.g(uuid, "id");
                            OneSybeDex exp = new OneSybeDex();
                            exp.id = uuid;
                            exp.title = null;
                            exp.py = null;
                            exp.word = null;
                            exp.wordPy = null;
                            exp.sentence = null;
                            exp.sentencePy = null;
                            exp.wordEn = null;
                            exp.sentenceEn = null;
                            exp.sentenceSeg = null;
                            // Every item repeats the entry title taken from wcitem1.
                            exp.title = AppUtil.getDecodedString(cursor, "wcitem1");
                            exp.py = group != 1
                                    ? group != 2
                                    ? group != 3 ? null : AppUtil.getDecodedString(cursor, "wcitem18")
                                    : AppUtil.getDecodedString(cursor, "wcitem10")
                                    : AppUtil.getDecodedString(cursor, "wcitem2");
                            // Word, sentence, English and segmentation fields are read with
                            // getDecryptedString, while pinyin fields use getDecodedString. Keep
                            // this split if columns are moved.
                            exp.word = group != 1
                                    ? group != 2
                                    ? group != 3 ? null : AppUtil.getDecryptedString(cursor, "wcitem19")
                                    : AppUtil.getDecryptedString(cursor, "wcitem11")
                                    : AppUtil.getDecryptedString(cursor, "wcitem3");
                            exp.wordPy = group != 1
                                    ? group != 2
                                    ? group != 3 ? null : AppUtil.getDecodedString(cursor, "wcitem20")
                                    : AppUtil.getDecodedString(cursor, "wcitem12")
                                    : AppUtil.getDecodedString(cursor, "wcitem4");
                            exp.sentence = group != 1
                                    ? group != 2
                                    ? group != 3 ? null : AppUtil.getDecryptedString(cursor, "wcitem21")
                                    : AppUtil.getDecryptedString(cursor, "wcitem13")
                                    : AppUtil.getDecryptedString(cursor, "wcitem5");
                            exp.sentencePy = group != 1
                                    ? group != 2
                                    ? group != 3 ? null : AppUtil.getDecodedString(cursor, "wcitem22")
                                    : AppUtil.getDecodedString(cursor, "wcitem14")
                                    : AppUtil.getDecodedString(cursor, "wcitem6");
                            exp.wordEn = group != 1
                                    ? group != 2
                                    ? group != 3 ? null : AppUtil.getDecryptedString(cursor, "wcitem23")
                                    : AppUtil.getDecryptedString(cursor, "wcitem15")
                                    : AppUtil.getDecryptedString(cursor, "wcitem7");
                            exp.sentenceEn = group != 1
                                    ? group != 2
                                    ? group != 3 ? null : AppUtil.getDecryptedString(cursor, "wcitem24")
                                    : AppUtil.getDecryptedString(cursor, "wcitem16")
                                    : AppUtil.getDecryptedString(cursor, "wcitem8");
                            exp.sentenceSeg = group != 1
                                    ? group != 2
                                    ? group != 3 ? null : AppUtil.getDecryptedString(cursor, "wcitem25")
                                    : AppUtil.getDecryptedString(cursor, "wcitem17")
                                    : AppUtil.getDecryptedString(cursor, "wcitem9");
                            pyExps.add(exp);
                        }
                    }

                    // The entry is returned even when no group passed the check, in which case
                    // pyExps is empty.
                    return entry;
                }

            case 10:
                {
                    Cursor cursor = (Cursor) obj;
                    Intrinsics.g(cursor, "it");
                    // Reads the plain "text" and "py" columns, not the wc-prefixed names used by
                    // the other kinds.
                    String text = AppUtil.getDecodedString(cursor, "text");
                    String py = AppUtil.getDecodedString(cursor, "py");
                    CharPinyin charPinyin = new CharPinyin();
                    charPinyin.text = text;
                    charPinyin.pinyin = py;
                    return charPinyin;
                }

            case 11:
                {
                    Cursor cursor = (Cursor) obj;
                    Intrinsics.g(cursor, "it");
                    // Kinds 11 and 13 delegate to LocalDatabase.readLesson and
                    // LocalDatabase.readMemo respectively.
                    return LocalDatabase.readLesson(cursor);
                }

            case 12:
                {
                    Cursor cursor = (Cursor) obj;
                    Intrinsics.g(cursor, "it");
                    MyFavorite favorite = new MyFavorite();
                    favorite.text = null;
                    favorite.level = null;
                    favorite.text = AppUtil.getDecodedString(cursor, "text");
                    // The level comes from AppUtil.getInt, while the text comes from
                    // getDecodedString.
                    favorite.level = AppUtil.getInt(cursor, "level");
                    return favorite;
                }

            case 13:
                {
                    Cursor cursor = (Cursor) obj;
                    Intrinsics.g(cursor, "it");
                    return LocalDatabase.readMemo(cursor);
                }

            case 14:
                {
                    // Kinds 14 and 15 return the first or the second component of the Pair. A
                    // component that is not a CharSequence throws ClassCastException.
                    Pair pair = (Pair) obj;
                    Intrinsics.g(pair, "it");
                    return (CharSequence) pair.first;
                }

            case 15:
                {
                    Pair pair = (Pair) obj;
                    Intrinsics.g(pair, "it");
                    return (CharSequence) pair.second;
                }

            case 16:
                {
                    Cursor cursor = (Cursor) obj;
                    Intrinsics.g(cursor, "it");
                    // All seven fields are cleared first, then five integer columns are read,
                    // followed by the text and the learn date.
                    DbLearn learn = new DbLearn();
                    learn.planId = null;
                    learn.bookId = null;
                    learn.num = null;
                    learn.distance = null;
                    learn.pieceNo = null;
                    learn.text = null;
                    learn.learnDate = null;
                    learn.planId = AppUtil.getInt(cursor, "wcplanId");
                    learn.bookId = AppUtil.getInt(cursor, "wcbookId");
                    learn.num = AppUtil.getInt(cursor, "wcnum");
                    learn.distance = AppUtil.getInt(cursor, "wcdistance");
                    learn.pieceNo = AppUtil.getInt(cursor, "wcpieceNo");

                    // wctext is read straight from the cursor. getColumnIndex gives -1 when the
                    // column is absent, and in that case, as with SQL NULL, the text is null.
                    int textIndex = cursor.getColumnIndex("wctext");
                    learn.text = textIndex != -1 && !cursor.isNull(textIndex) ? cursor.getString(textIndex) : null;
                    learn.learnDate = AppUtil.getDate(cursor, "wclearnDate");
                    return learn;
                }

            case 17:
                {
                    Cursor cursor = (Cursor) obj;
                    Intrinsics.g(cursor, "it");
                    // The plan's fields are cleared first. Its name and distances are read as
                    // decoded strings, its ids and daily count as ints, and its start date through
                    // AppUtil.getDate.
                    DbPlan plan = new DbPlan();
                    plan.planId = null;
                    plan.planName = null;
                    plan.bookId = null;
                    plan.countPerDay = null;
                    plan.startDate = null;
                    plan.distances = null;
                    plan.planId = AppUtil.getInt(cursor, "wcplanId");
                    plan.planName = AppUtil.getDecodedString(cursor, "wcplanName");
                    plan.bookId = AppUtil.getInt(cursor, "wcbookId");
                    plan.countPerDay = AppUtil.getInt(cursor, "wccountPerDay");

                    plan.startDate = AppUtil.getDate(cursor, "wcstartDate");
                    plan.distances = AppUtil.getDecodedString(cursor, "wcdistances");
                    return plan;
                }

            case 18:
                {
                    Cursor cursor = (Cursor) obj;
                    Intrinsics.g(cursor, "it");
                    // Row mapping for kind 18 is left entirely to DbConfig.fromCursor.
                    return DbConfig.fromCursor(cursor);
                }

            case 19:
                {
                    Cursor cursor = (Cursor) obj;
                    Intrinsics.g(cursor, "it");
                    // Unlike DbLearn and DbPlan, the piece's fields are assigned without being
                    // cleared first. The text uses the same direct wctext read as kind 16.
                    DbPiece piece = new DbPiece();
                    piece.planId = AppUtil.getInt(cursor, "wcplanId");
                    piece.pieceNo = AppUtil.getInt(cursor, "wcpieceNo");

                    int textIndex = cursor.getColumnIndex("wctext");
                    piece.text = textIndex != -1 && !cursor.isNull(textIndex) ? cursor.getString(textIndex) : null;
                    return piece;
                }

            case 20:
                // Kind 20 casts its argument to String, which throws ClassCastException for any
                // other type, and then returns Unit.
                Intrinsics.g((String) obj, "it");
                return unit;

            case 21:
                {
                    OneSybeDex exp = (OneSybeDex) obj;
                    Intrinsics.g(exp, "it");
                    // Kinds 21 and 22 return the item's py field, or the empty string when py is
                    // null.
                    String py = exp.py;
                    return py != null ? py : empty;
                }

            case 22:
                {
                    OneSybeDex exp = (OneSybeDex) obj;
                    Intrinsics.g(exp, "it");
                    String py = exp.py;
                    return py != null ? py : empty;
                }

            case 23:
                // The result of DisplayMode.soundTypeName is returned unchanged, with no check on
                // obj before the call.
                return DisplayMode.soundTypeName((SoundType) obj);

            case 24:
                {
                    D_2 navOptions = (D_2) obj;
                    Intrinsics.g(navOptions, "$this$navOptions");
                    // Kind 24 builds a nested instance of kind 25, which writes all four fields of
                    // the d_2 created below.
                    l_2 animBlock = new CursorMapperLambda(25);
                    navOptions.getClass();
                    d_2 anim = new d_2();
                    // The -1 values are only starting values. Kind 25 overwrites all four fields
                    // before they are copied.
                    anim.a = -1;
                    anim.b = -1;
                    anim.c = -1;
                    anim.d = -1;
                    animBlock.i(anim);

                    // The fields are copied one to one into navOptions.a: a to a, b to b, c to c
                    // and d to d.
                    int enterAnim = anim.a;
                    B_2 builder = navOptions.a;
                    builder.a = enterAnim;
                    builder.b = anim.b;
                    builder.c = anim.c;
                    builder.d = anim.d;
                    return unit;
                }

            case 25:
                {
                    d_2 anim = (d_2) obj;
                    Intrinsics.g(anim, "$this$anim");
                    // These four fixed constants are what kind 24 copies into the B_2 builder.
                    anim.a = 2130772024;
                    anim.b = 2130772025;
                    anim.c = 2130772023;
                    anim.d = 2130772026;
                    return unit;
                }

            case 26:
                // Kinds 26 and 27 only cast the C0.c_2 argument and pass it to Intrinsics.g before
                // returning Unit.
                Intrinsics.g((C0.c_2) obj, "dialog");
                return unit;

            case 27:
                Intrinsics.g((C0.c_2) obj, "it");
                return unit;

            case 28:
                ((Integer) obj).getClass();
                return unit;

            default:
                ((Integer) obj).getClass();
                return unit;
        }
    }
}
