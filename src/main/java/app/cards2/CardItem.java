package app.cards2;

/**
 * One card row of the create-cards screen: the card's text and its note, the memo stored for the
 * text when an existing lesson is edited, then what is typed for it.
 */
public final class CardItem {
    public String text;
    public String note;

    public CardItem() {
    }
}
