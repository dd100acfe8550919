package app.lessoncache;

import java.util.ArrayList;
import java.util.Objects;

import dictionary.Lesson;

/**
 * One lesson of a book with its wcLesson rows. Two groups with the same id and name are equal, so
 * a lesson is listed once.
 */
public final class LessonGroup {
    private final Integer id;
    private final String name;
    private final ArrayList<Lesson> rows = new ArrayList<>();

    public LessonGroup(Integer id, String name) {
        this.id = id;
        this.name = name;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public ArrayList<Lesson> getRows() {
        return rows;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof LessonGroup)) {
            return false;
        }
        LessonGroup other = (LessonGroup) o;
        return Objects.equals(id, other.id) && Objects.equals(name, other.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name);
    }
}
