/*
 * Keeps the card pager's views as final fields, set once in the constructor, and hands out the
 * root layout through BindingRef's l(). contentView and scrollView are two names for the single
 * AutoPagingScrollView argument, so code reading either one sees the same pager.
 */
package app.dispatch;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.binding.BindingRef;

import com.ou.android.customui.AutoPagingScrollView;

/**
 * The views of the card pager: the paging scroll view that holds the cards (also read as
 * scrollView), the action buttons under it and the title.
 */
public final class PagerBinding implements BindingRef {
    public final LinearLayout rootView;
    public final AutoPagingScrollView contentView;
    public final AutoPagingScrollView scrollView;
    public final ImageButton detailButton;
    public final ImageButton learnedButton;
    public final ImageButton djButton;
    public final ImageButton playButton;
    public final ImageButton recordButton;
    public final Button examButton;
    public final Button ckjrButton;
    public final ImageButton juHaoButton;
    public final ImageButton reviewButton;
    public final ImageButton relearnButton;
    public final ImageButton autoPlayButton;
    public final TextView titleTextView;

    /**
     * Fourteen views are passed in a fixed order. Nine of them are ImageButtons, several side by
     * side, so swapping two still compiles yet binds the wrong buttons. examButton and ckjrButton
     * are the only plain Buttons.
     */
    public PagerBinding(LinearLayout rootView, AutoPagingScrollView contentView, ImageButton detailButton,
            ImageButton learnedButton, ImageButton djButton, ImageButton playButton, ImageButton recordButton,
            Button examButton, Button ckjrButton, ImageButton juHaoButton, ImageButton reviewButton,
            ImageButton relearnButton, ImageButton autoPlayButton, TextView titleTextView) {
        this.rootView = rootView;
        this.contentView = contentView;
        // This field is set from contentView rather than from an argument of its own, so both
        // fields always hold the same object.
        this.scrollView = contentView;
        this.detailButton = detailButton;
        this.learnedButton = learnedButton;
        this.djButton = djButton;
        this.playButton = playButton;
        this.recordButton = recordButton;
        this.examButton = examButton;
        this.ckjrButton = ckjrButton;
        this.juHaoButton = juHaoButton;
        this.reviewButton = reviewButton;
        this.relearnButton = relearnButton;
        this.autoPlayButton = autoPlayButton;
        this.titleTextView = titleTextView;
    }

    @Override
    public View l() {
        return rootView;
    }
}
