/*
 * Top-level helpers, compiled into a Java class named UiUtils, for Android UI code. They open
 * links, first trying an external app and then falling back to an in-app web screen, and they do
 * calendar and weekday arithmetic, clamping and range checks. Both stroke builders follow one
 * path: normalize the text, require exactly one character, fetch its data through
 * NetworkUtils.findStroke, then wrap BihuaView instances in FrameLayouts inset by 3 units on the
 * left and top. The remaining helpers measure views with layout direction in mind and read colors,
 * drawables and dimensions from TypedArrays, preferring resource ids over inline values.
 */
@file:JvmName("UiUtils")

package app.util2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.DisplayMetrics
import android.util.Size
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.billing2.ActivityBinding
import app.calendar.DayOfWeek
import app.card.setCardBackground
import app.config2.ConfigSettings
import app.display.DisplayHelper
import holder.AppHolder
import app.resources.ResourceHelper
import app.style.BorderStyle
import app.style.NumberOrganicMode
import app.text.TextNormalizer
import com.ou.android.network.NetworkUtils
import com.ou.wc.app.ate.TEApplication
import com.ou.wc.managers.pdfprint.ui.PrintPreviewActivity
import com.ou.wc.managers.stroker.bihua.BihuaView
import com.ou.wc.root.setting.WebLinkActivity
import java.util.Calendar
import kotlin.math.hypot

/**
 * A mutable global that stays null until some caller assigns it; no helper here reads it, since
 * each takes a Context argument or calls AppHelper.getAppContext.
 */
var appContext: Context? = null


/**
 * The external viewer is tried only when preferExternal is set. Otherwise, or when no app resolves
 * the URI, the link opens in WebLinkActivity, and the transition override applies only when the
 * receiver is an Activity.
 */
fun Context.openLink(title: String, link: String?, preferExternal: Boolean) {

    val fromActivity = this

    /* try open with app in mobile */
    var done = false
    if (preferExternal) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(link)
        // resolveActivity returns null when no installed app handles the URI; checking first keeps
        // startActivity from throwing ActivityNotFoundException and lets control reach the in-app
        // screen.
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
            done = true
        }
    }

    // Returning here keeps a successful external launch from also opening the in-app screen.
    if (done) { return }

    /* open link in app's web browser */
    val intent = Intent(fromActivity, WebLinkActivity::class.java)
    // The link and title travel as string extras under these two keys.
    intent.putExtra("KEY_LINK", link)
    intent.putExtra("KEY_TITLE", title)
    startActivity(intent)

    // Apply activity transition
    val anims = intArrayOf(2130772011, 2130772002)
    (fromActivity as? Activity)?.overridePendingTransition(anims[0], anims[1])
}


/**
 * Scales every edge about the origin, not about the rect's center: factor 2 on (1, 2, 3, 4) gives
 * (2, 4, 6, 8). A null rect throws at the !!, so a non-null RectF comes back whenever the call
 * returns.
 */
fun scaleRect(factor: Float, rect: RectF?): RectF? {

    return RectF(
        factor * rect!!.left,
        factor *rect.top,
        factor *rect.right,
        factor *rect.bottom)
}

/**
 * Calendar is lenient by default, so a day past the month's end rolls forward once fields are
 * recomputed, e.g. 32 in January becomes February 1.
 */
fun Calendar.setDayOfMonth(day: Int) {

    this.set(Calendar.DAY_OF_MONTH, day)
}

/**
 * Behaves like start until endExclusive: (1, 31) gives 1..30. The guard stops endExclusive - 1
 * from wrapping to Int.MAX_VALUE when endExclusive is Int.MIN_VALUE.
 */
fun firstDayOfMonth(start: Int, endExclusive: Int): IntRange {
    return if (endExclusive <= Int.MIN_VALUE) {
        IntRange.EMPTY
    } else start ..endExclusive + -1
}

/**
 * Returns a seven-day rotation that begins with the receiver, assuming values 1 to 7: value 3
 * gives 3, 4, 5, 6, 7, 1, 2. When value is 1, the second loop is empty.
 */
fun DayOfWeek.weekDaysStartingFrom(): ArrayList<DayOfWeek> {
    val days = ArrayList<DayOfWeek>()
    // from this day up to the last day of the week, then wrap around
    for (day in this.value..7) {
        days.add(dayOfWeekOf(day))
    }
    for (day in 1 until this.value) {
        days.add(dayOfWeekOf(day))
    }
    return days
}

