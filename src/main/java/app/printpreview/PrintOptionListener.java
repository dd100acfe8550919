/*
 * Reacts to the orientation radio group: it sets landscape on the current config, saves it, loads
 * a config from the store and redraws the preview.
 */
package app.printpreview;

import android.widget.RadioGroup;

import com.ou.wc.managers.pdfprint.ui.PrintPreviewActivity;

import app.print.PrintConfig;
import app.print.PrintConfigStore;
import app.print.PrintUtils;

import i6.i_2;

public final class PrintOptionListener implements RadioGroup.OnCheckedChangeListener {
    public final PrintPreviewActivity activity;

    public PrintOptionListener(PrintPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        PrintPreviewActivity activity = this.activity;
        i_2.g(radioGroup, "group");
        ((PrintConfig) activity.settingsHolder.b).landscape = 2131296898 == checkedId;
        PrintConfigStore store = PrintUtils.getPrintConfig();
        androidx.recyclerview.widget.c_2 holder = activity.settingsHolder;
        PrintConfig printConfig = (PrintConfig) holder.b;
        store.saveConfig(printConfig);
        // The old object was saved just above, so the change is written before holder.b is
        // replaced.
        holder.b = PrintUtils.getPrintConfig().createDefaultConfig();
        activity.updatePreview();
    }
}
