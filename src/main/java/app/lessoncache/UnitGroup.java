package app.lessoncache;

import java.util.ArrayList;
import java.util.Objects;

/**
 * One unit of a book with its lessons in book order. Two groups with the same id and name are
 * equal, so a unit is listed once.
 */
public final class UnitGroup {
    private final Integer id;
    private final String name;
    private final ArrayList<LessonGroup> lessons = new ArrayList<>();

    public UnitGroup(Integer id, String name) {
        this.id = id;
        this.name = name;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public ArrayList<LessonGroup> getLessons() {
        return lessons;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof UnitGroup)) {
            return false;
        }
        UnitGroup other = (UnitGroup) o;
        return Objects.equals(id, other.id) && Objects.equals(name, other.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name);
    }
}
