/*
 * Handles every button on the drawing board through one listener, with action choosing the
 * behavior. Action 0 opens a color picker seeded with the color button's current background.
 * Action 1 builds a stroke width list and shows it in a bubble anchored to the clicked view; picks
 * come back through a kind 0 BoardActionCallback. Actions 2 and 3 move the board index and redraw.
 * Actions 4 to 6 work on the FreeDrawView's lists. Any other action flips the label's visibility
 * and the toggle's text color.
 */
package app.cybeza;

import touch.TouchListener;

import collect.ListUtils;

import app.common.util.AppUtils;

import colors.ViewColors;

import app.list2.IconListAdapter;

import app.resource.DismissResetListener;

import app.style.StrokeWeight;
import app.style.WeightMapper;

import app.ui.UiActionLambda;

import app.util2.UiUtils;

import databinding.ShouxieBoardBinding;

import compat.DialogUtils;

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

import metrics.ColorResolver;

import java.util.ArrayList;
import java.util.List;

import popup.BubbleDialog;
import popup.DispatchTask;

public final class BoardClickListener implements View.OnClickListener {
   /**
    * Fixed at construction; the same listener instance always performs the same branch.
    */
   public final int action;
   public final CybezaBoardActivity activity;

   public BoardClickListener(CybezaBoardActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      CybezaBoardActivity board = this.activity;
      ShouxieBoardBinding binding = board.viewBinding;
      switch (this.action) {
         case 0:
            // The current button color is read first so the picker opens on it; the UiActionLambda
            // of kind 11 receives the result.
            AppUtils.showColorPickerDialog(ViewColors.getBackgroundColor((Button)binding.pickColorButton), board, new UiActionLambda(11, board));
            break;
         case 1:
            // Stroke width picker shown in a bubble next to the clicked view
            int stability = CybezaBoardActivity.DEFAULT_INDEX;
            List weights = ListUtils.toList(new StrokeWeight[]{StrokeWeight.Weight2, StrokeWeight.Weight3, StrokeWeight.Weight4, StrokeWeight.Weight5});
            // The paint width in pixels is turned back into dp before mapping, e.g. 6 px at
            // density 2 gives 3 dp, and WeightMapper.weightOf picks the weight for that value.
            StrokeWeight current = WeightMapper.weightOf(((FreeDrawView)binding.drawView).a.getStrokeWidth() / Resources.getSystem().getDisplayMetrics().density);
            // The clicked view goes in as extra, so a pick later restyles this same button.
            BoardActionCallback callback = new BoardActionCallback(board, 0, view);
            Context context = view.getContext();
            ListPickerView picker = new ListPickerView<>(context, null);
            picker.setItems(weights);
            picker.setItemColor(null);
            picker.setSelectedItem(current);
            picker.setPickHandler(callback);
            ListView listView = picker.getBinding().listView;
            Context pickerContext = picker.getContext();
            List items = picker.getItems();
            IconListAdapter adapter = new IconListAdapter(2131492948, pickerContext, items);
            // The adapter takes the picker's selection so the current weight is marked in the
            // list.
            adapter.selectedItem = picker.selection;
            listView.setAdapter(adapter);
            picker.getBinding().listView.setOnItemClickListener(picker.getListItemClickListener());
            BubbleDialog dialog = new BubbleDialog(board, 2131952412);
            dialog.position = 2;
            dialog.preferredSides = new int[4];
            int[] location = dialog.anchorLocation = new int[2];
            dialog.setCancelable(true);
            dialog.activity = board;
            Window window = dialog.getWindow();
            // Without a window, the visible-top, deferred DispatchTask and drag handler steps are
            // all skipped.
            if (window != null) {
               WindowManager.LayoutParams attributes = window.getAttributes();
               int screenWidth = UiUtils.getScreenSize(dialog.getContext())[0];
               Activity owner = dialog.activity;
               Rect frame = new Rect();
               owner.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
               // The top of the activity's visible frame is stored for later positioning.
               dialog.visibleTop = frame.top;
               dialog.activity.getWindow().getDecorView().post(new DispatchTask(0, dialog));
               dialog.getWindow().getDecorView().setOnTouchListener(new TouchListener(dialog, attributes, screenWidth));
            }

            float dialogWidthDp = 200;
            Context appContext = TEApplication.appContext;
            int dialogWidth = (int)(dialogWidthDp * ColorResolver.getDisplayMetrics().density);
            int itemHeight = (int)(66 * ColorResolver.getDisplayMetrics().density);
            // Height is the rows' total capped at 500 dp; four 66 dp rows give 264 dp, which at
            // density 3 is 792 px against a 1500 px cap.
            int dialogHeight = Math.min(weights.size() * itemHeight, (int)(500 * ColorResolver.getDisplayMetrics().density));
            int margin = (int)(10 * ColorResolver.getDisplayMetrics().density);
            dialog.width = dialogWidth;
            dialog.height = dialogHeight;
            dialog.margin = margin;
            dialog.listPicker = picker;
            int anchorWidth = view.getWidth();
            int anchorHeight = view.getHeight();
            dialog.anchorRect = new Rect(0, 0, anchorWidth, anchorHeight);
            // This fills the same array assigned to anchorLocation above, so it must run before
            // chooseSide reads the anchor.
            view.getLocationOnScreen(location);
            dialog.chooseSide();
            // Side and position are recomputed only once a layout listener exists.
            if (dialog.layoutListener != null) {
               dialog.applyLookSide();
               dialog.updatePosition();
            }

            // Offsets are minus half the anchor's size, taken by integer division before
            // UiUtils.dpToPx, e.g. a 121 px width gives -60.
            dialog.xOffset = UiUtils.dpToPx(dialog.getContext(), -view.getWidth() / 2);
            dialog.yOffset = UiUtils.dpToPx(dialog.getContext(), -view.getHeight() / 2);
            dialog.setOnDismissListener(new DismissResetListener(4));
            dialog.show();
            break;
         case 2:
            // Previous board
            --board.showIndex;
            // refreshViews redraws the board from the new showIndex.
            board.refreshViews();
            break;
         case 3:
            // Next board
            ++board.showIndex;
            board.refreshViews();
            break;
         case 4:
            ((FreeDrawView)binding.drawView).c();
            break;
         case 5:
            FreeDrawView redoView = (FreeDrawView)binding.drawView;
            // With nothing in f_2 this step does nothing. Otherwise all of f_2 is appended to e,
            // f_2 becomes a new empty list and the view redraws.
            if (redoView.f_2.size() > 0) {
               redoView.e.addAll(redoView.f_2);
               redoView.f_2 = new ArrayList();
               redoView.invalidate();
            }
            break;
         case 6:
            FreeDrawView clearView = (FreeDrawView)binding.drawView;
            // Both lists are replaced, not emptied in place, and invalidate makes the view redraw.
            clearView.d = new ArrayList();
            clearView.e = new ArrayList();
            clearView.invalidate();
            break;
         default:
            // Toggle the label and recolor the toggle button
            TextView label = (TextView)binding.labelText;
            // The a0 result picks the branch: true calls z0 with false and the first color, false
            // calls z0 with true and the second color.
            boolean visible = android.support.v4.media.session.a_2.a0(label);
            TextView toggle = (Button)binding.toggleButton;
            if (visible) {
               android.support.v4.media.session.a_2.z0(label, false);
               toggle.setTextColor(DialogUtils.getColor(board.getApplicationContext(), 2131034164));
            } else {
               android.support.v4.media.session.a_2.z0(label, true);
               toggle.setTextColor(DialogUtils.getColor(board.getApplicationContext(), 2131034276));
            }
      }

   }
}
