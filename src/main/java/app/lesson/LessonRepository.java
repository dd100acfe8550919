package app.lesson;

/**
 * The lesson repository that ServiceFactory(11) creates. No part of the app asks ServiceFactory
 * for it (the lessons are read through dictionary.LessonDao and app.db.LocalDatabase), so it
 * holds nothing.
 */
public final class LessonRepository {
}
