package app.cards2;

import android.text.Editable;
import android.text.TextWatcher;

import app.db.MyLesson;

import com.ou.wc.root.create.createcards.AddCardsHeader;

/**
 * Writes the header's fields into its lesson as they are typed: field 0 is the card-name field
 * (the unit name), 1 the group-name field (the lesson name). Nothing is written while the header
 * has no lesson.
 */
public final class AddCardsTextWatcher implements TextWatcher {
    public final AddCardsHeader header;
    public final int field;

    public AddCardsTextWatcher(AddCardsHeader header, int field) {
        this.header = header;
        this.field = field;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        MyLesson lesson = header.getLesson();
        if (lesson == null) {
            return;
        }
        if (field == 0) {
            lesson.unitName = s.toString();
        } else {
            lesson.lessonName = s.toString();
        }
    }
}
