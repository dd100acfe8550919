/*
 * Implements the one-argument callback l_2 as a pair of a kind and a target object captured at
 * construction. In i, the kind selects a branch and target is cast to whatever that branch needs.
 * Some branches update the UI: card views, a lesson header, print-preview colors, an advice image
 * thumbnail and the drawing pen color. Others map a Cursor row to a lesson, a sound entry or an
 * int column. One branch forwards its Integer to a CursorMapperLambda held as the target.
 */
package app.ui;

import kotlin.Unit;

import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.F0_2;

import app.provider.AccountFragment;
import holder.AppHolder;
import app.billing2.ActivityBinding;
import app.db.MyLesson;
import app.edgetoedge.NotificationManager2;
import app.print.PrintConfig;
import app.print.PrintConfigStore;
import bindings.PrintPreviewBinding;
import app.color.ColorResolver;
import databinding.ShouxieBoardBinding;
import app.sound.SoundEntry;
import app.sound.SoundRepository;
import app.ui3.CardData;

import com.ou.android.customui.flip.FlipView;
import com.ou.android.network.AppHelper;
import com.ou.android.network.AppUtil;
import com.ou.wc.managers.pdfprint.ui.PrintPreviewActivity;
import com.ou.wc.root.card.cards.CardOneView;
import com.ou.wc.root.card.cards.cardsub.CardSupSuperAbstract;
import com.ou.wc.root.create.createcards.AddCardsHeader;
import com.ou.wc.root.setting.advice.AdviceActivity;
import com.ou.wc.root.cybeza.CybezaBoardActivity;
import com.rm.freedrawview.FreeDrawView;

import dictionary.LessonDao;

import h6.l_2;

import i6.Intrinsics;

public final class UiActionLambda implements l_2 {

    /**
     * The type of target depends on kind. For example, it is a CardOneView for kind 2, a
     * PrintPreviewActivity for kind 7 and a column-name String for the default branch.
     */
    public final Object target;
    public final int kind;

    public UiActionLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object i(Object obj) {
        Bitmap bitmap = null;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                {
                    Integer index = (Integer) obj;
                    // The Integer is forwarded to the CursorMapperLambda target. What happens is
                    // decided by that instance's own kind, and its return value is dropped.
                    index.getClass();
                    ((CursorMapperLambda) target).i(index);
                    return unit;
                }

            case 1:
                {
                    Cursor cursor = (Cursor) obj;
                    Intrinsics.g(cursor, "it");
                    ((LessonDao) target).getClass();
                    // The lesson is read through the static LessonDao.readLesson. The target is
                    // only checked with getClass, which throws NullPointerException if it is null.
                    return LessonDao.readLesson(cursor);
                }

            case 2:
                {
                    // Unboxing here throws NullPointerException if obj is null.
                    int intValue = (Integer) obj;
                    CardOneView view = (CardOneView) target;
                    CardData imageLoader = view.imageLoader;
                    if (imageLoader != null) {
                        // When an image loader is present, it receives the new index before the
                        // flip is cancelled and the cards are refreshed.
                        imageLoader.onIndexChanged(intValue);
                    }
                    ActivityBinding binding = view.binding;
                    if (binding == null) {
                        // A missing binding goes to Intrinsics.m and then to throw null, so this
                        // branch ends in an exception instead of going on without a binding.
                        Intrinsics.m("binding");
                        throw null;
                    }
                    ((FlipView) binding.flipView).cancelFlip();
                    CardSupSuperAbstract frontCard = view.frontCardView;
                    if (frontCard != null) {
                        // The front and back cards are refreshed only when they exist and have
                        // text. Their current text and view model are written back before
                        // updateView runs.
                        String text = frontCard.text;
                        if (text != null) {
                            CardData viewModel = frontCard.viewModel;
                            frontCard.text = text;
                            frontCard.viewModel = viewModel;
                            frontCard.updateView();
                        }
                    }
                    CardSupSuperAbstract backCard = view.backCardView;
                    if (backCard != null) {
                        String text = backCard.text;
                        if (text != null) {
                            CardData viewModel = backCard.viewModel;
                            backCard.text = text;
                            backCard.viewModel = viewModel;
                            backCard.updateView();
                        }
                    }
                    ActivityBinding currentBinding = view.binding;
                    if (currentBinding == null) {
                        Intrinsics.m("binding");
                        throw null;
                    }
                    // The binding is read again here, and stroke visibility follows the flipView's
                    // flipped flag as it stands after cancelFlip.
                    view.updateStrokeVisibility(((FlipView) currentBinding.flipView).flipped);
                    return unit;
                }

            case 3:
                {
                    MyLesson lesson = (MyLesson) obj;
                    Intrinsics.g(lesson, "lesson");
                    AddCardsHeader header = (AddCardsHeader) target;
                    // unitName fills the card-name field and lessonName fills the group-name
                    // field.
                    header.getTxtCardName().setText(lesson.unitName);
                    header.getTxtGroupName().setText(lesson.lessonName);
                    return unit;
                }

            case 4:
                // A toString-style element renderer. An element that is the target collection
                // itself, compared by reference, prints as "(this Collection)". Other elements go
                // through String.valueOf, so null prints as "null".
                return obj == (V5.d_2) target ? "(this Collection)" : String.valueOf(obj);

            case 5:
                Intrinsics.g((C0.c_2) obj, "dialog");
                ((h6.a_2) target).c();
                return unit;

            case 6:
                Intrinsics.g((C0.c_2) obj, "it");
                return unit;

            case 7:
                {
                    int color = (Integer) obj;
                    PrintPreviewActivity activity = (PrintPreviewActivity) target;
                    PrintPreviewBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.m("binding");
                        throw null;
                    }
                    ((Button) ((F0_2) binding.colorBar).d).setBackgroundTintList(ColorStateList.valueOf(color));
                    androidx.recyclerview.widget.c_2 settingsHolder = activity.settingsHolder;
                    ((PrintConfig) settingsHolder.b).frameColor = color;
                    app.print.PrintUtils.getPrintConfig().saveConfig((PrintConfig) settingsHolder.b);
                    activity.updatePreview();
                    return unit;
                }

