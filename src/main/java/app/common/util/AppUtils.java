/*
 * Static helpers for an Android app, sharing state only through a few static fields. One group
 * picks keyboard-focus targets from rectangles: the direction, gap, center-offset and overlap
 * tests feed isBetterCandidate. A second group builds material dialogs; each one returns at once
 * while the static dialogShowing flag is set and sets that flag just before show(), so only one
 * such dialog opens at a time. A third group reads and writes favorites, memos, lessons and
 * dictionary entries through AppHelper.Companion. Those lookups compare a key from G_2.q or
 * TextCodec with the stored text minus its first two characters. The rest handles files (unzip,
 * install id, URI paths) and TextView metrics.
 */
package app.common.util;

import B.n_2;

import V5.o_2;
import V5.r_2;

import Y5.h_2;
import Y5.j_2;

import a0.v_2;
import a0.x_2;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.icu.text.DecimalFormatSymbols;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.AutoSizeableTextView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.actions.NegativeAction;
import app.async.tasks.LoginResultHandler;
import app.billing.BillingContinuation;
import app.cards.CardTask;
import app.codec.TextCodec;
import app.context.ContextProvider;
import app.db.LocalDatabase;
import app.db.MyFavorite;
import app.db.MyLesson;
import app.db.MyMemo;
import app.edgetoedge.ContextHolder;
import app.edgetoedge.PermissionRequester;
import app.edgetoedge.ValueMapper;
import holder.AppHolder;
import app.runtime.PatternHolder;
import app.input.Input;
import app.member.click.WxPayCodeTask;
import app.provider.ComponentProvider;
import app.color.ColorResolver;
import app.resource.DismissCallbackListener;
import app.resource.DismissResetListener;
import app.resource.SwipeMenuAction;
import app.sheet.ActionSheetDialog;
import menu.MenuIconLevel;
import app.strings.StringBuilderUtil;
import app.text.TextUtilsKt;
import app.ui.CursorMapperLambda;
import app.ui.UiActionLambda;
import app.worker.WorkerThread;
import app.wxapi.WxLoginManager;

import com.afollestad.materialdialogs.internal.button.DialogActionButton;
import com.afollestad.materialdialogs.internal.list.DialogRecyclerView;
import com.afollestad.materialdialogs.internal.message.DialogContentLayout;
import com.android.billingclient.api.G_2;
import com.google.android.material.textfield.TextInputLayout;
import com.ou.android.network.AppHelper;
import com.ou.android.network.CloseUtils;
import com.ou.wc.app.ate.TEApplication;
import com.ou.wc.managers.subscription.SubscriptionInfoManager;
import com.ou.wc.root.setting.advice.AdviceActivity;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import dictionary.Entry;
import dictionary.EntryDao;

import h6.l_2;
import h6.p_2;

import i6.i_2;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import app.sequence.g_2;

/**
 * Declared abstract and holds only static members, so the language keeps it from being
 * instantiated.
 */
public abstract class AppUtils {
   /**
    * Cached result of getInstallationId; it stays null until a call reads the id file, and it is
    * read and written only inside the class lock.
    */
   public static String installationId;
   /**
    * Volatile, so a write from one thread is visible to reads on any other thread without extra
    * locking.
    */
   public static volatile boolean isActive = true;
   /**
    * Shared guard for every dialog method here: each one returns early while it is true and sets
    * it to true right before show().
    */
   public static boolean dialogShowing;
   /**
    * Holds the sheet most recently opened by showItemPicker; each call replaces it.
    */
   public static ActionSheetDialog pickerDialog;

   // Whether dest lies in the given focus direction from source.
   public static boolean isStrictlyInDirection(int direction, Rect source, Rect dest) {
      // Direction codes are Android's View.FOCUS_LEFT (17), FOCUS_UP (33), FOCUS_RIGHT (66) and
      // FOCUS_DOWN (130). For left, dest must start further left, and source must either reach
      // past dest's right edge or lie wholly to its right. Example: source spans x 100..200 and
      // dest spans 20..80: 200 > 80 and 100 > 20, so the result is true. If dest spans 50..250,
      // both 200 > 250 and 100 >= 250 fail, so the result is false.
      switch(direction) {
      case 17:
         return (source.right > dest.right || source.left >= dest.right) && source.left > dest.left;
      case 33:
         return (source.bottom > dest.bottom || source.top >= dest.bottom) && source.top > dest.top;
      case 66:
         return (source.left < dest.left || source.right <= dest.left) && source.right < dest.right;
      case 130:
         return (source.top < dest.top || source.bottom <= dest.top) && source.bottom < dest.bottom;
      default:
         throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
      }
   }

   /**
    * True when findRegexMatches returns a non-empty list. The pattern is anchored at both ends, so
    * the whole text must match. Its character classes name only lowercase letters, digits and . _
    * -, and the final part must be 2 to 6 letters or dots.
    */
   public static final boolean isValidEmail(String text) {
      return findRegexMatches(text, "^([a-z0-9_\\.-]+)@([\\da-z\\.-]+)\\.([a-z\\.]{2,6})$").size() > 0;
   }

   public static Boolean isHuaweiDevice() {
       // getDeviceManufacturer already lower-cases the name and returns "unknown" when it is
       // empty, so this test is effectively case-insensitive and gives false when the name is
       // missing.
       String manufacturer = getDeviceManufacturer();
       Boolean result = manufacturer.contains("huawei");
       return result;
   }

   public static final boolean isSameDimensions(Integer width, Integer height) {
      // True only when both values are non-null and equal, in order, the primaryId and secondaryId
      // of the AppHelper instance; a null argument gives false.
      if (width != null) {
         int widthValue = width;
         if (height != null) {
            int heightValue = height;
            Object holder = AppHolder.lazyInstance;
            if (AppHelper.Companion.getInstance().primaryId == widthValue && AppHelper.Companion.getInstance().secondaryId == heightValue) {
               return true;
            }
         }
      }

      return false;
   }

   public static boolean isLargeScreen(Context context) {
      // Masking with 15 keeps the SCREENLAYOUT_SIZE bits of the configuration. Values 3 (large)
      // and 4 (xlarge) pass; small, normal and undefined fail.
      return (context.getResources().getConfiguration().screenLayout & 15) >= 3;
   }

