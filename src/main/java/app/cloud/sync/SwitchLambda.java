/*
 * Packs many small single-argument callbacks into one Function1 class: mode, fixed at
 * construction, picks the branch, and target is the object that branch casts and acts on. Modes 1,
 * 2 and 9 turn a message into a failure call (FALSE, no path, message) on an upload, unzip or
 * feedback callback; modes 3, 13 and the default read values from a Cursor row; most others update
 * a screen's views or settings. A target of the wrong type for its mode fails with
 * ClassCastException, and branches that need a binding or adapter field throw
 * UninitializedPropertyAccessException while it is null.
 */
package app.cloud.sync;

import kotlin.Unit;

import android.content.Context;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;

import app.advice.FeedbackCallback;
import app.ui3.CardData;
import app.billing2.ActivityBinding;
import databinding.ShouxieBoardBinding;
import app.haptic.EventBus;
import app.items.ItemMapper;
import app.items.ItemRow;
import app.messages.MessageCallback;
import app.print.DialogDismissCallback;
import app.print.PrintConfig;
import app.print.PrintConfigStore;
import bindings.PrintPreviewBinding;
import dictionary.LessonDao;
import app.settings.AppSettings;
import app.settings2.SettingsFragment;
import app.timer.ActionTimer;
import app.util3.CursorColumns;
import app.util3.PlanStore;
import app.widget.ConfigHolder;
import databinding.ToolbarBinding;
import app.db.MyLesson;

import com.ou.android.customui.flip.FlipView;
import com.ou.android.network.ConfigProvider;
import com.ou.wc.app.ate.TEApplication;
import com.ou.wc.managers.pdfprint.ui.PrintPreviewActivity;
import com.ou.wc.root.card.cards.CardOneView;
import com.ou.wc.root.card.cards.cardsub.CardSupSuperAbstract;
import com.ou.wc.root.create.createcards.AddCardsHeader;
import com.ou.wc.root.setting.advice.AdviceActivity;
import com.ou.wc.root.setting.member.WxPayCodeActivity;
import com.ou.wc.root.cybeza.CybezaBoardActivity;
import com.rm.freedrawview.FreeDrawView;

