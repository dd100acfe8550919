/*
 * Companion helpers shared across the app: small view animations and visibility toggles, recursive
 * release of view listeners and drawables, dialog text and selector styling, launching the card
 * and detail screens, lenient string formatting, Bundle building, argument checks, a
 * permission-plus-app-op check, device identifier lookup and lesson loading. Most helpers are
 * independent and take everything they need as arguments. Shared state lives in the two static
 * fields and in singletons reached through lazyInstance (UserManager, PrefsHolder, LessonCache).
 * loadLessons fills LessonCache for one Book and rebuilds it only when a different Book is passed.
 */
package app.support.util

import android.app.Activity
import android.app.AppOpsManager
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.RippleDrawable
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.os.Process
import android.util.Size
import android.util.SizeF
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.RotateAnimation
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.webkit.WebView
import android.widget.AbsListView
import android.widget.FrameLayout
import android.widget.Gallery
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.Spinner
import android.widget.TextView
import android.widget.ToggleButton
import androidx.appcompat.app.f
import androidx.recyclerview.widget.RecyclerView
import app.border.BorderSide
import app.style.BorderStyle
import app.cells.Neighborhood
import app.compat.DeviceIdProvider
import app.constants.TextCleaner
import app.db.CursorMapper
import dialog.DialogState
import qrcode.PixelMatrix as Grid
import app.lessoncache.LessonCache
import app.lessoncache.LessonGroup
import app.lessoncache.UnitGroup
import dictionary.Book
import app.ui.UiActionLambda
import dictionary.Lesson
import dictionary.LessonDao
import app.media.PickerImages
import app.media.PickerImagesAndVideos
import app.media.PickerMediaType
import app.navigation.Destination
import app.navigation.DestinationGraph
import app.oaid.OaidHelper
import app.oaid.OaidObserver
import app.haptic.PrefsHolder
import actions.ActionTask
import app.theme.ViewHelper
import com.android.billingclient.api.E_2
import com.google.android.gms.internal.play_billing.U_2
import com.ou.android.network.QueryHelper
import com.ou.wc.managers.user.UserManager
import com.ou.wc.root.card.CardsActivity
import com.ou.wc.root.detail.DetailActivity
import java.io.Serializable
import java.text.Normalizer
import java.util.Objects
import java.util.logging.Level
import java.util.logging.Logger

/**
 * Abstract base whose subclasses supply an active flag, indexed child lookup and a label setter;
 * every helper sits in the companion, so none of them needs an instance.
 */
abstract class AppUtils {
    abstract val isActive: Boolean

    abstract fun getChildView(index: Int): View?

    abstract fun setLabel(text: String?)

