/*
 * Dispatches toolbar taps on the handwriting board activity by an action code fixed at
 * construction. Code 0 opens a color picker seeded with the color button's background, and 1 opens
 * a stroke-weight list popup anchored to the tapped view. Codes 2 and 3 step the activity's
 * current index back or forward, 4 to 6 act on the draw view's internal lists, and any other code
 * flips the label and recolors the toggle button. Every branch except 2 and 3 reads the activity's
 * binding, which must already be set.
 */
package handwriting;

import popup.BubbleDialog;
import touch.TouchListener;

import popup.DispatchTask;

import app.style.StrokeWeight;
import app.style.WeightMapper;

import androidx.activity.result.b_2;

import app.nav.IconListAdapter;
import databinding.ShouxieBoardBinding;
import app.cache.DismissFlagResetter;
import app.ui.UiActionLambda;
import app.util2.CommonHelpers;
import app.theme.ViewHelper;
import app.util3.CommonUtils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.ou.android.customui.poppicker.listpicker.ListPickerView;
import com.ou.wc.app.ate.TEApplication;
import com.ou.wc.root.cybeza.CybezaBoardActivity;
import com.rm.freedrawview.FreeDrawView;

import metrics.ContextCompatHelper;

import collections.ArrayUtils;

import intrinsics.KotlinIntrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class CybezaToolbarClickListener implements View.OnClickListener {
    public final int action;
    public final CybezaBoardActivity activity;

    public CybezaToolbarClickListener(CybezaBoardActivity cybezaBoardActivity, int i) {
        this.action = i;
        this.activity = cybezaBoardActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CybezaBoardActivity cybezaBoardActivity = this.activity;
        switch (this.action) {
            case 0:
                ShouxieBoardBinding cybezaBoardBinding = cybezaBoardActivity.binding;
                if (cybezaBoardBinding == null) {
                    KotlinIntrinsics.throwUninitialized("binding");
                    throw null;
                }
                // The picker starts from the color button's current background color; the chosen
                // color goes to a UiActionLambda built with code 11 and the activity.
                Integer backgroundColor = ViewHelper.getBackgroundColor((Button) cybezaBoardBinding.colorButton);
                CommonHelpers.showColorPicker(backgroundColor, cybezaBoardActivity, new UiActionLambda(11, cybezaBoardActivity));
                return;
            case 1:
                int i2 = CybezaBoardActivity.COMPANION_FLAG;
                KotlinIntrinsics.checkNotNull(view);
                StrokeWeight.Companion.getClass();
                // Four weights are offered, Weight2 through Weight5, and their count also sizes
                // the popup below.
                List asList = ArrayUtils.asList(new StrokeWeight[]{StrokeWeight.Weight2, StrokeWeight.Weight3, StrokeWeight.Weight4, StrokeWeight.Weight5});
                ShouxieBoardBinding cybezaBoardBinding2 = cybezaBoardActivity.binding;
                if (cybezaBoardBinding2 == null) {
                    KotlinIntrinsics.throwUninitialized("binding");
                    throw null;
                }
                // Stroke width is held in pixels, so dividing by the system density gives dp: 6 px
                // at density 2.0 becomes 3 dp, which weightOf turns into the preselected weight.
                float dpWidth = ((FreeDrawView) cybezaBoardBinding2.drawView).a.getStrokeWidth() / Resources.getSystem().getDisplayMetrics().density;
                StrokeWeight fromWidth = WeightMapper.weightOf(dpWidth);
                // Kind 0 with the tapped view as payload, so a pick updates the draw view, this
                // button's icon and the saved setting.
                CybezaSelectionCallback cybezaSelectionCallback2 = new CybezaSelectionCallback(cybezaBoardActivity, 0, view);
                Context viewContext = view.getContext();
                ListPickerView listPickerView = new ListPickerView<>(viewContext, null);
                listPickerView.setItems(asList);
                listPickerView.setItemColor(null);
                listPickerView.setSelectedItem(fromWidth);
                listPickerView.setPickHandler(cybezaSelectionCallback2);
                ListView listView = listPickerView.getBinding().listView;
                Context context = listPickerView.getContext();
                KotlinIntrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                List items = listPickerView.getItems();
                KotlinIntrinsics.checkNotNullParameter(items, "datas");
                // The adapter is built from the picker's own items and copies its selected item,
                // so the current weight shows as selected; item clicks go through the picker's
                // listener to the pick handler.
                IconListAdapter iconListAdapter = new IconListAdapter(2131492948, context, items);
                iconListAdapter.selectedItem = listPickerView.selectedItem;
                listView.setAdapter(iconListAdapter);
                listPickerView.getBinding().listView.setOnItemClickListener(listPickerView.getListItemClickListener());
                BubbleDialog listPickerDialog = new BubbleDialog(cybezaBoardActivity, 2131952412);
                listPickerDialog.position = 2;
                // Both arrays are allocated before use; anchorLocation needs two slots for
                // getLocationOnScreen below.
                listPickerDialog.preferredSides = new int[4];
                listPickerDialog.anchorLocation = new int[2];
                listPickerDialog.setCancelable(true);
                listPickerDialog.activity = cybezaBoardActivity;
                Window window2 = listPickerDialog.getWindow();
                // Without a window, the visible-frame top, the posted DispatchTask and the touch
                // listener are all skipped.
                if (window2 != null) {
                    WindowManager.LayoutParams attributes = window2.getAttributes();
                    int i3 = CommonUtils.getScreenSize(listPickerDialog.getContext())[0];
                    Activity activity = listPickerDialog.activity;
                    Rect rect = new Rect();
                    activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                    listPickerDialog.visibleTop = rect.top;
                    listPickerDialog.activity.getWindow().getDecorView().post(new DispatchTask(0, listPickerDialog));
                    listPickerDialog.getWindow().getDecorView().setOnTouchListener(new TouchListener(listPickerDialog, attributes, i3));
                }
                // Popup size in px: 200dp wide, 66dp per item capped at 500dp, 10dp padding
                float f = 200;
                Context context2 = TEApplication.appContext;
                int popupWidth = (int) (f * ContextCompatHelper.getDisplayMetrics().density);
                int itemHeight = (int) (66 * ContextCompatHelper.getDisplayMetrics().density);
                // With four items at density 2.0: width 400 px, item 132 px, height min(528, 1000)
                // = 528 px, padding 20 px; the 500 dp cap only takes effect from eight items on.
                int popupHeight = Math.min(((Collection) asList).size() * itemHeight, (int) (500 * ContextCompatHelper.getDisplayMetrics().density));
                int popupPadding = (int) (10 * ContextCompatHelper.getDisplayMetrics().density);
                listPickerDialog.width = popupWidth;
                listPickerDialog.height = popupHeight;
                listPickerDialog.margin = popupPadding;
                listPickerDialog.listPicker = listPickerView;
                // The anchor rect is in the view's own coordinates and its screen position goes
                // into anchorLocation; both must be set before chooseSide reads them.
                listPickerDialog.anchorRect = new Rect(0, 0, view.getWidth(), view.getHeight());
                view.getLocationOnScreen(listPickerDialog.anchorLocation);
                listPickerDialog.chooseSide();
                // Side and position are re-applied only once a layout listener exists.
                if (listPickerDialog.layoutListener != null) {
                    listPickerDialog.applyLookSide();
                    listPickerDialog.updatePosition();
                }
                // Offsets are minus half the anchor's width and height passed through dpToPx; a
                // 100 by 40 view gives dpToPx(-50) and dpToPx(-20), and integer division
                // truncates, so width 101 also gives -50.
                listPickerDialog.xOffset = CommonUtils.dpToPx(listPickerDialog.getContext(), (-view.getWidth()) / 2);
                listPickerDialog.yOffset = CommonUtils.dpToPx(listPickerDialog.getContext(), (-view.getHeight()) / 2);
                listPickerDialog.setOnDismissListener(new DismissFlagResetter(5));
                listPickerDialog.show();
                return;
            case 2:
                // The index changes before onIndexChanged runs, so the refresh works from the new
                // value.
                cybezaBoardActivity.currentIndex--;
                cybezaBoardActivity.onIndexChanged();
                return;
            case 3:
                cybezaBoardActivity.currentIndex++;
                cybezaBoardActivity.onIndexChanged();
                return;
            case 4:
                ShouxieBoardBinding cybezaBoardBinding3 = cybezaBoardActivity.binding;
                if (cybezaBoardBinding3 == null) {
                    KotlinIntrinsics.throwUninitialized("binding");
                    throw null;
                }
                ((FreeDrawView) cybezaBoardBinding3.drawView).c();
                return;
            case 5:
                ShouxieBoardBinding cybezaBoardBinding4 = cybezaBoardActivity.binding;
                if (cybezaBoardBinding4 == null) {
                    KotlinIntrinsics.throwUninitialized("binding");
                    throw null;
                }
                FreeDrawView freeDrawView = (FreeDrawView) cybezaBoardBinding4.drawView;
                // Entries of f_2 are appended to e, then f_2 is replaced by an empty list so the
                // same entries cannot be appended twice; when f_2 is empty nothing changes and no
                // redraw happens.
                if (freeDrawView.f_2.size() > 0) {
                    freeDrawView.e.addAll(freeDrawView.f_2);
                    freeDrawView.f_2 = new ArrayList();
                    freeDrawView.invalidate();
                    return;
                }
                return;
            case 6:
                ShouxieBoardBinding cybezaBoardBinding5 = cybezaBoardActivity.binding;
                if (cybezaBoardBinding5 == null) {
                    KotlinIntrinsics.throwUninitialized("binding");
                    throw null;
                }
                FreeDrawView freeDrawView2 = (FreeDrawView) cybezaBoardBinding5.drawView;
                // Replaces d and e with empty lists and redraws; f_2 is left as it is.
                freeDrawView2.d = new ArrayList();
                freeDrawView2.e = new ArrayList();
                freeDrawView2.invalidate();
                return;
            default:
                ShouxieBoardBinding cybezaBoardBinding6 = cybezaBoardActivity.binding;
                if (cybezaBoardBinding6 == null) {
                    KotlinIntrinsics.throwUninitialized("binding");
                    throw null;
                }
                TextView textView = (TextView) cybezaBoardBinding6.labelText;
                KotlinIntrinsics.checkNotNullExpressionValue(textView, "lblTxt");
                // Each tap reverses the label: b_2.O gets the opposite of what b_2.C reports, and
                // the toggle button's text color switches between two color resources to match.
                boolean isViewVisible = b_2.C(textView);
                Button button = (Button) cybezaBoardBinding6.toggleButton;
                if (isViewVisible) {
                    b_2.O(textView, false);
                    button.setTextColor(ViewHelper.getColorCompat(cybezaBoardActivity.getApplicationContext(), 2131034164));
                    return;
                } else {
                    b_2.O(textView, true);
                    button.setTextColor(ViewHelper.getColorCompat(cybezaBoardActivity.getApplicationContext(), 2131034276));
                    return;
                }
        }
    }
}
