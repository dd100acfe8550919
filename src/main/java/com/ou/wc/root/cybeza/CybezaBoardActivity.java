/*
 * Shows one string at a time from a list passed in the launching intent, next to a freehand
 * drawing surface whose pen color and width come from the shared AppHelper instance. getCustomView
 * inflates the layout, checks that each required child exists and stores the views in viewBinding.
 * onCreate then reads the texts and start index, styles the text views, wires eight
 * BoardClickListener instances, sets up the pen and ends with refreshViews. refreshViews brings
 * the prev and next buttons, both text views, the drawing and the favorite icon in line with
 * showIndex. The favorite menu item passes the current string to AppUtils.updateFavorite.
 */
package com.ou.wc.root.cybeza;

import widgets.TextViewAutoSizer;

import dialogs.DialogUtils;

import app.ui.base.BaseActivity;

import databinding.ShouxieBoardBinding;
import databinding.ToolbarBinding;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.media.session.a_2;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.AutoSizeableTextView;

import app.cybeza.BoardClickListener;

import com.ou.android.network.AppHelper;
import com.rm.freedrawview.FreeDrawView;
import com.rm.freedrawview.ResizeBehaviour;

import app.common.util.AppUtils;

import text.StringUtils;

import com.ou.android.network.ViewFinder;

import viewutil.ViewUtils;

import java.util.ArrayList;

