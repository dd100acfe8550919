/*
 * Runs a print preview screen whose controls edit a PrintConfig: a portrait/landscape radio pair,
 * a seek bar for box size, a frame switch and a frame colour button, plus next and cancel buttons.
 * The constructor puts a default config into settingsHolder, and getCustomView inflates the layout
 * and builds binding. onCreate reads the texts from the launching intent, seeds the radios, seek
 * bar and switch from the config before attaching their listeners, then calls updatePreview.
 * onCreate dereferences binding right after super.onCreate, so getCustomView must already have run
 * by then.
 */
package com.ou.wc.managers.pdfprint.ui;

import app.async.tasks.BackgroundTask;

import seekbar.SeekBarListener;

import bindings.PrintPreviewBinding;

import app.ui.base.BaseActivity;

import databinding.ToolbarBinding;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Switch;

import androidx.appcompat.widget.F0_2;

import com.ou.wc.app.ate.TEApplication;

import app.print.AppUtils;
import app.print.PrintConfig;
import app.print.PrintConfigStore;
import app.printpreview.PrintClickListener;
import app.printpreview.PrintOptionListener;
import app.ui3.OnClickAction;
import app.billing2.ActivityBinding;
import viewutil.ViewLookup;

import geometry.Insets;

import colors.ColorResolver;

import holders.PatternHolder;

import toggles.SwitchListener;

import java.util.ArrayList;

public final class PrintPreviewActivity extends BaseActivity {

    /**
     * Assigned only in getCustomView, and null until that runs.
     */
    public PrintPreviewBinding binding;
    /**
     * Strings from the intent extra KEY_TEXTS. This is null when there is no intent, no extras or
     * no such entry, and then updatePreview does nothing.
     */
    public ArrayList texts;

    public final androidx.recyclerview.widget.c_2 settingsHolder;

    /**
     * Taken off the seek bar maximum in onCreate, on top of the fixed 10 subtracted there.
     */
    public final int maxPadding = 20;
    public static final int DEFAULT_PROGRESS = 0;

    public PrintPreviewActivity() {
        final Object printConfigStore = PrintConfigStore.instance;
        // onCreate reads this default config through settingsHolder for orientation, frame and
        // margins.
        final PrintConfig mPrintConfig = AppUtils.getPrintConfig().createDefaultConfig();
        this.settingsHolder = new androidx.recyclerview.widget.c_2(13);
        this.settingsHolder.b = mPrintConfig;
    }

    @Override
    public final String getActionBarTitle() {
        String s = this.getString(2131886542);
        return s;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent it = getIntent();
        Bundle bundle1 = null;
        this.texts = it != null ? (bundle1 = it.getExtras()) != null ? bundle1.getStringArrayList("KEY_TEXTS") : null : null;
        final PrintPreviewBinding binding = this.binding;

        final RadioGroup radioGroup = (RadioGroup) ((F0_2) binding.settings).f;
        // The two radios get opposite checked states from config.landscape, so exactly one starts
        // selected.
        final F0_2 contentBinding = (F0_2) binding.settings;
        ((RadioButton) contentBinding.e)
                .setChecked(!((PrintConfig) settingsHolder.b).landscape);
        ((RadioButton) ((F0_2) this.binding.settings).b)
                .setChecked(((PrintConfig) settingsHolder.b).landscape);
        // Attached only after the initial setChecked calls, so seeding the radios does not fire
        // the listener.
        radioGroup.setOnCheckedChangeListener(this.radioListener);
        final SeekBar seekBar = (SeekBar) ((F0_2) this.binding.settings).g;
        final PrintConfig config = (PrintConfig) settingsHolder.b;
        // seek bar range: shorter page side minus margins, padding and a fixed limit
        final float minSide = Float.valueOf(Math.min(config.paperSize.getWidth(),
                config.paperSize.getHeight()));
        final Insets insets = config.outerMargins;
        final float contentSide = minSide - insets.left - insets.right;
        final Insets insets1 = config.innerMargins;
        final float innerSide = contentSide - insets1.left - insets1.right;
        final int mLimitPadding = Float.valueOf(5.0f * 2).intValue();
        // Example: a 210 by 297 page with outer margins of 10 and inner margins of 5 per side
        // gives minSide 210, innerSide 180 and maxProgress 170, so setMax receives 150. The int
        // cast truncates any fraction.
        final int maxProgress = (int) (innerSide - mLimitPadding);
        seekBar.setMax(maxProgress - this.maxPadding);

        final Object printConfigStore = PrintConfigStore.instance;
        // Progress comes from the config that AppUtils.getPrintConfig returns now, not from the
        // default copy in settingsHolder. It is set before the listener is attached, so it does
        // not trigger the listener.
        seekBar.setProgress((int) AppUtils.getPrintConfig().boxSize);
        seekBar.setOnSeekBarChangeListener(this.seekBarListener);

        final Switch frameSwitch = (Switch) ((F0_2) this.binding.settings).h;
        frameSwitch.setChecked(((PrintConfig) settingsHolder.b).frameShow);
        frameSwitch.setOnCheckedChangeListener(switchListener);
        final Button frameButton = (Button) ((F0_2) binding.settings).d;
        // The tint shows the config's current frame colour.
        frameButton.setBackgroundTintList(ColorStateList.valueOf(config.frameColor));
        frameButton.setOnClickListener(new OnClickAction(this, 2, frameButton));
        final Button nextButton = (Button) ((ActivityBinding) binding.bottomBar).nextButton;
        // The next and cancel buttons share PrintClickListener and are told apart by the integer
        // passed with this activity.
        nextButton.setOnClickListener(new PrintClickListener(this, 0));
        final Button cancelButton = (Button) ((ActivityBinding) binding.bottomBar).cancelButton;
        cancelButton.setOnClickListener(new PrintClickListener(this, 1));
        // Runs last, so the preview is requested only after every control and listener is set up.
        this.updatePreview();
    }

