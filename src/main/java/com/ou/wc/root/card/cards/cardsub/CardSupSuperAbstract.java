/*
 * Base for card faces: it holds the text and CardData that subclasses draw in updateView. The
 * setters only store values, so callers must call updateView afterwards. Faces without a stroke
 * view keep the null getStrokeView and the empty stopStroke.
 */
package com.ou.wc.root.card.cards.cardsub;

import app.ui3.CardData;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.ou.wc.managers.stroker.StrokerSurfaceView;

public abstract class CardSupSuperAbstract extends RelativeLayout {
    public String text;
    public CardData viewModel;

    public abstract void updateView();

    public CardSupSuperAbstract(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public StrokerSurfaceView getStrokeView() {
        return null;
    }

    public void stopStroke() {
    }

    public final String getText() {
        return this.text;
    }

    public final CardData getViewModel() {
        return this.viewModel;
    }

    public final void setText(String str) {
        this.text = str;
    }

    public final void setViewModel(CardData cardData) {
        this.viewModel = cardData;
    }

    public CardSupSuperAbstract(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }
}
