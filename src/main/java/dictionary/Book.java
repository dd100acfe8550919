package dictionary;

import app.text.StringBuilderUtil;

import app.color.ColorResolver;

import kotlin.jvm.internal.Intrinsics;

/**
 * One row of the wcBook table, built by BookDao.readBook. Every field may be null.
 */
public final class Book {
    public Integer bookId;
    public Integer categoryId;
    public String categoryName;
    public String bookName;
    public String bookIcon;
    public String textDb;
    public String description;

    /**
     * Books are identified by bookId alone, so two books with null ids compare equal. Non-Book
     * arguments fall back to identity.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Book) {
            return Intrinsics.areEqual(this.bookId, ((Book) obj).bookId);
        }
        return super.equals(obj);
    }

    /**
     * Mixes all seven fields with the multiplier 31, treating null as 0.
     */
    @Override
    public final int hashCode() {
        int i = 0;
        int i10 = (this.bookId == null ? 0 : this.bookId.hashCode()) * 31;
        Integer category = this.categoryId;
        int i11 = (i10 + (category == null ? 0 : category.hashCode())) * 31;
        String catName = this.categoryName;
        int i2 = (i11 + (catName == null ? 0 : catName.hashCode())) * 31;
        String name = this.bookName;
        int i3 = (i2 + (name == null ? 0 : name.hashCode())) * 31;
        String icon = this.bookIcon;
        int i4 = (i3 + (icon == null ? 0 : icon.hashCode())) * 31;
        String db = this.textDb;
        int i5 = (i4 + (db == null ? 0 : db.hashCode())) * 31;
        String desc = this.description;
        if (desc != null) {
            i = desc.hashCode();
        }
        return i5 + i;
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
        StringBuilderUtil.appendFields(sb, catName, ", bookName=", name, ", bookIcon=");
        StringBuilderUtil.appendFields(sb, icon, ", textDb=", db, ", description=");
        return ColorResolver.appendTail(desc, ")", sb);
    }
}
