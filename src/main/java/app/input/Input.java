package app.input;

import config.SheetConfig;

/**
 * What the item picker's action sheet lists; kind 0 is the item picker.
 */
public final class Input extends SheetConfig {
    public final int kind;

    public Input(int kind) {
        this.kind = kind;
    }
}
