package callbacks;

import com.ou.wc.root.create.createcards.AddCardsHeader;

import app.db.MyLesson;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Takes the lesson picked on the lesson picker (kind 5): the create-cards header shows it (its
 * unit and lesson names fill the card and group names).
 */
public final class SelectCallbacks implements Function1<Object, Unit> {
    public final int kind;
    public final AddCardsHeader header;

    public SelectCallbacks(int kind, AddCardsHeader header) {
        this.kind = kind;
        this.header = header;
    }

    @Override
    public final Unit invoke(Object lesson) {
        this.header.setLesson((MyLesson) lesson);
        return Unit.INSTANCE;
    }
}
