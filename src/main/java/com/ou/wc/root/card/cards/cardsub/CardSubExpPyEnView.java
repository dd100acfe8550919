/*
 * Card face that shows a character with its example word and sentence in pinyin, Chinese and
 * English, or just plain text when the view model has no exp entry. updateView reads the inherited
 * viewModel and text and fills only the lines whose ContentType is in cardType. When a glyph is
 * present it swaps the character for the stroke view, then sizes the text and highlights each word
 * inside its sentence. onLayout styles the panel backgrounds in the same exp case.
 */
package com.ou.wc.root.card.cards.cardsub;

import app.border.EdgeSide;

import app.dispatch.TaskRunnable;

import sybedex.OneEntryExp;
import sybedex.OneSybeDex;

import app.cards.CardTask;

import app.ui3.CardData;

import cardhelpers.PanelLayoutChangeListener;

import app.study.ContentType;
import app.study.StudyMode;


import app.common.util.AppUtils;

import util.AppHelper;

import U5.g_2;

import databinding.ExpPyEnBinding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.billingclient.api.G_2;
import com.ou.wc.managers.stroker.StrokerSurfaceView;

import i6.i_2;

import stroke.Glyph;

public final class CardSubExpPyEnView extends CardSupSuperAbstract {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Created once in the three-argument constructor around a CardTask with index 2. getBinding
     * reaches every view through it.
     */
    public final g_2 bindingLazy;
    /**
     * Decides which content lines updateView fills. It defaults to expZwPyEn, so all three kinds
     * are filled until setCardType changes it.
     */
    public StudyMode cardType;
    /**
     * Kept as a single instance so that the remove-then-add in applyTextSizes always deals with
     * the same listener.
     */
    private final PanelLayoutChangeListener panelLayoutListener = new PanelLayoutChangeListener();

