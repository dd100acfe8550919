/*
 * Card face that shows one character as a stroke animation when the view model carries a glyph, or
 * as plain text from getText() otherwise. The two views are toggled so only one of them is
 * visible. stopStroke resets a set stroker and starts it again with zero delay.
 */
package com.ou.wc.root.card.cards.cardsub;

import cardhelpers.StrokeStartRunnable;

import app.common.util.AppUtils;

import U5.g_2;

import databinding.CardSubOneBinding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.ou.wc.managers.stroker.StrokerSurfaceView;

import i6.i_2;

import app.cards.CardTask;

import app.ui3.CardData;

import stroke.Glyph;

public final class CardSubOneView extends CardSupSuperAbstract {
    public static final int DEFAULT_INDEX = 0;

    public final g_2 bindingLazy;

    public CardSubOneView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4, 0);
    }

    private final CardSubOneBinding getBinding() {
        return (CardSubOneBinding) bindingLazy.a();
    }

    @Override
    public final void updateView() {
        CardData viewModel = getViewModel();
        Glyph glyph = viewModel != null ? viewModel.glyph : null;
        CardSubOneBinding binding = getBinding();
        if (glyph != null) {
            binding.textView.setVisibility(View.GONE);
            StrokerSurfaceView sfStroke = binding.strokeView;
            sfStroke.setVisibility(View.VISIBLE);
            // The stroker is replaced, and a StrokeStartRunnable posted, only when the i_2.b check
            // on the current stroker and the glyph fails. Refreshing with the same glyph therefore
            // leaves the animation alone.
            if (!i_2.b(sfStroke.getStroker(), glyph)) {
                sfStroke.setStroker(glyph);
                sfStroke.post(new StrokeStartRunnable(sfStroke, 0));
            }
        } else {
            binding.textView.setText(getText());
            binding.textView.setVisibility(View.VISIBLE);
            binding.strokeView.setVisibility(View.GONE);
        }
        // Applied in both branches, so the text already has its size whenever it is shown again.
        AppUtils.applyTextStyle(binding.textView, 220.0f);
    }

    @Override
    public StrokerSurfaceView getStrokeView() {
        return getBinding().strokeView;
    }

    @Override
    public final void stopStroke() {
        StrokerSurfaceView strokeView = getBinding().strokeView;
        if (strokeView.stroker != null) {
            strokeView.reset();
            strokeView.startAfterDelay(0L, true);
        }
    }

    /**
     * Bit 2 of mask drops attributeSet, and marker is unused. The two-argument constructor passes
     * 4, which keeps the attributes.
     */
    public CardSubOneView(Context context, AttributeSet attributeSet, int mask, int marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, 0);
    }

    public CardSubOneView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.bindingLazy = new g_2(new CardTask(context, 4, this));
    }
}