    @Override
    public final int getToolbarColor() {
        Context mContext = TEApplication.appContext;
        return ColorResolver.getColor(2131034276, null);
    }

    /**
     * Created when the activity is constructed, like the other listener fields, each holding this
     * activity. onCreate attaches them later.
     */
    public final PrintOptionListener radioListener = new PrintOptionListener(this);

    public final SeekBarListener seekBarListener = new SeekBarListener(this, 1);

    public final SwitchListener switchListener = new SwitchListener(this, 2);

    /**
     * Each call creates a new PatternHolder to carry the current texts to the task. When texts is
     * null, nothing is posted.
     */
    public final void updatePreview() {
        PatternHolder patternHolder = new PatternHolder();
        if (texts == null) {
            return;
        }
        patternHolder.value = texts;
        // Posting on the preview container queues the BackgroundTask on the UI thread instead of
        // running it inside this call.
        final PrintPreviewBinding binding = this.binding;

        ((LinearLayout) binding.previewContainer).post(new BackgroundTask(this, 2, patternHolder));
    }

    @Override
    public final int getLayoutId() {
        // The same layout resource that getCustomView inflates.
        return 2131493074;
    }

    @Override
    public final View getCustomView() {
        // Inflated without attaching to a parent. Its RelativeLayout root is what this method
        // returns.
        View inflate = this.getLayoutInflater().inflate(2131493074, null, false);

        View bottomBarView = requireView(inflate, 2131296460);
        Button firstButton = (Button) requireView(bottomBarView, 2131296401);
        // Lookups whose results are discarded still check that each expected view exists, and
        // throw if one is missing.
        requireView(bottomBarView, 2131296421);
        Button secondButton = (Button) requireView(bottomBarView, 2131296436);
        requireView(bottomBarView, 2131296956);
        requireView(bottomBarView, 2131297078);
        ActivityBinding bottomBar = new ActivityBinding((RelativeLayout) bottomBarView, firstButton,
                secondButton, 13);

        View settingsView = requireView(inflate, 2131296474);
        Button colorButton = (Button) requireView(settingsView, 2131296396);
        requireView(settingsView, 2131296850);
        requireView(settingsView, 2131296851);
        requireView(settingsView, 2131296852);
        requireView(settingsView, 2131296853);
        requireView(settingsView, 2131296854);
        requireView(settingsView, 2131296855);
        requireView(settingsView, 2131296860);
        requireView(settingsView, 2131296861);
        RadioButton firstRadio = (RadioButton) requireView(settingsView, 2131296898);
        RadioButton secondRadio = (RadioButton) requireView(settingsView, 2131296899);
        RadioGroup radioGroup = (RadioGroup) requireView(settingsView, 2131296900);
        SeekBar seekBar = (SeekBar) requireView(settingsView, 2131296949);
        requireView(settingsView, 2131296957);
        requireView(settingsView, 2131296958);
        requireView(settingsView, 2131296959);
        requireView(settingsView, 2131296960);
        Switch frameSwitch = (Switch) requireView(settingsView, 2131297021);
        LinearLayout settingsLayout = (LinearLayout) settingsView;
        requireView(settingsView, 2131297104);
        requireView(settingsView, 2131297105);
        requireView(settingsView, 2131297106);
        // onCreate casts this object's fields back to the button, radios, group, seek bar and
        // switch passed here, so the argument order matters.
        F0_2 settings = new F0_2(settingsLayout, colorButton, firstRadio, secondRadio, radioGroup,
                seekBar, frameSwitch, 2);

        requireView(inflate, 2131296714);
        View toolbarView = requireView(inflate, 2131296808);
        ToolbarBinding.bind(toolbarView);
        requireView(inflate, 2131296866);
        requireView(inflate, 2131296930);
        requireView(inflate, 2131296933);
        LinearLayout previewContainer = (LinearLayout) requireView(inflate, 2131296934);

        RelativeLayout getRoot = (RelativeLayout) inflate;
        // From here on, onCreate and updatePreview can use binding.
        this.binding = new PrintPreviewBinding(getRoot, bottomBar, settings, previewContainer);
        return getRoot;
    }

    // Looks up a child view and fails with its resource name when it is missing.
    private static View requireView(View parent, int id) {
        View child = ViewLookup.find(parent, id);
        if (child == null) {
            // getResourceName itself throws Resources.NotFoundException if the ID is unknown to
            // the resources.
            String resourceName = parent.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return child;
    }
}
