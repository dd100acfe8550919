package app.cards

import app.functions.Callable
import app.slide.SlideCallback
import com.ou.android.customui.slide.SlideTouchView

/**
 * Runs once the microphone may be used for the word cards (kind 0): the recording panel slides in
 * over the cards and its slide callback (the cards' RecorderController) starts the take.
 */
class RecordCheckCallback(val kind: Int, val fragment: WordCardsFragment) : Callable {

    override fun invoke(): Any {
        val view = fragment.recordingView ?: return Unit
        val popup = fragment.recordingPopup ?: return Unit
        popup.showLoading()
        (popup.slideView as SlideTouchView?)?.setContentView(view)
        view.setRecording(true)
        (popup.listener as? SlideCallback)?.onShown(popup)
        return Unit
    }
}
