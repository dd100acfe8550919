package app.callbacks;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.HorizontalScrollView;

import com.ou.android.customui.WrapLineView;
import com.ou.wc.root.RootActivity;
import com.ou.wc.root.card.cards.CardOneView;
import com.ou.wc.root.login.qrlogin.WXQRLoginActivity;
import com.ou.wc.root.setting.MoreAppsActivity;
import com.ou.wc.root.setting.member.HwMemberActivity;
import com.ou.wc.root.setting.member.WxMemberActivity;
import com.ou.wc.root.setting.member.WxPayCodeActivity;

import app.cards.WordCardsFragment;
import app.common.util.AppUtils;
import app.wordcard.PinyinViewHolder;
import app.wordcard.WrapLineViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One small task posted to a view, a handler or an executor; kind picks what it does with
 * target (each kind is created by one caller):
 * 1 clips a card view to a circle, 2 plays the current word card's pronunciation,
 * 3 lays out a card after its segments were replaced,
 * 5/8/12/13 and 14/15/16 lay out a tag row once it has its width,
 * 6 closes the QR login screen once the WeChat login no longer waits,
 * 7 resets the back-press count, 17 ends the web page's loading after its time-out,
 * 18/19 scroll the price buttons to the selected one, 20 asks for the pay order's status.
 */
public final class PayCodeRunnable implements Runnable, Function0<Unit> {
    public final int kind;
    public final Object target;

    public PayCodeRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Unit invoke() {
        run();
        return Unit.INSTANCE;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1: {
                View card = (View) this.target;
                // An oval of the card's laid-out size: a square card becomes a circle.
                card.setOutlineProvider(new ViewOutlineProvider() {
                    @Override
                    public void getOutline(View view, Outline outline) {
                        outline.setOval(0, 0, view.getWidth(), view.getHeight());
                    }
                });
                card.invalidateOutline();
                return;
            }
            case 2:
                pronunciation.PronunciationRunnable.playCurrent((WordCardsFragment) this.target);
                return;
            case 3: {
                CardOneView cardView = (CardOneView) this.target;
                cardView.requestLayout();
                cardView.invalidate();
                return;
            }
            case 5:
                ((app.lessons.ui.ItemViewHolder) this.target).getTagsView().layoutItems();
                return;
            case 8:
                ((app.tagholders.ItemWithTagsViewHolder) this.target).tagsView.layoutItems();
                return;
            case 12:
                ((app.viewholders.ExtraInfoViewHolder) this.target).getTagLinesView().layoutItems();
                return;
            case 13:
                ((app.ui.holder.ItemViewHolder) this.target).tagsView.layoutItems();
                return;
            case 14:
                // Before the first layout the row has no width, so every tag started a new line.
                ((WrapLineView) this.target).layoutItems();
                return;
            case 15:
                ((PinyinViewHolder) this.target).wrapLineView.layoutItems();
                return;
            case 16:
                ((WrapLineViewHolder) this.target).wrapLineView.layoutItems();
                return;
            case 6: {
                WXQRLoginActivity activity = (WXQRLoginActivity) this.target;
                // The login manager drops its callback once the login has ended either way.
                if (AppUtils.getAppConfig().loginCallback == null && !activity.isFinishing()) {
                    activity.handler.stop();
                    activity.finish();
                }
                return;
            }
            case 7:
                ((RootActivity) this.target).backPressCount = 0;
                return;
            case 17:
                ((MoreAppsActivity) this.target).hideLoading();
                return;
            case 18: {
                HwMemberActivity activity = (HwMemberActivity) this.target;
                scrollToButton(activity.binding.scrollView, activity.selectedButton);
                return;
            }
            case 19: {
                WxMemberActivity activity = (WxMemberActivity) this.target;
                scrollToButton(activity.binding.priceScroll, activity.selectedButton);
                return;
            }
            default:
                ((WxPayCodeActivity) this.target).checkOrderStatus();
        }
    }

    // Centres the button in the scroll view, as far as the scroll range allows.
    private static void scrollToButton(HorizontalScrollView scroll, View button) {
        if (button == null) {
            return;
        }
        int left = 0;
        for (View view = button; view != null && view != scroll; view = (View) view.getParent()) {
            left += view.getLeft();
            if (!(view.getParent() instanceof View)) {
                break;
            }
        }
        scroll.smoothScrollTo(Math.max(0, left - (scroll.getWidth() - button.getWidth()) / 2), 0);
    }
}