   // Distance along the focus direction between the near edges, never negative.
   public static int getGapInDirection(int direction, Rect source, Rect dest) {
      int start;
      int end;
      // Each case picks the near edges so that the value is positive only when dest lies beyond
      // source in that direction.
      switch(direction) {
      case 17:
         start = source.left;
         end = dest.right;
         break;
      case 33:
         start = source.top;
         end = dest.bottom;
         break;
      case 66:
         start = dest.left;
         end = source.right;
         break;
      case 130:
         start = dest.top;
         end = source.bottom;
         break;
      default:
         throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
      }

      // Example for left: source.left 100 and dest.right 80 give 20. If dest.right is 120, the
      // rectangles overlap, and -20 is clamped to 0.
      return Math.max(0, start - end);
   }

   public static final ArrayList findRegexMatches(String text, String pattern) {
      // Collects the capture groups of every match of pattern in text into one list. CardTask kind
      // 7 finds the first match lazily, and q6.d_2 chains it with r6.f.i to produce the following
      // matches.
      PatternHolder regex = new PatternHolder(pattern);
      if (text.length() < 0) {
         throw new IndexOutOfBoundsException("Start index out of bounds: 0, input length: " + text.length());
      }

      CardTask firstMatch = new CardTask(regex, 7, text);
      r6.f nextMatch = r6.f.i;
      // CardTask kind 7 gives the first match as an app.text2.MatchResultImpl; the walk below takes r6.e_2.
      kotlin.jvm.functions.Function0 firstResult = () -> { app.text2.MatchResultImpl first = (app.text2.MatchResultImpl) firstMatch.invoke(); return first == null ? null : new r6.e_2(first.matcher, first.input); };
      Iterable matches = (Iterable) g_2.v(new q6.d_2(firstResult, nextMatch, 1));
      ArrayList result = new ArrayList<>();
      // Each match's group collection is built on first use and cached in its field c, so a later
      // read reuses the same object. The groups are then passed with result to o_2.X0.
      for (r6.e_2 matchResult : (Iterable<r6.e_2>) matches) {
         if (matchResult.c == null) {
            matchResult.c = new r6.d_2(matchResult);
         }

         r6.d_2 groups = matchResult.c;
         o_2.X0(groups, result);
      }

      return result;
   }

   // Distance between the centers on the axis across the focus direction.
   public static int getCenterOffset(int direction, Rect source, Rect dest) {
      // Integer division truncates the half-size. Example for left: source top 0, height 100 gives
      // center 50; dest top 40, height 21 gives center 40 + 10 = 50, so the offset is 0.
      switch(direction) {
      case 17:
      case 66: {
         int top = source.top;
         int centerY = source.height() / 2 + top;
         int destTop = dest.top;
         return Math.abs(centerY - (dest.height() / 2 + destTop));
      }
      case 33:
      case 130: {
         int left = source.left;
         int centerX = source.width() / 2 + left;
         int destLeft = dest.left;
         return Math.abs(centerX - (dest.width() / 2 + destLeft));
      }
      default:
         throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
      }
   }

   public static Y5.i_2 minusKey(Y5.g_2 element, h_2 key) {
      // Returns j_2.a when i_2.b reports that element's key matches key; otherwise it returns
      // element unchanged.
      return i_2.b(element.getKey(), key) ? j_2.a : element;
   }

   public static void showSingleChoiceDialog(java.util.List items, int initialSelection, Activity act, p_2 listener) {
      // Builds a one-choice list dialog. LoginResultHandler kind 1 wraps listener together with
      // the dialog, and the adapter reports selections through it.
      if (dialogShowing) {
         return;
      }

      C0.c_2 dialog = new C0.c_2(act);
      LoginResultHandler selectionListener = new LoginResultHandler(dialog, 1, listener);
      if (initialSelection < -1 && initialSelection >= items.size()) {
         String es = "Initial selection " + initialSelection + " must be between -1 and the size of your items array " + items.size();
         throw new IllegalArgumentException(es.toString());
      }

      // Reuse branch: when the content layout already holds a list, its adapter must be an M0.e_2.
      // Its items and listener are swapped in place and d() is called; any other adapter type
      // raises IllegalStateException.
      if (getListAdapter(dialog) != null) {
         Log.w("MaterialDialogs", "Prefer calling updateListItemsSingleChoice(...) over listItemsSingleChoice(...) again.");
         RecyclerView.Adapter adapter = getListAdapter(dialog);
         if (!(adapter instanceof M0.e_2)) {
            throw new IllegalStateException("updateListItemsSingleChoice(...) can't be used before you've created a single choice list dialog.");
         }

         M0.e_2 choiceAdapter = (M0.e_2) adapter;
         choiceAdapter.g = items;
         choiceAdapter.i = selectionListener;
         choiceAdapter.d();
      } else {
         // R0.a_2.E gets true only when a row is preselected, that is, when initialSelection is 0
         // or more.
         R0.a_2.E(dialog, initialSelection > -1);
         M0.e_2 dialogAdapter = new M0.e_2(dialog, items, initialSelection, selectionListener);
         DialogContentLayout contentLayout = dialog.h.getContentLayout();
         // The list view is inflated and added to the content layout once, stored in
         // contentLayout.e, and reused by later calls on the same dialog.
         if (contentLayout.e == null) {
            DialogRecyclerView recyclerView = (DialogRecyclerView) LayoutInflater.from(contentLayout.getContext()).inflate(2131492998, contentLayout, false);
            recyclerView.D0 = new M0.b_2(2, 0, dialog);
            recyclerView.setLayoutManager(new LinearLayoutManager(1));
            contentLayout.e = recyclerView;
            contentLayout.addView(recyclerView);
         }

         RecyclerView listView = contentLayout.e;
         if (listView != null) {
            listView.setAdapter(dialogAdapter);
         }
      }

      // The flag is raised after the dismiss listener is attached and before show(), so a second
      // call made while this dialog is open returns at the first check.
      dialog.setOnDismissListener(new DismissResetListener(1));
      dialogShowing = true;
      dialog.show();
   }