    public CardSubExpPyEnView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4, 0);
    }

    private final ExpPyEnBinding getBinding() {
        return (ExpPyEnBinding) bindingLazy.a();
    }

    /**
     * Falls back to 0 when there is no view model. updateView still bounds-checks the index
     * against pyExps.
     */
    private final int getPyIndex() {
        CardData viewModel = getViewModel();
        if (viewModel != null) {
            return viewModel.pyIndex;
        }
        return 0;
    }

    /**
     * Sizes the character, word and sentence lines. It also attaches a single layout listener to
     * the top panel.
     */
    public final void applyTextSizes() {
        ExpPyEnBinding binding = getBinding();
        TextView tvWord = binding.txtHz;
        i_2.f(tvWord, "txtHz");
        AppUtils.applyTextStyle(tvWord, 220.0f);
        TextView tvPhrase = binding.txtWord;
        i_2.f(tvPhrase, "txtWord");
        AppUtils.applyTextStyle(tvPhrase, 100.0f);
        TextView tvSentence = binding.txtSentence;
        i_2.f(tvSentence, "txtSentence");
        AppUtils.applyTextStyle(tvSentence, 32.0f);
        TextView tvPhrase1 = binding.txtWordPy;
        i_2.f(tvPhrase1, "txtWordPy");
        G_2.J(tvPhrase1, Float.valueOf(22.0f));
        TextView tvPhrase2 = binding.txtWordEn;
        i_2.f(tvPhrase2, "txtWordEn");
        G_2.J(tvPhrase2, Float.valueOf(22.0f));
        TextView tvSentence1 = binding.txtSentencePy;
        i_2.f(tvSentence1, "txtSentencePy");
        G_2.J(tvSentence1, Float.valueOf(22.0f));
        TextView tvSentence2 = binding.txtSentenceEn;
        i_2.f(tvSentence2, "txtSentenceEn");
        G_2.J(tvSentence2, Float.valueOf(22.0f));
        LinearLayout lnrPanel = binding.panelTopLayout;
        i_2.f(lnrPanel, "panelTopLayout");
        // Removing before adding keeps the listener attached once, even though updateView calls
        // this method on every refresh.
        lnrPanel.removeOnLayoutChangeListener(panelLayoutListener);
        lnrPanel.addOnLayoutChangeListener(panelLayoutListener);
    }

    @Override
    public final void updateView() {
        CardData viewModel;
        OneEntryExp expEntry = (viewModel = getViewModel()) != null ? viewModel.expEntry : null;
        // Plain-text fallback: txtHz shows getText(), and the pinyin line and both edge panels are
        // hidden.
        if (expEntry == null) {
            getBinding().txtHz.setText(getText());
            applyTextSizes();
            ExpPyEnBinding binding = getBinding();
            binding.txtPy.setVisibility(View.GONE);
            binding.panelLeftEdge.setVisibility(View.GONE);
            binding.panelTopEdge.setVisibility(View.GONE);
            View hzTextView = binding.txtHz;
            String text = getText();
            // txtHz itself is hidden when the text is null or empty.
            hzTextView.setVisibility(text == null || text.isEmpty() ? 8 : 0);
            // The stroke view is hidden in this branch even when the view model carries a glyph.
            binding.strokeView.setVisibility(8);
        } else {
            ExpPyEnBinding binding = getBinding();
            binding.txtPy.setVisibility(View.VISIBLE);
            binding.panelLeftEdge.setVisibility(View.VISIBLE);
            binding.panelTopEdge.setVisibility(View.VISIBLE);
            int pyIndex = getPyIndex();
            // An index outside pyExps yields null, and then no line is updated. For example,
            // pyIndex 2 with two entries skips the whole block.
            OneSybeDex sybeDexEntry = pyIndex >= 0 && pyIndex < expEntry.pyExps.size() ? (OneSybeDex) expEntry.pyExps.get(pyIndex) : null;
            if (sybeDexEntry != null) {
                // Each content type fills only its own lines. Lines of types absent from cardType
                // keep whatever text they already had.
                if (cardType.getContentTypes().contains(ContentType.py)) {
                    binding.txtPy.setText(sybeDexEntry.py);
                    binding.txtWordPy.setText(sybeDexEntry.wordPy);
                    binding.txtSentencePy.setText(sybeDexEntry.sentencePy);
                }
                if (cardType.getContentTypes().contains(ContentType.zw)) {
                    binding.txtWord.setText(sybeDexEntry.word);
                    binding.txtSentence.setText(sybeDexEntry.sentence);
                }
                if (cardType.getContentTypes().contains(ContentType.en)) {
                    binding.txtWordEn.setText(sybeDexEntry.wordEn);
                    binding.txtSentenceEn.setText(sybeDexEntry.sentenceEn);
                }
                CardData currentModel = getViewModel();
                Glyph glyph = currentModel != null ? currentModel.glyph : null;
                // A glyph replaces the big character with the stroke view. The stroker is swapped,
                // and a TaskRunnable posted after 10 ms, only when the i_2.b check on the current
                // stroker and the glyph fails, so a refresh with the same glyph does not restart
                // it.
                if (glyph != null) {
                    ExpPyEnBinding strokeBinding = getBinding();
                    strokeBinding.txtHz.setVisibility(8);
                    StrokerSurfaceView strokeView = strokeBinding.strokeView;
                    strokeView.setVisibility(0);
                    if (!i_2.b(strokeView.getStroker(), glyph)) {
                        strokeView.setStroker(glyph);
                        strokeView.postDelayed(new TaskRunnable(7, strokeView), 10L);
                    }
                }
                // Highlighting must come after the setText calls above because it reads each word
                // back from its TextView. Each sentence is highlighted with the word of the same
                // content type.
                applyTextSizes();
                ExpPyEnBinding textBinding = getBinding();
                CharSequence wordPyText = textBinding.txtWordPy.getText();
                if (wordPyText != null) {
                    String wordPy = wordPyText.toString();
                    if (wordPy != null) {
                        AppHelper.highlightWords(textBinding.txtSentencePy, android.support.v4.media.session.a_2.b0(wordPy));
                    }
                }
                CharSequence wordText = textBinding.txtWord.getText();
                if (wordText != null) {
                    String word = wordText.toString();
                    if (word != null) {
                        AppHelper.highlightWords(textBinding.txtSentence, android.support.v4.media.session.a_2.b0(word));
                    }
                }
                CharSequence wordEnText = textBinding.txtWordEn.getText();
                if (wordEnText != null) {
                    String wordEn = wordEnText.toString();
                    if (wordEn != null) {
                        AppHelper.highlightWords(textBinding.txtSentenceEn, android.support.v4.media.session.a_2.b0(wordEn));
                    }
                }
            }
        }
    }

    public final StudyMode getCardType() {
        return this.cardType;
    }

    @Override
    public StrokerSurfaceView getStrokeView() {
        return getBinding().strokeView;
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b2) {
        super.onLayout(changed, l, t, r, b2);

        // Backgrounds are set only in the exp case, matching the panels that updateView makes
        // visible. The top panel gets null for its edges, and the left and top edge panels are
        // given EdgeSide.Left and EdgeSide.Top.
        CardData viewModel = getViewModel();
        if (viewModel != null && viewModel.expEntry != null) {
            ExpPyEnBinding binding = getBinding();
            LinearLayout lnrPanel = binding.panelTopLayout;
            i_2.f(lnrPanel, "panelTopLayout");
            app.util.AppUtils.setLayoutBackground(lnrPanel, null, 15);
            LinearLayout boxLeft = binding.panelLeftEdge;
            app.util.AppUtils.setLayoutBackground(boxLeft, android.support.v4.media.session.a_2.b0(EdgeSide.Left), 14);
            LinearLayout boxTop = binding.panelTopEdge;
            app.util.AppUtils.setLayoutBackground(boxTop, android.support.v4.media.session.a_2.b0(EdgeSide.Top), 14);
        }
    }

    @Override
    public final void stopStroke() {
        StrokerSurfaceView strokeView = getBinding().strokeView;
        // Acts only when a stroker is set: it resets the view and starts it again with zero delay.
        if (strokeView.stroker != null) {
            strokeView.reset();
            strokeView.startAfterDelay(0L, true);
        }
    }

    /**
     * Redraws at once, so the new type takes effect without a separate updateView call.
     */
    public final void setCardType(StudyMode value) {
        i_2.g(value, "value");
        this.cardType = value;
        updateView();
    }

    /**
     * Bit 2 of mask drops attributeSet, and marker is unused. The two-argument constructor passes
     * mask 4, and 4 & 2 is 0, so its attributes are kept.
     */
    public CardSubExpPyEnView(Context context, AttributeSet attributeSet, int mask, int marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, 0);
    }

    public CardSubExpPyEnView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);

        // bindingLazy has to exist before any updateView. cardType gets its default here.
        this.bindingLazy = new g_2(new CardTask(context, 2, this));
        this.cardType = StudyMode.expZwPyEn;
    }
}
