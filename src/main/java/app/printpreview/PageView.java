/*
 * Builds one print-preview page as a view tree. The view itself covers the paper rectangle offset
 * by the inner margins and holds a bordered content frame sized from the paper and the outer
 * margins. Each string of each row becomes a text cell in that frame, laid out left to right and
 * row by row, with an optional cell border and an optional page label near the lower right.
 * Geometry is worked out in unscaled page units from PrintConfig, and only at placement is it
 * multiplied by scale and passed through PrintUtils.toViewBounds.
 */
package app.printpreview;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.android.billingclient.api.G_2;
import com.ou.android.network.AppUtil;
import com.ou.android.network.FontSettings;

import app.collections.ArrayListFactory;
import app.common.util.AppUtils;
import geometry.Insets;
import app.print.PrintConfig;
import app.print.PrintUtils;
import app.style.BorderStyle;
import app.theme.ViewHelper;
import app.util2.AppHelper;
import app.util2.UiUtils;

import i6.i_2;

import java.util.List;

public final class PageView extends FrameLayout {
    public final PrintConfig cfg;
    public final float scale;
    public final String pageInfo;
    public final List<List<String>> rows;

    public PageView(List<List<String>> rows, PrintConfig cfg, String pageInfo, float scale, Context context) {
        super(context);
        i_2.g(rows, "rows");
        this.rows = rows;
        this.cfg = cfg;
        this.pageInfo = pageInfo;
        this.scale = scale;
        Insets innerMargins = cfg.innerMargins;
        // Adding the inner left and top margins to the far edges keeps the full paper size while
        // shifting the rectangle by that offset.
        float width = cfg.paperSize.getWidth() + innerMargins.left;
        float height = cfg.paperSize.getHeight() + innerMargins.top;
        Rect pageRect = AppUtil.rect(UiUtils.scaleRect(scale, new RectF(innerMargins.left, innerMargins.top, width, height)));
        AppUtils.layoutViewAt(PrintUtils.toViewBounds(pageRect, scale), this);
        setBackgroundColor(AppHelper.getAppContext().getResources().getColor(2131034332, null));
        int colorInt = cfg.frameColor;
        int alpha = 205;
        BorderStyle borderStyle = BorderStyle.Border;
        float strokeFactor = 2.0f;
        // The frame stroke is 2 times scale, converted by PrintUtils.dpToPx; cell borders use a
        // factor of 1.2 instead.
        float dpToPx = PrintUtils.dpToPx(strokeFactor * scale, scale);
        RectF scaledRect = new RectF(0.0f, 0.0f, cfg.paperSize.getWidth(), cfg.paperSize.getHeight());
        Insets outerMargins = cfg.outerMargins;
        Rect contentRect = AppUtil.rect(UiUtils.scaleRect(scale, AppUtil.plus(scaledRect, outerMargins)));
        FrameLayout frameLayout = new FrameLayout(AppHelper.getAppContext());
        AppUtils.layoutViewAt(PrintUtils.toViewBounds(contentRect, scale), frameLayout);
        ViewHelper.setCardBackground(frameLayout, dpToPx, borderStyle, colorInt, alpha);
        // Only this seed's bottom of 0 is read for the first cell, so the first row starts at top
        // 5; its left comes from the frame margin.
        RectF cellRect = new RectF(cfg.frameMargins.left, cfg.frameMargins.top, 0.0f, 0.0f);
        int rowIndex = 0;
        for (Object element : rows) {
            int nextRowIndex = rowIndex + 1;
            // The counters turn negative only after wrapping past Integer.MAX_VALUE.
            if (rowIndex < 0) {
                ArrayListFactory.throwIndexOverflow();
                throw null;
            }
            int column = 0;
            for (Object obj1 : (List) element) {
                int nextColumn = column + 1;
                if (column < 0) {
                    ArrayListFactory.throwIndexOverflow();
                    throw null;
                }
                String text = (String) obj1;
                int length = text.length();
                // The first cell of a row starts below the previous row, the others right of the previous cell
                float left = column != 0 ? cellRect.right + 5.0f : cfg.frameMargins.left;
                // All cells share the box height, so the bottom of a row's last cell is the row's
                // bottom: 50-high cells at top 5 put the next row at 60. An empty row leaves
                // cellRect untouched and adds no gap.
                float top = column != 0 ? cellRect.top : cellRect.bottom + 5.0f;
                // Width grows with the character count: a box 40 wide, the text "abc" and left 12
                // give a cell from 12 to 132; an empty string gives zero width.
                RectF newRect = new RectF(left, top, (length * cfg.boxSize.getWidth()) + left, top + cfg.boxSize.getHeight());
                cellRect = newRect;
                // The border is added before the text, so the text view, which gets the same
                // bounds, draws above it.
                if (cfg.frameShow) {
                    FrameLayout cellFrame = new FrameLayout(getContext());
                    AppUtils.layoutViewAt(PrintUtils.toViewBounds(AppUtil.rect(UiUtils.scaleRect(scale, newRect)), scale), cellFrame);
                    cellFrame.setBackgroundColor(0);
                    float cellStroke = PrintUtils.dpToPx(1.2f * scale, scale);
                    ViewHelper.setCardBackground(cellFrame, cellStroke, BorderStyle.Border, cfg.frameColor, 205);
                    frameLayout.addView(cellFrame);
                }
                TextView textView = new TextView(getContext());
                AppUtils.layoutViewAt(PrintUtils.toViewBounds(AppUtil.rect(UiUtils.scaleRect(scale, newRect)), scale), textView);
                textView.setText(text);
                textView.setGravity(17);
                textView.setTextSize(300.0f);
                textView.setTypeface(FontSettings.getInstance().font.getTypeFace());
                int padding = getTextPadding();
                textView.setPadding(padding, padding, padding, padding);
                textView.setTextColor(-16777216);
                G_2.J(textView, null);
                textView.setBackgroundColor(0);
                frameLayout.addView(textView);
                column = nextColumn;
            }
            rowIndex = nextRowIndex;
        }
        // The label is a 100 by 30 box in unscaled units, with its right edge at paper width minus
        // the right outer margin and its top at paper height minus the bottom outer margin; it
        // goes on this view, not on the content frame.
        if (pageInfo != null) {
            float infoLeft = (cfg.paperSize.getWidth() - outerMargins.right) - 100.0f;
            float infoTop = cfg.paperSize.getHeight() - outerMargins.bottom;
            Rect infoRect = AppUtil.rect(UiUtils.scaleRect(scale, new RectF(infoLeft, infoTop, 100.0f + infoLeft, 30.0f + infoTop)));
            TextView infoView = new TextView(getContext());
            AppUtils.layoutViewAt(PrintUtils.toViewBounds(infoRect, scale), infoView);
            infoView.setText(pageInfo);
            infoView.setTextSize(20.0f);
            infoView.setGravity(8388613);
            infoView.setTextColor(cfg.frameColor);
            G_2.J(infoView, null);
            addView(infoView);
        }
        // Added last, so the content frame draws above the label where they overlap.
        addView(frameLayout);
    }

    /**
     * Padding is 10 for boxes wider than 66, otherwise proportional and truncated: width 33 gives
     * 5, and width 50 gives 7 (500 / 66 = 7.57). The value is then multiplied by scale, converted
     * by PrintUtils.dpToPx and cut to int.
     */
    private final int getTextPadding() {
        float paddingDp;
        if (this.cfg.boxSize.getWidth() > 66.0f) {
            paddingDp = 10;
        } else {
            paddingDp = (int) (this.cfg.boxSize.getWidth() * 10 / 66.0f);
        }
        float dpToPx = PrintUtils.dpToPx(paddingDp * this.scale, this.scale);
        return (int) dpToPx;
    }

    public final PrintConfig getCfg() {
        return this.cfg;
    }

    public final String getPageInfo() {
        return this.pageInfo;
    }

    public final List<List<String>> getRows() {
        return this.rows;
    }

    public final float getScale() {
        return this.scale;
    }
}
