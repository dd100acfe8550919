package click;

import android.view.View;
import android.widget.HorizontalScrollView;

import com.ou.wc.root.setting.member.MemberActivity;

/**
 * A task of the member screen, posted to its main thread: kind 0 shows the price tip again after
 * the server's config changed; kind 1 scrolls the price buttons so the selected one is centred.
 */
public final class MemberTask implements Runnable {
    public final MemberActivity activity;
    public final int kind;

    public MemberTask(MemberActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        MemberActivity activity = this.activity;
        if (this.kind == 0) {
            activity.updatePriceTip();
            return;
        }
        HorizontalScrollView scroll = activity.binding.priceScrollView;
        View button = activity.selectedButton;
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