/**
 * The when is exhaustive over the enum, so Saturday wraps to Sunday, and a new constant would stop
 * this from compiling until it gets a branch.
 */
fun DayOfWeek.nextDayOfWeek(): DayOfWeek {

    return when(this) {
        DayOfWeek.SUNDAY -> DayOfWeek.MONDAY
        DayOfWeek.MONDAY -> DayOfWeek.TUESDAY
        DayOfWeek.TUESDAY -> DayOfWeek.WEDNESDAY
        DayOfWeek.WEDNESDAY -> DayOfWeek.THURSDAY
        DayOfWeek.THURSDAY -> DayOfWeek.FRIDAY
        DayOfWeek.FRIDAY -> DayOfWeek.SATURDAY
        DayOfWeek.SATURDAY -> DayOfWeek.SUNDAY
    }
}

/**
 * single throws NoSuchElementException when no constant has this value and
 * IllegalArgumentException when more than one does.
 */
fun dayOfWeekOf(value: Int): DayOfWeek {

    return DayOfWeek.values().single { it.value == value }
}

/**
 * Equal bounds are allowed and return that bound. A NaN receiver fails both comparisons and comes
 * back unchanged, and 1.5f.coerceIn(0f, 1f) gives 1f.
 */
fun Float.coerceIn(minimumValue: Float, maximumValue: Float): Float {
    if (minimumValue > maximumValue) {
        throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
    }
    return when {
        this < minimumValue -> minimumValue
        this > maximumValue -> maximumValue
        else -> this
    }
}


/**
 * Reversed bounds such as 5.coerceIn(3, 1) throw; otherwise 7.coerceIn(0, 5) gives 5.
 */
fun Int.coerceIn(minimumValue: Int, maximumValue: Int): Int {
    if (minimumValue > maximumValue) {
        throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
    }
    return when {
        this < minimumValue -> minimumValue
        this > maximumValue -> maximumValue
        else -> this
    }
}

/**
 * Builds one frame that draws a single stroke of one character, or returns null when the text is
 * null, does not normalize to exactly one character, or has no stroke data. aSize is used as
 * pixels without density scaling, unlike in createStrokeGrid.
 */
fun createCardFrame(
    aStroke: String?,
    aSize: Size,
    aShowOrganic: Boolean,
    aNeedShowPrevs: Boolean,
    aStrokeNo0: Int,
    aStrokeColor: Int,
    aFlag: Int
): FrameLayout? {

    var borderStyle: BorderStyle = BorderStyle.None
    var strokeColor = aStrokeColor

    // Bit 0x0100 replaces the passed color with red for both the drawn and the drawing stroke
    // color.
    if ((aFlag and 0x0100) != 0) {
        strokeColor = Color.RED
    }

    aStroke?.let { TextNormalizer.normalize(it) }?.let { strokeNormal ->

        if (strokeNormal.length == 1) {

            val app = TEApplication.getAppContext()
            val context = AppHelper.getAppContext()

            val strokeData = NetworkUtils.findStroke(strokeNormal!!)

            strokeData?.let { aData ->

                val frame = FrameLayout(AppHelper.getAppContext())
                // The frame takes the full size while the stroke view is 6 smaller and offset 3
                // left and top: a 100x100 frame holds a 94x94 view at (3, 3).
                frame!!.setLayoutParams(ViewGroup.LayoutParams((aSize.width * 1f).toInt(), (aSize.height * 1f).toInt()))

                // Caps the requested index at the last stroke: with 12 strokes a request for 20
                // becomes 11. A value below the last index passes through unchanged.
                val strokeIndex = kotlin.math.min(aStrokeNo0, aData.strokes!!.size - 1)
                val lp = ViewGroup.MarginLayoutParams((aSize.width - 6) * 1f.toInt(), (aSize.height - 6) * 1f.toInt())
                lp.leftMargin = (3 * 1f).toInt()
                lp.topMargin = lp.leftMargin

                var strokeView: BihuaView? = BihuaView(context, null)
                strokeView!!.setLayoutParams(lp)
                strokeView.stroker = aData
                strokeView.strokeIndex = strokeIndex!!
                strokeView.showOrganic = aShowOrganic
                strokeView.needShowPrevs = aNeedShowPrevs
                strokeView.strokeColorDrawed = strokeColor
                strokeView.strokeColorDrawing = strokeColor

                frame.addView(strokeView)

                if (borderStyle == BorderStyle.Border) {
                    AppHelper.setBorderBackground(frame, BorderStyle.Border!!)
                } else {
                    setCardBackground(frame, 0f, borderStyle!!, 0)
                }

                // let is inline, so this return exits createCardFrame itself, not just the lambda.
                return frame
            }
        }
    }

    return null
}

