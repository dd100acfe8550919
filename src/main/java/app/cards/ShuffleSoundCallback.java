/*
 * Acts on the word cards fragment it holds, with kind choosing the job. Kind 0 takes a Boolean
 * answer about shuffling and reorders the cards, then restarts the auto pager. Any other kind
 * passes a Float sound level to the recording view.
 */
package app.cards;

import kotlin.Unit;

import collections.CollectionUtils;

import com.ou.android.customui.AutoPagingScrollView;
import com.ou.wc.managers.speech.recorder.RecordingView;

import functions.BillingStateSink;

import app.binding.BindingRef;

import databinding.ReviewBinding;

import java.util.Collections;

public final class ShuffleSoundCallback implements BillingStateSink {
    public final int kind;
    public final WordCardsFragment holder;

    public ShuffleSoundCallback(WordCardsFragment holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object result) {
        switch (kind) {
            case 0:
                Boolean shuffleIt = (Boolean)result;
                if (shuffleIt != null) {
                    // On true the texts are replaced by a mutable copy that is then shuffled, and
                    // paging restarts from card 0. On false nothing happens at all.
                    if (shuffleIt) {
                        if (holder.texts != null) {
                            // Shuffling acts on the list returned by toMutableList, which is kept
                            // as the new texts, so a null list is skipped rather than shuffled.
                            holder.texts = CollectionUtils.toMutableList(holder.texts);
                            Collections.shuffle(holder.texts);
                        }
                        holder.curIndex = 0;
                        BindingRef bindingRef = holder.binding;
                        ((ReviewBinding)bindingRef).pager.setCurPage(holder.curIndex);
                        BindingRef bindingRef2 = holder.binding;
                        AutoPagingScrollView pager = ((ReviewBinding)bindingRef2).pager;
                        pager.cancelPending();
                        // On the last page with stopOnLastPage set, auto paging is switched off
                        // and the view redrawn. Otherwise it scrolls to the current page again
                        // with false passed.
                        if (pager.currentPage == pager.pageCount - 1 && pager.stopOnLastPage) {
                            pager.autoPaging = false;
                            pager.invalidate();
                        } else {
                            pager.scrollToPage(pager.currentPage, false);
                        }
                    }
                } else {
                    // With a null answer the texts and index are left as they are, and only the
                    // pager's pending work is cancelled and paging resumed.
                    BindingRef bindingRef = holder.binding;
                    AutoPagingScrollView pager = ((ReviewBinding)bindingRef).pager;
                    pager.cancelPending();
                    if (pager.currentPage == pager.pageCount - 1 && pager.stopOnLastPage) {
                        pager.autoPaging = false;
                        pager.invalidate();
                    } else {
                        pager.scrollToPage(pager.currentPage, false);
                    }
                }
                return Unit.INSTANCE;
            default:
                RecordingView recordingView = holder.recordingView;
                if (recordingView != null) {
                    // With no recording view attached the sound level is dropped. A result that is
                    // not a Float fails at the cast.
                    recordingView.setSoundLevel((Float)result);
                }
                return Unit.INSTANCE;
        }
    }
}
