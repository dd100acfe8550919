/*
 * Builds one face of a word card when run. The study mode picks the face view class, and the new
 * face is stored as the card's front or back, given dp-based margins and added to the container.
 * If the card already has loaded data, the face is filled right after it is added. Each run
 * creates a new face view.
 */
package app.ui3;

import app.checks.NullChecks;
import app.errors.UnexpectedBranchException;
import app.study.StudyMode;
import app.style.Shape;
import app.util2.ContextProvider;

import android.content.Context;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ou.android.network.AppHelper;
import com.ou.wc.root.card.cards.CardOneView;
import com.ou.wc.root.card.cards.cardsub.CardSubExpPyEnView;
import com.ou.wc.root.card.cards.cardsub.CardSubMemoEnPhraseAutoView;
import com.ou.wc.root.card.cards.cardsub.CardSubOneView;
import com.ou.wc.root.card.cards.cardsub.CardSupSuperAbstract;

public final class CardViewAdder implements Runnable {
    public final CardOneView card;
    public final StudyMode cardType;
    /**
     * True stores the new face as frontCardView, false as backCardView.
     */
    public final boolean primary;
    public final ViewGroup container;

    public CardViewAdder(CardOneView card, StudyMode cardType, boolean primary, ViewGroup container) {
        this.card = card;
        this.cardType = cardType;
        this.primary = primary;
        this.container = container;
    }

    @Override
    public final void run() {
        CardOneView cardOneView = this.card;
        CardSupSuperAbstract cSubOneView;
        switch (this.cardType) {
            case one:
            case eng:
                Context context = cardOneView.getContext();
                NullChecks.checkValue(context, "getContext(...)");
                cSubOneView = new CardSubOneView(context, null, 6, 0);
                break;
            case expZw:
            case expZwEn:
            case expZwPy:
            case expZwPyEn:
                Context context2 = cardOneView.getContext();
                NullChecks.checkValue(context2, "getContext(...)");
                // The four explanation modes share one view class and differ only by the card type
                // set on it.
                CardSubExpPyEnView cSubView = new CardSubExpPyEnView(context2, null, 6, 0);
                cSubOneView = cSubView;
                cSubView.setCardType(this.cardType);
                break;
            case memo:
                Context context3 = cardOneView.getContext();
                NullChecks.checkValue(context3, "getContext(...)");
                cSubOneView = new CardSubMemoEnPhraseAutoView(context3, null, 6, 0);
                break;
            default:
                // Any other study mode is not supported and throws.
                throw new UnexpectedBranchException(3);
        }
        if (this.primary) {
            cardOneView.frontCardView = cSubOneView;
        } else {
            cardOneView.backCardView = cSubOneView;
        }
        // Margin in dp: 66 for circle-shaped cards, 16 otherwise, converted to pixels next; for
        // example 16 dp at display density 2.0 becomes 32 px.
        int px = AppHelper.Companion.getInstance().cardShape == Shape.Circle ? 66 : 16;
        int margin = (int) TypedValue.applyDimension(1, (float) px, ContextProvider.getAppContext().getResources().getDisplayMetrics()); // px
        // Both dimensions wrap their content, and the same margin goes on all four sides.
        ViewGroup.MarginLayoutParams marginLayoutParams = new FrameLayout.LayoutParams(-2, -2);
        marginLayoutParams.setMargins(margin, margin, margin, margin);
        cSubOneView.setLayoutParams(marginLayoutParams);
        this.container.addView(cSubOneView);
        // The card's load may have finished before this face was added (its update then found no
        // face): show the card's text and loaded data now; a later load updates the face again.
        if (cardOneView.imageLoader != null) {
            cSubOneView.setText(cardOneView.currentImageUrl);
            cSubOneView.setViewModel(cardOneView.imageLoader);
            cSubOneView.updateView();
        }
    }
}
