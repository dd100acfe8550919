/*
 * Serves as one click listener for many screens: kind picks a branch, and target and extra are
 * cast to whatever that branch expects, so a kind that doesn't match the objects passed in fails
 * with a ClassCastException on click. Branches cover card images, a lesson action menu, a print
 * colour picker, search entries, delete prompts for favorites, memos and records, price buttons,
 * purchase results and a shuffle toggle. Any other kind handles stroke-order taps in a test.
 * Several branches quietly do nothing when an owner, listener or adapter is null.
 */
package app.ui3;

import adapters.FavoritesAdapter;
import layouts.TestBinding;
import callbacks.ConsumeCallback;
import app.cards.RecorderController;
import app.cards.WordCardsFragment;
import app.checks.NullChecks;
import app.collections.CollectionUtils;
import app.collections.EmptyItems;
import app.common.util.AppUtils;
import app.db.MyLesson;
import app.dialogs.DialogUtils;
import app.favorites.FavoriteItem;
import app.lessons.ui.LessonActionTask;
import app.lessons.ui.MyLessonsAdapter;
import listeners.AdapterListener;
import app.member.click.WxPurchaseCallback;
import app.memo.MemoItem;
import app.records.RecordItem;
import app.section.ItemViewHolder;
import app.section.SectionedAdapter;
import app.sheet.ActionItem;
import app.soundfx.SoundEffect;
import app.tasks.ActivityRefreshTask;
import app.ui4.TestLayoutTask;
import app.ui.UiActionLambda;
import viewutil.ViewUtils;
import wordcard.EntryListener;
import app.wordcard.OneEntryAdapter;
import app.wordcard.WrapLineAdapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;

import com.android.billingclient.api.G_2;
import com.ou.android.network.AppHelper;
import com.ou.android.network.NetworkUtils;
import com.ou.wc.R;
import com.ou.wc.managers.pdfprint.ui.PrintPreviewActivity;
import com.ou.wc.root.card.cards.CardOneView;
import com.ou.wc.root.create.mylessons.MyLessonsActivity;
import com.ou.wc.root.main.sub.search.oneentry.OneEntryView;
import com.ou.wc.root.setting.favorite.FavoritesActivity;
import com.ou.wc.root.setting.member.HwMemberActivity;
import com.ou.wc.root.setting.member.MemberActivity;
import com.ou.wc.root.setting.member.PriceButtonView;
import com.ou.wc.root.setting.member.WxMemberActivity;
import com.ou.wc.root.setting.memo.MemosActivity;
import com.ou.wc.root.setting.record.RecordsActivity;
import com.ou.wc.root.test.TestActivity;

import stroke.Glyph;

import java.util.ArrayList;
import java.util.List;

public final class OnClickAction implements View.OnClickListener {
    /**
     * Values 0 to 12 have their own branch in onClick; anything else falls to the stroke-order
     * handler.
     */
    public final int kind;
    public final Object target;
    public final Object extra;

