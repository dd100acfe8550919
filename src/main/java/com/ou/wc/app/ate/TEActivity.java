package com.ou.wc.app.ate;

import android.content.Intent;

/**
 * Base of the app's activities (BaseActivity builds on it): the checks and actions that code
 * outside an activity asks of whichever screen it has.
 */
public abstract class TEActivity extends androidx.appcompat.app.f {

    /**
     * True once the activity is finishing or gone, when no dialog or view change may start.
     */
    public boolean isClosing() {
        return isFinishing() || isDestroyed();
    }

    /**
     * Rebuilds the screen so a changed theme or colour setting takes effect.
     */
    public void applyTheme() {
        if (!isClosing()) {
            recreate();
        }
    }

    /**
     * Hands on to Object.finalize; declared here so BaseActivity's finalize can call super.
     */
    @Override
    protected void finalize() throws Throwable {
        super.finalize();
    }

    /**
     * The share button of the cards screen: offers the screen's title text to the share sheet.
     */
    public void onCardsClick() {
        if (isClosing()) {
            return;
        }
        CharSequence title = getTitle();
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, title != null ? title.toString() : "");
        startActivity(Intent.createChooser(send, null));
    }
}
