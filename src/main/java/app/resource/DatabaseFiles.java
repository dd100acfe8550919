/*
 * Holds constant ResPath descriptors for the SQLite databases the app ships as assets, one per
 * book series, grade, level or word list. Each descriptor pairs a short name with an asset path
 * and a file path. The two-argument ResPath constructor places the file at the same relative path
 * under the app's private "Document" directory. The sound database is the exception: the static
 * block builds it because its asset is a zip and its file is not. DatabaseRegistry gathers most of
 * these constants into one list.
 */
package app.resource;

import android.content.Context;

import com.ou.wc.app.ate.TEApplication;

import app.color.ColorResolver;
import app.util2.AppHelper;

/**
 * Field initializers run in declaration order before the static block, and both call
 * AppHelper.getAppContext(), so this class must first be touched only after the application
 * context is set.
 */
public abstract class DatabaseFiles
{
	/**
	 * Every asset path starts with "Datas/" and a numbered folder, and most names equal the file
	 * name without ".sqlite", except short names such as "Entry" and "Phrase".
	 */
	public static final ResPath bookDb = new ResPath("WC_Book", "Datas/0_Books/0_BookCate/WC_Book.sqlite");
	public static final ResPath pinyinDb = new ResPath("WC_Pinyin", "Datas/0_Books/1_PY/WC_Pinyin.sqlite");
	public static final ResPath hongen1Db = new ResPath("WC_HONGEN_1", "Datas/0_Books/2_HE/WC_HONGEN_1.sqlite");
	public static final ResPath hongen2Db = new ResPath("WC_HONGEN_2", "Datas/0_Books/2_HE/WC_HONGEN_2.sqlite");
	public static final ResPath hongen3Db = new ResPath("WC_HONGEN_3", "Datas/0_Books/2_HE/WC_HONGEN_3.sqlite");
	public static final ResPath rjGrade1_1Db = new ResPath("WC_RG_Grade1_1", "Datas/0_Books/3_RJ/WC_RG_Grade1_1.sqlite");
	public static final ResPath rjGrade1_2Db = new ResPath("WC_RG_Grade1_2", "Datas/0_Books/3_RJ/WC_RG_Grade1_2.sqlite");
	public static final ResPath rjGrade2_1Db = new ResPath("WC_RG_Grade2_1", "Datas/0_Books/3_RJ/WC_RG_Grade2_1.sqlite");
	public static final ResPath rjGrade2_2Db = new ResPath("WC_RG_Grade2_2", "Datas/0_Books/3_RJ/WC_RG_Grade2_2.sqlite");
	public static final ResPath rjGrade3_1Db = new ResPath("WC_RG_Grade3_1", "Datas/0_Books/3_RJ/WC_RG_Grade3_1.sqlite");
	public static final ResPath rjGrade3_2Db = new ResPath("WC_RG_Grade3_2", "Datas/0_Books/3_RJ/WC_RG_Grade3_2.sqlite");
	public static final ResPath rjGrade4_1Db = new ResPath("WC_RG_Grade4_1", "Datas/0_Books/3_RJ/WC_RG_Grade4_1.sqlite");
	public static final ResPath rjGrade4_2Db = new ResPath("WC_RG_Grade4_2", "Datas/0_Books/3_RJ/WC_RG_Grade4_2.sqlite");
	public static final ResPath rjGrade5_1Db = new ResPath("WC_RG_Grade5_1", "Datas/0_Books/3_RJ/WC_RG_Grade5_1.sqlite");
	public static final ResPath rjGrade5_2Db = new ResPath("WC_RG_Grade5_2", "Datas/0_Books/3_RJ/WC_RG_Grade5_2.sqlite");
	public static final ResPath rjGrade6_1Db = new ResPath("WC_RG_Grade6_1", "Datas/0_Books/3_RJ/WC_RG_Grade6_1.sqlite");
	public static final ResPath rjGrade6_2Db = new ResPath("WC_RG_Grade6_2", "Datas/0_Books/3_RJ/WC_RG_Grade6_2.sqlite");
	public static final ResPath hsk1Db = new ResPath("WC_HSK_1", "Datas/0_Books/6_HSK1-6/WC_HSK_1.sqlite");
	public static final ResPath hsk2Db = new ResPath("WC_HSK_2", "Datas/0_Books/6_HSK1-6/WC_HSK_2.sqlite");
	public static final ResPath hsk3Db = new ResPath("WC_HSK_3", "Datas/0_Books/6_HSK1-6/WC_HSK_3.sqlite");
	public static final ResPath hsk4Db = new ResPath("WC_HSK_4", "Datas/0_Books/6_HSK1-6/WC_HSK_4.sqlite");
	public static final ResPath hsk5Db = new ResPath("WC_HSK_5", "Datas/0_Books/6_HSK1-6/WC_HSK_5.sqlite");
	public static final ResPath hsk6Db = new ResPath("WC_HSK_6", "Datas/0_Books/6_HSK1-6/WC_HSK_6.sqlite");
	public static final ResPath gbGrade1Db = new ResPath("GJHZ_Grade1", "Datas/0_Books/7_GB/GJHZ_Grade1.sqlite");
	public static final ResPath gbGrade2Db = new ResPath("GJHZ_Grade2", "Datas/0_Books/7_GB/GJHZ_Grade2.sqlite");
	public static final ResPath entryDb = new ResPath("Entry", "Datas/1_Entry/WC_Entry.sqlite");
	/**
	 * Declared without an initializer because the static block assigns it exactly once, as a final
	 * static field requires.
	 */
	public static final ResPath entrySoundDb;
	public static final ResPath phraseDb = new ResPath("Phrase", "Datas/2_Phrase/WC_Phrase.sqlite");
	public static final ResPath idiomDb = new ResPath("Idiom", "Datas/3_Idiom/WC_Idiom.sqlite");
	public static final ResPath dictationDb = new ResPath("Dictation", "Datas/4_Dictation_Entry/WC_Dictation.sqlite");
	public static final ResPath entryEnDb = new ResPath("EntryEn", "Datas/5_EntryEn/WC_EntryEn.sqlite");
	public static final ResPath entryExpDb = new ResPath("EntryExp", "Datas/7_EntryExp/WC_EntryExp.sqlite");
	
	static
	{
		Context ctx = TEApplication.appContext;
		String name = "WC_Entry-soundDb";
		String assetPath = "Datas/1_Entry/WC_Entry-soundDb.sqlite.zip";
		// Context.getDir creates the "Document" directory when it is missing, so p names an
		// existing directory followed by a slash; mode 0 is MODE_PRIVATE.
		String p = AppHelper.getAppContext().getDir("Document", 0).getPath() + "/";
		// Leaving off ".zip" makes the file path <Document
		// dir>/Datas/1_Entry/WC_Entry-soundDb.sqlite, while assetPath still names the archive.
		String filePath = ColorResolver.concat(p, "Datas/1_Entry/WC_Entry-soundDb.sqlite");
		
		// The sound database ships zipped, so its asset path differs from its file path.
		entrySoundDb = new ResPath(name,assetPath, filePath);
	}

}