/**
 * Builds one frame per stroke, in stroke order, each showing the character at a different stroke
 * index. aSize is read as dp and scaled by display density. Null rules match createCardFrame.
 */
fun createStrokeGrid(
    aStroke: String?,
    aSize: Size,
    aShowOrganic: Boolean,
    aFlag: Int
): MutableList<FrameLayout>? {

    var borderStyle: BorderStyle = BorderStyle.Border
    // Numbers need both flag bit 0x0010 and a NumberOn mode in the shared AppHolder: the flag with
    // NumberOff_OrganicOn shows none.
    val showNo =
        if ((aFlag and 0x0010) != 0) {
            AppHolder.lazyInstance.value.mode == NumberOrganicMode.NumberOn_OrganicOff ||
            AppHolder.lazyInstance.value.mode == NumberOrganicMode.NumberOn_OrganicOn
        } else {
            false
        }
    // With bit 0x0020 set, the global mode decides and aShowOrganic is ignored, even when it is
    // true.
    val showOrganic =
        if ((aFlag and 0x0020) != 0) {
            AppHolder.lazyInstance.value.mode == NumberOrganicMode.NumberOff_OrganicOn ||
            AppHolder.lazyInstance.value.mode == NumberOrganicMode.NumberOn_OrganicOn
        } else {
            aShowOrganic
        }
    val showPrevs = (aFlag and 0x0040) != 0

    aStroke?.let { TextNormalizer.normalize(it) }?.let { strokeNormal ->

        if (strokeNormal.length == 1) {

            val app = TEApplication.getAppContext()
            val context = AppHelper.getAppContext()

            val strokeData = NetworkUtils.findStroke(strokeNormal!!)

            strokeData?.let { aData ->

                val displayDensity = DisplayHelper.getMetrics().density

                val frameList = mutableListOf<FrameLayout>()

                // Every frame gets its own BihuaView sharing the same stroke data, differing only
                // in strokeIndex.
                for (strokeIndex in 0 until aData.strokes!!.size) {

                    val frame = FrameLayout(AppHelper.getAppContext())
                    frame.setLayoutParams(ViewGroup.LayoutParams((aSize.width * displayDensity).toInt(), (aSize.height * displayDensity).toInt()))
                    val lp = ViewGroup.MarginLayoutParams(((aSize.width - 6) * displayDensity).toInt(), ((aSize.height - 6) * displayDensity).toInt())
                    lp.leftMargin = (3 * displayDensity).toInt()
                    lp.topMargin = lp.leftMargin

                    var strokeView: BihuaView? = BihuaView(context, null)
                    strokeView!!.setLayoutParams(lp)
                    strokeView.stroker = aData
                    strokeView.strokeIndex = strokeIndex
                    strokeView.showOrganic = showOrganic
                    strokeView.needShowPrevs = showPrevs

                    frame.addView(strokeView)

                    if (borderStyle == BorderStyle.Border) {
                        AppHelper.setBorderBackground(frame, BorderStyle.Border)
                    } else {
                        setCardBackground(frame, 0f, borderStyle, 0)
                    }

                    // Add stroke No
                    if (showNo) {

                        // The label is an 8dp square, 1dp from the left, showing the 1-based
                        // stroke number. textSize is in sp, and the colors resolve from resource
                        // ids without a theme.
                        val textView = TextView(context)
                        val textLp = ViewGroup.MarginLayoutParams(
                            (8 * displayDensity).toInt(),
                            (8 * displayDensity).toInt()
                        )
                        textLp.leftMargin = (1 * displayDensity).toInt()
                        textLp.topMargin = 0
                        textView.layoutParams = textLp
                        textView.text = "${strokeIndex + 1}"
                        textView.textSize = 6f
                        textView.setTextColor(context.getResources().getColor(2131034229, null))
                        textView.setBackgroundColor(context.getResources().getColor(2131034330, null))
                        frame.addView(textView)
                    }

                    frameList.add(frame)
                }

                // A non-local return, as in createCardFrame; a character with an empty strokes
                // list yields an empty list, not null.
                return frameList
            }
        }
    }

    return null
}

