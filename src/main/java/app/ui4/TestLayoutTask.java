/*
 * Runnable that redraws part of a TestActivity screen depending on its action code. Code 0 puts
 * the shuffled text views into the wrap-line view. Code 1 clears the card container and adds one
 * card built from the current text and the selected index. Any other code adds a blinking card
 * over the existing ones and then hands a CardTask to a_2.E. All values are read from the activity
 * when run() executes, not when the task is created.
 */
package app.ui4;

import app.cards.CardTask;

import layouts.TestBinding;

import android.util.Size;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.ou.android.customui.WrapLineView;
import com.ou.wc.root.test.TestActivity;

import colors.ColorResolver;

import app.util2.UiUtils;

import java.util.Collection;

public final class TestLayoutTask implements Runnable {
    public final int action;
    public final TestActivity activity;

    public TestLayoutTask(TestActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        TestActivity activity = this.activity;

        switch (this.action) {
            case 0: {
                Collection texts = activity.shuffledTexts;
                if (texts != null) {
                    TestBinding binding = activity.viewBinding;
                    // Every element of shuffledTexts must be a View, or copying into a View array
                    // throws ArrayStoreException.
                    View[] views = (View[]) texts.toArray(new View[0]);
                    ((WrapLineView) binding.wrapLineView).setItemViews(views);
                }
                return;
            }
            case 1: {
                // The size is read before clearing; a container that has not been laid out yet
                // reports 0 by 0, and the card is built for that size.
                int width = ((RelativeLayout) activity.viewBinding.cardContainer).getWidth();
                int height = ((RelativeLayout) activity.viewBinding.cardContainer).getHeight();
                Size size = new Size(width, height);
                ((RelativeLayout) activity.viewBinding.cardContainer).removeAllViews();

                FrameLayout frameLayout = UiUtils.createCardFrame(activity.getCurrentText(), size, true, true, activity.selectedIndex, 0, 268);
                // If createCardFrame returns null, the container stays empty after removeAllViews.
                if (frameLayout != null) {
                    ((RelativeLayout) activity.viewBinding.cardContainer).addView(frameLayout);
                }
                return;
            }
            default: {
                int width = ((RelativeLayout) activity.viewBinding.cardContainer).getWidth();
                int height = ((RelativeLayout) activity.viewBinding.cardContainer).getHeight();
                Size size = new Size(width, height);
                String text = activity.getCurrentText();
                boolean useSelected = activity.flagG;
                int index = useSelected ? activity.selectedIndex : activity.pendingIndex;
                // This branch does not clear the container, so the card is added over the existing
                // ones. The index comes from selectedIndex when flagG is set, otherwise
                // from pendingIndex.
                View view = UiUtils.createCardFrame(text, size, false, useSelected, index, ColorResolver.resolve(2131034171, null), 12);
                if (view != null) {
                    ((RelativeLayout) activity.viewBinding.cardContainer).addView(view);
                    // Fades from full to 30% opacity in 500/6 = 83 ms (long division). REVERSE
                    // with 3 repeats gives 4 passes, out, in, out, in, about 332 ms, ending fully
                    // opaque.
                    AlphaAnimation alphaAnima = new AlphaAnimation(1.0F, 0.3F);
                    alphaAnima.setDuration(500L / 6);
                    alphaAnima.setRepeatMode(Animation.REVERSE);
                    alphaAnima.setRepeatCount(3);
                    view.startAnimation(alphaAnima);
                }

                // The CardTask is handed over even when createCardFrame returned null, so it may
                // get a null view.
                android.support.v4.media.session.a_2.E(0.5F, new CardTask(view, 8, activity));
                return;
            }
        }
    }
}
