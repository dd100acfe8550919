/*
 * Runs one of a dozen card-screen actions when a view is clicked, picking the branch from the
 * integer the listener was built with and working on the shared CardsFragment. Most branches log
 * an analytics event after doing their work. The paging branches get the pager from the fragment's
 * binding through virtualScroll and move it with paginate. The listen branch looks up recorded
 * audio with findRecord, plays it, and stores the player on the fragment's record item.
 */
package app.card.task

import app.ui.base.BaseActivity
import android.media.MediaPlayer
import android.view.View
import app.dispatch.PagerBinding
import app.media.AudioUtils
import app.support.util.AppUtils
import app.util2.Analytics
import app.util2.CommonHelpers
import app.util3.CommonUtils
import app.util3.CursorColumns
import app.util3.PlanStore
import auth.PriceButtonsInitializer
import com.android.billingclient.api.E_2
import com.ou.android.customui.AutoPagingScrollView
import com.ou.android.customui.flip.FlipView
import com.ou.android.network.CloseHelper
import com.ou.android.network.DbQueries
import com.ou.wc.R
import playback.PlaybackCompletionListener
import app.recording.SoundText as RecordRow
import app.recording.RecordRowMapper

/**
 * Each instance is bound to one fixed action: values 0 to 10 each have their own branch, and any
 * other value flips the current card.
 */
class CardActionListener(private val cardsFragment: CardsFragment, private val action: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        val fragment = cardsFragment
        when (action) {
            0 -> {
                CloseHelper.show(fragment.requireActivity(), fragment.texts ?: emptyList())
                Analytics.logEvent("android_CardsView_Dayin")
            }
            1 -> {
                fragment.texts?.let {
                    // A null entry at textIndex becomes an empty text, so the note dialog still
                    // opens.
                    val text = it[fragment.textIndex] ?: ""
                    val memo = E_2.F(text)
                    // If E_2.F returns an existing note, it pre-fills the input dialog; otherwise
                    // the dialog gets null.
                    val memoDefault = memo?.note

                    CommonHelpers.showInputDialog(
                        fragment.getString(R.string.ji_txt),
                        memoDefault,
                        fragment.getString(R.string.confirm),
                        fragment.getString(R.string.cancel),
                        fragment.requireActivity(),
                        ConfirmCallback(text, fragment),
                        224
                    )
                }
                Analytics.logEvent("android_CardsView_Ji")
            }
            // Actions 2 and 4 share paginate and differ only in direction: -1 pages back, +1 pages
            // forward.
            2 -> paginate(virtualScroll(fragment), -1)
            3 -> {
                CardsFragment.playWithCountCheck(fragment, 7)
                Analytics.logEvent("android_CardsView_Xue")
            }
            4 -> paginate(virtualScroll(fragment), +1)
            5 -> (fragment.activity as BaseActivity).handleCardsClick()
            6 -> {
                val callback = PriceButtonsInitializer(1, fragment)
                E_2.I().checkRecord(fragment.requireActivity(), R.string.online, callback)
                Analytics.logEvent("android_CardsView_Du")
            }
            7 -> {
                val text = fragment.currentText
                if (text != null) {
                    val recordItem = fragment.recordItem
                    // no recorded audio for this text: highlight the view and tell the user
                    if (findRecord(text)?.audioPath == null) {
                        val binding = fragment.viewSource!! as PagerBinding
                        AppUtils.animateView(3, binding.listenView, false)
                        CommonUtils.showToast(fragment.resources.getString(R.string.record_missing, text))
                    }
                    val recordText = recordItem.recordText
                    // The player stays null when there is no record text or no matching row, and
                    // that null is still assigned to mediaPlayer below.
                    val player: MediaPlayer? = if (recordText != null) {
                        val row = findRecord(recordText)
                        if (row != null) AudioUtils.createPlayer(0, row.audioPath, recordItem.context) else null
                    } else {
                        null
                    }
                    if (player != null) {
                        player.start()
                        player.setOnCompletionListener(PlaybackCompletionListener(1, recordItem))
                    }
                    recordItem.mediaPlayer = player
                }
                Analytics.logEvent("android_CardsView_Ting")
            }
            8 -> {
                fragment.currentCardView?.let { t ->
                    (t.binding.flipView as FlipView).flipToFront()
                    t.leftCard?.stopStroke()
                    t.rightCard?.stopStroke()
                }
                Analytics.logEvent("android_CardsView_Kan")
            }
            9 -> {
                // Actions 9 and 10 build the same characters and count and differ only in where
                // they write them.
                with(fragment.requireActivity()) {
                    val contents = fragment.getAllCharacters()
                    val totalCount = fragment.getTotalCharCount(fragment.textIndex)
                    PlanStore.saveLesson(this, contents, totalCount)
                }
                Analytics.logEvent("android_CardsView_Lian")
            }
            10 -> {
                with(fragment.requireActivity()) {
                    val contents = fragment.getAllCharacters()
                    val totalCount = fragment.getTotalCharCount(fragment.textIndex)
                    CursorColumns.writeCursor(this, contents, totalCount)
                }
                Analytics.logEvent("android_CardsView_Xie")
            }
            else -> {
                fragment.currentCardView?.let { t ->
                    (t.binding.flipView as FlipView).flip()
                }
                Analytics.logEvent("android_CardsView_Fanzhuan")
            }
        }
    }

    /**
     * Returns null early when normalization yields null. The query drops the first two characters
     * of the stored text and compares the rest with the key: a stored text of 7 characters becomes
     * SUBSTR(text, 3, 5), its last five characters, which must equal the normalized key.
     */
    private fun findRecord(text: String): RecordRow? {
        val database = CloseHelper.recordDatabase()
        val key = CommonUtils.normalizeText(text) ?: return null
        return DbQueries.queryOne(
            database,
            "SELECT *\nFROM wcRecord\nWHERE SUBSTR(text, 2 + 1, LENGTH(text) - 2) = ?",
            arrayOf(key),
            RecordRowMapper(database, 0)
        ) as RecordRow?
    }

    /**
     * When looping is on, the page index is moved past the edge before the animated step. Going
     * back from page 0 with pageCount 5 sets currentPage to 5 and jumps to 6 without animation.
     * Going forward from page 4 sets currentPage to -1 and jumps to 0, so the final scroll starts
     * from the far side.
     */
    private fun paginate(scrollView: AutoPagingScrollView, direction: Int) {

        // wrap around when looping past the first or last page
        if (direction < 0) {
            if (scrollView.looping && scrollView.currentPage == 0) {
                scrollView.currentPage = scrollView.pageCount
                scrollView.jumpToPage(scrollView.currentPage + 1, false)
            }
        } else if (scrollView.looping && scrollView.currentPage == scrollView.pageCount - 1) {
            scrollView.currentPage = -1
            scrollView.jumpToPage(0, false)
        }

        scrollView.scrollToPage(scrollView.currentPage + direction, true)
    }

    /**
     * Throws if viewSource is null or is not a PagerBinding.
     */
    private fun virtualScroll(fragment: CardsFragment): AutoPagingScrollView {
        val binding = fragment.viewSource!! as PagerBinding
        val scrollView = binding.pager
        return scrollView
    }
}
