/*
 * Reacts to a radio group selection on the preview screen. It writes the blackAndWhite flag into
 * the PrintConfig held in printHolder.b, saves that config through the PrintConfigStore, reloads
 * it into the holder and redraws the preview. The reload replaces the holder's object, so
 * references kept to the old config miss later changes.
 */
package print.preview;

import android.widget.RadioGroup;

import androidx.appcompat.widget.w0_2;

import com.ou.wc.managers.pdfprint.ui.PrintPreviewActivity;

import intrinsics.KotlinIntrinsics;
import printconfig.PrintConfig;
import app.print.PrintConfigStore;
import com.ou.android.network.ConfigProvider;

public final class PrintModeListener implements RadioGroup.OnCheckedChangeListener {
    public final PrintPreviewActivity activity;

    public PrintModeListener(PrintPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        int printMode = PrintPreviewActivity.MODE;
        KotlinIntrinsics.checkNotNullParameter(group, "group");
        PrintPreviewActivity printPreviewActivity = this.activity;
        ((PrintConfig) printPreviewActivity.printHolder.b).blackAndWhite = 2131296898 == checkedId;
        Object storeCompanion = PrintConfigStore.Companion;
        PrintConfigStore printConfigStore = ConfigProvider.getPrintConfigStore();
        w0_2 holder = printPreviewActivity.printHolder;
        printConfigStore.save((PrintConfig) holder.b);
        // Saving must come before loading, or the reload would bring back the previous value.
        holder.b = ConfigProvider.getPrintConfigStore().load();
        printPreviewActivity.refreshPreview();
    }
}
