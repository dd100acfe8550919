/*
 * Builds one preview page as a view tree in its constructor. The page is placed from cfg.origin
 * and cfg.pageSize, and a bordered frame is inset by cfg.margins. Each row of strings becomes a
 * chain of cell views inside that frame, with an optional page-info label just below the bottom
 * margin. All geometry is computed in page units and scaled by scale before layout, so the same
 * config renders at any preview size. Nothing is laid out again after construction; the getters
 * only return the constructor arguments.
 */
package print.preview;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.android.billingclient.api.E_2;
import com.ou.wc.app.ate.TEApplication;

import java.util.List;

import app.util2.CommonHelpers;
import app.util3.CommonUtils;
import app.util3.PlanStore;
import app.theme.ViewHelper;
import app.media.AudioUtils;
import config.RemoteConfigManager;
import app.style.BorderStyle;
import printconfig.PrintConfig;
import geometry.PageMargins;
import settings.AppSettings;
import intrinsics.KotlinIntrinsics;

public final class PageView extends FrameLayout {
    public final PrintConfig cfg;
    public final String pageInfo;
    public final List<List<String>> rows;
    public final float scale;

    public PageView(List<List<String>> rows, PrintConfig cfg, String pageInfo, float scale, Context context) {
        super(context);
        KotlinIntrinsics.checkNotNullParameter(rows, "rows");
        this.rows = rows;
        this.cfg = cfg;
        this.pageInfo = pageInfo;
        this.scale = scale;
        PageMargins pageMargins = cfg.origin;
        // Page rectangle in page units: its top-left corner is the origin offset and its size is
        // the configured page size, before scaling.
        RectF rectF = new RectF(pageMargins.left, pageMargins.top, cfg.pageSize.getWidth() + pageMargins.left, cfg.pageSize.getHeight() + pageMargins.top);
        CommonHelpers.layoutViewAt(RemoteConfigManager.toLayoutRect(PlanStore.toRect(AudioUtils.scaleRect(scale, rectF)), scale), this);
        Context appContext = TEApplication.context;
        Context resourcesContext = CommonUtils.getContext();
        int color = resourcesContext.getResources().getColor(2131034332, null);
        setBackgroundColor(color);
        // Starts at 0,0 because the frame is a child of this view and is positioned relative to
        // it; the margins are then inset from the full page size.
        RectF rectF2 = new RectF(0.0f, 0.0f, cfg.pageSize.getWidth(), cfg.pageSize.getHeight());
        Rect frameRect = PlanStore.toRect(AudioUtils.scaleRect(scale, PlanStore.inset(rectF2, cfg.margins)));
        Context frameContext = CommonUtils.getContext();
        FrameLayout frameLayout = new FrameLayout(frameContext);
        CommonHelpers.layoutViewAt(RemoteConfigManager.toLayoutRect(frameRect, scale), frameLayout);
        ViewHelper.setCardBackground(frameLayout, RemoteConfigManager.scaleValue(2.0f * scale, scale), BorderStyle.Border, cfg.color, 205);
        PageMargins tableOrigin = cfg.tableOrigin;
        // Zero-size rectangle at the table origin that acts as the previous cell, so the first
        // cell of the first row lands 5 units below tableOrigin.top.
        RectF rectF3 = new RectF(tableOrigin.left, tableOrigin.top, tableOrigin.left, tableOrigin.top);
        for (List<String> row : rows) {
            int columnIndex = 0;
            for (String text : row) {
                // Cell width grows with text length: a cell width of 20 and a 4-character string
                // give 80 units, so cells in a row differ in width and an empty string gives width
                // 0.
                float width = cfg.cellSize.getWidth() * text.length();
                float height = cfg.cellSize.getHeight();
                // The first cell of a row starts below the previous cell, the others to the right of it.
                float left = columnIndex == 0 ? tableOrigin.left : rectF3.right + 5.0f;
                // A new row starts 5 units below the last cell of the previous row; since every
                // cell has the same cellSize height, that equals the row's bottom.
                float top = columnIndex == 0 ? rectF3.bottom + 5.0f : rectF3.top;
                rectF3 = new RectF(left, top, width + left, height + top);
                // Borders are separate transparent views that share the text view's rectangle, so
                // turning them off leaves every position unchanged.
                if (cfg.showCellBorders) {
                    FrameLayout cellBorder = new FrameLayout(getContext());
                    CommonHelpers.layoutViewAt(RemoteConfigManager.toLayoutRect(PlanStore.toRect(AudioUtils.scaleRect(scale, rectF3)), scale), cellBorder);
                    cellBorder.setBackgroundColor(0);
                    ViewHelper.setCardBackground(cellBorder, RemoteConfigManager.scaleValue(1.2f * scale, scale), BorderStyle.Border, cfg.color, 205);
                    frameLayout.addView(cellBorder);
                }
                TextView cellText = new TextView(getContext());
                CommonHelpers.layoutViewAt(RemoteConfigManager.toLayoutRect(PlanStore.toRect(AudioUtils.scaleRect(scale, rectF3)), scale), cellText);
                cellText.setText(text);
                cellText.setGravity(17);
                cellText.setTextSize(300.0f);
                Object settingsCompanion = AppSettings.Companion;
                cellText.setTypeface(PlanStore.getAppSettings().font.getTypeFace());
                int textPadding = getTextPadding();
                cellText.setPadding(textPadding, textPadding, textPadding, textPadding);
                cellText.setTextColor(-16777216);
                E_2.d0(cellText, null);
                cellText.setBackgroundColor(0);
                frameLayout.addView(cellText);
                columnIndex++;
            }
        }
        if (pageInfo != null) {
            // The label is 100 units wide and 30 tall, with its right edge on the right margin and
            // its top on the bottom margin line; it is added to the page, not the frame, so page
            // coordinates apply.
            float width = (cfg.pageSize.getWidth() - cfg.margins.right) - 100.0f;
            float height = cfg.pageSize.getHeight();
            PageMargins pageMargins2 = cfg.margins;
            RectF rect = new RectF(width, height - pageMargins2.bottom, 100.0f + width, (cfg.pageSize.getHeight() - pageMargins2.bottom) + 30.0f);
            Context context2 = getContext();
            TextView textView = new TextView(context2);
            CommonHelpers.layoutViewAt(RemoteConfigManager.toLayoutRect(PlanStore.toRect(AudioUtils.scaleRect(scale, rect)), scale), textView);
            textView.setText(pageInfo);
            textView.setTextSize(20.0f);
            textView.setGravity(8388613);
            textView.setTextColor(cfg.color);
            E_2.d0(textView, null);
            addView(textView);
        }
        // The frame is added after the label, so it draws above it where the two overlap.
        addView(frameLayout);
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

    private final int getTextPadding() {
        float width;
        // Cells wider than 66 units get a fixed padding of 10, and narrower ones scale it down in
        // proportion: width 33 gives (int)(330/66) = 5, while width 6 truncates to 0.
        if (this.cfg.cellSize.getWidth() > 66.0f) {
            width = 10.0f;
        } else {
            width = (int) ((10 * this.cfg.cellSize.getWidth()) / 66.0f);
        }
        float pageScale = this.scale;
        // The page-unit padding is passed through scaleValue with the scale and truncated to whole
        // pixels.
        return (int) RemoteConfigManager.scaleValue(width * pageScale, pageScale);
    }
}
