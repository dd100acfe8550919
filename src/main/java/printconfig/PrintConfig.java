package printconfig;

import android.util.SizeF;

import geometry.PageMargins;

/**
 * One page layout of the print preview: page size, where the page sits, its margins, where the
 * table of cells starts, the cell size, the ink colour, and whether cell borders are drawn and
 * the page is printed in black and white.
 */
public final class PrintConfig {
    public SizeF pageSize;
    public PageMargins origin;
    public PageMargins margins;
    public PageMargins tableOrigin;
    public SizeF cellSize;
    public int color;
    public boolean showCellBorders;
    public boolean blackAndWhite;
}
