/*
 * Holds one print layout: paper and box sizes, three sets of margins, frame visibility and colour,
 * and orientation.
 */
package app.print;

import android.util.SizeF;

import geometry.Insets;

public final class PrintConfig {
    public Insets innerMargins;
    public SizeF paperSize;
    public Insets outerMargins;
    public Insets frameMargins;
    public SizeF boxSize;
    public boolean frameShow;
    public int frameColor;
    public boolean landscape;
}
