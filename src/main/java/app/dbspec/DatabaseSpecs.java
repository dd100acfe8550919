package app.dbspec;

/** The specs of the databases the app creates itself. */
public final class DatabaseSpecs {
    /** The user's recordings: one sound per text. */
    public static final DatabaseSpec RECORDS = new DatabaseSpec(null,
            "CREATE TABLE IF NOT EXISTS \"wcRecord\" (\n    \"text\" TEXT PRIMARY KEY NOT NULL,\n    \"sound\" BLOB\n)");

    /** The user's own lessons and units, their order, favourites and memos. */
    public static final DatabaseSpec LESSONS = new DatabaseSpec(null,
            "CREATE TABLE IF NOT EXISTS \"myLesson\"(\n    \"unitId\" INTEGER,\n    \"unitName\" TEXT,\n    \"lessonId\" INTEGER PRIMARY KEY NOT NULL,\n    \"lessonName\" TEXT,\n    \"text\" TEXT\n)",
            "CREATE TABLE IF NOT EXISTS \"UnitOrder\"(\n    \"unitId\" INTEGER PRIMARY KEY NOT NULL,\n    \"unitOrder\" INTEGER\n)",
            "CREATE TABLE IF NOT EXISTS \"LessonOrder\"(\n    \"lessonId\" INTEGER PRIMARY KEY NOT NULL,\n    \"lessonOrder\" INTEGER\n)",
            "CREATE TABLE IF NOT EXISTS \"myFavorite\"(\n    \"text\" TEXT PRIMARY KEY NOT NULL,\n    \"level\" INTEGER\n)",
            "CREATE TABLE IF NOT EXISTS \"myMemo\"(\n    \"text\" TEXT PRIMARY KEY NOT NULL,\n    \"beizhu\" TEXT,\n    \"image\" BLOB\n)");

    /**
     * The history database (ServiceFactory(13)): no asset, and the code names no table of it, so
     * nothing is created.
     */
    public static final DatabaseSpec HISTORY = new DatabaseSpec(null);

    private DatabaseSpecs() {
    }
}