    companion object {
        // @JvmField exposes this as a plain static field to Java callers; nothing in this file
        // reads or writes it.
        @JvmField
        var cachedFlag: Boolean? = null

        @JvmField
        var progressDialog: ProgressDialog? = null

        // Wraps the activity, the text and the code 11 in a U_2 and hands it to E_2.c0; what is
        // shown and on which thread is decided by those classes.
        fun showToast(
            activity: Activity,
            s: String?,
        ) = E_2.c0(
            U_2(
                activity,
                11,
                s,
            ),
        )

        // f is passed where Activity is required, so it must be an Activity subtype; the resource
        // is resolved on it before delegating.
        fun showToastRes(
            activity: f,
            resId: Int,
        ) {
            showToast(activity, activity.getString(resId))
        }

        // With value true the view slides 10 px along x; with the default false it slides 10 px
        // along y instead. RESTART snaps it back at the start of each run.
        fun shakeHorizontal(
            target: View,
            value: Boolean = false,
        ) {
            val translateAnimation =
                TranslateAnimation(
                    0f,
                    if (value) 10f else 0f,
                    0f,
                    if (value) 0f else 10f,
                )
            // 250 / 3 in Long arithmetic is 83 ms; with repeatCount 2 the slide runs three times,
            // about 249 ms in all.
            translateAnimation.duration = 250L / 3
            translateAnimation.repeatMode = Animation.RESTART
            translateAnimation.repeatCount = 2
            target.startAnimation(translateAnimation)
        }

        // Rocks the view between -5 and +5 degrees around its centre. wobbleCount sets both the
        // per-run duration and the run count, so the total stays near 250 ms: 5 gives 50 ms runs
        // repeated 4 times. A wobbleCount of 0 divides by zero and throws ArithmeticException.
        fun wobble(
            target: View,
            wobbleCount: Int,
        ) {
            val rotateAnim =
                RotateAnimation(
                    -5f,
                    5f,
                    Animation.RELATIVE_TO_SELF,
                    .5f,
                    Animation.RELATIVE_TO_SELF,
                    .5f,
                )
            rotateAnim.duration = 250L / wobbleCount
            rotateAnim.repeatMode = Animation.REVERSE
            rotateAnim.repeatCount = wobbleCount - 1
            // shareInterpolator false lets the rotation keep its own interpolator inside the set.
            val rotate = AnimationSet(false)
            rotate.addAnimation(rotateAnim)
            target.startAnimation(rotate)
        }

        // Scales from half size to one and a half times size over 250 ms. repeatCount 0 means
        // REVERSE never applies, so it plays once. Because fillAfter is not set, the view returns
        // to normal size afterwards.
        fun pulse(target: View) {
            // pivot at the centre of the view
            val scaleAnimation =
                ScaleAnimation(
                    .5f,
                    1.5f,
                    .5f,
                    1.5f,
                    Animation.RELATIVE_TO_SELF,
                    .5f,
                    Animation.RELATIVE_TO_SELF,
                    .5f,
                )

            scaleAnimation.duration = 250L
            scaleAnimation.repeatMode = Animation.REVERSE
            scaleAnimation.repeatCount = 0
            target.startAnimation(scaleAnimation)
        }

        // Starts CardsActivity with the texts and start index. The cast requires the list to
        // really be an ArrayList, otherwise it throws ClassCastException. When userLessonId is
        // null, the KEY_USER_LESSON_ID extra is absent, not zero.
        fun openCards(
            context: Context,
            originText: List<String>,
            initTextIndex: Int,
            userLessonId: Int?,
        ) = context.startActivity(
            Intent(
                context,
                CardsActivity::class.java,
            ).apply {
                putExtra(
                    "KEY_INIT_TEXTS",
                    originText as ArrayList<*>,
                )
                putExtra("KEY_INIT_TEXT_INDEX", initTextIndex)
                if (userLessonId != null) {
                    putExtra("KEY_USER_LESSON_ID", userLessonId)
                }
            },
        )

        fun openDetail(
            index: Int,
            context: Context,
            texts: List<String>,
        ) = context.startActivity(
            Intent(
                context,
                DetailActivity::class.java,
            ).apply {
                // Unlike openCards, the texts are copied into a fresh ArrayList, so any List
                // implementation works here.
                putStringArrayListExtra(
                    "KEY_TEXTS",
                    ArrayList<String>().apply { addAll(texts) },
                )
                putExtra(
                    "KEY_INDEX_OF_TEXT",
                    index,
                )
            },
        )

        // Resolves a drawable attribute in the dialog's context. If it is a ripple and the themed
        // colour is not 0 (TRANSPARENT), the ripple is tinted with that colour. Otherwise the
        // drawable is returned unchanged, which may be null.
        fun DialogState.getItemSelector(): Drawable? =
            DialogResources.resolveDrawable(context, 2130903760).also {
                if (it is RippleDrawable) {
                    val color = ViewHelper.resolveThemeColor(this, 2130903762, null, 0)
                    if (color != Color.TRANSPARENT) {
                        it.setColor(ColorStateList.valueOf(color))
                    }
                }
            }

        // Runs the callbacks in list order on the same dialog; an exception from one stops the
        // rest.
        fun invokeAll(
            list: List<(DialogState) -> Unit>,
            dialog: DialogState,
        ) = list.forEach { it(dialog) }

        // Yields null when the content layout has no recycler view or the recycler has no adapter.
        fun DialogState.getRecyclerAdapter(): RecyclerView.Adapter<*>? = view.contentLayout.recyclerView?.adapter

        /**
         * 子view放置位置
         */
        fun placeAt(
            offsetPy: Int,
            offsetPx: Int = 0,
            p: View,
        ) {
            // Uses the measured size, so measure must already have run, as in onLayout. Note that
            // the y offset comes first: placeAt(20, 10, v) on a 100×40 view lays it out at (10,
            // 20, 110, 60).
            val w = p.measuredWidth
            val h = p.measuredHeight
            p.layout(offsetPx, offsetPy, offsetPx + w, offsetPy + h)
        }

        // Lenient formatting: each "%s" is replaced by the next argument in order. Surplus
        // arguments are appended in brackets, and placeholders without an argument stay literal.
        // For example, ("a=%s b=%s", 1) gives "a=1 b=%s", and ("x=%s", 1, 2) gives "x=1 [2]".
        fun formatTemplate(
            template: String,
            vararg args: Any?,
        ): String {
            // values is the vararg array itself, so the loop below converts the arguments to
            // strings in place.
            @Suppress("UNCHECKED_CAST")
            val values = args as Array<Any?> // vararg 转 一般的array
            // every argument becomes a string; a failing toString() is logged and replaced
            for (index in values.indices) {
                val value = values[index]
                values[index] =
                    if (value == null) {
                        "null"
                    } else {
                        try {
                            value.toString()
                        } catch (e: Exception) {
                            // The fallback identity mirrors the default Object.toString form
                            // (class name, '@', hex identity hash). The returned text names it
                            // together with the exception class, so formatting never fails because
                            // of one argument.
                            val objectToString =
                                value.javaClass.name + '@' + Integer.toHexString(System.identityHashCode(value))
                            Logger
                                .getLogger("com.google.common.base.Strings")
                                .logp(
                                    Level.WARNING,
                                    "com.google.common.base.Strings",
                                    "lenientToString",
                                    "Exception during lenientFormat for $objectToString",
                                    e,
                                )
                            "<" + objectToString + " threw " + e.javaClass.name + ">"
                        }
                    }
            }
            val placeholder = "%s"
            // Capacity is only a size hint: the template length plus 16 characters per argument.
            val builder = StringBuilder(template.length + 16 * values.size)
            var templateStart = 0
            var i = 0
            while (i < values.size) {
                // The search resumes after the previous placeholder, so each "%s" is consumed at
                // most once and left to right.
                val placeholderStart = template.indexOf(placeholder, templateStart)
                if (placeholderStart == -1) {
                    break
                }
                builder.append(template, templateStart, placeholderStart)
                builder.append(values[i++])
                templateStart = placeholderStart + placeholder.length
            }
            // The template text after the last consumed placeholder is copied verbatim, including
            // any unused "%s".
            builder.append(template, templateStart, template.length)

            // Arguments left over after the placeholders ran out are appended as " [a, b, c]".
            if (i < values.size) {
                builder.append(" [")
                builder.append(values[i++])
                while (i < values.size) {
                    builder.append(", ")
                    builder.append(values[i++])
                }
                builder.append(']')
            }
            return builder.toString()
        }

        // Returns null when the helper reports the identifier unsupported, and the cached value
        // when one exists. Otherwise it queries, and the result may still be null if the query has
        // not filled it yet.
        fun getOaid(context: Context): String? {
            OaidHelper.getInstance(context)
            if (!OaidHelper.isSupported) {
                return null
            }
            val cached = OaidHelper.oaid
            if (cached != null) {
                return cached
            }
            OaidHelper.queryId(0)
            // The content observer is registered only once, guarded by the static oaidObserver
            // field, so repeated calls do not stack observers.
            if (OaidHelper.oaidObserver == null) {
                val appContext = OaidHelper.appContext
                val helper = OaidHelper.instance
                val observer = OaidObserver(null)
                observer.helper = helper
                observer.type = 0
                OaidHelper.oaidObserver = observer
                appContext.contentResolver.registerContentObserver(
                    Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID"),
                    true,
                    observer,
                )
            }
            return OaidHelper.oaid
        }

        fun DialogState.setTextOrHide(
            view: TextView,
            resId: Int?,
            text: CharSequence? = null,
            fallback: Int = 0,
            typeface: Typeface? = null,
            textColor: Int? = null,
        ) {
            // An explicit text wins over the resource. The view is hidden only when both yield
            // null.
            val string = text ?: DialogResources.resolveString(this, resId, fallback)
            // Showing also forces the parent visible, so the parent must be a View or the cast
            // throws. Hiding leaves the parent untouched.
            if (string != null) {
                (view.parent as View).visibility = View.VISIBLE
                view.visibility = View.VISIBLE
                view.setText(string)
                if (typeface != null) {
                    view.typeface = typeface
                }
                DialogResources.maybeSetTextColor(
                    view,
                    windowContext,
                    textColor,
                    null,
                )
            } else {
                view.visibility = View.GONE
            }
        }

        fun setBorderBackground(
            layout: FrameLayout,
            frame: BorderStyle,
        ) {
            // border is fixed at Left, so only the left-hand drawables are chosen. Any style
            // outside the three listed maps to 0, which removes the background.
            val border = BorderSide.Left
            layout.setBackgroundResource(
                when (border) {
                    BorderSide.Left ->
                        when (frame) {
                            BorderStyle.Border -> 2131165327
                            BorderStyle.Border_plus -> 2131165329
                            BorderStyle.Border_plus_x -> 2131165331
                            else -> null
                        }
                    BorderSide.Right ->
                        when (frame) {
                            BorderStyle.Border -> 2131165328
                            BorderStyle.Border_plus -> 2131165330
                            BorderStyle.Border_plus_x -> 2131165332
                            else -> null
                        }
                } ?: 0,
            )
        }

        // True only when every character lies in U+4E00–U+9FFF. Spaces, digits or punctuation make
        // it false, and an empty string gives true.
        fun isChinese(s: String): Boolean = s.all { it in '\u4E00'..'\u9FFF' }

        // Strips punctuation characters, splits on single spaces and drops empty pieces. Input
        // with no words gives false. Every word must, after NFD decomposition, contain one of the
        // four listed combining marks. So "nǐ hǎo" is true, while "mā ma" is false because "ma"
        // has none. Tabs are not word separators.
        fun allWordsAccented(s: String): Boolean =
            s
                .trim()
                .map { it.toString() }
                .filterNot { TextCleaner.PUNCTUATION.contains(it) }
                .joinToString("")
                .split(" ")
                .filter { it.isNotEmpty() }
                .takeIf { it.isNotEmpty() }
                ?.all { word ->
                    Normalizer
                        .normalize(word.trim(), Normalizer.Form.NFD)
                        .let { decomposed ->
                            decomposed.isNotEmpty() &&
                                setOf(
                                    772, // combining macron
                                    769, // combining acute accent
                                    780, // combining caron
                                    768, // combining grave accent
                                ).let { accents ->
                                    decomposed.any { accents.contains(it.code) }
                                }
                        }
                } ?: false

        // The eight flags are passed in offset order (-1,-1), (+1,-1), (-1,0), (0,-1), (+1,0),
        // (-1,+1), (0,+1), (+1,+1). This is not row-major order, so keep it aligned with the
        // Neighborhood constructor.
        fun Grid.neighborhoodOf(
            x: Int,
            y: Int,
        ): Neighborhood =
            Neighborhood(
                isSameCell(x, y, x - 1, y - 1),
                isSameCell(x, y, x + 1, y - 1),
                isSameCell(x, y, x - 1, y),
                isSameCell(x, y, x, y - 1),
                isSameCell(x, y, x + 1, y),
                isSameCell(x, y, x - 1, y + 1),
                isSameCell(x, y, x, y + 1),
                isSameCell(x, y, x + 1, y + 1),
            )

        // a cell outside the grid counts as different
        fun Grid.isSameCell(
            x: Int,
            y: Int,
            otherX: Int,
            otherY: Int,
        ): Boolean = runCatching { valueAt(otherX, otherY) == valueAt(x, y) }.getOrDefault(false)

        // walks up the parents while no hint is set; nothing is taken from them
        fun walkParentsForHint(
            connection: InputConnection?,
            info: EditorInfo,
            view: TextView,
        ) {
            // Only acts when there is a connection and no hint. The loop climbs until the parent
            // is no longer a View, such as at the top of the hierarchy.
            if (connection != null && info.hintText == null) {
                var parent = view.parent
                while (parent is View) {
                    parent = parent.parent
                }
            }
        }

        // attachToRoot is false: the result gets this group's layout params but is not added, so
        // the caller must add it.
        fun ViewGroup.inflateLayout(layoutId: Int): View =
            LayoutInflater
                .from(context)
                .inflate(layoutId, this, false)

        // Clears listeners, adapters and drawables so the view tree drops references. List,
        // Gallery and Spinner branches return early, so their background, click and touch
        // listeners and children are left as they are.
        fun releaseView(view: View) {
            when (view) {
                is AbsListView -> {
                    view.onItemSelectedListener = null
                    view.onItemClickListener = null
                    view.onItemLongClickListener = null
                    view.adapter = null
                    return
                }
                is Gallery -> {
                    view.onItemClickListener = null
                    view.onItemSelectedListener = null
                    view.onItemLongClickListener = null
                    return
                }
                is Spinner -> {
                    view.onItemSelectedListener = null
                    return
                }
                is ImageButton -> view.setImageDrawable(null)
                is ImageView -> view.setImageDrawable(null)
                is SeekBar -> {
                    view.progressDrawable = null
                    view.setOnSeekBarChangeListener(null)
                }
                is WebView -> {
                    view.clearCache(true)
                    view.clearView()
                    // A plain WebViewClient replaces the old one rather than null, while the
                    // chrome client is cleared.
                    view.webViewClient = android.webkit.WebViewClient()
                    view.webChromeClient = null
                }
                is ToggleButton -> view.setOnCheckedChangeListener(null)
            }
            // Detaching the drawable callback first keeps the background from calling back into
            // this view.
            view.background?.callback = null
            view.setBackgroundDrawable(null)
            view.setOnClickListener(null)
            view.setOnTouchListener(null)

            // Depth-first: each child is released before the group empties itself with
            // removeAllViews.
            if (view is ViewGroup) {
                val childCount = view.childCount
                for (index in 0 until childCount) {
                    releaseView(view.getChildAt(index))
                }
                view.removeAllViews()
            }
        }

        // Each read goes through the lazy holder; the first read creates the UserManager and later
        // reads return the same one.
        val userManager: UserManager
            get() =
                UserManager.lazyInstance.value

        val prefs: PrefsHolder
            get() = PrefsHolder.lazyInstance.value

        // Checks only the first size elements, and the message gives the first null index. A size
        // larger than the array throws ArrayIndexOutOfBoundsException.
        fun Array<out Any?>.requireNonNullElements(size: Int) {
            for (i in 0 until size) {
                if (this[i] == null) {
                    throw NullPointerException("at index $i")
                }
            }
        }

        // Checks only the upper bound: toIndex equal to size is accepted, as for an exclusive end
        // index, and negative values pass.
        fun checkRange(
            toIndex: Int,
            size: Int,
        ) {
            if (toIndex > size) {
                throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
            }
        }

        // Zero passes. The exception carries no message.
        fun checkNonNegative(index: Int) {
            if (index < 0) {
                throw IllegalArgumentException()
            }
        }

        fun TypedArray.getColorOrDefault(
            index: Int,
            default: () -> Int,
        ): Int {
            // 0 serves as the "absent" marker, so an attribute that resolves to fully transparent
            // black also falls back. The default lambda runs only in that case.
            val color = getColor(index, 0)
            return if (color == 0) default() else color
        }

        fun postActionTask() {
            // Hands ActionTask(3) to the same E_2.c0 entry that showToast uses.
            E_2.c0(ActionTask(3))
        }

        // Returns PERMISSION_GRANTED, PERMISSION_DENIED, or -2 when the permission is held but its
        // app op is not allowed. A permission without an app op is granted after the plain
        // permission check.
        fun checkOpPermission(
            context: Context,
            permission: String,
        ): Int {
            val pid = Process.myPid()
            val uid = Process.myUid()

            var pkg: String? = context.packageName
            if (context.checkPermission(permission, pid, uid) == PackageManager.PERMISSION_DENIED) {
                return PackageManager.PERMISSION_DENIED
            }

            val op = AppOpsManager.permissionToOp(permission)
            if (op == null) {
                return PackageManager.PERMISSION_GRANTED
            }

            // With no package name, the first package registered for the uid is used; a uid with
            // no packages is denied.
            if (pkg == null) {
                val pkgs = context.packageManager.getPackagesForUid(uid)
                if (pkgs == null || pkgs.size <= 0) {
                    return PackageManager.PERMISSION_DENIED
                }
                pkg = pkgs[0]
            }

            // uid was read from the same process, so only a package mismatch takes the proxy
            // branch. That happens when the package had to be looked up above.
            val myUid = Process.myUid()
            val myPkg = context.packageName

            val mode =
                if (myUid != uid || !Objects.equals(myPkg, pkg)) {
                    context.getSystemService(AppOpsManager::class.java)!!.noteProxyOpNoThrow(op, pkg)
                } else {
                    // From Q, the op is checked for the Binder calling uid and package. Only if
                    // that is allowed is it checked again for this uid with DeviceIdProvider's op
                    // package name. A missing AppOpsManager counts as MODE_IGNORED.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        val appOpsManager = context.getSystemService(AppOpsManager::class.java)
                        val callingUid = Binder.getCallingUid()
                        val mode =
                            appOpsManager?.checkOpNoThrow(
                                op,
                                callingUid,
                                pkg,
                            ) ?: AppOpsManager.MODE_IGNORED

                        if (mode == AppOpsManager.MODE_ALLOWED) {
                            appOpsManager?.checkOpNoThrow(op, uid, DeviceIdProvider.opPackageName(context))
                                ?: AppOpsManager.MODE_IGNORED
                        } else {
                            mode
                        }
                    } else {
                        context.getSystemService(AppOpsManager::class.java)!!.noteProxyOpNoThrow(
                            op,
                            pkg,
                        )
                    }
                }

            // Every mode other than MODE_ALLOWED, including ignored, errored and default, maps to
            // -2.
            return if (mode == AppOpsManager.MODE_ALLOWED) {
                PackageManager.PERMISSION_GRANTED
            } else {
                -2 // denied by the app op
            }
        }

