/*
 * Shows the dictionary entry for one text out of a list passed in the intent, with previous and
 * next buttons, a position counter and a favourite menu item. onCreate reads KEY_TEXTS and
 * KEY_INDEX_OF_TEXT, attaches a DetailClickListener to each button and subscribes to sound-loaded
 * notifications. onStart and onRestoreInstanceState call showEntry, which updates the buttons, the
 * counter, the title text, the looked-up entry and the details view. The current index survives
 * recreation through the CurSelectedIndex key. entry is null until showEntry finds one, and the
 * menu methods and onNotification check it before use.
 */
package com.ou.wc.root.detail;

import callbacks.ConsumeCallback;

import dictionary.Entry;

import app.cards.ViewAction;

import app.edgetoedge.NotificationManager2;

import wxpay.WxPayRequest;

import common.EntryUtils;

import app.ui.base.BaseActivity;

import databinding.ToolbarBinding;

import app.tasks.CallbackRunnable;

import app.sound.SoundEntry;

import listeners.DetailClickListener;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ou.wc.R;
import com.ou.wc.root.main.sub.search.oneentry.OneEntryView;

import colors.ColorResolver;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

public final class DetailActivity extends BaseActivity {
    // 构造函数
    public DetailActivity() {
        // Stays empty until showEntry picks a text; it is returned as the action bar title.
        currentText = "";

        listener = new ConsumeCallback(22, this);
    }

    public WxPayRequest binding;
    public ArrayList texts;
    public String currentText;
    public OneEntryView entryView;
    public int index;
    public MenuItem favoriteItem;
    public Entry entry;
    public final ConsumeCallback listener;

    @Override
    public final String getActionBarTitle() {
        return this.currentText;
    }

    /**
     * The button states and counter use the stored index, while the text shown is picked by
     * indexOfText; the callers shown pass this.index, so the two agree. A null list or an index
     * outside it leaves the screen unchanged.
     */
    public final void showEntry(int indexOfText) {
        ArrayList textList = this.texts;
        int visibility;

        if (textList != null) {
            ArrayList texts = textList;
            if (indexOfText >= 0 && indexOfText < textList.size()) {
                boolean res;

                // With 3 texts and index 0, prev is disabled at alpha 0.5, next is enabled at 1.0,
                // and the counter reads "1/3". With index 2 the button states swap and the counter
                // reads "3/3".
                res = this.index != 0;
                ((Button) binding.prevButton).setEnabled(res);
                res = this.index != texts.size() - 1;
                ((Button) binding.nextButton).setEnabled(res);

                res = this.index != 0;

                float levelAlpha = res ? 1.0F : 0.5F;
                ((Button) binding.prevButton).setAlpha(levelAlpha);

                res = this.index != texts.size() - 1;

                levelAlpha = res ? 1.0F : 0.5F;
                ((Button) binding.nextButton).setAlpha(levelAlpha);

                String indicator = (this.index + 1) + "/" + texts.size();

                ((TextView) binding.counterText).setText(indicator);

                RelativeLayout layoutBar = (RelativeLayout) binding.menuLayout;
                // The navigation bar is hidden when there is only one text; a single-text intent
                // gives "1/1" but the bar is GONE.
                visibility = texts.size() > 1 ? View.VISIBLE : View.GONE;

                layoutBar.setVisibility(visibility);
                String text = (String) texts.get(indexOfText);

                this.currentText = text;
                // entry is kept for onNotification and the menu; a text with no entry stores null
                // and passes a null key to setMenuLevelIcon.
                Entry entry = EntryUtils.findDictionaryEntry(text);

                this.entry = entry;
                String entryKey = null;

                if (entry != null) {
                    entryKey = entry.bushou;
                }

                EntryUtils.setMenuLevelIcon(entryKey, this.favoriteItem);

                // For a found entry, the details layout is emptied and a fresh OneEntryView is
                // added each time. a_2.z0 gets false here and true when nothing is found.
                if (entry != null) {
                    android.support.v4.media.session.a_2.z0((RelativeLayout) binding.detailsLayout, false);
                    ((RelativeLayout) binding.detailsLayout).removeAllViews();
                    OneEntryView detailsView = new OneEntryView(this, null);

                    this.entryView = detailsView;
                    // Each new entry view reports through the same listener field, so all of them
                    // share one callback.
                    detailsView.setListener(listener);

                    entryView.showEntry(entry);
                    ((RelativeLayout) binding.detailsLayout).addView(entryView);
                } else {
                    android.support.v4.media.session.a_2.z0((RelativeLayout) binding.detailsLayout, true);
                }

                this.syncMediaSessionTitle();
            }
        }
    }

