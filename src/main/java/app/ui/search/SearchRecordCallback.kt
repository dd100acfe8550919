package app.ui.search

import app.functions.Callable
import com.ou.android.customui.slide.SlideTouchView
import h6.l_2
import voice.SpeechToTextManager

/**
 * Runs once the microphone may be used for the search screen (kind 1): the speech panel slides in
 * over the screen and the recognizer starts; its partial texts and input level show on the panel,
 * and its final text ends in a search (the panel's own stop, [SearchEventsListener.onStop]).
 */
class SearchRecordCallback(val fragment: SearchFragment, val kind: Int) : Callable {

    override fun invoke(): Any {
        val view = fragment.speechingView ?: return Unit
        val popup = fragment.popup ?: return Unit
        popup.showLoading()
        (popup.slideView as SlideTouchView?)?.setContentView(view)
        view.setRecognizedText("")
        view.setRecording(true)
        val manager = SpeechToTextManager(fragment.requireContext())
        manager.partialResultCallback = l_2<String, Unit> { view.setRecognizedText(it) }
        manager.levelCallback = l_2<Float, Unit> { view.setSoundLevel(it) }
        manager.voiceState = q6.i_2(false)
        manager.resultCallback = l_2<String, Unit> {
            view.setRecognizedText(it)
            fragment.entryListener.onStop()
        }
        fragment.speechManager = manager
        manager.startListening("zh-CN")
        return Unit
    }
}