        fun showOrConceal(
            view: View,
            value: Boolean,
        ) {
            // INVISIBLE keeps the view's layout space, unlike GONE. The visibility setter is
            // called only when the state actually changes.
            if (value) {
                if (view.visibility != View.VISIBLE) {
                    view.visibility = View.VISIBLE
                }
            } else {
                if (view.visibility != View.INVISIBLE) {
                    view.visibility = View.INVISIBLE
                }
            }
        }

        @Suppress("UNCHECKED_CAST")
        fun toBundle(vararg pairs: Pair<String, Any?>): Bundle =
            Bundle(pairs.size).apply {
                pairs.forEach { (key, value) ->
                    when (value) {
                        // A null value still creates the key, stored as a null String.
                        null -> putString(key, null)
                        is Boolean -> putBoolean(key, value)
                        is Byte -> putByte(key, value)
                        is Char -> putChar(key, value)
                        is Double -> putDouble(key, value)
                        is Float -> putFloat(key, value)
                        is Int -> putInt(key, value)
                        is Long -> putLong(key, value)
                        is Short -> putShort(key, value)
                        is Bundle -> putBundle(key, value)
                        is CharSequence -> putCharSequence(key, value)
                        is Parcelable -> putParcelable(key, value)
                        is BooleanArray -> putBooleanArray(key, value)
                        is ByteArray -> putByteArray(key, value)
                        is CharArray -> putCharArray(key, value)
                        is DoubleArray -> putDoubleArray(key, value)
                        is FloatArray -> putFloatArray(key, value)
                        is IntArray -> putIntArray(key, value)
                        is LongArray -> putLongArray(key, value)
                        is ShortArray -> putShortArray(key, value)
                        is Array<*> -> {
                            // The decision uses the array's declared component type, not its
                            // contents. arrayOf<Any>("a") has component Object and throws, while
                            // arrayOf("a") is stored as a String array.
                            val componentType = value::class.java.componentType!!
                            when {
                                Parcelable::class.java.isAssignableFrom(componentType) ->
                                    putParcelableArray(key, value as Array<Parcelable>)
                                String::class.java.isAssignableFrom(componentType) ->
                                    putStringArray(key, value as Array<String>)
                                CharSequence::class.java.isAssignableFrom(componentType) ->
                                    putCharSequenceArray(key, value as Array<CharSequence>)
                                // Arrays of other Serializable component types are stored whole as
                                // a single Serializable.
                                Serializable::class.java.isAssignableFrom(componentType) ->
                                    putSerializable(key, value as Serializable)
                                else -> {
                                    val valueType = componentType.canonicalName
                                    throw IllegalArgumentException(
                                        "Illegal value array type $valueType for key \"$key\"",
                                    )
                                }
                            }
                        }
                        is Serializable -> putSerializable(key, value)
                        is IBinder -> putBinder(key, value)
                        is Size -> putSize(key, value)
                        is SizeF -> putSizeF(key, value)

                        else -> {
                            throw IllegalArgumentException(
                                "Illegal value type ${value::class.java.canonicalName} for key \"$key\"",
                            )
                        }
                    }
                }
            }

