/*
 * Holds one book row from the book database and identifies it by bookId alone. equals and hashCode
 * both look only at bookId, so two Books with the same id but different names count as equal in
 * sets and maps. toString prints every field through the StringBuilderUtil and ColorResolver
 * helpers.
 */
package dictionary;

import app.text.StringBuilderUtil;

import app.color.ColorResolver;

import kotlin.jvm.internal.Intrinsics;

public final class Book {
    public Integer bookId;
    public Integer categoryId;
    public String categoryName;
    public String bookName;
    public String bookIcon;
    public String textDb;
    public String description;

    @Override
    public final boolean equals(Object obj) {
        // Another Book matches when the bookIds are equal, two null ids included; any other object
        // falls back to identity comparison.
        if (obj instanceof Book) {
            return Intrinsics.areEqual(this.bookId, ((Book) obj).bookId);
        }
        return super.equals(obj);
    }

    /**
     * Hashes bookId alone, treating null as 0, so that it agrees with equals.
     */
    @Override
    public final int hashCode() {
        return this.bookId == null ? 0 : this.bookId.hashCode();
    }

    @Override
    public final String toString() {
        Integer id = this.bookId;
        Integer category = this.categoryId;
        String catName = this.categoryName;
        String name = this.bookName;
        String icon = this.bookIcon;
        String db = this.textDb;
        String desc = this.description;
        StringBuilder sb = new StringBuilder("Book(bookId=");
        sb.append(id);
        sb.append(", categoryId=");
        sb.append(category);
        sb.append(", cagegotyName=");
        // Each appendFields call receives two field values together with the labels that follow
        // them.
        StringBuilderUtil.appendFields(sb, catName, ", bookName=", name, ", bookIcon=");
        StringBuilderUtil.appendFields(sb, icon, ", textDb=", db, ", description=");
        return ColorResolver.appendTail(desc, ")", sb);
    }
}
