@file:JvmName("CardBackgrounds")

package app.card

import android.widget.FrameLayout
import app.style.BorderStyle
import app.theme.ViewHelper

/**
 * Draws a card's frame style behind [frame] (see ViewHelper.setCardBackground): [stroke] is the
 * mid-line width and [color] the mid-line colour; BorderStyle.None keeps the background.
 */
fun setCardBackground(
    frame: FrameLayout,
    stroke: Float,
    style: BorderStyle,
    color: Int,
) = ViewHelper.setCardBackground(frame, stroke, style, color, 0)
