package app.lessoncache;

import java.util.ArrayList;

import dictionary.Book;
import dictionary.Lesson;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The lessons of the book last opened (see AppUtils.loadLessons): the book, its wcLesson rows in
 * query order, and the same rows grouped into lessons and the lessons into units. Opening another
 * book clears and refills all three lists.
 */
public final class LessonCache {
    public static final Lazy<LessonCache> lazyInstance = LazyKt.lazy(LessonCache::new);

    /** The book the lists belong to; null until a book is loaded. */
    public Book book;
    public final ArrayList<UnitGroup> units = new ArrayList<>();
    public final ArrayList<LessonGroup> lessons = new ArrayList<>();
    public final ArrayList<Lesson> rows = new ArrayList<>();
}
