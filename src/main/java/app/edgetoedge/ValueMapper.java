package app.edgetoedge;

import C0.c_2;
import app.checks.NullChecks;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Forwards a value to another callback, either unchanged or as the text entered in a dialog
 */
public final class ValueMapper implements Function1 {
    public final int kind;
    public final Function1 delegate;

    public ValueMapper(Function1 delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * Kind 0 passes the value through unchanged. Every other kind expects the dialog (c_2) and passes
     * on the entered text as a String. Any other type fails the cast, and a null value fails the
     * parameter check.
     */
    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0: {
                this.delegate.invoke(value);
                return Unit.INSTANCE;
            }
            default: {
                c_2 dialog = (c_2) value;
                // Extract input text from dialog
                NullChecks.checkParameter(dialog, "dialog");
                String text = android.support.v4.media.session.a_2.L(dialog).getText().toString();
                this.delegate.invoke(text);
                return Unit.INSTANCE;
            }
        }
    }
}
