package toggles;

import android.widget.CompoundButton;

import com.ou.wc.managers.pdfprint.ui.PrintPreviewActivity;

import app.print.PrintConfig;
import app.print.PrintConfigStore;
import app.print.PrintUtils;

/**
 * The print preview's frame switch (kind 2): shows or hides the frame, saves the choice and draws
 * the preview again.
 */
public final class SwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final PrintPreviewActivity activity;
    public final int kind;

    public SwitchListener(PrintPreviewActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        PrintPreviewActivity activity = this.activity;
        androidx.recyclerview.widget.c_2 holder = activity.settingsHolder;
        ((PrintConfig) holder.b).frameShow = isChecked;
        PrintConfigStore store = PrintUtils.getPrintConfig();
        // As with the orientation choice: the edited config is saved, the holder gets a fresh
        // config from the store, then the preview is redrawn.
        store.saveConfig((PrintConfig) holder.b);
        holder.b = PrintUtils.getPrintConfig().createDefaultConfig();
        activity.updatePreview();
    }
}
