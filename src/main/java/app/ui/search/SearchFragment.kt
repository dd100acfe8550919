/*
 * Shows a search screen where the current query's dictionary entry is drawn as one OneEntryView
 * inside the entry container. onViewCreated wires the search view and voice button, builds the
 * speech view and its popup once, and registers for sound-loaded notifications, which D
 * unregisters. onResume and onRefresh both go through showQuery, which rebuilds the entry view and
 * records the query. When a loaded sound matches one of the current entry's readings, a refresh is
 * posted to the main thread. The menu item updates the favorite state of the current query and
 * redraws its icon.
 */
package app.ui.search

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SearchView
import app.cards2.ClickListenerAdapter
import app.common.util.Analytics
import app.common.util.AppUtils
import app.databinding.FragmentSearchBinding
import app.edgetoedge.NotificationManager2
import app.edgetoedge.NotificationObserver
import app.sound.SoundEntry
import app.tasks.CallbackRunnable
import app.text.StringBuilderUtil
import app.ui.base.BaseFragment
import app.ui.input.KeyHelper
import scope.ActivityScope
import app.ui.query.QueryTextListener
import app.ui.util.UiUtils
import app.util2.AppHelper
import app.view.util.ViewHelpers
import com.ou.android.network.NetworkUtils
import com.ou.wc.R
import com.ou.wc.app.ate.TEActivity
import com.ou.wc.managers.speech.recognizer.SpeechingView
import com.ou.wc.root.main.sub.search.oneentry.OneEntryView

class SearchFragment : BaseFragment<FragmentSearchBinding>(), NotificationObserver {

    /**
     * Built alongside speechingView on the first onViewCreated and kept while the fragment
     * instance lives.
     */
    var popup: ActivityScope? = null
    var query: String? = null
    var entryView: OneEntryView? = null
    var keyHelper: KeyHelper? = null
    var speechingView: SpeechingView? = null
    var speechManager: voice.SpeechToTextManager? = null
    var searchMenuItem: MenuItem? = null
    /**
     * Shared by every OneEntryView built in showQuery; the speech view and popup each get a
     * separate SearchEventsListener.
     */
    val entryListener: SearchEventsListener = SearchEventsListener(this)

    override fun getTitle(): String =
        StringBuilderUtil.formatString(arrayOf<Any>(arrayOf<Any>()), 1, AppHelper.getAppContext(), R.string.search)

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.search, menu)
        searchMenuItem = menu.findItem(R.id.menu_favorite)
        AppUtils.setMenuLevelIcon(query, searchMenuItem)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The event is consumed either way; favorite state changes only when a query exists, but
        // the icon is redrawn regardless.
        if (item.itemId == R.id.menu_favorite) {
            val current = query
            if (current != null) {
                AppUtils.updateFavorite(current)
            }
            AppUtils.setMenuLevelIcon(query, searchMenuItem)
            return true
        } else return false
    }

    override fun onResume() {
        super.onResume()
        // Before any query has been set, a fixed default text is shown instead.
        showQuery(if (query == null) "\u6c49" else query)
        binding!!.searchView.clearFocus()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = this.binding!!
        UiUtils.setupSearchView(binding.searchView)
        binding.searchView.setOnQueryTextListener(QueryTextListener(this, 1))
        binding.voiceButton.visibility = if (NetworkUtils.isSpeechRecognitionAvailable()) View.VISIBLE else View.GONE
        binding.voiceButton.setOnClickListener(ClickListenerAdapter(8, this))

        // Fields outlive the view, so the speech view and popup are created once and reused when
        // the view is recreated.
        if (speechingView == null) {
            val context = AppHelper.getAppContext()
            val speechView = SpeechingView(context, null)
            speechView.tag = 2
            speechView.setSpeechingViewListener(SearchEventsListener(this))
            speechingView = speechView
            // Fails if the host activity is not a TEActivity.
            val c = ViewHelpers.createPopup(speechView, activity as TEActivity, AppHelper.getAppContext().resources.getColor(R.color.black_transparent, null))
            c.listener = SearchEventsListener(this)
            popup = c
        }
        // This runs on every onViewCreated, and D removes it with the view. The key string must
        // match the one checked in onNotification.
        NotificationManager2.INSTANCE.addObserver("SoundManager.SoundDownloader.soundLoaded", this)
    }

    override fun D() {
        super.D()
        // The chained safe calls make this do nothing when no observer list exists for the key.
        NotificationManager2.INSTANCE.observers?.get("SoundManager.SoundDownloader.soundLoaded")?.remove(this)
    }

    /**
     * 通知响应
     */
    override fun onNotification(`object`: Any?, text: String) {
        if ("SoundManager.SoundDownloader.soundLoaded" == text) {
            // A payload that is not a map, or whose SoundKey is not a SoundEntry, is ignored.
            val map = `object` as? Map<*, *>
            val soundKey = map?.get("SoundKey") as? SoundEntry
            if (soundKey != null) {
                val current = query
                if (current != null) {
                    val entry = AppUtils.findDictionaryEntry(current)
                    // Only a sound whose text equals one of the entry's five readings causes a
                    // refresh; other sounds leave the screen as is.
                    if (entry != null
                            && (soundKey.text == entry.py1 || soundKey.text == entry.py2 || soundKey.text == entry.py3 || soundKey.text == entry.py4 || soundKey.text == entry.py5)) {
                        UiUtils.runOnMainThread(CallbackRunnable(RefreshRunnable(this, 0), 2))
                    }
                }
            }
        }
    }

    // Binds the inflated layout; fails with the name of the first missing child view
    override fun createBinding(): FragmentSearchBinding {
        val view = layoutInflater.inflate(R.layout.fragment_search, null, false)
        // id names the view being checked, so a failed lookup reports it; e.g. if voice_button
        // exists but entry_container does not, id is entry_container at the throw.
        var id = R.id.voice_button
        val button = ViewHelpers.findChildViewById(view, R.id.voice_button) as Button?
        if (button != null) {
            id = R.id.entry_container
            val layout = ViewHelpers.findChildViewById(view, R.id.entry_container) as RelativeLayout?
            if (layout != null) {
                id = R.id.search_bar
                // The search bar must exist but is not kept in the binding.
                if ((ViewHelpers.findChildViewById(view, R.id.search_bar) as LinearLayout?) != null) {
                    id = R.id.search_view
                    val searchView = ViewHelpers.findChildViewById(view, R.id.search_view) as SearchView?
                    if (searchView != null) {
                        return FragmentSearchBinding(view as RelativeLayout, button, layout, searchView)
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onRefresh() {
        showQuery(query)
    }

    /**
     * Non-empty text rebuilds the entry from scratch and becomes the query; null or empty only
     * hides the container and keeps the previous query.
     */
    fun showQuery(queryText: String?) {
        if (queryText != null && queryText.length != 0) {
            UiUtils.setHidden(binding!!.entryContainer, false)
            // Clearing first keeps exactly one entry view in the container.
            binding!!.entryContainer.removeAllViews()

            entryView = OneEntryView(requireContext(), null)
            entryView!!.setListener(entryListener)
            entryView?.showEntry(AppUtils.findDictionaryEntry(queryText))
            binding!!.entryContainer.addView(entryView!!)
            query = queryText
        } else {
            UiUtils.setHidden(binding!!.entryContainer, true)
        }
        // Logged on every call, including refreshes and the hidden case.
        Analytics.logEvent("android_" + "Searched")
    }

}