   public static void showColorPickerDialog(Integer checked, Activity act, l_2 listener) {
      if (dialogShowing) {
         return;
      }

      Context context = TEApplication.appContext;
      // Twenty-four color resources are resolved with a null theme, and this array is handed as-is
      // to the grid adapter.
      int[] colors = {ColorResolver.getColor(2131034277, null), ColorResolver.getColor(2131034278, null), ColorResolver.getColor(2131034279, null), ColorResolver.getColor(2131034280, null),
            ColorResolver.getColor(2131034281, null), ColorResolver.getColor(2131034282, null), ColorResolver.getColor(2131034283, null), ColorResolver.getColor(2131034284, null),
            ColorResolver.getColor(2131034285, null), ColorResolver.getColor(2131034286, null), ColorResolver.getColor(2131034287, null), ColorResolver.getColor(2131034288, null),
            ColorResolver.getColor(2131034289, null), ColorResolver.getColor(2131034290, null), ColorResolver.getColor(2131034291, null), ColorResolver.getColor(2131034292, null),
            ColorResolver.getColor(2131034293, null), ColorResolver.getColor(2131034294, null), ColorResolver.getColor(2131034295, null), ColorResolver.getColor(2131034296, null),
            ColorResolver.getColor(2131034297, null), ColorResolver.getColor(2131034298, null), ColorResolver.getColor(2131034299, null), ColorResolver.getColor(2131034300, null)};
      C0.c_2 dialog = new C0.c_2(act);
      BillingContinuation callback = new BillingContinuation(listener, dialog);
      // The dialog's map a carries the color options read by the color views. Each of the four
      // keys gets Boolean.FALSE.
      Map config = dialog.a;
      Boolean disabled = Boolean.FALSE;
      config.put("color_wait_for_positive", disabled);
      config.put("color_custom_argb", disabled);
      config.put("color_show_alpha", disabled);
      config.put("color_change_action_button_color", disabled);
      android.support.v4.media.session.a_2.z(dialog, 2131492984, false, 62);
      DialogRecyclerView gridRecyclerView = (DialogRecyclerView) android.support.v4.media.session.a_2.J(dialog).findViewById(2131296497);
      // The grid's column count comes from an integer resource read through the dialog's context
      // n.
      int spanCount = dialog.n.getResources().getInteger(2131361797);
      gridRecyclerView.setLayoutManager(new GridLayoutManager(spanCount));
      gridRecyclerView.D0 = new M0.b_2(2, 0, dialog);
      // checked may be null. The callback wraps listener and the dialog so the adapter can report
      // the picked color.
      gridRecyclerView.setAdapter(new F0.a_2(dialog, colors, checked, callback, false));
      dialog.setOnDismissListener(new DismissResetListener(2));
      dialogShowing = true;
      dialog.show();
   }

   public static String readFileAsString(File file) throws IOException {
      // The array is sized from the file length once. readFully throws EOFException if fewer bytes
      // arrive, and the bytes are decoded with the platform default charset.
      RandomAccessFile raf = new RandomAccessFile(file, "r");
      byte[] bytes = new byte[(int)raf.length()];
      raf.readFully(bytes);
      raf.close();
      return new String(bytes);
   }

   public static final void setMenuLevelIcon(String text, MenuItem menuItem) {
      // A null text hides the item. Otherwise the icon is chosen from the favorite level: 0 maps
      // to None, 1 to Level1, 2 to Level2, and any other level falls back to None, getting the
      // same icon as level 0. The database is queried only when menuItem is non-null.
      if (text != null) {
         if (menuItem != null) {
            int level = getFavoriteLevel(text);
            int ordinal = (level == 0 ? MenuIconLevel.None : level == 1 ? MenuIconLevel.Level1 : level == 2 ? MenuIconLevel.Level2 : MenuIconLevel.None).ordinal();
            int i;
            switch(ordinal) {
            case 0:
               i = 2131165461;
               break;
            case 1:
               i = 2131165463;
               break;
            case 2:
               i = 2131165462;
               break;
            default:
               throw new F5.a_2(3);
            }

            menuItem.setIcon(i);
         }

         if (menuItem != null) {
            menuItem.setVisible(true);
         }
      } else if (menuItem != null) {
         menuItem.setVisible(false);
      }
   }

   public static final void deleteLessonData(MyLesson lesson) {
      // Nothing happens for a null lessonId. Otherwise the lesson row and its LessonOrder rows are
      // removed by two separate executeUpdate calls with the same id, each with its own argument
      // array.
      Number lessonId = lesson.lessonId;
      if (lessonId != null) {
         Object[] orderArgs = new Object[1];
         Object[] lessonArgs = new Object[1];
         int id = lessonId.intValue();
         Object lock = LocalDatabase.lazyInit$delegate;
         LocalDatabase provider = util.AppUtils.getProvider();
         lessonArgs[0] = id;
         AppHelper.Companion.executeUpdate(provider, "DELETE FROM myLesson\nWHERE lessonId = ?", lessonArgs);
         orderArgs[0] = id;
         AppHelper.Companion.executeUpdate(provider, "DELETE FROM LessonOrder\nWHERE lessonId = ?", orderArgs);
      }
   }

   public static void startWorkerThread(Handler handler, String initFileName, int direction) {
      // All fields are set before start(), and Thread.start guarantees the new thread sees those
      // writes.
      WorkerThread thread = new WorkerThread();
      thread.handler = handler;
      thread.fileName = initFileName;
      thread.direction = direction;
      thread.start();
   }

   public static void setAutoSizeText(TextView tv, int lower, int upper) {
        // From API 27 the work goes to n_2.h. Below that, only views that implement
        // AutoSizeableTextView are configured, with step 1 and unit 2, which is
        // TypedValue.COMPLEX_UNIT_SP. A plain TextView on older versions is left unchanged.
        if (Build.VERSION.SDK_INT >= 27) {
            n_2.h(tv, lower, upper);
            return;
        }

        if (tv instanceof AutoSizeableTextView) {
            ((AutoSizeableTextView)tv).setAutoSizeTextTypeUniformWithConfiguration(lower, upper, 1, 2);
        }
   }

   public static final void applyTextStyle(TextView view, Float fontSize) {
      // Font padding is turned off before the app typeface from AppHelper is applied. G_2.J then
      // receives fontSize, which may be null.
      view.setIncludeFontPadding(false);
      Object holder = AppHolder.lazyInstance;
      view.setTypeface(AppHelper.Companion.getInstance().font.getTypeFace());
      G_2.J(view, fontSize);
   }

   public static void setFirstBaselineToTopHeight(int height, TextView view) {
       // From API 28 the platform call does the work. Below that, font metrics top and ascent are
       // negative above the baseline, so the top padding becomes height + top. Example: without
       // font padding, ascent -30 and height 40 give padding 10, putting the first baseline 40 px
       // below the top. A height of 30 or less leaves the padding as it is.
       R0.a_2.c(height);
       if (Build.VERSION.SDK_INT >= 28) {
           B.b_2.n(height, view);
           return;
       }

       Paint.FontMetricsInt fontMetricsInt = view.getPaint().getFontMetricsInt();
       int top;
       if (view.getIncludeFontPadding()) {
           top = fontMetricsInt.top;
       } else {
           top = fontMetricsInt.ascent;
       }

       if (height > Math.abs(top)) {
           view.setPadding(view.getPaddingLeft(), height + top, view.getPaddingRight(), view.getPaddingBottom());
       }
   }

