package app.cards2;

/**
 * The create-cards screen as seen by its card list and header: the way back to the activity for
 * focus and counter updates (see CreateCardsCallbackHolder).
 */
public interface CardsCallback {
}
