/*
 * Collects 30 of the database descriptors from DatabaseFiles into allDatabases in a fixed order,
 * and declares the strokes database separately. Loading this class loads DatabaseFiles through the
 * static block, so the same application-context requirement applies.
 */
package app.resource;

import app.util.ListUtils;

import java.util.List;

public abstract class DatabaseRegistry
{
	public static final List allDatabases;
	public static final ResPath strokesDb = new ResPath("strokes", "Datas/6_Strokes/WC_strokes.sqlite");
	
	static
	{
		// The list leaves out entryEnDb and entryExpDb from DatabaseFiles and strokesDb from this
		// class, so code that iterates allDatabases sees only these 30 entries.
		allDatabases = ListUtils.asList(new ResPath[]{
			DatabaseFiles.bookDb,
			DatabaseFiles.pinyinDb,
			DatabaseFiles.hongen1Db,
			DatabaseFiles.hongen2Db,
			DatabaseFiles.hongen3Db,
			DatabaseFiles.rjGrade1_1Db,
			DatabaseFiles.rjGrade1_2Db,
			DatabaseFiles.rjGrade2_1Db,
			DatabaseFiles.rjGrade2_2Db,
			DatabaseFiles.rjGrade3_1Db,
			DatabaseFiles.rjGrade3_2Db,
			DatabaseFiles.rjGrade4_1Db,
			DatabaseFiles.rjGrade4_2Db,
			DatabaseFiles.rjGrade5_1Db,
			DatabaseFiles.rjGrade5_2Db,
			DatabaseFiles.rjGrade6_1Db,
			DatabaseFiles.rjGrade6_2Db,
			DatabaseFiles.hsk1Db,
			DatabaseFiles.hsk2Db,
			DatabaseFiles.hsk3Db,
			DatabaseFiles.hsk4Db,
			DatabaseFiles.hsk5Db, 
			DatabaseFiles.hsk6Db, 
			DatabaseFiles.gbGrade1Db,
			DatabaseFiles.gbGrade2Db,
			DatabaseFiles.entryDb,
			DatabaseFiles.entrySoundDb,
			DatabaseFiles.phraseDb,
			DatabaseFiles.idiomDb,
			DatabaseFiles.dictationDb});
	}
}
