package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.binding.BindingRef;

import com.ou.android.customui.AutoPagingScrollView;

/**
 * The views of the word-cards screen (layout card_view): the pager of cards, the page position
 * text and the buttons of the bars. Some buttons are known by a second name where a caller looks
 * at them for another reason: scrollView is the pager, progressText the title, recordView the
 * record button, strokeButton the stroke-practice button and chineseButton the writing-board
 * button (both shown only for Chinese text); prevButton and nextButton are the back and forward
 * buttons again, as the page display enables them by position.
 */
public final class ReviewBinding implements BindingRef {
    public final LinearLayout rootView;
    public final AutoPagingScrollView pager;
    public final AutoPagingScrollView scrollView;
    /** btn_back: one card back. */
    public final ImageButton shareButton;
    /** btn_forward: one card on. */
    public final ImageButton menuButton;
    /** btn_favorite: the memo of the card. */
    public final ImageButton listenButton;
    /** btn_share: print or share the cards. */
    public final ImageButton bookmarkButton;
    /** btn_more: learn the cards. */
    public final ImageButton playButton;
    /** btn_all: show the stroke order. */
    public final Button soundButton;
    /** btn_one: flip the card. */
    public final Button recordButton;
    /** btn_speak: stroke practice. */
    public final ImageButton speakButton;
    public final ImageButton strokeButton;
    /** btn_sound: the writing board. */
    public final ImageButton detailButton;
    public final ImageButton chineseButton;
    /** btn_forward again. */
    public final ImageButton nextButton;
    /** btn_all_py: record the reading. */
    public final View recordView;
    /** btn_back again. */
    public final ImageButton prevButton;
    /** btn_all_surface: play the recording. */
    public final ImageButton playRecordButton;
    /** title: "n/ total". */
    public final TextView progressText;

    public ReviewBinding(LinearLayout rootView, AutoPagingScrollView pager, ImageButton back,
            ImageButton forward, ImageButton favorite, ImageButton share, ImageButton more,
            Button all, Button one, ImageButton speak, ImageButton sound, ImageButton allPy,
            ImageButton allSurface, TextView title) {
        this.rootView = rootView;
        this.pager = pager;
        this.scrollView = pager;
        this.shareButton = back;
        this.menuButton = forward;
        this.listenButton = favorite;
        this.bookmarkButton = share;
        this.playButton = more;
        this.soundButton = all;
        this.recordButton = one;
        this.speakButton = speak;
        this.strokeButton = speak;
        this.detailButton = sound;
        this.chineseButton = sound;
        this.nextButton = forward;
        this.recordView = allPy;
        this.prevButton = back;
        this.playRecordButton = allSurface;
        this.progressText = title;
    }

    @Override
    public View l() {
        return rootView;
    }
}