    public OnClickAction(Object target, int kind, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Fixes kind to 1, the lesson-menu branch, with the adapter as target and the lesson as extra.
     */
    public OnClickAction(MyLessonsAdapter myLessonsAdapter, int position, int viewType, MyLesson lesson) {
        this.kind = 1;
        this.target = myLessonsAdapter;
        this.extra = lesson;
    }

    /**
     * The item holder becomes extra, and the given kind selects the branch that handles it.
     */
    public OnClickAction(SectionedAdapter sectionedAdapter, int section, int position, String str, ItemViewHolder holder, int kind) {
        this.kind = kind;
        this.target = sectionedAdapter;
        this.extra = holder;
    }

    @Override
    public final void onClick(View view) {
        String str;
        SectionedAdapter sectionedAdapter;
        Object obj = this.extra;
        Object obj2 = this.target;
        switch (this.kind) {
            case 0: {
                // Acts only when the card has a current image URL; the image view in extra may be
                // null and is then not animated.
                CardOneView cardOneView = (CardOneView) obj2;
                if (cardOneView.currentImageUrl != null) {
                    ImageView imageView = (ImageView) obj;
                    if (imageView != null) {
                        DialogUtils.animateClick(imageView);
                    }
                    RecordListener cardDelegate = cardOneView.delegate;
                    if (cardDelegate != null) {
                        // The delegate is taken to be a RecorderController; its owning fragment's
                        // current index, host and texts are passed on only when the texts exist.
                        WordCardsFragment fragment = ((RecorderController) cardDelegate).owner;
                        List items = fragment.texts;
                        if (items != null) {
                            androidx.appcompat.app.f hostActivity = fragment.U();
                            G_2.D(fragment.curIndex, hostActivity, items);
                        }
                    }
                }
                return;
            }
            case 1: {
                ConsumeCallback consumeCallback = (ConsumeCallback) ((MyLessonsAdapter) obj2).host;
                if (consumeCallback != null) {
                    MyLesson myLesson = (MyLesson) obj;
                    MyLessonsActivity myLessonsActivity = (MyLessonsActivity) consumeCallback.owner;
                    // Builds play, modify and remove entries whose LessonActionTask codes are 0, 1
                    // and 2, in that order, and shows them in a picker.
                    ArrayList arrayList = CollectionUtils.toMutableList(EmptyItems.INSTANCE);
                    String string = myLessonsActivity.getString(R.string.prompt_lessons_play);
                    NullChecks.checkValue(string, "getString(...)");
                    LessonActionTask runnable = new LessonActionTask(myLessonsActivity, myLesson, 0);
                    arrayList.add(new ActionItem(string, runnable));
                    String string2 = myLessonsActivity.getString(R.string.prompt_lessons_modify);
                    NullChecks.checkValue(string2, "getString(...)");
                    LessonActionTask runnable2 = new LessonActionTask(myLessonsActivity, myLesson, 1);
                    arrayList.add(new ActionItem(string2, runnable2));
                    String string3 = myLessonsActivity.getString(R.string.prompt_lessons_remove);
                    NullChecks.checkValue(string3, "getString(...)");
                    LessonActionTask runnable3 = new LessonActionTask(myLessonsActivity, myLesson, 2);
                    arrayList.add(new ActionItem(string3, runnable3));
                    AppUtils.showItemPicker(myLessonsActivity, arrayList);
                    return;
                }
                return;
            }
            case 2: {
                PrintPreviewActivity printPreviewActivity = (PrintPreviewActivity) obj2;
                Button button = (Button) obj;
                DialogUtils.animateClick(button);
                android.support.v4.media.session.a_2.W();
                // The picker starts from the button's current background colour and reports the
                // choice through UiActionLambda kind 7.
                AppUtils.showColorPickerDialog(ViewUtils.getBackgroundColor(button), printPreviewActivity, new UiActionLambda(7, printPreviewActivity));
                return;
            }
            case 3: {
                // Every link from the wrap-line adapter to the entry listener may be missing, and
                // any null ends the click silently; extra holds the entry text.
                OneEntryAdapter outerAdapter = ((WrapLineAdapter) obj2).getOutAdapter();
                if (outerAdapter != null) {
                    androidx.recyclerview.widget.c_2 callback = outerAdapter.searchFilter;
                    if (callback != null && (str = (String) obj) != null) {
                        EntryListener listener = ((OneEntryView) callback.b).getListener();
                        if (listener != null) {
                            listener.onEntrySelected(str);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            case 4: {
                AdapterListener adapterListener = (AdapterListener) ((FavoritesAdapter) obj2).listener;
                if (adapterListener != null) {
                    // The int from the item is used as the adapter position, and the confirm task
                    // is built with the same position and code 2 (memos use 3, records 4).
                    int position = ((FavoriteItem) obj).d();
                    FavoritesActivity favoritesActivity = (FavoritesActivity) adapterListener.owner;
                    sectionedAdapter = favoritesActivity.adapter;
                    // Nothing is shown when the activity has no adapter or the item at that
                    // position is null; the item's text becomes the dialog's first argument.
                    if (sectionedAdapter != null && (str = (String) sectionedAdapter.getItem(position)) != null) {
                        String string4 = favoritesActivity.getString(R.string.prompt_delete_title);
                        String string5 = favoritesActivity.getString(R.string.prompt_delete_message);
                        NullChecks.checkValue(string5, "getString(...)");
                        AppUtils.showMessageDialog(str, string4, string5, favoritesActivity, new ActivityRefreshTask(favoritesActivity, position, 2), 8);
                        return;
                    }
                }
                return;
            }
            case 5: {
                PriceButtonView priceButtonView = (PriceButtonView) obj;
                // Kinds 5 and 9 require a non-null price button and fail fast without one; kind 6
                // passes extra on unchecked.
                NullChecks.checkNotNull(priceButtonView);
                ((HwMemberActivity) obj2).selectButton(priceButtonView);
                return;
            }
            case 6:
                ((MemberActivity) obj2).selectPriceButton((PriceButtonView) obj);
                return;
            case 7:
                ((WxPurchaseCallback) obj2).onSkuResult((String) obj);
                return;
            case 8:
                ((WxPurchaseCallback) obj2).onSkuResult((String) obj);
                return;
            case 9: {
                PriceButtonView priceButtonView = (PriceButtonView) obj;
                NullChecks.checkNotNull(priceButtonView);
                ((WxMemberActivity) obj2).selectPriceButton(priceButtonView);
                return;
            }
            case 10: {
                AdapterListener adapterListener2 = (AdapterListener) ((FavoritesAdapter) obj2).listener;
                if (adapterListener2 != null) {
                    int position = ((MemoItem) obj).d();
                    MemosActivity memosActivity = (MemosActivity) adapterListener2.owner;
                    sectionedAdapter = memosActivity.adapter;
                    if (sectionedAdapter != null && (str = (String) sectionedAdapter.getItem(position)) != null) {
                        String string6 = memosActivity.getString(R.string.prompt_delete_title);
                        String string7 = memosActivity.getString(R.string.prompt_delete_message);
                        NullChecks.checkValue(string7, "getString(...)");
                        AppUtils.showMessageDialog(str, string6, string7, memosActivity, new ActivityRefreshTask(memosActivity, position, 3), 8);
                        return;
                    }
                }
                return;
            }
            case 11: {
                AdapterListener adapterListener3 = (AdapterListener) ((FavoritesAdapter) obj2).listener;
                if (adapterListener3 != null) {
                    int position = ((RecordItem) obj).d();
                    RecordsActivity recordsActivity = (RecordsActivity) adapterListener3.owner;
                    sectionedAdapter = recordsActivity.adapter;
                    if (sectionedAdapter != null && (str = (String) sectionedAdapter.getItem(position)) != null) {
                        String string8 = recordsActivity.getString(R.string.prompt_delete_title);
                        String string9 = recordsActivity.getString(R.string.prompt_delete_message);
                        NullChecks.checkValue(string9, "getString(...)");
                        AppUtils.showMessageDialog(str, string8, string9, recordsActivity, new ActivityRefreshTask(recordsActivity, position, 4), 8);
                        return;
                    }
                }
                return;
            }
            case 12: {
                // Reads the toggle's state at click time, stores it as the shuffle flag and
                // rebuilds the wrap lines so the change shows.
                boolean isChecked = ((Switch) ((TestBinding) obj).toggle).isChecked();
                TestActivity testActivity = (TestActivity) obj2;
                testActivity.shuffleEnabled = isChecked;
                testActivity.populateWrapLines();
                return;
            }
            default: {
                // Target is the tapped stroke button, whose Integer tag is the stroke index; a
                // missing or non-Integer tag does nothing.
                View tagView = (View) obj2;
                Object tag = tagView.getTag();
                Integer num = tag instanceof Integer ? (Integer) tag : null;
                if (num != null) {
                    TestActivity testActivity2 = (TestActivity) obj;
                    String currentText = testActivity2.getCurrentText();
                    if (currentText == null) {
                        return;
                    }
                    // A tap is ignored when there is no stroke data for the current text or the
                    // index is outside 0 to strokes minus 1.
                    Glyph glyph = NetworkUtils.findStroke(currentText);
                    if (glyph != null) {
                        if (num.intValue() >= 0 && num.intValue() < glyph.getStrokes().length) {
                            // A tap is correct only on the stroke right after the last correct
                            // one. With selectedIndex 0, tapping 1 is correct; tapping 2 is wrong:
                            // pendingIndex becomes 2, layout task 2 is posted, the button animates
                            // and the wrong sound plays.
                            if (testActivity2.selectedIndex + 1 != num.intValue()) {
                                testActivity2.pendingIndex = num.intValue();
                                TestBinding testBinding = testActivity2.viewBinding;
                                if (testBinding == null) {
                                    // A binding that is not yet set throws here instead of
                                    // posting.
                                    NullChecks.throwUninitialized("binding");
                                    throw null;
                                }
                                ((RelativeLayout) testBinding.root).post(new TestLayoutTask(testActivity2, 2));
                                DialogUtils.animateView(2, tagView, true);
                                AppHelper.Companion.playSound(SoundEffect.Wrang);
                                return;
                            }
                            // On a correct tap the index advances and layout task 1 is posted; the
                            // button is then disabled, so it cannot be chosen again, and
                            // recoloured.
                            testActivity2.selectedIndex = num.intValue();
                            TestBinding testBinding2 = testActivity2.viewBinding;
                            if (testBinding2 == null) {
                                NullChecks.throwUninitialized("binding");
                                throw null;
                            }
                            ((RelativeLayout) testBinding2.root).post(new TestLayoutTask(testActivity2, 1));
                            tagView.setEnabled(false);
                            tagView.setBackgroundColor(-7829368);
                            // Reaching the last stroke, for example index 2 of 3 strokes, sets
                            // flagG, posts layout task 2 and plays the completion sound; earlier
                            // strokes only play the click sound.
                            if (testActivity2.selectedIndex == glyph.getStrokes().length - 1) {
                                testActivity2.flagG = true;
                                TestBinding testBinding3 = testActivity2.viewBinding;
                                if (testBinding3 == null) {
                                    NullChecks.throwUninitialized("binding");
                                    throw null;
                                }
                                ((RelativeLayout) testBinding3.root).post(new TestLayoutTask(testActivity2, 2));
                                AppHelper.Companion.playSound(SoundEffect.Corrected);
                                return;
                            }
                            AppHelper.Companion.playSound(SoundEffect.Clicked);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }
}
