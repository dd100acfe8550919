/*
 * Card face that shows one note for an entry, chosen by priority: the user's memo text first, else
 * the cached English entry's trans1, else the entry's collected phrases, one per line. A type
 * label gets a matching string and tint, or is cleared when no source has text. The label is
 * visible only while the note is non-empty. Stroke calls do nothing here.
 */
package com.ou.wc.root.card.cards.cardsub;

import dictionary.Entry;

import app.dictionary.db.EntryEn;

import app.db.MyMemo;

import app.cards.CardTask;

import app.ui3.CardData;

import dialogs.DialogUtils;


import U5.g_2;

import databinding.MemoEnPhraseAutoBinding;

import strings.StringBuilderUtil;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.ou.wc.app.ate.TEApplication;

import colors.ColorResolver;

import i6.i_2;

import java.util.List;

public final class CardSubMemoEnPhraseAutoView extends CardSupSuperAbstract {
    public static final int DEFAULT_INDEX = 0;

    public final g_2 bindingLazy;

    public CardSubMemoEnPhraseAutoView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4, 0);
    }

    private final MemoEnPhraseAutoBinding getBinding() {
        return (MemoEnPhraseAutoBinding) bindingLazy.a();
    }

    @Override
    public final void updateView() {
        CardData viewModel = getViewModel();
        Entry entry = viewModel != null ? viewModel.entry : null;
        MemoEnPhraseAutoBinding binding = getBinding();
        CardData memoModel = getViewModel();
        MyMemo myMemo = memoModel != null ? memoModel.memo : null;
        String memoText = myMemo != null ? myMemo.beizhu : null;
        // Phrases are collected up front with a limit argument of 8, but they are used only when
        // neither the memo nor trans1 has text.
        List phrases = entry != null ? DialogUtils.collectPhrases(entry, 8) : null;
        TextView tvMemo = binding.txtMemo;
        String shownText = null;
        // An empty memo counts as missing: "" has length 0, so control falls through to trans1.
        if (memoText != null && memoText.length() > 0) {
            shownText = memoText;
        } else {
            // findCachedItem is called again in each branch that needs it. A null entry skips the
            // lookup and so gives no trans1.
            EntryEn found = entry != null ? app.util.AppUtils.findCachedItem(entry) : null;
            if ((found != null ? found.trans1 : null) == null || found.trans1.length() <= 0) {
                if (phrases != null && (!phrases.isEmpty())) {
                    // The list is joined with "\n" as the separator, so each phrase gets its own
                    // line. An empty or absent list leaves the note null.
                    shownText = V5.i_2.d1(phrases, "\n", null, null, null, 62);
                }
            } else {
                EntryEn found2 = entry != null ? app.util.AppUtils.findCachedItem(entry) : null;
                i_2.d(found2);
                shownText = found2.trans1;
            }
        }
        tvMemo.setText(shownText);
        boolean hasType = false;
        TextView tvMemoType = binding.txtMemoType;
        // The label follows the same three-step priority as the note above, so label and note come
        // from the same source.
        if (memoText != null && memoText.length() > 0) {
            Context appContext = TEApplication.appContext;
            tvMemoType.setText(StringBuilderUtil.getString(2131886203));
            Context appContext2 = TEApplication.appContext;
            tvMemoType.setBackgroundTintList(ColorStateList.valueOf(ColorResolver.getColor(2131034164, null)));
            hasType = true;
        } else {
            EntryEn found3 = entry != null ? app.util.AppUtils.findCachedItem(entry) : null;
            if ((found3 != null ? found3.trans1 : null) == null || found3.trans1.length() <= 0) {
                if (phrases != null && (!phrases.isEmpty())) {
                    Context appContext3 = TEApplication.appContext;
                    tvMemoType.setText(StringBuilderUtil.getString(2131886204));
                    Context appContext4 = TEApplication.appContext;
                    tvMemoType.setBackgroundTintList(ColorStateList.valueOf(ColorResolver.getColor(2131034171, null)));
                    hasType = true;
                }
            } else {
                Context appContext5 = TEApplication.appContext;
                tvMemoType.setText(StringBuilderUtil.getString(2131886202));
                Context appContext6 = TEApplication.appContext;
                tvMemoType.setBackgroundTintList(ColorStateList.valueOf(ColorResolver.getColor(2131034162, null)));
                hasType = true;
            }
        }
        // No source was found, so the label text is cleared and its tint is reset.
        if (!hasType) {
            tvMemoType.setText((CharSequence) null);
            tvMemoType.setBackgroundTintList(ColorStateList.valueOf(2131034196));
        }
        TextView textView = tvMemoType;
        CharSequence text = binding.txtMemo.getText();
        // Visibility depends on the note's final text, not on hasType.
        textView.setVisibility(text != null && text.length() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void stopStroke() {
    }

    public CardSubMemoEnPhraseAutoView(Context context, AttributeSet attributeSet, int mask, int marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, 0);
    }

    public CardSubMemoEnPhraseAutoView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.bindingLazy = new g_2(new CardTask(context, 3, this));
    }
}
