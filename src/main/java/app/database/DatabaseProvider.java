package app.database;

/**
 * A book or dictionary database (dictionary.BookDao, LessonDao, EntryDao): a main file and the
 * paths it may be found under.
 */
public interface DatabaseProvider extends database.DatabaseProvider {
    String getPrimaryPath();

    /** Every path the database may be opened from. */
    String[] getAllPaths();

    @Override
    default String primaryName() {
        return getPrimaryPath();
    }

    @Override
    default String[] secondaryNames() {
        return getAllPaths();
    }
}
