package validation;

import appcore.DialogExtensions;

import dialog.DialogState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Runs on every change of an input dialog's text: the positive button is enabled only while the
 * text is allowed, that is not empty (unless empty input is allowed) and no longer than the
 * maximum length.
 */
public final class InputLengthWatcher implements Function1<CharSequence, Unit> {
    private final DialogState dialog;
    private final boolean allowEmpty;
    private final Integer maxLength;

    public InputLengthWatcher(DialogState dialog, boolean allowEmpty, Integer maxLength) {
        this.dialog = dialog;
        this.allowEmpty = allowEmpty;
        this.maxLength = maxLength;
    }

    @Override
    public Unit invoke(CharSequence text) {
        int length = text == null ? 0 : text.length();
        if (!allowEmpty) {
            DialogExtensions.setPositiveEnabled(dialog, length > 0);
        }
        // An empty text that is not allowed keeps the button disabled whatever the length limit.
        if (maxLength != null && maxLength > 0 && (allowEmpty || length > 0)) {
            DialogExtensions.setPositiveEnabled(dialog, length <= maxLength);
        }
        return Unit.INSTANCE;
    }
}
