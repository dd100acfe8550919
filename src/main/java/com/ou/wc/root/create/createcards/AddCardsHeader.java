/*
 * A RelativeLayout header that inflates its own layout into itself, keeps references to two text
 * fields and a select button, and attaches key, editor-action, text-change and click listeners,
 * each built with this header. The owning screen calls setLesson to prefill both fields and
 * setListener to store a CardsCallback. The fields are public, so the setters and getters and
 * direct access all reach the same references.
 */
package com.ou.wc.root.create.createcards;

import app.cards2.AddCardsTextWatcher;
import app.cards2.CardsCallback;
import app.cards2.ClickListenerAdapter;
import app.cards2.ImeActionListener;
import app.cards2.ImeEnterKeyListener;
import app.db.MyLesson;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

public final class AddCardsHeader extends RelativeLayout {
    public static final int DEFAULT_VALUE = 0;
    public EditText txtCardName;
    public EditText txtGroupName;
    public Button btnSelect;
    public MyLesson lesson;
    public CardsCallback listener;

    public AddCardsHeader(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public AddCardsHeader(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // Each of these listener instances is created once and shared by both text fields below.
        ImeEnterKeyListener nextListener = new ImeEnterKeyListener(2, this);
        ImeActionListener doneListener = new ImeActionListener(2, this);
        // Inflating with this as the root attaches the layout's views to the header and returns
        // the header, so the lookups on rootView search the header's own children.
        View rootView = View.inflate(getContext(), 2131492914, this);
        View findViewById = rootView.findViewById(2131297150);
        // The casts require the layout to hold EditTexts and a Button under these ids; any other
        // view type throws ClassCastException here.
        setTxtCardName((EditText) findViewById);
        View findViewById2 = rootView.findViewById(2131297151);
        setTxtGroupName((EditText) findViewById2);
        View findViewById3 = rootView.findViewById(2131296446);
        setBtnSelect((Button) findViewById3);
        EditText txtCardName = getTxtCardName();
        txtCardName.setOnKeyListener(nextListener);
        txtCardName.setOnEditorActionListener(doneListener);
        // Each field gets its own watcher, built with a different integer argument: 0 here and 1
        // for the group field.
        txtCardName.addTextChangedListener(new AddCardsTextWatcher(this, 0));
        EditText txtGroupName = getTxtGroupName();
        txtGroupName.setOnKeyListener(nextListener);
        txtGroupName.setOnEditorActionListener(doneListener);
        txtGroupName.addTextChangedListener(new AddCardsTextWatcher(this, 1));
        getBtnSelect().setOnClickListener(new ClickListenerAdapter(0, this));
    }

    public final Button getBtnSelect() {
        return this.btnSelect;
    }

    public final MyLesson getLesson() {
        return this.lesson;
    }

    public final CardsCallback getListener() {
        return this.listener;
    }

    public final EditText getTxtCardName() {
        return this.txtCardName;
    }

    public final EditText getTxtGroupName() {
        return this.txtGroupName;
    }

    public final void setBtnSelect(Button button) {
        this.btnSelect = button;
    }

    /**
     * The lesson is stored even when null, and a null lesson writes nothing. A null unitName or
     * lessonName leaves that field's current text in place, so a lesson with only unitName set
     * changes txtCardName alone.
     */
    public final void setLesson(MyLesson myLesson) {
        this.lesson = myLesson;
        if (myLesson != null) {
            String str = myLesson.unitName;
            if (str != null) {
                getTxtCardName().setText(str);
            }
            // This reads back the field that was just assigned, so lessonName comes from the same
            // object as unitName.
            MyLesson current = this.lesson;
            String str2 = current != null ? current.lessonName : null;
            if (str2 != null) {
                getTxtGroupName().setText(str2);
            }
        }
    }

    public final void setListener(CardsCallback cardsCallback) {
        this.listener = cardsCallback;
    }

    public final void setTxtCardName(EditText editText) {
        this.txtCardName = editText;
    }

    public final void setTxtGroupName(EditText editText) {
        this.txtGroupName = editText;
    }
}
