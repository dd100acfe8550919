package app.ui.search

import app.functions.Callable
import com.ou.android.customui.slide.SlideTouchView

/**
 * Runs once the microphone may be used for the search screen (kind 1): the speech panel slides in
 * over the screen and starts listening.
 */
class SearchRecordCallback(val fragment: SearchFragment, val kind: Int) : Callable {

    override fun invoke(): Any {
        val view = fragment.speechingView ?: return Unit
        val popup = fragment.popup ?: return Unit
        popup.showLoading()
        (popup.slideView as SlideTouchView?)?.setContentView(view)
        view.setRecording(true)
        return Unit
    }
}
