/*
 * A numeric stepper view whose left and right buttons subtract or add precision to the shown
 * number. init inflates the layout, reads the bounds, step size, text size and colours from styled
 * attributes, and wires both buttons to setNumber. setNumber keeps the value within [minValue,
 * maxValue] and remembers the value it replaced. It shows one decimal place when the step is below
 * 1 and none otherwise.
 */
package com.ou.android.customui.button

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import functions.BillingStateSink

import colors.ColorResolver

import com.ou.wc.R
import com.ou.wc.app.ate.TEApplication

class StepButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?,
    defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle) {
    /**
     * The value just before the latest setNumber call; init sets it equal to minValue.
     */
    @JvmField var previousNumber = 0f
    private val minValue: Float
    private val maxValue: Float
    /**
     * This is both the amount each click adds or subtracts and the formatting switch: below 1
     * shows one decimal.
     */
    @JvmField var precision = 1f
    @JvmField var onValueChangedHandler: BillingStateSink? = null

    var textView: TextView? = null
    /** The value shown; StepClickListener reads it as a field and sets it through setNumber. */
    @JvmField var number = 0f
    /**
     * The max check runs before the min check, so if minValue exceeds maxValue the result is
     * minValue. Example: min 0, max 10, precision 0.5, number 9.8; a right click gives 10.3, which
     * is clamped to 10 and shown as "10.0".
     */
    fun setNumber(number: Float) {
        previousNumber = this.number
        this.number = number
        if (number > maxValue) this.number = maxValue
        if (this.number < minValue) this.number = minValue
        textView?.text =
            if (precision < 1) String.format("%.1f", this.number) else String.format("%.0f", this.number)
    }

    init {
        inflate(getContext(), R.layout.step_button, this)

        val context: Context = TEApplication.appContext
        val defaultColor: Int = ColorResolver.resolve(R.color.abc_tint_edittext, null)

        val defaultTextColor: Int = ColorResolver.resolve(R.color.abc_tint_spinner, null)

        var drawable: Drawable? = getResources().getDrawable(R.drawable.reputation_button_left, null)

        // The numbers passed to the getters below are positions in the attrsFirst styleable array;
        // the array is recycled only after every read.
        val a = getContext().obtainStyledAttributes(attrs, R.styleable.attrsFirst, defStyle, 0)

        minValue = a.getFloat(3, 0f)
        // The default minimum is 0, and the default maximum Float.MAX_VALUE leaves no practical
        // upper bound.
        maxValue = a.getFloat(2, Float.MAX_VALUE)
        precision = a.getFloat(4, 1f)

        // The 13sp default is turned into pixels and then applied with COMPLEX_UNIT_PX, so an
        // attribute dimension is not scaled a second time.
        val textSize = a.getDimension(6, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13f, getResources().displayMetrics))
        // textColor tints the background drawable; textColor2 colours the text of both buttons and
        // of the value.
        val textColor = a.getColor(0, defaultColor)
        val textColor2 = a.getColor(5, defaultTextColor)
        val imageDrawable = a.getDrawable(1)


        val btnLeft = findViewById<Button>(R.id.step_button_left)!!
        val btnRight = findViewById<Button>(R.id.step_button_right)!!
        textView = findViewById<TextView>(R.id.step_button_text)!!.apply {
            this.setTextColor(textColor2)
        }

        btnLeft.setTextColor(textColor2)
        btnRight.setTextColor(textColor2)

        btnLeft.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        btnRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        textView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)


        // A drawable given as an attribute replaces the default background before the tint is
        // applied.
        if (imageDrawable != null) drawable = imageDrawable

        val ly = findViewById<LinearLayout>(R.id.step_button_wrapper)!!

        drawable?.setColorFilter(PorterDuffColorFilter(textColor, PorterDuff.Mode.SRC))
        ly.background = drawable

        // This uses Float.toString instead of setNumber's format and skips clamping. With min 0
        // and precision 1 the first display is "0.0", and the first click shows "1".
        textView?.setText(minValue.toString())
        number = minValue
        previousNumber = number

        // Clicks go through setNumber, so at a bound a click leaves the value unchanged, but
        // previousNumber is still overwritten with that same value.
        btnLeft.setOnClickListener { setNumber(number - precision) }
        btnRight.setOnClickListener { setNumber(number + precision) }

        a.recycle()
    }
}
