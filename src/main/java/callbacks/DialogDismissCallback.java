package callbacks;

import app.provider.ComponentProvider;

import com.ou.wc.app.ate.TEApplication;

import constants.SharedValues;

import kotlin.jvm.functions.Function0;

import speech.download.SpeechLanguageRegistry;

/**
 * A no-argument action whose kind picks the body: 2 makes the shared values object and 13 the
 * speech language registry (the first value of their lazy holders), 3 is the confirm action of
 * the settings tab's clear-cache dialog (the cached sounds are emptied, as ComponentProvider's
 * kind 0 does it).
 */
public final class DialogDismissCallback implements Function0, functions.Action {
    public final int kind;

    public DialogDismissCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 2:
                return new SharedValues();
            case 3:
                return new ComponentProvider(0).invoke();
            default:
                return new SpeechLanguageRegistry(TEApplication.context);
        }
    }

    /** As a dialog's positive button action (kind 3): the dialog is not needed. */
    @Override
    public Object invoke(Object dialog) {
        return invoke();
    }
}
