/*
 * Handles IME actions from the header and card fields, chosen by mode. Modes 0 and 1 treat target
 * as a CardViewHolder and move focus to its content field. Any other mode treats target as an
 * AddCardsHeader and moves focus from either header field to the group name field. Each move
 * requests focus, then asks the input method manager to show the soft keyboard on the new field.
 * The method returns false in every case, so the action is never reported as consumed.
 */
package app.cards2;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.ou.wc.app.ate.TEApplication;
import com.ou.wc.root.create.createcards.AddCardsHeader;

import app.util2.AppHelper;
import kotlin.jvm.internal.Intrinsics;

public final class ImeActionListener implements TextView.OnEditorActionListener {
    public final int mode;
    /**
     * Its type must match the mode: a CardViewHolder for modes 0 and 1, an AddCardsHeader
     * otherwise. A mismatch fails with a ClassCastException once an action arrives.
     */
    public final Object target;

    public ImeActionListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        View textView2;
        boolean z2;
        switch (this.mode) {
            default:
                final int headerDefault = AddCardsHeader.DEFAULT_VALUE;
                // Action ids 0 and 2 to 6 are EditorInfo's unspecified, go, search, send, next and
                // done; 1 (none) and custom ids are ignored.
                if (i == 0 || i == 2 || i == 3 || i == 4 || i == 5 || i == 6) {
                    final AddCardsHeader addCardsHeader = (AddCardsHeader) this.target;
                    if (Intrinsics.areEqual(textView, addCardsHeader.getTxtCardName())) {
                        z2 = true;
                    }
                    else {
                        z2 = false;
                    }
                    // Both header fields move focus to the group name field.
                    if (z2 || Intrinsics.areEqual(textView, addCardsHeader.getTxtGroupName())) {
                        textView2 = addCardsHeader.getTxtGroupName();
                        final Context appContext = TEApplication.appContext;
                        InputMethodManager inputMethodManager2;
                        // The service lookup may yield null or another type; focus then still
                        // moves, but the keyboard request is skipped.
                        final Object systemService = AppHelper.getAppContext().getSystemService("input_method");
                        if (systemService instanceof InputMethodManager) {
                            inputMethodManager2 = (InputMethodManager)systemService;
                        }
                        else {
                            inputMethodManager2 = null;
                        }
                        if (textView2 != null) {
                            textView2.requestFocus();
                        }
                        if (inputMethodManager2 != null) {
                            inputMethodManager2.showSoftInput(textView2, 0);
                        }
                    }
                }
                break;
            case 1:
                // Mode 1 behaves exactly like mode 0.
                if (i == 0 || i == 2 || i == 3 || i == 4 || i == 5 || i == 6) {
                    final CardViewHolder cardViewHolder = (CardViewHolder) this.target;
                    final Context appContext = TEApplication.appContext;
                    InputMethodManager inputMethodManager3;
                    final Object systemService2 = AppHelper.getAppContext().getSystemService("input_method");
                    if (systemService2 instanceof InputMethodManager) {
                        inputMethodManager3 = (InputMethodManager)systemService2;
                    }
                    else {
                        inputMethodManager3 = null;
                    }
                    // Focus moves to the content field of the same card the holder is bound to.
                    final View cardTextView = cardViewHolder.contentView;
                    if (cardTextView != null) {
                        cardTextView.requestFocus();
                    }
                    if (inputMethodManager3 != null) {
                        inputMethodManager3.showSoftInput(cardTextView, 0);
                        break;
                    }
                    break;
                }
                break;
            case 0:
                if (i == 0 || i == 2 || i == 3 || i == 4 || i == 5 || i == 6) {
                    final CardViewHolder cardViewHolder2 = (CardViewHolder) this.target;
                    final Context appContext = TEApplication.appContext;
                    InputMethodManager imm;
                    final Object systemService3 = AppHelper.getAppContext().getSystemService("input_method");
                    if (systemService3 instanceof InputMethodManager) {
                        imm = (InputMethodManager)systemService3;
                    }
                    else {
                        imm = null;
                    }
                    final View cardTextView2 = cardViewHolder2.contentView;
                    if (cardTextView2 != null) {
                        cardTextView2.requestFocus();
                    }
                    if (imm != null) {
                        imm.showSoftInput(cardTextView2, 0);
                        break;
                    }
                    break;
                }
                break;
        }
        return false;
    }
}
