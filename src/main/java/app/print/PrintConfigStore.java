/*
 * Keeps the adjustable print settings (box size, frame visibility, frame colour and orientation)
 * and builds PrintConfig objects from them. Paper size and margins are fixed values. saveConfig
 * copies those four values back from a PrintConfig and writes them to the "PrintCfgSettings"
 * preferences. A single shared store is reached through the static instance holder, which
 * AppUtils.getPrintConfig unwraps.
 */
package app.print;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.SizeF;

import com.ou.wc.app.ate.TEApplication;

import app.factory.ManagerFactory;

import geometry.Insets;

import app.util2.AppHelper;

public final class PrintConfigStore {
    public static final Object instance;
    public boolean landscape;
    public float boxSize;
    public boolean frameShow;
    public int frameColor;

    static {
        // Created once when the class loads.
        instance = R0.a_2.x(new ManagerFactory(27));
    }

    public final PrintConfig createDefaultConfig() {
        float f = this.boxSize;
        // The box is square: boxSize is used for both width and height.
        SizeF sizeF = new SizeF(f, f);
        boolean showFrame = this.frameShow;
        int i = this.frameColor;
        boolean z = this.landscape;
        Insets innerMargins = new Insets(10.0f, 10.0f, 10.0f, 10.0f);
        SizeF sizeF2 = new SizeF(595.0f, 841.0f);
        Insets outerMargins = new Insets(36.0f, 36.0f, 36.0f, 36.0f);
        Insets frameMargins = new Insets(5.0f, 5.0f, 5.0f, 5.0f);
        PrintConfig printConfig = new PrintConfig();
        printConfig.innerMargins = innerMargins;
        printConfig.paperSize = sizeF2;
        printConfig.outerMargins = outerMargins;
        printConfig.frameMargins = frameMargins;
        printConfig.boxSize = sizeF;
        printConfig.frameShow = showFrame;
        printConfig.frameColor = i;
        printConfig.landscape = z;
        // Landscape swaps the paper to 841 wide by 595 high; margins stay the same.
        if (z) {
            float height = sizeF2.getHeight();
            float width = sizeF2.getWidth();
            printConfig.paperSize = new SizeF(height, width);
        }
        return printConfig;
    }

    public final void saveConfig(PrintConfig pDF_Render) {
        // Only the box width is kept, so a non-square box comes back square on the next
        // createDefaultConfig.
        this.boxSize = pDF_Render.boxSize.getWidth();
        this.frameShow = pDF_Render.frameShow;
        this.frameColor = pDF_Render.frameColor;
        this.landscape = pDF_Render.landscape;
        Context context = TEApplication.appContext;
        SharedPreferences sharedPreferences = AppHelper.getAppContext().getSharedPreferences("PrintCfgSettings", 0);
        // The in-memory fields are already updated even when no preferences object is returned.
        if (sharedPreferences != null) {
            SharedPreferences.Editor editorEdit = sharedPreferences.edit();
            editorEdit.putBoolean("boxPaperLandscape", this.landscape);
            editorEdit.putFloat("boxSizeAmount", this.boxSize);
            editorEdit.putBoolean("boxFrameShow", this.frameShow);
            editorEdit.putInt("boxFrameColor", this.frameColor);
            // commit() writes synchronously on the calling thread.
            editorEdit.commit();
        }
    }
}
