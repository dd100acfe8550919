package app.ui.search

import app.slide.SlideCallback
import scope.ActivityScope
import speech.SpeechEvents
import wordcard.EntryListener

/**
 * The search screen's listener for its entry view, its speech panel and the panel's slide: an
 * entry picked in the shown entry is searched next, and speech input ends in a search for the
 * recognised text.
 */
class SearchEventsListener(val fragment: SearchFragment) : EntryListener, SpeechEvents, SlideCallback {

    override fun onEntrySelected(text: String) {
        fragment.binding?.searchView?.setQuery(text, false)
        fragment.showQuery(text)
    }

    /** The speech panel's button: the panel closes and the recognised text, if any, is searched. */
    override fun onStop() {
        val text = fragment.speechingView?.recognizedText
        fragment.speechManager?.stopListening()
        fragment.popup?.dismiss()
        if (!text.isNullOrEmpty()) {
            fragment.binding?.searchView?.setQuery(text, true)
        }
    }

    override fun onDismissed(scope: ActivityScope) {
        // A panel closed by a tap outside stops listening as well.
        fragment.speechManager?.stopListening()
        val view = fragment.speechingView
        if (view != null && view.recording) {
            view.setRecording(false)
        }
    }

    override fun onShown(scope: ActivityScope) {
    }
}
