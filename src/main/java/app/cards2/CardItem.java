package app.cards2;

/**
 * One card row of the create-cards screen: the card's text and its note (the memo already stored
 * for the text when a lesson's words are loaded, then what is typed for it).
 */
public final class CardItem {
    public String text;
    public String note;

    public CardItem() {
    }
}
