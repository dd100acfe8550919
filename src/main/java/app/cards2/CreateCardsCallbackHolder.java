/*
 * Gives the card adapter a route back to the activity; CardFocusListener reads the activity from
 * the adapter's callback to record focus.
 */
package app.cards2;

import com.ou.wc.root.create.createcards.CreateCardsActivity;

public final class CreateCardsCallbackHolder implements CardsCallback {
    public final CreateCardsActivity activity;

    public CreateCardsCallbackHolder(final CreateCardsActivity activity) {
        this.activity = activity;
    }
}