        fun insetTypeIndex(type: Int): Int =
            when (type) {
                // Maps a single-bit flag to its bit position: 1 gives 0 and 512 gives 9. Zero,
                // combined flags such as 3, and higher bits throw.
                1 -> 0
                2 -> 1
                4 -> 2
                8 -> 3
                16 -> 4
                32 -> 5
                64 -> 6
                128 -> 7
                256 -> 8
                512 -> 9
                else -> throw IllegalArgumentException("type needs to be >= FIRST and <= LAST, type=$type")
            }

        fun mimeTypeOf(type: PickerMediaType): String? =
            when (type) {
                is PickerImages -> "image/*"
                is PickerImagesAndVideos -> null
            }

        fun DestinationGraph.resolveStartDestination(): Destination =
            generateSequence(findNode(startDestinationId, true)) {
                if (it is DestinationGraph) it.findNode(it.startDestinationId, true) else null
            }.last()

        fun Book.loadLessons(): ArrayList<UnitGroup> {
            LessonCache.lazyInstance.value.apply {
                // The cache is keyed by Book equality. Passing the same book again returns the
                // cached units with no query.
                if (this@loadLessons != book) {
                    book = this@loadLessons
                    units.clear()
                    lessons.clear()
                    rows.clear()
                    rows.clear()
                    // The lesson key is set to the book's textDb on the shared LessonDao before
                    // the query, so the query runs against that book's data.
                    val repositoryHolder = LessonDao.lock as lazy.Lazy
                    (repositoryHolder.value as LessonDao).setLessonKey(book?.textDb)
                    val repository = repositoryHolder.value as LessonDao
                    // Only Lesson entries from the result are kept. A null result leaves rows
                    // empty, and units then stays empty.
                    QueryHelper
                        .queryList(
                            repository,
                            "SELECT * FROM  wcLesson ",
                            arrayOf<String>(),
                            UiActionLambda(1, repository),
                        )?.let { rows.addAll(it.filterIsInstance<Lesson>()) }
                    // The -1 seeds make the first row open a new lesson group and a new unit
                    // group, unless an id is itself -1.
                    var lastLessionGroupId: Int? = -1
                    var lastUnitGroupId: Int? = -1
                    var tempLessionGroup: LessonGroup? = null
                    var tempUnitGroup: UnitGroup? = null
                    // Grouping relies on row order: a new group starts whenever lessonId or
                    // sortOrder differs from the previous row. Rows are added to the current group
                    // object, which is the newly built one even when an equal group is already in
                    // lessons.
                    rows.forEach { row ->
                        if (lastLessionGroupId != row.lessonId) { // 不是同一课程
                            val lessonGroup = LessonGroup(row.lessonId, row.lessonName)
                            tempLessionGroup = lessonGroup
                            if (lessonGroup !in lessons) {
                                lessons.add(lessonGroup)
                            }
                        }
                        tempLessionGroup?.rows?.add(row)

                        if (lastUnitGroupId != row.sortOrder) { // 不是同一单元
                            val unitGroup = UnitGroup(row.sortOrder, row.unitName)
                            tempUnitGroup = unitGroup
                            if (unitGroup !in units) {
                                units.add(unitGroup)
                            }
                        }

                        // 课程放到单元里
                        if (lastLessionGroupId != row.lessonId) {
                            if (tempLessionGroup != null && tempUnitGroup != null) {
                                tempUnitGroup!!.lessons?.add(tempLessionGroup!!)
                            }
                        }

                        // 记录上一行的课程和单元
                        lastLessionGroupId = tempLessionGroup?.id
                        lastUnitGroupId = tempUnitGroup?.id
                    }
                }
            }
            // Returns the cache's own list, not a copy; loading a different book later clears and
            // refills it.
            return LessonCache.lazyInstance.value.units
        }
    }
}
