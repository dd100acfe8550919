/*
 * Steps through a list of strings passed in the launching intent, showing the current one as a
 * title above a grid of views built from it by UiUtils.createStrokeGrid$default. getCustomView
 * must run first, since it checks the required views and stores them in viewBinding. onCreate
 * reads the texts and start index, wires three buttons to TestClickListener and the shuffle switch
 * to OnClickAction, then calls refreshViews. refreshViews updates the buttons, title and favorite
 * icon, posts a TestLayoutTask on the panel and rebuilds the grid through populateWrapLines. That
 * method numbers and shades each view, stores a shuffled copy in shuffledTexts and posts a second
 * TestLayoutTask.
 */
package com.ou.wc.root.test;

import layouts.TestBinding;
import databinding.ToolbarBinding;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.media.session.a_2;
import android.util.Size;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.base.BaseActivity;

import app.ui3.OnClickAction;

import app.common.util.AppUtils;

import app.ui4.TestClickListener;
import app.ui4.TestLayoutTask;

import app.util2.UiUtils;

import com.ou.android.network.ViewFinder;

import com.ou.android.customui.WrapLineView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ThreadLocalRandom;

public final class TestActivity extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Starts false; passed to the grid builder and used as the switch's initial checked state.
     */
    public boolean shuffleEnabled;
    public MenuItem favoriteMenuItem;

    /**
     * Holds the grid views from populateWrapLines in random order, not strings; null when no grid
     * was built.
     */
    public ArrayList shuffledTexts;

    public ArrayList texts;

    public int showIndex;
    /**
     * Views whose tag is at or below this index get the shaded color; -1 leaves every view
     * unshaded, because tags start at 0.
     */
    public int selectedIndex = -1;
    public int pendingIndex = -1;
    public boolean flagG;
    /**
     * Assigned only in getCustomView, after every required view has been found.
     */
    public TestBinding viewBinding;

    @Override
    public final String getActionBarTitle() {
        String title = this.getString(2131886627);

        return title;
    }

    /**
     * Null when texts is null or showIndex is not below its size.
     */
    public final String getCurrentText() {
        return texts != null && texts.size() > showIndex ? (String) texts.get(showIndex) : null;
    }

    /**
     * Rebuilds the grid for the current text; a null text is still handed to the builder, and a
     * null result skips the tagging and sets shuffledTexts to null.
     */
    public final void populateWrapLines() {
        ArrayList views = UiUtils.createStrokeGrid$default(this.getCurrentText(), new Size(52, 52), shuffleEnabled,
                12);
        Iterator iterator;
        View v;
        if (views != null) {
            iterator = views.iterator();
            int nextIndex = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                // Tags follow list order from 0, so a view's tag is its position before shuffling.
                int i = nextIndex++;

                v = (View) item;
                v.setTag(i);
                // With selectedIndex 2, tags 0, 1 and 2 get the first color and tag 3 onward gets
                // 0xFFFFFFFF.
                v.setBackgroundColor(i <= selectedIndex ? -7829368 : 0xFFFFFFFF);
                // Each view gets its own OnClickAction holding that view, code 13 and this
                // activity.
                v.setOnClickListener(new OnClickAction(v, 13, this));
            }
        }

        if (views != null) {
            // Shuffling a copy leaves views, and so the tag order, untouched.
            ArrayList shuffled = new ArrayList();
            shuffled.addAll(views);
            // Fisher-Yates shuffle of a copy of the views
            int lastIndex = shuffled.size() - 1;
            // nextInt excludes its upper bound: with 4 views, i runs 0 to 2 and picks from 0–3,
            // 1–3 and 2–3; the last slot needs no pass, and an empty list gives lastIndex -1 and
            // skips the loop.
            for (int i = 0; i < lastIndex; i++) {
                int swapIndex = ThreadLocalRandom.current().nextInt(i, shuffled.size());
                Object current = shuffled.get(i);
                shuffled.set(i, shuffled.get(swapIndex));
                shuffled.set(swapIndex, current);
            }
            shuffledTexts = shuffled;
        }
        else {
            shuffledTexts = null;
        }
        TestBinding binding = this.viewBinding;
        ((WrapLineView) binding.wrapLineView).post(new TestLayoutTask(this, 0));
    }
    /**
     * Call after changing showIndex; the grid is rebuilt for the new text, while selectedIndex is
     * left as it is.
     */
    public final void refreshViews() {
        TestBinding binding = this.viewBinding;
        // buttonE is the prev button wired in onCreate; a_2.A0 gets true for it only at index 0.
        a_2.A0((Button) binding.buttonE, this.showIndex == 0);
        Button nextButton = (Button) binding.buttonD;
        // the next button is flagged when there are no texts or the last one is shown
        boolean b = true;
        // With 3 texts, index 2 keeps the flag true and index 1 sets it false; null or empty texts
        // leave it true.
        if ((this.texts != null ? this.texts.size() : 0) != 0
                && this.showIndex != (this.texts != null ? this.texts.size() : 0) - 1) {
            b = false;
        }

        a_2.A0(nextButton, b);
        TextView textView = (TextView) binding.titleView;
        textView.setText(this.getCurrentText());
        // The title view is passed true here and the container false.
        a_2.z0(textView, true);
        a_2.z0((RelativeLayout) binding.container, false);
        AppUtils.setMenuLevelIcon(this.getCurrentText(), this.favoriteMenuItem);
        TestBinding panelBinding = this.viewBinding;
        ((RelativeLayout) panelBinding.panel).post(new TestLayoutTask(this, 1));

        this.populateWrapLines();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = this.getIntent();
        this.texts = intent != null && (intent.getExtras() != null) ?
                intent.getExtras()
                        .getStringArrayList("KEY_TEXTS") :
                null;


        this.showIndex = this.getIntent() != null && (this.getIntent()
                .getExtras() != null) ?
                this.getIntent()
                        .getExtras()
                        .getInt("KEY_SHOWINDEX") :
                0;
        TestBinding binding = this.viewBinding;
        Button prevButton = (Button) binding.buttonE;
        // Codes 0, 1 and 2 tie buttonE, buttonD and buttonF to the same listener class.
        prevButton.setOnClickListener(new TestClickListener(this, 0));
        Button nextButton = (Button) binding.buttonD;
        nextButton.setOnClickListener(new TestClickListener(this, 1));
        Button buttonF = (Button) binding.buttonF;
        buttonF.setOnClickListener(new TestClickListener(this, 2));

        Switch shuffleSwitch = (Switch) binding.shuffleSwitch;
        // The switch starts from shuffleEnabled; its OnClickAction gets this activity, code 12 and
        // the binding.
        shuffleSwitch.setChecked(shuffleEnabled);
        shuffleSwitch.setOnClickListener(new OnClickAction(this, 12, binding));
        // Runs last, so all listeners exist before the first text and grid are shown.
        this.refreshViews();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(2131558401, menu);
        this.favoriteMenuItem = menu != null ? menu.findItem(2131296676) : null;
        AppUtils.setMenuLevelIcon(this.getCurrentText(), this.favoriteMenuItem);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Only the favorite item is handled: a null text skips the update, the icon is refreshed
        // either way, and true marks the event consumed.
        if (item.getItemId() == 2131296676) {
            String current = this.getCurrentText();
            if (current != null) {

                AppUtils.updateFavorite(current);

            }
            AppUtils.setMenuLevelIcon(this.getCurrentText(), this.favoriteMenuItem);

            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final int getToolbarColor() {
        return 0;
    }

    @Override
    public final View getCustomView() {

        View selfInflate = this.getLayoutInflater().inflate(2131493110, null, false);
        int container_id = 2131296420;
        Button button_d = (Button) ViewFinder.findChildViewById(selfInflate, 2131296420);
        if (button_d != null) {
            container_id = 2131296428;
            Button button_e = (Button) ViewFinder.findChildViewById(selfInflate, 2131296428);
            if (button_e != null) {
                container_id = 2131296452;
                Button button_f = (Button) ViewFinder.findChildViewById(selfInflate, 2131296452);
                if (button_f != null) {
                    container_id = 2131296506;
                    if ((ConstraintLayout) ViewFinder.findChildViewById(selfInflate, 2131296506) != null) {
                        container_id = 2131296508;
                        if ((RelativeLayout) ViewFinder.findChildViewById(selfInflate, 2131296508) != null) {
                            container_id = 2131296510;
                            if ((CardView) ViewFinder.findChildViewById(selfInflate, 2131296510) != null) {
                                container_id = 2131296511;
                                if ((ConstraintLayout) ViewFinder.findChildViewById(selfInflate, 2131296511) != null) {
                                    container_id = 2131296696;
                                    TextView title_text = (TextView) ViewFinder.findChildViewById(selfInflate, 2131296696);
                                    if (title_text != null) {
                                        container_id = 2131296714;
                                        if ((LinearLayout) ViewFinder.findChildViewById(selfInflate, 2131296714) != null) {
                                            container_id = 2131296808;
                                            View test_toolbar = ViewFinder.findChildViewById(selfInflate, 2131296808);
                                            if (test_toolbar != null) {
                                                // The toolbar's binding is created and not kept.
                                                ToolbarBinding.bind(test_toolbar);
                                                container_id = 2131296841;
                                                if ((RelativeLayout) ViewFinder.findChildViewById(selfInflate, 2131296841) != null) {
                                                    container_id = 2131296871;
                                                    RelativeLayout container = (RelativeLayout) ViewFinder.findChildViewById(selfInflate, 2131296871);
                                                    if (container != null) {
                                                        container_id = 2131297010;
                                                        RelativeLayout panel = (RelativeLayout) ViewFinder.findChildViewById(selfInflate,
                                                                2131297010);
                                                        if (panel != null) {
                                                            container_id = 2131297024;
                                                            Switch shuffleSwitch = (Switch) ViewFinder.findChildViewById(selfInflate, 2131297024);
                                                            if (shuffleSwitch != null) {
                                                                container_id = 2131297078;
                                                                if ((RelativeLayout) ViewFinder.findChildViewById(selfInflate, 2131297078) != null) {
                                                                    container_id = 2131297079;
                                                                    if ((LinearLayout) ViewFinder.findChildViewById(selfInflate, 2131297079)
                                                                            != null) {
                                                                        container_id = 2131297202;
                                                                        WrapLineView word_choices = (WrapLineView) ViewFinder.findChildViewById(selfInflate,
                                                                                2131297202);
                                                                        if (word_choices != null) {
                                                                            RelativeLayout root = (RelativeLayout) selfInflate;
                                                                            TestBinding binding = new TestBinding();
                                                                            binding.root = root;
                                                                            binding.buttonD = button_d;
                                                                            binding.buttonE = button_e;
                                                                            binding.buttonF = button_f;
                                                                            binding.titleView = title_text;
                                                                            binding.container = container;
                                                                            binding.panel = panel;
                                                                            // cardContainer repeats panel and toggle repeats
                                                                            // shuffleSwitch, so both names reach the same view.
                                                                            binding.cardContainer = panel;
                                                                            binding.shuffleSwitch = shuffleSwitch;
                                                                            binding.toggle = shuffleSwitch;
                                                                            binding.wrapLineView = word_choices;
                                                                            this.viewBinding = binding;


                                                                            return root;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName turns container_id into the resource name shown in the message.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(selfInflate.getResources()
                        .getResourceName(container_id)));
    }

    @Override
    public final int getLayoutId() {
        return 2131493094;
    }
}
