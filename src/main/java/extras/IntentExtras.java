package extras;

import android.os.Bundle;

import com.ou.wc.root.create.createcards.CreateCardsActivity;

/**
 * Typed reads of intent extras (API 33 and up).
 */
public final class IntentExtras {
    private IntentExtras() {
    }

    /** The create-cards screen's style (KEY_CREATE_STYLE), or null when none of that type is there. */
    public static Object getCreateStyle(Bundle extras) {
        return extras.getSerializable("KEY_CREATE_STYLE", CreateCardsActivity.CreateStyle.class);
    }
}
