package seekbar;

import android.widget.SeekBar;

import com.ou.wc.managers.pdfprint.ui.PrintPreviewActivity;

import app.print.AppUtils;

/**
 * The print preview's spacing bar (kind 1): the chosen box size is stored while the bar moves, and
 * the preview is drawn again once the finger lifts.
 */
public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final PrintPreviewActivity activity;
    public final int kind;

    public SeekBarListener(PrintPreviewActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress set by the screen itself (restoring the stored value) is not stored again.
        if (fromUser) {
            AppUtils.getPrintConfig().boxSize = progress;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        this.activity.updatePreview();
    }
}
