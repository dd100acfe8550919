/*
 * One Action class serves two callbacks, chosen by the kind passed to the constructor. Kind 0
 * takes a Boolean and resets card paging in the fragment's scroll view; any other kind takes a
 * Float and passes it to the fragment's recording view as the sound level. Both branches read and
 * write state held on the shared CardsFragment: texts, textIndex, viewSource and recordingView. In
 * the paging branch, cancelPending is called before the code decides whether to stop on the last
 * page or to scroll.
 */
package app.card.task;

import app.dispatch.PagerBinding;

import views.ViewSource;
import intrinsics.KotlinIntrinsics;
import collections.CollectionJoiner;
import kotlin.Unit;
import functions.Action;

import com.ou.android.customui.AutoPagingScrollView;
import com.ou.wc.managers.speech.recorder.RecordingView;

import java.util.Collections;
import java.util.List;

public final class PagingCallback implements Action {

    /**
     * Chooses the branch in invoke: 0 runs the Boolean handler, and every other value runs the
     * Float handler.
     */
    public final int kind;

    public final CardsFragment fragment;

    public PagingCallback(CardsFragment cardsFragment, int i) {
        this.kind = i;
        this.fragment = cardsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Boolean bool = (Boolean) obj;
                CardsFragment cardsFragment = this.fragment;
                // A null Boolean skips the shuffle and only restarts scrolling at the current
                // page; false does nothing at all.
                if (bool != null) {
                    if (bool.booleanValue()) {
                        // On true, the texts are copied into a new mutable list and shuffled, so
                        // the fragment's field is replaced rather than reordered in place; null
                        // texts stay null.
                        List texts = cardsFragment.texts;
                        List list;
                        if (texts != null) {
                            list = CollectionJoiner.toMutableList((Iterable) texts);
                            Collections.shuffle(list);
                        } else {
                            list = null;
                        }
                        cardsFragment.texts = list;
                        // Resetting textIndex to 0 and then passing it to setCurPage puts the
                        // pager back on the first card after the shuffle.
                        cardsFragment.textIndex = 0;
                        ViewSource viewSource = cardsFragment.viewSource;
                        // requireNonNull throws if the view binding is null, so this callback must
                        // only run while the fragment's view exists.
                        KotlinIntrinsics.requireNonNull(viewSource);
                        ((PagerBinding) viewSource).scrollView.setCurPage(cardsFragment.textIndex);
                        ViewSource viewSource1 = cardsFragment.viewSource;
                        KotlinIntrinsics.requireNonNull(viewSource1);
                        AutoPagingScrollView scrollView = ((PagerBinding) viewSource1).scrollView;
                        // Cancelling first keeps a queued page change from firing after the reset.
                        scrollView.cancelPending();
                        // With pageCount 5, only curPage 4 with holdOnLastPage set stops the
                        // scroll; pages 0 to 3 call scrollToPage with false.
                        int page = scrollView.curPage;
                        // On the last page with the hold flag set, stop and redraw instead of scrolling
                        if (page == scrollView.pageCount - 1 && scrollView.holdOnLastPage) {
                            scrollView.scrolling = false;
                            scrollView.invalidate();
                        } else {
                            scrollView.scrollToPage(page, false);
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Reached only when the Boolean is null, and repeats the same cancel-then-scroll
                // step without touching texts.
                ViewSource viewSource2 = cardsFragment.viewSource;
                KotlinIntrinsics.requireNonNull(viewSource2);
                AutoPagingScrollView scrollView2 = ((PagerBinding) viewSource2).scrollView;
                scrollView2.cancelPending();
                int page2 = scrollView2.curPage;
                if (page2 == scrollView2.pageCount - 1 && scrollView2.holdOnLastPage) {
                    scrollView2.scrolling = false;
                    scrollView2.invalidate();
                } else {
                    scrollView2.scrollToPage(page2, false);
                }
                return Unit.INSTANCE;
            default:
                // Any kind other than 0 casts obj to Float, so a different argument type throws
                // ClassCastException.
                float floatValue = ((Float) obj).floatValue();
                RecordingView recordingView = this.fragment.recordingView;
                // A null recordingView drops the level without error.
                if (recordingView != null) {
                    recordingView.setSoundLevel(floatValue);
                }
                return Unit.INSTANCE;
        }
    }
}