public final class CybezaBoardActivity extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Set in onCreateOptionsMenu, so it stays null until the menu exists; any earlier call passes
     * null to AppUtils.setMenuLevelIcon.
     */
    public MenuItem favoriteMenuItem;
    /**
     * Strings from the KEY_TEXTS extra, or null when the intent or its extras are absent.
     */
    public ArrayList texts;
    /**
     * Position in texts that is on screen; it starts from KEY_SHOWINDEX, which Bundle.getInt
     * reports as 0 when the key is missing.
     */
    public int showIndex;
    /**
     * Assigned only by getCustomView; onCreate and refreshViews read it without a null check.
     */
    public ShouxieBoardBinding viewBinding;
    /**
     * Returns null when texts is null or showIndex is past the end: with three texts, index 3
     * gives null and index 2 gives the last string.
     */
    public final String getCurrentText() {
        String text = null;
        if (this.texts != null) {
            ArrayList list = this.texts;
            if (list.size() > this.showIndex) {
                text = (String) list.get(this.showIndex);
            }
        }
        return text;
    }
    /**
     * Call after changing showIndex, since every view shown here is derived from it; the draw
     * view's lists are emptied on each call as well.
     */
    public final void refreshViews() {
        ShouxieBoardBinding binding = this.viewBinding;
        Button boardPrevButton = (Button) (binding.prevButton);
        // a_2.A0 receives true for the prev button only while index 0 is shown.
        a_2.A0(boardPrevButton, this.showIndex == 0);
        Button boardNextButton = (Button) (binding.nextButton);
        // the next button is flagged when there are no texts or the last one is shown
        boolean it = true;
        // With 3 texts, index 2 keeps the flag true and index 1 sets it false; with null or empty
        // texts it stays true, and an index past the end such as 5 sets it false.
        if ((this.texts != null ? this.texts.size() : 0) != 0
                && this.showIndex != (this.texts != null ? this.texts.size() : 0) - 1) {
            it = false;
        }
        a_2.A0(boardNextButton, it);
        // Both the result text and the text button receive the same string from getCurrentText.
        String currentStoke = this.getCurrentText();
        TextView resultText = (TextView) binding.resultText;
        resultText.setText(currentStoke);
        String currentText = this.getCurrentText();
        TextView cybezaButtonT = (Button) (binding.textButton);
        cybezaButtonT.setText(currentText);
        // clear the drawing
        FreeDrawView drawView = (FreeDrawView) (binding.drawView);
        // Fields d and e of the draw view get new empty lists, and invalidate() then requests a
        // redraw, so nothing held in those lists before this refresh remains.
        drawView.d = new ArrayList<>();
        drawView.e = new ArrayList<>();
        drawView.invalidate();
        a_2.z0(resultText, false);
        // The text button's color is set again on each refresh, so any color given to it since the
        // last refresh is replaced.
        cybezaButtonT.setTextColor(DialogUtils.getColor(this.getApplicationContext(), 2131034164));
        a_2.z0(((RelativeLayout) (binding.container)), false);
        // On the refresh at the end of onCreate this item can still be null; onCreateOptionsMenu
        // repeats the call once the item has been found.
        AppUtils.setMenuLevelIcon(this.getCurrentText(), this.favoriteMenuItem);
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = this.getIntent();
        this.texts = intent != null && (intent.getExtras() != null) ? intent.getExtras().getStringArrayList("KEY_TEXTS") : null;
        Intent indexIntent = this.getIntent();
        this.showIndex = indexIntent != null && (indexIntent.getExtras() != null) ? indexIntent.getExtras().getInt("KEY_SHOWINDEX") : 0;
        ShouxieBoardBinding binding = this.viewBinding;
        TextView cybezaResultText = (TextView) (binding.resultText);
        cybezaResultText.setIncludeFontPadding(false);
        // setTextSize(float) takes scaled-pixel units, so the board font size is applied as sp.
        cybezaResultText.setTextSize(AppHelper.Companion.getInstance().font.getBoardFontSize());
        cybezaResultText.setTypeface(AppHelper.Companion.getInstance().font.getTypeFace());
        cybezaResultText.setTextColor(DialogUtils.getColor(this.getApplicationContext(), 2131034276));
        // API 27 and later go through TextViewAutoSizer; older versions use the
        // AutoSizeableTextView interface only when the view implements it, and otherwise set no
        // auto-size type here.
        if (Build.VERSION.SDK_INT >= 27) {
            TextViewAutoSizer.enableAutoSize(cybezaResultText);
        } else if (cybezaResultText instanceof AutoSizeableTextView) {
            ((AutoSizeableTextView) cybezaResultText).setAutoSizeTextTypeWithDefaults(1);
        }
        // getTextSize returns pixels, so the second value is the size set above after scaling: 30
        // sp at a scale factor of 2 gives 60, cut to an int.
        AppUtils.setAutoSizeText(cybezaResultText, 20, (int) cybezaResultText.getTextSize());
        Button cybezaButtonT = (Button) (binding.textButton);
        cybezaButtonT.setIncludeFontPadding(false);
        String s2 = this.getCurrentText();
        String trimmed;
        int length;
        // A null text, or a null result from StringUtils.trim, counts as length 0.
        if (s2 != null && (trimmed = StringUtils.trim(s2)) != null) {
            length = trimmed.length();
        } else {
            length = 0;
        }
        // a_2.z0 gets true for the text button only when that length is 0.
        a_2.z0(cybezaButtonT, length == 0);
        cybezaButtonT.setTypeface(AppHelper.Companion.getInstance().font.getTypeFace());
        // The stroke weight object from AppHelper supplies both this icon for the pen button and,
        // further down, the pen width passed to setPaintWidthDp.
        Drawable pencil = ((app.style.StrokeWeight) AppHelper.Companion.getInstance().strokeWeight).getIcon();
        View cybezaPenButton = (Button) (binding.penButton);
        cybezaPenButton.setBackground(pencil);
        int boardColor = AppHelper.Companion.getInstance().penColor;
        View cybezaButtonD = (Button) (binding.colorButton);
        // The paint setup below reads its color back from this button's background, so this
        // assignment has to come first.
        cybezaButtonD.setBackgroundColor(boardColor);

        // Each listener gets this activity and its own code from 0 to 7, one code per button; the
        // text button gets 7.
        cybezaButtonD.setOnClickListener(new BoardClickListener(this, 0));
        cybezaPenButton.setOnClickListener(new BoardClickListener(this, 1));
        ((Button) binding.prevButton).setOnClickListener(new BoardClickListener(this, 2));
        ((Button) binding.nextButton).setOnClickListener(new BoardClickListener(this, 3));
        ((Button) binding.buttonH).setOnClickListener(new BoardClickListener(this, 4));
        ((Button) binding.buttonG).setOnClickListener(new BoardClickListener(this, 5));
        ((Button) binding.buttonC).setOnClickListener(new BoardClickListener(this, 6));
        cybezaButtonT.setOnClickListener(new BoardClickListener(this, 7));
        ShouxieBoardBinding paintBinding = this.viewBinding;

        // the pen takes the color of the color button
        Integer backgroundColor = ViewUtils.getBackgroundColor((Button) paintBinding.colorButton);
        // When ViewUtils reports no background color, this fixed constant is passed to
        // setPaintColor instead.
        int bcolor = backgroundColor != null ? backgroundColor.intValue() : 2131034162;
        FreeDrawView view = (FreeDrawView) paintBinding.drawView;
        view.setPaintColor(bcolor);
        view.setPaintWidthDp(((app.style.StrokeWeight) AppHelper.Companion.getInstance().strokeWeight).getValue());
        // 255 is the fully opaque end of the 0 to 255 alpha range.
        view.setPaintAlpha(255);
        view.setResizeBehaviour(ResizeBehaviour.CROP);

        // Runs last, so the first text, the button states and the emptied drawing appear only
        // after paint and listeners are configured.
        this.refreshViews();
    }
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        this.getMenuInflater().inflate(2131558401, menu);
        this.favoriteMenuItem = menu != null ? menu.findItem(2131296676) : null;
        AppUtils.setMenuLevelIcon(this.getCurrentText(), this.favoriteMenuItem);
        return true;
    }
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Only the favorite item is handled here: a null current text skips the update, the icon
        // is refreshed either way, and returning true marks the event consumed; other items go to
        // the superclass.
        if (item.getItemId() == 2131296676) {
            String currentStoke = this.getCurrentText();
            if (currentStoke != null) {
                AppUtils.updateFavorite(currentStoke);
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
        View view = this.getLayoutInflater().inflate(2131493094, null, false);
        int missingId = 2131296369;
        if ((RelativeLayout) ViewFinder.findChildViewById(view, 2131296369) != null) {
            missingId = 2131296370;
            if ((RelativeLayout) ViewFinder.findChildViewById(view, 2131296370) != null) {
                missingId = 2131296371;
                if ((CardView) ViewFinder.findChildViewById(view, 2131296371) != null) {
                    missingId = 2131296372;
                    if ((LinearLayout) ViewFinder.findChildViewById(view, 2131296372) != null) {
                        missingId = 2131296399;
                        Button cybezaButtonC = (Button) ViewFinder.findChildViewById(view, 2131296399);
                        if (cybezaButtonC != null) {
                            missingId = 2131296400;
                            Button cybezaButtonD = (Button) ViewFinder.findChildViewById(view, 2131296400);
                            if (cybezaButtonD != null) {
                                missingId = 2131296420;
                                Button boardNextButton = (Button) ViewFinder.findChildViewById(view, 2131296420);
                                if (boardNextButton != null) {
                                    missingId = 2131296428;
                                    Button boardPrevButton = (Button) ViewFinder.findChildViewById(view, 2131296428);
                                    if (boardPrevButton != null) {
                                        missingId = 2131296442;
                                        Button cybezaButtonG = (Button) ViewFinder.findChildViewById(view, 2131296442);
                                        if (cybezaButtonG != null) {
                                            missingId = 2131296453;
                                            Button cybezaButtonH = (Button) ViewFinder.findChildViewById(view, 2131296453);
                                            if (cybezaButtonH != null) {
                                                missingId = 2131296455;
                                                Button cybezaPenButton = (Button) ViewFinder.findChildViewById(view, 2131296455);
                                                if (cybezaPenButton != null) {
                                                    missingId = 2131296459;
                                                    Button cybezaButtonT = (Button) ViewFinder.findChildViewById(view, 2131296459);
                                                    if (cybezaButtonT != null) {
                                                        missingId = 2131296468;
                                                        FreeDrawView drawView = (FreeDrawView) ViewFinder.findChildViewById(view, 2131296468);
                                                        if (drawView != null) {
                                                            missingId = 2131296469;
                                                            if ((RelativeLayout) ViewFinder.findChildViewById(view, 2131296469) != null) {
                                                                missingId = 2131296506;
                                                                if ((ConstraintLayout) ViewFinder.findChildViewById(view, 2131296506) != null) {
                                                                    missingId = 2131296508;
                                                                    if ((RelativeLayout) ViewFinder.findChildViewById(view, 2131296508) != null) {
                                                                        missingId = 2131296510;
                                                                        if ((CardView) ViewFinder.findChildViewById(view, 2131296510) != null) {
                                                                            missingId = 2131296511;
                                                                            if ((ConstraintLayout) ViewFinder.findChildViewById(view, 2131296511) != null) {
                                                                                missingId = 2131296518;
                                                                                if ((RelativeLayout) ViewFinder.findChildViewById(view, 2131296518) != null) {
                                                                                    missingId = 2131296696;
                                                                                    TextView result = (TextView) ViewFinder.findChildViewById(view, 2131296696);
                                                                                    if (result != null) {
                                                                                        missingId = 2131296714;
                                                                                        if ((LinearLayout) ViewFinder.findChildViewById(view, 2131296714) != null) {
                                                                                            missingId = 2131296808;
                                                                                            View cybezaToolbar = ViewFinder.findChildViewById(view, 2131296808);
                                                                                            if (cybezaToolbar != null) {
                                                                                                // The binding returned for the toolbar is not kept.
                                                                                                ToolbarBinding.bind(cybezaToolbar);
                                                                                                missingId = 2131296871;
                                                                                                RelativeLayout container = (RelativeLayout) ViewFinder.findChildViewById(view, 2131296871);
                                                                                                if (container != null) {
                                                                                                    missingId = 2131297078;
                                                                                                    if ((RelativeLayout) ViewFinder.findChildViewById(view, 2131297078) != null) {
                                                                                                        missingId = 2131297079;
                                                                                                        if ((LinearLayout) ViewFinder.findChildViewById(view, 2131297079) != null) {
                                                                                                            // The inflated root is cast to RelativeLayout, so
                                                                                                            // the layout's top element must be one.
                                                                                                            RelativeLayout root = (RelativeLayout) view;
                                                                                                            ShouxieBoardBinding binding = new ShouxieBoardBinding(0);
                                                                                                            binding.root = root;
                                                                                                            // Three views are stored under two fields each:
                                                                                                            // colorButton and pickColorButton, textButton and
                                                                                                            // toggleButton, resultText and labelText, so either
                                                                                                            // name reaches the same view.
                                                                                                            binding.buttonC = cybezaButtonC;
                                                                                                            binding.colorButton = cybezaButtonD;
                                                                                                            binding.pickColorButton = cybezaButtonD;
                                                                                                            binding.nextButton = boardNextButton;
                                                                                                            binding.prevButton = boardPrevButton;
                                                                                                            binding.buttonG = cybezaButtonG;
                                                                                                            binding.buttonH = cybezaButtonH;
                                                                                                            binding.penButton = cybezaPenButton;
                                                                                                            binding.textButton = cybezaButtonT;
                                                                                                            binding.toggleButton = cybezaButtonT;
                                                                                                            binding.drawView = drawView;
                                                                                                            binding.resultText = result;
                                                                                                            binding.labelText = result;
                                                                                                            binding.container = container;
                                                                                                            // viewBinding is assigned only after every lookup
                                                                                                            // has succeeded.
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns missingId into the
        // resource name shown in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
    @Override
    public final int getLayoutId() {
        return 2131493094;
    }
    @Override
    public final String getActionBarTitle() {
        String title = this.getString(2131886623);
        return title;
    }

}