    @Override
    public final void onNotification(Object param, String name) {
        super.onNotification(param, name);
        // Only the sound-loaded notification is handled here; other names get just the base class
        // handling.
        if (name.equals("SoundManager.SoundDownloader.soundLoaded")) {
            // Each step falls back to null rather than throwing: a param that is not a Map, a
            // missing SoundKey, or a value that is not a SoundEntry all end without action.
            Object value = param;
            if (!(value instanceof Map)) {
                value = null;
            }

            Map map = (Map) value;
            if (map != null) {
                value = map.get("SoundKey");
            } else {
                value = null;
            }

            if (!(value instanceof SoundEntry)) {
                value = null;
            }

            SoundEntry sound = (SoundEntry) value;
            if (sound != null) {
                Entry entry = this.entry;
                if (entry != null) {
                    // The loaded sound counts only if its text equals one of the current entry's
                    // five py fields; then a CallbackRunnable wrapping ViewAction(1, this) is
                    // handed to a_2.w0.
                    if (Objects.equals(sound.text, entry.py1)
                            || Objects.equals(sound.text, entry.py2)
                            || Objects.equals(sound.text, entry.py3)
                            || Objects.equals(sound.text, entry.py4)
                            || Objects.equals(sound.text, entry.py5)) {

                        ViewAction action = new ViewAction(1, this);
                        CallbackRunnable runnable = new CallbackRunnable(action, 2);
                        android.support.v4.media.session.a_2.w0(runnable);
                    }
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Intent intent = this.getIntent();
        Bundle extras = intent != null ? intent.getExtras() : null;

        // A missing texts list leaves texts null, and showEntry then does nothing.
        this.texts = (ArrayList) (extras != null ? extras.getStringArrayList("KEY_TEXTS") : null);
        intent = this.getIntent();

        extras = intent != null ? intent.getExtras() : null;
        // getInt defaults to 0, so a missing index starts at the first text.
        this.index = extras != null ? (int) extras.getInt("KEY_INDEX_OF_TEXT") : 0;
        DetailClickListener clickListener = new DetailClickListener(this, 0);

        ((Button) binding.prevButton).setOnClickListener(clickListener);
        clickListener = new DetailClickListener(this, 1);

        ((Button) binding.nextButton).setOnClickListener(clickListener);
        // This registration is what lets onNotification receive sound-loaded events for this
        // activity.
        NotificationManager2.INSTANCE.addObserver("SoundManager.SoundDownloader.soundLoaded", this);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.detail, menu);
        MenuItem item;
        Entry currentEntry;

        if (menu != null) {
            // favoriteItem is kept so that showEntry and onOptionsItemSelected can refresh its
            // icon later.
            item = menu.findItem(R.id.action_favorite_level);
        } else {
            item = null;
        }

        this.favoriteItem = item;
        currentEntry = this.entry;
        // If the menu is built before showEntry runs, entry is still null and a null key is
        // passed.
        String entryKey = null;

        if (currentEntry != null) {
            entryKey = currentEntry.bushou;
        }

        EntryUtils.setMenuLevelIcon(entryKey, this.favoriteItem);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();

        if (itemId == R.id.action_favorite_level) {
            Entry currentEntry = this.entry;
            // Without an entry or a bushou nothing is updated, but the icon is refreshed either
            // way.
            if (currentEntry != null && currentEntry.bushou != null) {
                EntryUtils.updateFavorite(currentEntry.bushou);
            }

            currentEntry = this.entry;
            EntryUtils.setMenuLevelIcon(currentEntry != null ? currentEntry.bushou : null, this.favoriteItem);
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // Android calls this after onStart, so the saved index replaces the one onStart showed
        // from the intent.
        if (savedInstanceState.containsKey("CurSelectedIndex")) {
            int index = savedInstanceState.getInt("CurSelectedIndex");
            this.index = index;
            this.showEntry(index);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Only the index is saved; texts are read again from the intent after recreation.
        outState.putInt("CurSelectedIndex", this.index);
        super.onSaveInstanceState(outState);
    }

    @Override
    public final void onStart() {
        super.onStart();
        this.showEntry(this.index);
    }

    @Override
    public final int getToolbarColor() {
        Intent intent = this.getIntent();

        Bundle bundle = intent != null ? intent.getExtras() : null;

        ArrayList arrayList = bundle != null ? bundle.getStringArrayList("KEY_TEXTS") : null;

        // Returns colorPrimary only for more than one text: two texts give colorPrimary, while one
        // or none give 0.
        int count = arrayList != null ? arrayList.size() : 0;

        if (count > 1) {
            return ColorResolver.getColor(R.color.colorPrimary, null);
        }

        return 0;
    }

    @Override
    public final View getCustomView() {
        View view = this.getLayoutInflater().inflate(R.layout.activity_detail, null, false);

        // id follows the view being checked, so the exception names the first missing one. app_bar
        // is passed to ToolbarBinding.bind without keeping the result, and main_bar and
        // main_menu_panel are presence checks only.
        int id = R.id.button_next;
        View found = d2.b_2.d(view, R.id.button_next);
        if (found != null) {
            Button nextButton = (Button) found;
            id = R.id.button_prev;
            found = d2.b_2.d(view, R.id.button_prev);
            if (found != null) {
                Button prevButton = (Button) found;
                id = R.id.counter;
                found = d2.b_2.d(view, R.id.counter);
                if (found != null) {
                    TextView counter = (TextView) found;
                    id = R.id.app_bar;
                    found = d2.b_2.d(view, R.id.app_bar);
                    if (found != null) {
                        ToolbarBinding.bind(found);
                        id = R.id.layout_details;
                        found = d2.b_2.d(view, R.id.layout_details);
                        if (found != null) {
                            RelativeLayout layoutDetails = (RelativeLayout) found;
                            id = R.id.main_bar;
                            if ((ImageView) d2.b_2.d(view, R.id.main_bar) != null) {
                                id = R.id.main_menu;
                                found = d2.b_2.d(view, R.id.main_menu);
                                if (found != null) {
                                    RelativeLayout layoutMenu = (RelativeLayout) found;
                                    id = R.id.main_menu_panel;
                                    if ((LinearLayout) d2.b_2.d(view, R.id.main_menu_panel) != null) {
                                        // The binding is stored only here, so onCreate and
                                        // showEntry depend on this method having run first.
                                        RelativeLayout root = (RelativeLayout) view;

                                        WxPayRequest binding = new WxPayRequest();
                                        binding.root = root;
                                        binding.nextButton = nextButton;
                                        binding.prevButton = prevButton;
                                        binding.counterText = counter;
                                        binding.detailsLayout = layoutDetails;
                                        binding.menuLayout = layoutMenu;
                                        this.binding = binding;
                                        return root;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_detail;
    }
}