/**
 * Works on a clone, so the receiver is untouched, then pins the day to the month's last: March 15
 * becomes February 28 or 29.
 */
fun Calendar.previousMonth(): Calendar {

    val previous = this.clone() as Calendar
    previous.add(Calendar.MONTH, -1)
    previous.set(Calendar.DAY_OF_MONTH, previous.getActualMaximum(Calendar.DAY_OF_MONTH))
    return previous
}

/**
 * Works on a clone and pins the day to 1: January 31 becomes February 1, where the add alone would
 * give February 28 or 29.
 */
fun Calendar.nextMonth(): Calendar {
    val next = this.clone() as Calendar
    next.add(Calendar.MONTH, 1)
    next.set(Calendar.DAY_OF_MONTH, 1)
    return next
}

/**
 * Returns the distance from the point to the farthest corner of a box spanning (0, 0) to (width,
 * height): point (0, 0) in a 3x4 box gives 5.
 */
fun maxDistanceToCorner(initialX: Float, initialY: Float, width: Float, height: Float): Float {
    val d1 = hypot((0 - initialX).toDouble(), (0 - initialY).toDouble()).toFloat()
    val d2 = hypot((width - initialX).toDouble(), (0 - initialY).toDouble()).toFloat()
    val d3 = hypot((width - initialX).toDouble(), (height - initialY).toDouble()).toFloat()
    val d4 = hypot((0 - initialX).toDouble(), (height - initialY).toDouble()).toFloat()
    var distance = d1
    if (d2 > distance) distance = d2
    if (d3 > distance) distance = d3
    if (d4 > distance) distance = d4
    return distance
}

/**
 * toInt truncates toward zero, so 2.9 counts as 2 and -0.5 as 0. NaN and values beyond Int limits
 * fail the bounds test and return false.
 */
fun isInRange(range: IntRange, value: Float): Boolean {

    // only values that fit into an Int are considered
    val intValue = if (Int.MIN_VALUE.toFloat() <= value && value <= Int.MAX_VALUE.toFloat()) value.toInt() else null
    return intValue?.run {
        (this >= range.first && this <= range.last)
    }?: false
}

/**
 * The 1.3 threshold is inclusive.
 */
fun hasLargeFontScale(context: Context): Boolean {
    return context.resources.configuration.fontScale >= 1.3f
}

/**
 * Adding 0.5 before truncation rounds positive results to the nearest pixel: 3dp at density 1.5
 * gives 4.5 + 0.5, so 5.
 */
fun dpToPx(context: Context, dp: Float): Int {
    val density = context.applicationContext.resources.displayMetrics.density
    return (dp * density + 0.5f).toInt()
}

/**
 * Only a null view yields 0; layout params that are not MarginLayoutParams make the cast throw.
 */
fun getMarginEnd2(view: View?): Int {
    if (view == null) return 0
    return (view.layoutParams as ViewGroup.MarginLayoutParams).marginEnd
}

fun getMarginStart2(view: View?): Int {
    if (view == null) return 0
    return (view.layoutParams as ViewGroup.MarginLayoutParams).marginStart
}

fun isRtl(view: View): Boolean {
    return view.layoutDirection == View.LAYOUT_DIRECTION_RTL
}

fun getViewWidth(view: View?): Int {
    if (view == null) return 0
    return view.width
}

/**
 * The start edge is the right side in RTL. innerX moves it inward by paddingStart: LTR left 10
 * with padding 4 gives 14, and RTL right 100 gives 96.
 */
fun getStartX(view: View?, innerX: Boolean): Int {
    if (view == null) return 0
    return if (isRtl(view)) {
        if (innerX) (view.right - view.paddingStart) else view.right
    } else {
        if (innerX) (view.left + view.paddingStart) else view.left
    }
}

/**
 * Mirrors getStartX: the end edge is the left side in RTL, moved inward by paddingEnd.
 */