   public static final void layoutViewAt(Rect rect, View view) {
      // The layout params repeat the rect's size and origin as margins, so a later layout pass by
      // a margin-honoring parent puts the view where layout() places it now.
      ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(rect.width(), rect.height());
      layoutParams.leftMargin = rect.left;
      layoutParams.topMargin = rect.top;
      view.setLayoutParams(layoutParams);
      view.layout(rect.left, rect.top, rect.right, rect.bottom);
   }

   public static void setFontPaddingBottom(int fontPaddingBottom, TextView view) {
      // Bottom and descent are positive below the baseline, so the bottom padding becomes
      // fontPaddingBottom - bottom. Example: descent 8 and a wanted 20 give padding 12. A value of
      // 8 or less leaves the padding unchanged.
      R0.a_2.c(fontPaddingBottom);
      Paint.FontMetricsInt fontMetricsInt = view.getPaint().getFontMetricsInt();
      int bottom;
      if (view.getIncludeFontPadding()) {
         bottom = fontMetricsInt.bottom;
      } else {
         bottom = fontMetricsInt.descent;
      }

      if (fontPaddingBottom > Math.abs(bottom)) {
         view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), fontPaddingBottom - bottom);
      }
   }

   public static void showItemPicker(AppCompatActivity activity, ArrayList items) {
      // The list starts from V5.i_2.s1(r_2.a), and the caller's items are appended after it.
      // Unlike the dialog methods, this one does not check or set dialogShowing.
      ArrayList newItems = V5.i_2.s1(r_2.a);
      newItems.addAll(items);
      FragmentManager manager = activity.getSupportFragmentManager();
      Input input = new Input(0);
      input.items = newItems;
      ActionSheetDialog actionSheetDialog = new ActionSheetDialog(input);
      pickerDialog = actionSheetDialog;
      // The sheet is shown through the activity's support FragmentManager, tagged with the
      // ActionSheetDialog class name.
      pickerDialog.h0(manager, ActionSheetDialog.class.getName());
   }

   public static void showHintOnce(String name, SwipeRecyclerView wrapper) {
      // An empty name does nothing. Each name is a boolean key in the private preference file
      // "Pref_Version_Name". The first call schedules SwipeMenuAction through a_2.E with 1.0F and
      // then stores true with commit(), which writes synchronously, so later calls with the same
      // name skip the hint.
      ContextHolder holder = (ContextHolder)((U5.g_2)ContextHolder.contextLazy).a();
      if (name.length() != 0) {
         SharedPreferences preferences = holder.appContext.getSharedPreferences("Pref_Version_Name", 0);
         if (!preferences.getBoolean(name, false)) {
            android.support.v4.media.session.a_2.E(1.0F, new SwipeMenuAction(wrapper, 0));
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean(name, true);
            editor.commit();
         }
      }
   }

   public static final U5.d_2 newIntPair(Integer key, Integer value) {
      return new U5.d_2(key, value);
   }

   // Adds the text to the favorites when it has no level yet, otherwise removes it.
   public static final void updateFavorite(String text) {
      // Level 0 means no row exists for the text. In that case the text is trimmed by r6.g_2.N,
      // and empty trimmed text stops the insert.
      if (getFavoriteLevel(text) == 0) {
         Object lock = LocalDatabase.lazyInit$delegate;
         LocalDatabase provider = util.AppUtils.getProvider();
         if (r6.g_2.N(text).toString().length() != 0) {
            String key = TextCodec.toKey(r6.g_2.N(text).toString());
            if (key != null) {
               String stext = TextCodec.encode(r6.g_2.N(text).toString());
               if (stext != null) {
                  // Each argument row belongs to the statement at the same index: the key goes to
                  // the DELETE, and the encoded text with level 1 goes to the INSERT. Deleting
                  // first leaves one row for that key after the batch.
                  Object[][] args = {{key}, {stext, 1}};
                  AppHelper.Companion.executeBatch(provider, new String[]{"DELETE FROM myFavorite\nWHERE SUBSTR(text, 2 + 1, \n      LENGTH(text) - 2) = ?", "INSERT INTO myFavorite (\n    text,\n    level\n) VALUES(?, ?)"}, args);
               }
            }
         }
      } else {
         Object lock = LocalDatabase.lazyInit$delegate;
         LocalDatabase provider = util.AppUtils.getProvider();
         // The removal key comes from G_2.q, the same source getFavoriteLevel uses, while the
         // insert branch builds its key with TextCodec.toKey.
         String key = G_2.q(text);
         if (key != null) {
            AppHelper.Companion.executeUpdate(provider, "DELETE FROM myFavorite\nWHERE SUBSTR(text, 2 + 1,\n      LENGTH(text) - 2) = ?", new Object[]{key});
         }
      }
   }

   public static void unzipFile(String zipFilePath, String outPath) throws IOException {
      // A missing archive raises IllegalArgumentException with a message built from a string
      // resource and the path. A missing output directory is created with all its parents.
      File zipFile = new File(zipFilePath);
      if (!zipFile.exists()) {
         Object[] args = {zipFilePath};
         Context context = TEApplication.appContext;
         String message = StringBuilderUtil.format(args, 1, ContextProvider.getContext(), 2131886185);
         throw new IllegalArgumentException(message);
      }

      File destDir = new File(outPath);
      if (!destDir.exists()) {
         destDir.mkdirs();
      }

      // The trailing separator makes the prefix test exact. With destPath "/data/out/", an entry
      // that resolves to "/data/out2/x" is rejected, whereas a bare "/data/out" prefix would
      // accept it.
      String destPath = destDir.getCanonicalPath() + File.separator;
      ZipFile zip = new ZipFile(zipFile);
      try {
         Enumeration entries = zip.entries();
         while (entries.hasMoreElements()) {
            ZipEntry currentEntry = (ZipEntry) entries.nextElement();
            String name = currentEntry.getName();
            currentEntry.getSize();
            File currentFile = new File(outPath, name);
            // skip entries that would end up outside the output directory
            if (!currentFile.getCanonicalPath().startsWith(destPath)) {
               continue;
            }

            // Directory entries only create their folders. For a file entry, its parent is created
            // first, because archives need not list directory entries before the files inside
            // them.
            if (currentEntry.isDirectory()) {
               currentFile.mkdirs();
               continue;
            }

            File parentFile = currentFile.getParentFile();
            if (parentFile != null && !parentFile.exists()) {
               parentFile.mkdirs();
            }

            InputStream input = zip.getInputStream(currentEntry);
            try {
               // FileOutputStream truncates an existing file, so extracted entries replace files
               // of the same name. Data is copied in 1 KB chunks until read returns -1.
               FileOutputStream dest = new FileOutputStream(currentFile);
               try {
                  byte[] buffer = new byte[1024];
                  while (true) {
                     int len = input.read(buffer);
                     if (len == -1) {
                        break;
                     }

                     dest.write(buffer, 0, len);
                  }
               } catch (Throwable e) {
                  // On any failure each stream is handed to CloseUtils.closeFinally with the error
                  // before rethrowing; on success they are closed in the order output, input,
                  // archive.
                  CloseUtils.closeFinally(dest, e);
                  throw e;
               }

               dest.close();
            } catch (Throwable e) {
               CloseUtils.closeFinally(input, e);
               throw e;
            }

            input.close();
         }
      } catch (Throwable e) {
         CloseUtils.closeFinally(zip, e);
         throw e;
      }

      zip.close();
   }

   public static ActionMode.Callback wrapActionModeCallback(ActionMode.Callback callback, TextView view) {
        // Wrapping happens only on API 26 and 27, for a non-null callback that is not already a
        // j_2, so repeated calls never nest wrappers. In every other case the same callback is
        // returned.
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 26 && sdk <= 27 && !(callback instanceof androidx.core.widget.j_2) && callback != null) {
            return new androidx.core.widget.j_2(callback, view);
        }

        return callback;
   }

   public static final void saveLessonData(MyLesson lesson) {
      // The row is written only when lessonId, lessonName, unitId and unitName are present and
      // both names encode to non-null; otherwise nothing is saved. The lesson text is optional and
      // becomes "" when it is missing or fails to encode.
      Object lock = LocalDatabase.lazyInit$delegate;
      LocalDatabase provider = util.AppUtils.getProvider();
      Integer lessonId = lesson.lessonId;
      if (lessonId != null) {
         String lessonName = lesson.lessonName;
         if (lessonName != null) {
            String encodedLessonName = TextCodec.encode(lessonName);
            if (encodedLessonName != null) {
               Integer unitId = lesson.unitId;
               if (unitId != null) {
                  String unitName = lesson.unitName;
                  if (unitName != null) {
                     String encodedUnitName = TextCodec.encode(unitName);
                     if (encodedUnitName != null) {
                        String text = lesson.texts;
                        String encodedText;
                        if (text == null || (encodedText = TextCodec.encode(text)) == null) {
                           encodedText = "";
                        }

                        // In SQLite, REPLACE INTO deletes any row that conflicts on a unique or
                        // primary key before inserting, so saving the same lesson twice leaves one
                        // row.
                        AppHelper.Companion.executeUpdate(provider, "REPLACE INTO myLesson (\n    unitId,\n    unitName,\n    lessonId,\n    lessonName,\n    text\n) VALUES(?, ?, ?, ?, ?)",
                              new Object[]{unitId, encodedUnitName, lessonId, encodedLessonName, encodedText});
                     }
                  }
               }
            }
         }
      }
   }

   public static void logSecurityError(String tag, String errorString) {
      // The tag is prefixed with a fixed string before logging at error level.
      Log.e("SecurityComp10200303: ".concat(tag), errorString);
   }

   // Whether rect1 is a better focus candidate than rect2 in the given direction.
   public static boolean isBetterCandidate(int direction, Rect source, Rect rect1, Rect rect2) {
      // rect1 can win only if it overlaps source across the direction and rect2 does not; any
      // other mix returns false. The first switch then returns true when rect2 is not wholly
      // beyond source in that direction, for example when rect2.right > source.left for left.
      boolean overlap1 = overlapsInDirection(direction, source, rect1);
      boolean overlap2 = overlapsInDirection(direction, source, rect2);
      if (!overlap2 && overlap1) {
         switch(direction) {
         case 17:
            if (source.left < rect2.right) {
               return true;
            }
            break;
         case 33:
            if (source.top < rect2.bottom) {
               return true;
            }
            break;
         case 66:
            if (source.right > rect2.left) {
               return true;
            }
            break;
         case 130:
            if (source.bottom > rect2.top) {
               return true;
            }
            break;
         default:
            throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
         }

         // For left and right, an overlapping rect1 wins at this point. For up and down, it wins
         // only if its near-edge gap is smaller than the distance to rect2's far edge, with a
         // floor of 1. Example for up: source.top 500 and rect1.bottom 400 give a gap of 100;
         // rect2.top 450 gives 50, and 100 >= 50 returns false.
         if (direction != 17 && direction != 66) {
            int gap = getGapInDirection(direction, source, rect1);
            int farEdge;
            int sourceEdge;
            switch(direction) {
            case 17:
               farEdge = source.left;
               sourceEdge = rect2.left;
               break;
            case 33:
               farEdge = source.top;
               sourceEdge = rect2.top;
               break;
            case 66:
               farEdge = rect2.right;
               sourceEdge = source.right;
               break;
            case 130:
               farEdge = rect2.bottom;
               sourceEdge = source.bottom;
               break;
            default:
               throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
            }

            if (gap >= Math.max(1, farEdge - sourceEdge)) {
               return false;
            }
         }

         return true;
      } else {
         return false;
      }
   }

   // Whether dest overlaps source on the axis across the focus direction.
   public static boolean overlapsInDirection(int direction, Rect source, Rect dest) {
      // The comparisons are inclusive, so rectangles that only touch count as overlapping.
      // Example: source y 100..200 and dest bottom 100 give true.
      switch(direction) {
      case 17:
      case 66:
         return dest.bottom >= source.top && dest.top <= source.bottom;
      case 33:
      case 130:
         return dest.right >= source.left && dest.left <= source.right;
      default:
         throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
      }
   }

   public static int clamp(int value, int minVal, int maxVal) {
      // minVal is tested first. If minVal is greater than maxVal, any value below minVal returns
      // minVal; for example, value 7 with min 10 and max 5 gives 10.
      if (value < minVal) {
         return minVal;
      } else {
         return value > maxVal ? maxVal : value;
      }
   }

   public static final void showSimpleDialog(String title, String message, String positiveText, String negativeText, Activity fromActivity, h6.a_2 callBack) {
      // Forwards with no negative action and no dismiss callback.
      showDialog(title, message, positiveText, negativeText, fromActivity, callBack, null, null);
   }

   public static final void showDialog(String title, String message, String posBtnText, String negBtnText, Activity fromActivity, h6.a_2 posAction, NegativeAction negAction, WxPayCodeTask onDismiss) {
      // Title and message are added only when non-null. Both buttons are always registered, each
      // wrapping its action in a UiActionLambda, and the action may be null. onDismiss goes to the
      // dismiss listener.
      if (!dialogShowing) {
         C0.c_2 dialog = new C0.c_2(fromActivity);
         if (title != null) {
            C0.c_2.i(dialog, title);
         }

         if (message != null) {
            C0.c_2.e(dialog, message, null, 5);
         }

         C0.c_2.g(dialog, null, posBtnText, new UiActionLambda(5, posAction), 1);
         C0.c_2.f(dialog, null, negBtnText, new UiActionLambda(6, negAction), 1);
         dialog.setOnDismissListener(new DismissCallbackListener(onDismiss));
         dialogShowing = true;
         dialog.show();
      }
   }

   public static void showMessageDialog(String title, String message, String posBtnText, Activity fromActivity, h6.a_2 posAction, int flags) {
      // Bit 1 drops the title and bit 2 drops the message, so flags 3 leaves only the buttons. The
      // negative button text comes from a string resource.
      if ((flags & 1) != 0) {
         title = null;
      }

      if ((flags & 2) != 0) {
         message = null;
      }

      Context context = TEApplication.appContext;
      showSimpleDialog(title, message, posBtnText, StringBuilderUtil.getString(2131886269), fromActivity, posAction);
   }

   public static final void checkRangeEnd(int toIndex, int length) {
      // toIndex equal to length is allowed, since the end index is exclusive.
      if (toIndex > length) {
         throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + length + ").");
      }
   }

   public static final int daysBetween(Date date, Date toDate) {
      // Both dates are formatted as day strings in the default time zone and parsed back, which
      // cuts each to its midnight. So 23:00 one day to 01:00 the next gives 1. The result is
      // negative when toDate is earlier, and a ParseException is rethrown unchecked.
      try {
         DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
         String fromText = formatter.format(date);
         String toText = formatter.format(toDate);
         Date parsedFrom = formatter.parse(fromText);
         Date fromDate = parsedFrom != null ? parsedFrom : date;
         Date parsedTo = formatter.parse(toText);
         Date toDay = parsedTo != null ? parsedTo : toDate;
         long startMillis = fromDate.getTime();
         // Rounded to whole days of 86,400,000 milliseconds, so a daylight saving change between the
         // two midnights (a 23 or 25 hour day) still counts as one day.
         return (int) Math.round((toDay.getTime() - startMillis) / (24.0 * 60L * 60L * 1000L));
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   public static void showInputDialog(String title, String prefill, String hint, String positiveAction, AppCompatActivity activity, l_2 onInput, int flags) {
      // Bit 8 drops the hint, bit 256 lowers the length limit from 50 to 20, and bit 512 clears
      // encryted. These are computed before the dialogShowing check, which still returns with no
      // dialog built.
      boolean enabledFallback = false;
      String hintText;
      if ((flags & 8) != 0) {
         hintText = null;
      } else {
         hintText = hint;
      }

      Context context = TEApplication.appContext;
      String negativeAction = StringBuilderUtil.getString(2131886269);
      int maxLength;
      if ((flags & 256) != 0) {
         maxLength = 20;
      } else {
         maxLength = 50;
      }

      boolean encryted;
      if ((flags & 512) != 0) {
         encryted = false;
      } else {
         encryted = true;
      }

      if (dialogShowing) {
         return;
      }

      C0.c_2 dialog = new C0.c_2(activity);
      C0.c_2.i(dialog, title);
      Integer maxLengthValue = maxLength;
      android.support.v4.media.session.a_2.z(dialog, 2131492996, false, 62);
      H0.a_2 preShowListener = new H0.a_2(dialog, 1);
      dialog.i.add(preShowListener);
      // An ok positive button is added only when R0.a_2.p reports the dialog lacks one; a later
      // call replaces it with the caller's positive action.
      if (!R0.a_2.p(dialog)) {
         C0.c_2.g(dialog, android.R.string.ok, null, null, 6);
      }

      Context windowContext = dialog.n;
      windowContext.getResources();
      TextView prefillView = android.support.v4.media.session.a_2.L(dialog);
      if (prefill == null) {
         prefill = "";
      }

      // A non-empty prefill is set and queued in dialog.j. If the dialog is already showing, the
      // queue runs at once through R0.a_2.u.
      if (prefill.length() > 0) {
         prefillView.setText(prefill);
         I0.b_2 beforeShown = new I0.b_2(prefillView, 1, prefill);
         ArrayList list = dialog.j;
         list.add(beforeShown);
         if (dialog.isShowing()) {
            R0.a_2.u(list, dialog);
         }

         dialog.setOnShowListener(new E0.a_2(dialog, 0));
      }

      // enabledFallback never changes, so R0.a_2.E gets true when encryted is set or a prefill
      // exists. It gets false only with flag 512 and an empty prefill.
      R0.a_2.E(dialog, encryted || prefill.length() > 0 ? true : enabledFallback);
      windowContext.getResources();
      TextView base = android.support.v4.media.session.a_2.L(dialog);
      android.support.v4.media.session.a_2.M(dialog).setHint(hintText == null ? null : hintText);
      // Input type 1 is InputType.TYPE_CLASS_TEXT. The counter limit and the watcher's K0.a_2
      // check use the same maxLength and encryted values.
      base.setInputType(1);
      R0.c_2.a.c(base, windowContext, 2130903750, 2130903751);
      Typeface bodyFont = dialog.d;
      if (bodyFont != null) {
         base.setTypeface(bodyFont);
      }

      TextInputLayout inputLayout = android.support.v4.media.session.a_2.M(dialog);
      inputLayout.setCounterEnabled(true);
      inputLayout.setCounterMaxLength(maxLength);
      G_2.w(dialog, encryted);
      TextView watchedView = android.support.v4.media.session.a_2.L(dialog);
      K0.a_2 counterChecker = new K0.a_2(dialog, encryted, maxLengthValue);
      watchedView.addTextChangedListener(new G0.a_2(1, counterChecker));
      // ValueMapper kind 1 passes the entered value to onInput when the positive button is used.
      C0.c_2.g(dialog, null, positiveAction, new ValueMapper(onInput, 1), 1);
      CursorMapperLambda listener = new CursorMapperLambda(26);
      dialog.m.add(listener);
      DialogActionButton button = R0.a_2.j(dialog, 3);
      if (!app.util.AppUtils.isVisibleView(button)) {
         R0.a_2.C(dialog, button, null, null, 0, dialog.e, 40);
      }

      C0.c_2.f(dialog, null, negativeAction, new CursorMapperLambda(27), 1);
      dialog.setOnDismissListener(new DismissResetListener(3));
      dialogShowing = true;
      dialog.show();
   }

   // Looks the text up in the entry, phrase and idiom tables, in that order.
   public static final Entry findDictionaryEntry(String text) {
      // Blank text after trimming returns null without any query. A null key from G_2.q also
      // returns null.
      Object lock = EntryDao.lock;
      EntryDao dao = util.AppUtils.getEntryDao();
      if (TextUtilsKt.trim(text).length() > 0) {
         String key = G_2.q(text);
         if (key != null) {
            // Each table compares the key with wcitem1 minus its first two characters. For
            // example, a stored 7-character value gives SUBSTR from position 3 for 5 characters,
            // which is everything after the first two. The first table with a hit wins.
            Entry entry = (Entry) AppHelper.Companion.queryOne(dao, "SELECT * FROM  wcEntry  WHERE SUBSTR(wcitem1, 2 + 1, LENGTH(wcitem1) - 2)   = ?",
                  new String[]{key}, new CursorMapperLambda(dao, 5));
            if (entry != null) {
               return entry;
            }

            Entry phrase = (Entry) AppHelper.Companion.queryOne(dao, "SELECT * FROM  wcPhrase  WHERE SUBSTR(wcitem1, 2 + 1, LENGTH(wcitem1) - 2)   = ?",
                  new String[]{key}, new CursorMapperLambda(dao, 6));
            if (phrase != null) {
               return phrase;
            }

            Entry idiom = (Entry) AppHelper.Companion.queryOne(dao, "SELECT * FROM  wcIdiom  WHERE SUBSTR(wcitem1, 2 + 1, LENGTH(wcitem1) - 2)   = ?",
                  new String[]{key}, new CursorMapperLambda(dao, 7));
            if (idiom != null) {
               return idiom;
            }
         }
      }

      return null;
   }

   public static v_2 getLastItem(x_2 graph) {
       // Walks the whole sequence and keeps the last element, so the cost grows with its length.
       // An empty sequence raises NoSuchElementException.
       Iterator iterator = g_2.u(graph.i(graph.l, true), a0.b_2.h).iterator();
       if (!iterator.hasNext()) {
           throw new NoSuchElementException("Sequence is empty.");
       }

       Object result = iterator.next();
       while (iterator.hasNext()) {
           result = iterator.next();
       }

       return (v_2) result;
   }

   public static final int getFavoriteLevel(String text) {
      // Returns 0 when G_2.q gives no key, no row matches, or the stored level is null; otherwise
      // it returns the stored level. updateFavorite and setMenuLevelIcon treat 0 as no favorite.
      Object lock = LocalDatabase.lazyInit$delegate;
      LocalDatabase provider = util.AppUtils.getProvider();
      String key = G_2.q(text);
      MyFavorite favorite;
      if (key != null) {
         favorite = (MyFavorite) AppHelper.Companion.queryOne(provider, "SELECT * FROM myFavorite\nWHERE SUBSTR(text, 2 + 1,\n      LENGTH(text) - 2) = ?",
               new String[]{key}, new CursorMapperLambda(provider, 12));
      } else {
         favorite = null;
      }

      if (favorite != null) {
         Integer level = favorite.level;
         if (level != null) {
            return level;
         }
      }

      return 0;
   }

   public static final Drawable getItemSelector(C0.c_2 dialog) {
      // The selector comes from a theme attribute. Its ripple color is replaced only when it is a
      // RippleDrawable and the resolved color is non-zero; a color of 0 counts as not set.
      Context context = dialog.getContext();
      Drawable drawable = R0.c_2.e(context, 2130903760);
      if (drawable instanceof RippleDrawable) {
         int selectedBgColor = G_2.I(dialog, 2130903762, null, 5);
         if (selectedBgColor != 0) {
            ((RippleDrawable)drawable).setColor(ColorStateList.valueOf(selectedBgColor));
         }
      }

      return drawable;
   }

    public static final RecyclerView.Adapter getListAdapter(C0.c_2 dialog) {
        // Gives null while the content layout has no list view yet. showSingleChoiceDialog uses
        // that null to choose between creating a list and updating one.
        RecyclerView recyclerView = dialog.h.getContentLayout().getRecyclerView();
        if (recyclerView != null) {
            return recyclerView.getAdapter();
        }

        return null;
    }

    public static final MyMemo findMemo(String text) {
      // Returns null when G_2.q yields no key or no row matches. Matching uses the same
      // two-character offset on the stored text as the favorite queries.
      Object lock = LocalDatabase.lazyInit$delegate;
      LocalDatabase provider = util.AppUtils.getProvider();
      String key = G_2.q(text);
      if (key != null) {
         return (MyMemo) AppHelper.Companion.queryOne(provider, "SELECT * FROM myMemo\nWHERE SUBSTR(text, 2 + 1,\n      LENGTH(text) - 2) = ?",
               new String[]{key}, new CursorMapperLambda(provider, 13));
      }

      return null;
   }

   public static String getFilePathFromUri(AdviceActivity activity, Uri uri) {
      // A "file" scheme returns the URI path. A "content" scheme reads the "_data" column of the
      // first row, giving null if that column or row is missing. Any other scheme, a null scheme,
      // or a null cursor returns null.
      try {
         String scheme = uri.getScheme();
         String path = null;
         if (scheme != null) {
            // The hash comparison only picks the branch; equals then confirms the scheme text.
            int hashCode = scheme.hashCode();
            if (hashCode != 3143036) {
               if (hashCode == 951530617 && scheme.equals("content")) {
                  Cursor cursor = activity.getContentResolver().query(uri, null, null, null, null);
                  if (cursor != null) {
                     // The cursor is closed after reading, both on success and, through
                     // closeFinally, on failure. Any exception is rethrown unchecked by
                     // sneakyThrow.
                     Closeable closeable = cursor;
                     try {
                        if (cursor.moveToFirst()) {
                           int columnIndex = cursor.getColumnIndex("_data");
                           if (columnIndex != -1) {
                              path = cursor.getString(columnIndex);
                           }
                        }
                     } catch (Throwable e) {
                        CloseUtils.closeFinally(closeable, e);
                        throw e;
                     }

                     closeable.close();
                     return path;
                  }
               }
            } else if (scheme.equals("file")) {
               return uri.getPath();
            }
         }

         return null;
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   public static String getDeviceManufacturer() {
      // toLowerCase() uses the default locale. A null or empty manufacturer gives "unknown".
      String manufacturer = Build.MANUFACTURER;
      if (manufacturer != null && manufacturer.length() > 0) {
            return manufacturer.toLowerCase();
      } else {
         return "unknown";
      }
   }

   // Last value reached when stepping from start towards end by step.
   public static final int alignToStep(int start, int end, int step) {
      // Floor-style remainders keep each term in [0, step), for example -1 % 3 = -1 becomes 2.
      // Example: start 0, end 10, step 3 gives end remainder 1, start remainder 0 and diff 1, so
      // the result is 9 (0, 3, 6, 9). Example: start 10, end 0, step -3 gives 1 (10, 7, 4, 1). An
      // empty range returns end, and a step of 0 throws.
      if (step > 0) {
         if (start < end) {
            int endMod = end % step;
            int endRem = endMod < 0 ? endMod + step : endMod;
            int startMod = start % step;
            int diff = (endRem - (startMod < 0 ? startMod + step : startMod)) % step;
            return end - (diff < 0 ? diff + step : diff);
         }
      } else {
         if (step >= 0) {
            throw new IllegalArgumentException("Step is zero.");
         }

         if (start > end) {
            int negStep = -step;
            int startMod = start % negStep;
            int startRem = startMod < 0 ? startMod + negStep : startMod;
            int endMod = end % negStep;
            int diff = (startRem - (endMod < 0 ? endMod + negStep : endMod)) % negStep;
            return (diff < 0 ? diff + negStep : diff) + end;
         }
      }

      return end;
   }

   public static PermissionRequester getSettingsManager() {
      // Each of these getters reads the instance held by a lazy holder field through a().
      return (PermissionRequester)((U5.g_2)PermissionRequester.permissionsLazy).a();
   }

   public static WxLoginManager getAppConfig() {
      return (WxLoginManager)((U5.g_2)WxLoginManager.instanceLazy).a();
   }

   public static SubscriptionInfoManager getSubscriptionManager() {
      return (SubscriptionInfoManager)((U5.g_2)SubscriptionInfoManager.lazyHolder).a();
   }

   public static K.c_2 getTextParams(AppCompatTextView view) {
      // From API 28 the params come from B.b_2.j. Below that, the paint is copied by the TextPaint
      // constructor, so the returned params do not share the view's paint object.
      int sdk = Build.VERSION.SDK_INT;
      if (sdk >= 28) {
         return new K.c_2(B.b_2.j(view));
      }

      TextPaint paint = new TextPaint(view.getPaint());
      TextDirectionHeuristic heuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR;
      int breakStrategy = view.getBreakStrategy();
      int hyphenationFrequency = view.getHyphenationFrequency();
      // Password fields always use LTR. For phone input (class bits 3), the direction follows the
      // locale's first digit: directionality 1 or 2 (right-to-left or Arabic) picks RTL, and
      // anything else picks LTR.
      if (view.getTransformationMethod() instanceof PasswordTransformationMethod) {
          heuristic = TextDirectionHeuristics.LTR;
      } else if (sdk >= 28 && (view.getInputType() & 15) == 3) {
         byte digitDirection = Character.getDirectionality(B.b_2.a(DecimalFormatSymbols.getInstance(view.getTextLocale()))[0].codePointAt(0));
         if (digitDirection != 1 && digitDirection != 2) {
             heuristic = TextDirectionHeuristics.LTR;
         } else {
             heuristic = TextDirectionHeuristics.RTL;
         }
      } else {
         boolean defaultIsRtl;
         if (view.getLayoutDirection() == 1) {
            defaultIsRtl = true;
         } else {
            defaultIsRtl = false;
         }

         // These are the View.TEXT_DIRECTION codes: 2 any-RTL, 3 LTR, 4 RTL, 5 locale, 6
         // first-strong LTR (keeps the default), 7 first-strong RTL. Any other code uses
         // first-strong RTL only when the layout direction is RTL.
         switch(view.getTextDirection()) {
         case 2:
            heuristic = TextDirectionHeuristics.ANYRTL_LTR;
            break;
         case 3:
            heuristic = TextDirectionHeuristics.LTR;
            break;
         case 4:
            heuristic = TextDirectionHeuristics.RTL;
            break;
         case 5:
            heuristic = TextDirectionHeuristics.LOCALE;
            break;
         case 6:
            break;
         case 7:
            heuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL;
            break;
         default:
            if (defaultIsRtl) {
               heuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL;
            }
         }
      }

      return new K.c_2(paint, heuristic, breakStrategy, hyphenationFrequency);
   }

   public static String getInstallationId() {
      Context context = TEApplication.appContext;
      // The class lock makes file creation and caching happen once, even across threads. The first
      // call writes a random UUID to "INSTALLATION" in the files directory if it is absent, then
      // reads it back. Any I/O error is wrapped in RuntimeException and leaves the cache null, so
      // the next call tries again.
      synchronized(AppUtils.class) {
         if (installationId == null) {
            File installation = new File(context.getFilesDir(), "INSTALLATION");

            try {
               if (!installation.exists()) {
                  FileOutputStream out = new FileOutputStream(installation);
                  out.write(UUID.randomUUID().toString().getBytes());
                  out.close();
               }

               installationId = readFileAsString(installation);
            } catch (Exception e) {
               throw new RuntimeException(e);
            }
         }

        return installationId;
      }
   }

    public static String getAppVersionName(Context context) {
        PackageInfo packageInfo;
        // Returns "0" when the package manager cannot find this app's own package.
        PackageManager pm = context.getPackageManager();
        try {
            packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "0";
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged
        // without a throws clause. Returning RuntimeException lets callers write throw
        // sneakyThrow(e), which ends the method.
        throw (T) thrown;
    }
}