            case 8:
                {
                    Intrinsics.g((String) obj, "it");
                    BaseAdapter adapter = ((AccountFragment) target).adapter;
                    if (adapter == null) {
                        Intrinsics.m("adapter");
                        throw null;
                    }
                    // The adapter is refreshed first, and then observers are sent the
                    // "Data_Changed_In_Database_or_Sandbox" name with a null first argument.
                    adapter.notifyDataSetChanged();
                    NotificationManager2.INSTANCE.notifyObservers(null, "Data_Changed_In_Database_or_Sandbox");
                    return unit;
                }

            case 9:
                {
                    String path = (String) obj;
                    Intrinsics.g(path, "path");
                    AdviceActivity activity = (AdviceActivity) target;
                    try {
                        // An OutOfMemoryError while decoding is printed and swallowed. bitmap
                        // stays null and the preview is left unchanged.
                        bitmap = BitmapFactory.decodeFile(path);
                    } catch (OutOfMemoryError e) {
                        e.printStackTrace();
                    }
                    if (bitmap != null) {
                        // 缩略图边长 66dp，按原图宽高比缩放
                        float size = 66;
                        int width = (int) (ColorResolver.displayMetrics().density * size);
                        int height = (int) (size * ColorResolver.displayMetrics().density);
                        if (bitmap.getWidth() > bitmap.getHeight()) {
                            height = bitmap.getHeight() * width / bitmap.getWidth();
                        } else if (bitmap.getWidth() < bitmap.getHeight()) {
                            width = bitmap.getWidth() * height / bitmap.getHeight();
                        }
                        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, height, true);
                        Intrinsics.f(scaled, "createScaledBitmap(...)");
                        ((ImageView) activity.getBinding().imagePreview).setImageBitmap(scaled);
                    }
                    // The path is stored even when decoding failed and no preview was shown.
                    activity.imagePath = path;
                    return unit;
                }

            case 10:
                {
                    Cursor cursor = (Cursor) obj;
                    Intrinsics.g(cursor, "it");
                    ((SoundRepository) target).getClass();
                    SoundEntry entry = new SoundEntry();
                    // Columns wcitem0 to wcitem3 map in order to the id, language, text and blob
                    // data. The SoundRepository target is only checked with getClass.
                    entry.idxx = AppUtil.getInt(cursor, "wcitem0");
                    entry.language = AppUtil.getDecodedString(cursor, "wcitem1");
                    entry.text = AppUtil.getDecodedString(cursor, "wcitem2");
                    entry.data = AppUtil.getBlob(cursor, "wcitem3");
                    return entry;
                }

            case 11:
                {
                    int color = (Integer) obj;
                    CybezaBoardActivity activity = (CybezaBoardActivity) target;
                    ShouxieBoardBinding binding = activity.viewBinding;
                    if (binding == null) {
                        Intrinsics.m("binding");
                        throw null;
                    }
                    ((Button) binding.colorButton).setBackgroundColor(color);
                    ShouxieBoardBinding currentBinding = activity.viewBinding;
                    if (currentBinding == null) {
                        Intrinsics.m("binding");
                        throw null;
                    }
                    ((FreeDrawView) currentBinding.drawView).setPaintColor(color);
                    AppHolder holder = AppHelper.Companion.getInstance();
                    if (holder.penColor != color) {
                        holder.penColor = color;
                        holder.save();
                    }
                    return unit;
                }

            default:
                {
                    Cursor cursor = (Cursor) obj;
                    Intrinsics.g(cursor, "it");
                    // In the default branch, target is the column name, and the result is whatever
                    // AppUtil.getInt returns for it.
                    return AppUtil.getInt(cursor, (String) target);
                }
        }
    }
}