import app.compat.ContextCompatHelper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchLambda implements Function1
{
    /**
     * Branch selector; values 0 to 15 have their own case and every other value, negative
     * included, reaches the default.
     */
    public final int mode;
    /**
     * Receiver of the branch's action, or, in the default branch, the column name to read.
     */
    public final Object target;

    public SwitchLambda(int i, Object obj)
    {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj)
    {
        Bitmap bitmap = null;
        Unit unit = Unit.INSTANCE;
        Object thisObj = this.target;

        switch (this.mode)
        {
            case 0: {
                Integer it = (Integer) obj;
                // getClass() on a null Integer throws NullPointerException here, before the timer
                // is called.
                it.getClass();
                ((ActionTimer) thisObj).invoke(it);
                return unit;
            }
            case 1: {
                String s = (String) obj;
                // With success FALSE, UserDataUploader skips the server update, passes this
                // message to its DbSetupCallback and deletes its temp file.
                Boolean bool2 = Boolean.FALSE;
                ((UserDataUploader) thisObj).invoke(bool2, null, s);
                return unit;
            }
            case 2: {
                String msg = (String) obj;
                // UnzipCallback's failure branch turns this into "download failed: <msg> ", using
                // an empty string in place of a null message.
                Boolean bool = Boolean.FALSE;
                ((UnzipCallback) thisObj).invoke(bool, null, msg);
                return unit;
            }
            case 3: {
                Cursor cursor = (Cursor) obj;
                LessonDao repo = (LessonDao) thisObj;
                // Null check on the DAO, as in case 0; the static readLesson does the actual
                // cursor mapping.
                repo.getClass();
                return LessonDao.readLesson(cursor);
            }
            case 4: {
                // Runs when the card index changes: the loader learns the new position, any
                // running flip is cancelled, front and back cards with non-null text redraw, and
                // the stroke visibility then follows the flip state.
                int pos = (Integer) obj;
                CardOneView view = (CardOneView) thisObj;
                CardData data = view.imageLoader;
                if (data != null) {
                    data.onIndexChanged(pos);
                }
                ActivityBinding bin = view.binding;
                if (bin != null) {
                    ((FlipView) bin.flipView).cancelFlip();
                    CardSupSuperAbstract c1 = view.frontCardView;
                    if (c1 != null) {
                        String s = c1.text;
                        if (s != null) {
                            CardData d = c1.viewModel;
                            c1.text = s;
                            c1.viewModel = d;
                            c1.updateView();
                        }
                    }
                    CardSupSuperAbstract c2 = view.backCardView;
                    if (c2 != null) {
                        String s2 = c2.text;
                        if (s2 != null) {
                            CardData d2 = c2.viewModel;
                            c2.text = s2;
                            c2.viewModel = d2;
                            c2.updateView();
                        }
                    }
                    bin = view.binding;
                    if (bin != null) {
                        view.updateStrokeVisibility(((FlipView) bin.flipView).flipped);
                        return unit;
                    }
                    // The Kotlin helper always throws UninitializedPropertyAccessException, so the
                    // throw after it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 5: {
                MyLesson l = (MyLesson) obj;
                AddCardsHeader header = (AddCardsHeader) thisObj;
                header.getTxtCardName().setText(l.unitName);
                header.getTxtGroupName().setText(l.lessonName);
                return unit;
            }
            // The argument is ignored; the target runs with no input.
            case 6: {
                ((Function0) thisObj).invoke();
                return unit;
            }
            case 7: {
                DialogDismissCallback cb = (DialogDismissCallback) thisObj;
                if (cb != null) {
                    int i = WxPayCodeActivity.K;
                }
                return unit;
            }
            case 8: {
                // Identity comparison, so only the target object itself prints as "(this
                // Collection)"; String.valueOf turns null into "null".
                return obj == (V5.d_2) thisObj ? "(this Collection)" : String.valueOf(obj);
            }
            case 9: {
                String s = (String) obj;
                Boolean bool2 = Boolean.FALSE;
                ((FeedbackCallback) thisObj).invoke(bool2, null, s);
                return unit;
            }
            case 10: {
                int newColor = (Integer) obj;
                PrintPreviewActivity act = (PrintPreviewActivity) thisObj;
                // The new colour goes to the toolbar button tint, the print config's frame colour,
                // the saved config and then the preview, so the preview redraws after the save.
                PrintPreviewBinding pb = act.binding;
                if (pb != null) {
                    ((Button) ((ToolbarBinding) pb.toolbar).colorButton).setBackgroundTintList(ColorStateList.valueOf(newColor));
                    ConfigHolder h = new ConfigHolder(act.settingsHolder.b);
                    ((PrintConfig) h.config).frameColor = newColor;
                    Object store = PrintConfigStore.instance;
                    ConfigProvider.get().saveConfig((PrintConfig) h.config);
                    act.updatePreview();
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 11: {
                // The adapter must already be set; otherwise the helper below throws before any
                // event is posted.
                SettingsFragment f = (SettingsFragment) thisObj;
                BaseAdapter ad = f.adapter;
                if (ad != null) {
                    ad.notifyDataSetChanged();
                    EventBus.instance.post(null, "Data_Changed_In_Database_or_Sandbox");
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            case 12: {
                String path = (String) obj;
                int reqCode = AdviceActivity.DEFAULT;
                AdviceActivity act = (AdviceActivity) thisObj;
                try {
                    // A decode that runs out of memory is caught and leaves bitmap null, so no
                    // preview is shown but imagePath is still stored.
                    bitmap = BitmapFactory.decodeFile(path);
                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                }
                if (bitmap != null) {
                    float sizeDp = 66;
                    Context app = TEApplication.instance;
                    // The preview fits a 66 dp square keeping aspect ratio: at density 2 the box
                    // is 132 px, a 400×200 bitmap becomes 132×66 and a 200×400 one 66×132, with
                    // integer division truncating; a square bitmap keeps the full box.
                    int finalWidth = (int) (sizeDp * ContextCompatHelper.getDisplayMetrics().density);
                    int finalHeight = (int) (sizeDp * ContextCompatHelper.getDisplayMetrics().density);
                    if (bitmap.getWidth() > bitmap.getHeight()) {
                        finalHeight = finalWidth * bitmap.getHeight() / bitmap.getWidth();
                    } else if (bitmap.getWidth() < bitmap.getHeight()) {
                        finalWidth = finalHeight * bitmap.getWidth() / bitmap.getHeight();
                    }
                    Bitmap scaleBitmap = Bitmap.createScaledBitmap(bitmap, finalWidth, finalHeight, true);
                    ((ImageView) act.getBinding().imageView).setImageBitmap(scaleBitmap);
                }
                act.imagePath = path;
                return unit;
            }
            case 13: {
                Cursor cursor = (Cursor) obj;
                ItemMapper r = (ItemMapper) thisObj;
                r.getClass();
                ItemRow row = new ItemRow();
                // Columns map in order to id as int, name and label as strings, and value as
                // float.
                row.id = CursorColumns.getInt(cursor, "wcitem0");
                row.name = CursorColumns.getString(cursor, "wcitem1");
                row.label = CursorColumns.getString(cursor, "wcitem2");
                row.value = CursorColumns.getFloat(cursor, "wcitem3");
                return row;
            }
            case 14: {
                String message = (String) obj;
                ((MessageCallback) thisObj).report(null, message);
                return unit;
            }
            case 15: {
                int newColor = (Integer) obj;
                CybezaBoardActivity act = (CybezaBoardActivity) thisObj;
                ShouxieBoardBinding sb = act.viewBinding;
                if (sb != null) {
                    ((Button) sb.colorButton).setBackgroundColor(newColor);
                    sb = act.viewBinding;
                    if (sb != null) {
                        ((FreeDrawView) sb.drawView).setPaintColor(newColor);
                        Object settingsInstance = AppSettings.instance;
                        AppSettings settings = PlanStore.get();
                        // The pen colour is saved only when it differs, so picking the current
                        // colour writes nothing.
                        if (settings.penColor != newColor) {
                            settings.penColor = newColor;
                            settings.save();
                        }
                        return unit;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            default: {
                Cursor cursor = (Cursor) obj;
                String col = (String) thisObj;
                // Default branch: target is a column name, and the row's int value in that column
                // is returned.
                return CursorColumns.getInt(cursor, col);
            }
        }
    }
}
