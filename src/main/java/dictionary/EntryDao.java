/*
 * Reads headwords from three database files whose entry, phrase and idiom tables are all mapped by
 * readEntry. findById searches the tables in turn, and hasRecord probes each file with a known id.
 * getAllPinyin and getIdiomTitles run whole-table queries once and keep the result in fields. The
 * DatabaseProvider and AssetFileStore overrides give entryDb as the primary file and phraseDb and
 * idiomDb as the others, and refreshAll copies all three from resources.
 */
package dictionary;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.factory.ManagerFactory;

import app.resource.DatabaseFiles;

import app.ui.CursorMapperLambda;

import app.view.util.CurveFit;

import com.ou.android.network.AppHelper;
import com.ou.android.network.AppUtil;
import com.ou.android.network.NetworkUtils;

import app.dialog.DialogUtils;

import kotlin.jvm.internal.Intrinsics;

import app.database.AssetFileStore;
import app.database.DatabaseProvider;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public final class EntryDao implements DatabaseProvider, AssetFileStore {
    public static final Object lock;
    public Set cachedValues;
    public Set idiomTitles;
    public Set cachedSet;
    /**
     * Union of the per-row sets built by getAllPinyin's query; null until a query there returns a
     * list.
     */
    public LinkedHashSet allPinyinCache;
    /** Every headword of the entry, phrase and idiom tables; null until first loaded. */
    public java.util.Collection allWords;
    /** Every phrase title (wcPhrase wcitem1); null until first loaded. */
    public java.util.List cachedPhrases;

    static {
        lock = DialogUtils.lazy(new ManagerFactory(6));
    }

    /**
     * Maps the cursor's current row. wcitem0 to wcitem11 are read with getInt or getDecodedString,
     * wcitem12 is not read, and wcitem13 to wcitem15 are read through getDecryptedString.
     */
    public static Entry readEntry(Cursor row) {
        Entry model = new Entry();
        model.index = null;
        model.title = null;
        model.bushou = null;
        model.bihua = null;
        model.py1 = null;
        model.py2 = null;
        model.py3 = null;
        model.py4 = null;
        model.py5 = null;
        model.releatedPhrase = null;
        model.synonyms = null;
        model.antonyms = null;
        model.basicDefinitions = null;
        model.sentence = null;
        model.referenceFrom = null;
        model.index = AppUtil.getInt(row, "wcitem0");
        model.title = AppUtil.getDecodedString(row, "wcitem1");
        model.bushou = AppUtil.getDecodedString(row, "wcitem2");
        model.bihua = AppUtil.getDecodedString(row, "wcitem3");
        model.py1 = AppUtil.getDecodedString(row, "wcitem4");
        model.py2 = AppUtil.getDecodedString(row, "wcitem5");
        model.py3 = AppUtil.getDecodedString(row, "wcitem6");
        model.py4 = AppUtil.getDecodedString(row, "wcitem7");
        model.py5 = AppUtil.getDecodedString(row, "wcitem8");
        model.releatedPhrase = AppUtil.getDecodedString(row, "wcitem9");
        model.synonyms = AppUtil.getDecodedString(row, "wcitem10");
        model.antonyms = AppUtil.getDecodedString(row, "wcitem11");
        model.basicDefinitions = AppUtil.getDecryptedString(row, "wcitem13");
        model.sentence = AppUtil.getDecryptedString(row, "wcitem14");
        model.referenceFrom = AppUtil.getDecryptedString(row, "wcitem15");
        return model;
    }

    @Override
    public final boolean needsMigration() {
        return false;
    }

    @Override
    public final boolean isPendingDelete() {
        return false;
    }

    @Override
    public final boolean hasRecord(String atPath) {
        Intrinsics.checkNotNullParameter(atPath, "atPath");
        // Each database file is probed with the first id of its id range
        if (atPath.equals(DatabaseFiles.entryDb.filePath)) {
            return findById(1) != null;
        }

        if (atPath.equals(DatabaseFiles.phraseDb.filePath)) {
            return findById(100001) != null;
        }

        // Any path other than the three known files gives false.
        return atPath.equals(DatabaseFiles.idiomDb.filePath) && findById(200001) != null;
    }

    @Override
    public final SQLiteDatabase getDatabase() {
        return NetworkUtils.openDatabase(this);
    }

    @Override
    public final String[] getAllPaths() {
        // The files besides the primary entryDb path, in the order phrase then idiom.
        String[] strArr = new String[2];
        strArr[0] = DatabaseFiles.phraseDb.filePath;
        strArr[1] = DatabaseFiles.idiomDb.filePath;
        return strArr;
    }

    @Override
    public final String getPrimaryPath() {
        return DatabaseFiles.entryDb.filePath;
    }

    public final Set getAllPinyin() {
        if (this.allPinyinCache == null) {
            // UNION already drops duplicate rows across the three tables. Each result row holds
            // the wcitem1 title column and the five pinyin columns, and the mapper turns it into a
            // Set.
            ArrayList pinyinLists = AppHelper.Companion.queryList(this, "SELECT DISTINCT * FROM (\n    SELECT wcitem1, wcitem4, wcitem5, \n           wcitem6, wcitem7, wcitem8 \n    FROM wcEntry\n    UNION\n    SELECT wcitem1, wcitem4, wcitem5, \n           wcitem6, wcitem7, wcitem8 \n    FROM wcPhrase\n    UNION\n    SELECT wcitem1, wcitem4, wcitem5, \n           wcitem6, wcitem7, wcitem8 \n    FROM wcIdiom\n) AS combined_pinyin", new String[0], new CursorMapperLambda(1));
            LinkedHashSet pinyinSet;
            // A null list from queryList leaves the cache null, so the next call queries again. An
            // empty list gives an empty set, which is kept.
            if (pinyinLists != null) {
                pinyinSet = new LinkedHashSet<>();
                for (Object rowPinyin : pinyinLists) {
                    // LinkedHashSet keeps first-seen order and drops repeats, so a value shared by
                    // many rows appears once.
                    pinyinSet.addAll((Set) rowPinyin);
                }
            } else {
                pinyinSet = null;
            }
            this.allPinyinCache = pinyinSet;
        }
        return this.allPinyinCache;
    }

    public final Entry findById(int id) {
        Entry entry;

        // Tables are tried entry, then phrase, then idiom, and the first row found is returned. An
        // id absent from all three costs three queries and returns null.
        entry = (Entry) AppHelper.Companion.queryOne(this, "SELECT * FROM  wcEntry  WHERE wcitem0   = ?", new String[]{String.valueOf(id)}, new EntryCursorMapper(this, 0));
        if (entry != null) {
            return entry;
        }

        entry = (Entry) AppHelper.Companion.queryOne(this, "SELECT * FROM  wcPhrase  WHERE wcitem0   = ?", new String[]{String.valueOf(id)}, new EntryCursorMapper(this, 1));
        if (entry != null) {
            return entry;
        }

        entry = (Entry) AppHelper.Companion.queryOne(this, "SELECT * FROM  wcIdiom  WHERE wcitem0   = ?", new String[]{String.valueOf(id)}, new EntryCursorMapper(this, 2));
        if (entry != null) {
            return entry;
        }
        return null;
    }

    public final Set getIdiomTitles() {
        // Loaded once per EntryDao; a null query result keeps the field null, so later calls try
        // again.
        if (this.idiomTitles == null) {
            synchronized (this) {
                CursorMapperLambda mapper = new CursorMapperLambda(2);

                ArrayList results = AppHelper.Companion.queryList(this, " SELECT wcitem1 FROM  wcIdiom ", new String[0], mapper);
                this.idiomTitles = results != null ? V5.i_2.v1(results) : null;
            }
        }
        return this.idiomTitles;
    }

    public final void refreshAll() {
        // Copies each of the three database files from its resource, in the same order as the
        // primary and other paths.
        CurveFit.copyResource(this, DatabaseFiles.entryDb);
        CurveFit.copyResource(this, DatabaseFiles.phraseDb);
        CurveFit.copyResource(this, DatabaseFiles.idiomDb);
    }
}