fun getEndX(view: View?, innerX: Boolean): Int {
    if (view == null) return 0
    return if (isRtl(view)) {
        if (innerX) (view.left + view.paddingEnd) else view.left
    } else {
        if (innerX) (view.right - view.paddingEnd) else view.right
    }
}

/**
 * A resource id resolves through the context so state lists load from resources. Inline colors
 * give id 0 and fall to binding.getColorStateList.
 */
fun getColorStateListFromAttr(context: Context, binding: ActivityBinding, attr: Int): ColorStateList? {
    val typedArray = binding.typedArray
    if (typedArray.hasValue(attr)) {
        val resId = typedArray.getResourceId(attr, 0)
        if (resId != 0) {
            val colorStateList = context.getColorStateList(resId)
            if (colorStateList != null) {
                return colorStateList
            }
        }
    }
    return binding.getColorStateList(attr)
}

/**
 * Resource ids load through ResourceHelper first, with the TypedArray's own drawable as the
 * fallback when that returns null or no id is set.
 */
fun getDrawable(context: Context?, ta: TypedArray, index: Int): Drawable? {
    if (ta.hasValue(index)) {
        val resId = ta.getResourceId(index, 0)
        if (resId != 0) {
            return ResourceHelper.getDrawable(context, resId) ?: ta.getDrawable(index)
        }
    }
    return ta.getDrawable(index)
}

/**
 * A theme attribute reference carries no dimension itself, so it resolves against context.theme
 * through a one-entry styled array; any other value reads directly with the default.
 */
fun getDimensionPixelSizeFromAttr(context: Context, ta: TypedArray, index: Int, defaultValue: Int): Int {
    val typedValue = TypedValue()
    return if (ta.getValue(index, typedValue) && typedValue.type == TypedValue.TYPE_ATTRIBUTE) {
        var arr = context.theme.obtainStyledAttributes(intArrayOf(typedValue.data))
        val result = arr.getDimensionPixelSize(0, defaultValue)
        // recycle hands the array back, so it is not touched after this.
        arr.recycle()
        result
    } else {
        ta.getDimensionPixelSize(index, defaultValue)
    }
}

/**
 * Same order as getColorStateListFromAttr, but the fallback is the TypedArray's own
 * ColorStateList.
 */
fun getColorStateList(context: Context, ta: TypedArray, index: Int): ColorStateList? {
    if (ta.hasValue(index)) {
        val resId = ta.getResourceId(index, 0)
        if (resId != 0) {
            val colorStateList = context.getColorStateList(resId)
            if (colorStateList != null) {
                return colorStateList
            }
        }
    }
    return ta.getColorStateList(index)
}

/**
 * Returns [widthPixels, heightPixels] from the default display's metrics.
 */
fun getScreenSize(context: Context): IntArray {
    val wm = context.applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val dm = DisplayMetrics()
    wm.defaultDisplay.getMetrics(dm)
    return intArrayOf(dm.widthPixels, dm.heightPixels)
}

/**
 * Every read goes through Lazy.value, so the first access initializes the settings and later reads
 * return the same instance.
 */
val sharedInstance: ConfigSettings
    get() = (ConfigSettings.lazyHelper as Lazy<ConfigSettings>).value

/**
 * The texts are copied into an ArrayList, the type putStringArrayListExtra needs, with null
 * entries kept, and sent under KEY_TEXTS.
 */
fun AppCompatActivity.openPrintPreview(aTexts: MutableList<String?>) {

    val intent = Intent(this, PrintPreviewActivity::class.java)
    val list = arrayListOf<String?>()
    list.addAll(aTexts)
    intent.putStringArrayListExtra("KEY_TEXTS", list)
    this.startActivity(intent)
}

/** value limited to the range [min, max]. */
fun clampFloat(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

/** value limited to the range [min, max]. */
fun clampInt(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)

/**
 * createStrokeGrid under the name Java callers use; the frames come back in the mutable list
 * createStrokeGrid builds.
 */
@JvmName("createStrokeGrid\$default")
fun createStrokeGridList(aStroke: String?, aSize: Size, aShowOrganic: Boolean, aFlag: Int): ArrayList<FrameLayout>? =
    createStrokeGrid(aStroke, aSize, aShowOrganic, aFlag)?.let { it as? ArrayList<FrameLayout> ?: ArrayList(it) }
