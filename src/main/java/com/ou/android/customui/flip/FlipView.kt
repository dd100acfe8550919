/*
 * A frame that flips between its first two children with a 3D rotation around the X or Y axis.
 * onFinishInflate takes children 0 and 1 as the two faces, and flipped selects which face is
 * visible. flip() sets the outgoing face upright and the incoming face edge-on and transparent,
 * then passes both faces, the target state and the current generation to FlipAnimationTask. A
 * listener set on this view must be a ConsumeCallback owned by a CardOneView; flip covers that
 * card's stroke views with bitmap snapshots, and cancelFlip clears them. Only flipped is saved and
 * restored across instance state.
 */
package com.ou.android.customui.flip

import android.animation.ValueAnimator
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.view.View.BaseSavedState
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Interpolator
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import callbacks.ConsumeCallback

import com.ou.wc.root.card.cards.CardOneView

import flip.FlipAnimationTask
import flip.FlipListener

import app.cards2.ClickListenerAdapter

import overlays.OverlayClickListener

import views.ViewHelper

class FlipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) :
    FrameLayout(
        context, attrs, defStyleAttr
    ) {
    /**
     * This is child 0 once onFinishInflate finds at least two children; while either face is null,
     * flip does nothing.
     */
    @JvmField
    var firstView: View? = null
    @JvmField
    var secondView: View? = null
    /**
     * false shows firstView and true shows secondView, as applied by updateVisibility.
     */
    @JvmField
    var flipped = false
    private var flipMode = MODE_HORIZONTAL
    /**
     * Set by flip to block a second flip; cancelFlip clears it when no animator has started.
     */
    @JvmField
    var flipping = false
    @JvmField
    var animator: ValueAnimator? = null

    /**
     * Both flip and cancelFlip increment this, and flip passes its new value to FlipAnimationTask.
     */
    @JvmField
    var generation = 0
    @JvmField
    var flipListener: FlipListener? = null
    /**
     * Durations under 100 ms are raised to 100 (50 becomes 100), and an existing animator picks up
     * the new value.
     */
    var flipDuration: Long = 400
        set(value) {
            var v = value
            if (v < 100) v = 100
            field = v
            animator?.setDuration(v)
        }
    /**
     * Values under 8000 are raised to 8000. The value is multiplied by screen density, so 18000 at
     * density 2 gives 36000.
     */
    var cameraDistance1: Float = 18000f
        set(value) {
            var v = value
            v = if (v < 8000f) 8000f else v
            field = v
            updateCameraDistance()
        }


    var interpolator: Interpolator = AccelerateDecelerateInterpolator()

    init {
        setOnClickListener(ClickListenerAdapter(12, this))
        // When inflated from XML, this runs before the children are added, so no faces exist yet;
        // onFinishInflate applies the distance again.
        updateCameraDistance()
    }

    fun getFlipMode(): Int {
        return flipMode
    }

    fun setFlipMode(mode: Int) {
        // Any value other than MODE_VERTICAL falls back to horizontal, and both faces are
        // un-rotated so no angle from the other axis remains.
        flipMode = if (mode == MODE_VERTICAL) MODE_VERTICAL else MODE_HORIZONTAL
        resetRotation()
    }

    fun setOnFlipListener(listener: FlipListener) {
        flipListener = listener
    }

    /**
     * The generation is bumped first on both paths. If no animator has started but a flip is
     * pending, the state is restored here directly: visibility follows the unchanged flipped,
     * rotation is reset, alpha is set to 1, and the card's overlays are cleared.
     */
    fun cancelFlip() {
        generation++
        if (animator != null && animator!!.isStarted) {
            animator?.cancel()
        } else if (flipping) {
            flipping = false
            updateVisibility()
            resetRotation()
            if (firstView != null) firstView!!.alpha = 1f
            if (secondView != null) secondView!!.alpha = 1f

            // Let the card clean up after the interrupted flip
            val l: FlipListener? = this.flipListener
            if (l != null) {
                // The casts throw if the listener is not a ConsumeCallback whose owner is a
                // CardOneView.
                val card = (l as ConsumeCallback).owner as CardOneView
                card.clearOverlays()
                card.updateStrokeVisibility(flipped)
            }
        }
    }

    fun flip() {
        if (flipping) return
        val first = firstView
        val second = secondView
        if (first == null || second == null) return

        val shouldBeFlipped = !flipped
        if (shouldBeFlipped == flipped) return

        flipping = true
        generation++
        val currentGeneration = generation

        // Determine which view is shown now and which becomes visible
        val fromView: View = if (flipped) second else first
        val toView: View = if (flipped) first else second

        fromView.visibility = VISIBLE
        fromView.alpha = 1f
        when (flipMode) {
            MODE_VERTICAL -> {
                fromView.rotationX = 0f
            }

            MODE_HORIZONTAL -> fromView.rotationY = 0f
            else -> {}
        }

        toView.visibility = VISIBLE
        // Transparent and edge-on at ±90 degrees, so the incoming face is not seen before the
        // animation turns it; the sign depends on the direction.
        toView.alpha = 0f
        when (flipMode) {
            MODE_VERTICAL -> {
                toView.rotationX = if (flipped) (90).toFloat() else (-90).toFloat()
            }

            MODE_HORIZONTAL -> toView.rotationY = if (flipped) (90).toFloat() else (-90).toFloat()
            else -> {}
        }

        // Cover the card's stroke views with bitmap snapshots while flipping
        val fl: FlipListener? = this.flipListener
        if (fl != null) {
            val card = (fl as ConsumeCallback).owner as CardOneView
            card.clearOverlays()
            val frontStroke = card.frontCardView?.strokeView
            val backCard = card.backCardView
            for (strokeView in listOfNotNull(frontStroke, backCard?.strokeView)) {
                val group = strokeView.parent as? ViewGroup
                // Stroke views with no ViewGroup parent are skipped, as are invisible ones unless
                // the card lists them in hiddenViews.
                if (group == null || strokeView.visibility != VISIBLE && !card.hiddenViews.contains(strokeView)) {
                    continue
                }
                // Snapshot width follows the front stroke view, but is never below 512
                var snapshotWidth = 512
                val frontCard = card.frontCardView
                if (frontCard != null) {
                    val frontStrokeView = frontCard.strokeView
                    if (frontStrokeView != null) {
                        val width = frontStrokeView.width
                        if (width >= 512) snapshotWidth = width
                    }
                }
                // If no bitmap is rendered, that stroke view gets no overlay.
                val bitmap = strokeView.renderBitmap(snapshotWidth) ?: continue
                val snapshotView = ImageView(card.context)
                snapshotView.id = View.generateViewId()
                snapshotView.scaleType = ImageView.ScaleType.FIT_XY
                snapshotView.setImageBitmap(bitmap)
                // The stroke view must sit in a ConstraintLayout; copying its params places the
                // snapshot under the same constraints without sharing the params object.
                val params = strokeView.layoutParams as ConstraintLayout.LayoutParams
                group.addView(snapshotView, ConstraintLayout.LayoutParams(params))
                // Records which stroke view each snapshot covers.
                card.overlayViews.put(strokeView, snapshotView)
                ViewHelper.attachListener(
                    snapshotView,
                    OverlayClickListener(snapshotView, card, strokeView, snapshotView)
                )
            }
            card.applyClipOutline()
        }

        // Nothing here changes flipped; the animation and the switch of state are handed to
        // FlipAnimationTask, along with the generation captured above.
        ViewHelper.attachListener(
            this, FlipAnimationTask(
                this, this, currentGeneration, fromView, toView,
                shouldBeFlipped
            )
        )
    }

    /**
     * Both axes are zeroed whatever the mode.
     */
    fun resetRotation() {
        val first: View? = firstView
        if (first != null) {
            first.setRotationY(0f)
            first.setRotationX(0f)
        }
        val second: View? = secondView
        if (second != null) {
            second.setRotationY(0f)
            second.setRotationX(0f)
        }
    }

    fun updateCameraDistance() {
        val density: Float = getResources().getDisplayMetrics().density
        val first: View? = firstView
        if (first != null) {
            first.cameraDistance = cameraDistance1 * density
        }
        val second: View? = secondView
        if (second != null) {
            second.cameraDistance = cameraDistance1 * density
        }
    }

    fun updateVisibility() {
        val first = firstView
        if (first != null) {
            first.visibility = if (flipped) GONE else VISIBLE
        }
        val second = secondView
        if (second != null) {
            second.visibility = if (flipped) VISIBLE else GONE
        }
    }

    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Runs cancelFlip so an animator or a pending flip does not outlive the view's attachment.
        cancelFlip()
    }

    public override fun onFinishInflate() {
        super.onFinishInflate()
        // With fewer than two children the faces stay null; children after index 1 are ignored.
        if (getChildCount() >= 2) {
            firstView = getChildAt(0)
            secondView = getChildAt(1)
            updateVisibility()
            updateCameraDistance()
        }
    }

    public override fun onRestoreInstanceState(state: Parcelable?) {
        if (state !is FlipView.SavedState) {
            super.onRestoreInstanceState(state)
            return
        }
        super.onRestoreInstanceState(state)
        val savedState: FlipView.SavedState = state as FlipView.SavedState
        // Only the face choice is restored; a flip in progress at save time is not resumed.
        flipped = savedState.flipped
        updateVisibility()
    }

    public override fun onSaveInstanceState(): Parcelable {
        val superState: Parcelable? = super.onSaveInstanceState()
        val saved: FlipView.SavedState = SavedState(superState)
        saved.flipped = flipped
        return saved
    }

    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val first: View? = firstView
        if (first != null) {
            // Centred pivots make the faces turn around their middle, so a 400x300 view pivots at
            // (200, 150).
            first.pivotX = w / 2f
            first.pivotY = h / 2f
        }
        val second: View? = secondView
        if (second != null) {
            second.pivotX = w / 2f
            second.pivotY = h / 2f
        }
    }

    /**
     * Adds the flipped flag to the frame's saved state; writeToParcel stores it as 1 or 0 after
     * the parent's data.
     */
    class SavedState : BaseSavedState {
        var flipped: Boolean = false

        constructor(superState: Parcelable?) : super(superState)

        constructor(parcel: Parcel?) : super(parcel)

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeInt(if (flipped) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<FlipView.SavedState> =
                SavedStateCreator()
        }
    }

    companion object {
        /**
         * Rotation around the Y axis; MODE_VERTICAL rotates around X.
         */
        const val MODE_HORIZONTAL: Int = 0
        const val MODE_VERTICAL: Int = 1
    }
}
