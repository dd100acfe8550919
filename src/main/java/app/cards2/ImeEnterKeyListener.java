/*
 * Handles the Enter key in the header and card fields, with the same mode split as
 * ImeActionListener. Modes 0 and 1 take a CardViewHolder and move to its content field. Other
 * modes take an AddCardsHeader and move from either header field to the group name field. Only a
 * key-down event for key code 66 (KEYCODE_ENTER) with a non-null event acts, so the key-up of the
 * same press is ignored. Focus moves first and the soft keyboard is then requested; the method
 * returns false in every case, so the key is never reported as handled.
 */
package app.cards2;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.ou.wc.app.ate.TEApplication;
import com.ou.wc.root.create.createcards.AddCardsHeader;

import app.util2.AppHelper;
import kotlin.jvm.internal.Intrinsics;

public final class ImeEnterKeyListener implements View.OnKeyListener {
    public final int mode;
    public final Object target;

    public ImeEnterKeyListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final boolean onKey(View requestFocus, int i, KeyEvent keyEvent) {
        View textView2;
        // The labelled block lets the header branch jump past the return false inside it to the
        // shared focus code below, with textView2 set; every other path leaves through that
        // return.
        showInput:
        {
            switch (this.mode) {
                case 0:
                    // 66 is the Enter key code and action 0 is key down; any other key or the
                    // release ends in the return below.
                    if (i == 66 && keyEvent != null) {
                        if (keyEvent.getAction() != 0) {
                            break;
                        }
                        final CardViewHolder cardViewHolder = (CardViewHolder) this.target;
                        final Context appContext = TEApplication.appContext;
                        InputMethodManager inputMethodManager;
                        final Object systemService = AppHelper.getAppContext().getSystemService("input_method");
                        if (systemService instanceof InputMethodManager) {
                            inputMethodManager = (InputMethodManager) systemService;
                        }
                        else {
                            inputMethodManager = null;
                        }
                        final View cardTextView = cardViewHolder.contentView;
                        if (cardTextView != null) {
                            cardTextView.requestFocus();
                        }
                        if (inputMethodManager != null) {
                            inputMethodManager.showSoftInput(cardTextView, 0);
                            break;
                        }
                        break;
                    }
                    break;
                case 1:
                    if (i == 66 && keyEvent != null) {
                        if (keyEvent.getAction() != 0) {
                            break;
                        }
                        // Mode 1 repeats mode 0.
                        final CardViewHolder cardViewHolder = (CardViewHolder) this.target;
                        final Context appContext = TEApplication.appContext;
                        InputMethodManager imm;
                        final Object systemService = AppHelper.getAppContext().getSystemService("input_method");
                        if (systemService instanceof InputMethodManager) {
                            imm = (InputMethodManager) systemService;
                        }
                        else {
                            imm = null;
                        }
                        final View cardTextView = cardViewHolder.contentView;
                        if (cardTextView != null) {
                            cardTextView.requestFocus();
                        }
                        if (imm != null) {
                            imm.showSoftInput(cardTextView, 0);
                            break;
                        }
                        break;
                    }
                    break;
                default:
                    final int headerDefault = AddCardsHeader.DEFAULT_VALUE;
                    if (i != 66 || keyEvent == null) {
                        break;
                    }
                    if (keyEvent.getAction() != 0) {
                        break;
                    }
                    int onCardName;
                    final AddCardsHeader addCardsHeader = (AddCardsHeader) this.target;
                    // The view that received the key is compared with the header fields by
                    // equality; a key from any other view does nothing.
                    if (Intrinsics.areEqual(requestFocus, addCardsHeader.getTxtCardName())) {
                        onCardName = 1;
                    }
                    else {
                        onCardName = 0;
                    }
                    if (onCardName != 0) {
                        textView2 = addCardsHeader.getTxtGroupName();
                        break showInput;
                    }
                    if (Intrinsics.areEqual(requestFocus, addCardsHeader.getTxtGroupName())) {
                        textView2 = addCardsHeader.getTxtGroupName();
                        break showInput;
                    }
                    break;
            }
            return false;
        }
        // Moves focus to the group name field and shows the soft keyboard.
        final Context appContext = TEApplication.appContext;
        InputMethodManager inputMethodManager2;
        // If the service is missing or not an InputMethodManager, focus still moves but the
        // keyboard is not requested.
        final Object systemService2 = AppHelper.getAppContext().getSystemService("input_method");
        if (systemService2 instanceof InputMethodManager) {
            inputMethodManager2 = (InputMethodManager)systemService2;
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
        return false;
    }
}
