package app.cards2;

/**
 * One card row of the create-cards screen: the card's text, the note typed for it, and the memo
 * note already stored for the text.
 */
public final class CardItem {
    public String text;
    public String note;
    public String memo;

    public CardItem() {
    }
}
