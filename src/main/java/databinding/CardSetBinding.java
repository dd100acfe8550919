package databinding;

import android.widget.Button;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

/**
 * Views of the card set screen: the front and back card type grids, the button, the card set row
 * with its name, and the flip and auto pronunciation switches.
 */
public final class CardSetBinding {
    public final LinearLayout rootView;
    public final GridLayout frontCardTypeGrid;
    public final Button button;
    public final GridLayout backCardTypeGrid;
    public final LinearLayout cardSetRow;
    public final TextView cardNameText;
    public final Switch flipSwitch;
    public final Switch autoPronSwitch;

    public CardSetBinding(LinearLayout rootView, GridLayout frontCardTypeGrid, Button button, GridLayout backCardTypeGrid,
            LinearLayout cardSetRow, TextView cardNameText, Switch flipSwitch, Switch autoPronSwitch) {
        this.rootView = rootView;
        this.frontCardTypeGrid = frontCardTypeGrid;
        this.button = button;
        this.backCardTypeGrid = backCardTypeGrid;
        this.cardSetRow = cardSetRow;
        this.cardNameText = cardNameText;
        this.flipSwitch = flipSwitch;
        this.autoPronSwitch = autoPronSwitch;
    }
}
