/*
 * Turns a click into one card-review action chosen by the action code fixed at construction,
 * working on the given WordCardsFragment's texts, curIndex, binding, current card and sound
 * player. Codes 2 and 4 move the review scroll view one page back or forward, wrapping in cyclic
 * mode. Code 7 looks up stored recordings in the wcRecord table and plays the one matching the
 * sound player's output file. Most branches send an analytics event after their work; codes 2, 4
 * and 5 send none.
 */
package app.cards

import android.media.MediaPlayer
import android.view.View
import app.common.util.Analytics
import app.common.util.AppUtils
import app.core.CoreUtils
import app.print.openPrintPreview
import app.recording.RecordRowMapper
import app.recording.SoundText as WcRecord
import databinding.ReviewBinding
import playback.PlaybackCompletionListener
import app.dialogs.DialogUtils
import com.android.billingclient.api.G_2
import com.ou.android.customui.flip.FlipView
import com.ou.android.network.AppUtil
import com.ou.android.network.DbHelper
import com.ou.android.network.MediaHelper
import com.ou.wc.app.ate.TEActivity
import kotlin.jvm.internal.Ref
import com.ou.wc.R

/**
 * 根据传入操作类型执行逻辑
 */
class CardActionListener(cardsFragment: WordCardsFragment, action: Int) : View.OnClickListener {
    /**
     * Codes 0 to 10 each select a fixed branch in onClick; any other value falls through to
     * flipping the current card.
     */
    val action: Int
    val cardsFragment: WordCardsFragment

    init {
        this.cardsFragment = cardsFragment
        this.action = action
    }

    override fun onClick(v: View?) {
        val fragment: WordCardsFragment = cardsFragment
        when (action) {
            0 -> {
                // A null texts list still opens the print preview, with an empty list.
                fragment.requireActivity().openPrintPreview(fragment.texts ?: emptyList())
                Analytics.trackEvent("android_" + "CardsView_Dayin")
            }

            1 -> {
                val texts = fragment.texts
                if (texts != null) {
                    // The holder is filled before the dialog opens, so ResultAction reads the
                    // current card's text when the dialog returns.
                    val textRef = i6.q_2<String>()
                    // A null entry at currentIndex becomes an empty string. textRef carries the
                    // text into ResultAction (kind 0 saves the memo).
                    val text = texts[fragment.curIndex] ?: ""
                    textRef.b = text
                    // With no stored memo, the dialog gets null as its second argument instead of
                    // memo text.
                    val memo = AppUtils.findMemo(text)
                    AppUtils.showInputDialog(
                        fragment.getString(R.string.myMemoLabelCode),
                        memo?.beizhu,
                        fragment.getString(R.string.eachJieFormat),
                        fragment.getString(R.string.shareTo),
                        fragment.requireActivity(),
                        ResultAction(textRef, fragment, 0),
                        224
                    )
                }
                // This event is sent even when texts is null and no dialog opens.
                Analytics.trackEvent("android_" + "CardsView_Ji")
            }

            2 -> {
                // The binding!! cast throws if the fragment has no binding.
                val rv = (fragment.binding!! as ReviewBinding).scrollView
                // 循环模式下在首页时先跳到末尾
                if (rv.cyclic && rv.currentPage == 0) {
                    // currentPage is overwritten before the unanimated jump, so the animated
                    // scroll below takes its target from the page read after the wrap rather than
                    // from page 0.
                    rv.currentPage = rv.pageCount
                    rv.jumpToPage(rv.currentPage + 1, false)
                }
                // Outside the cyclic wrap, the target is simply currentPage - 1.
                rv.scrollToPage(rv.currentPage - 1, true)
            }

            3 -> {
                fragment.playSound()
                Analytics.trackEvent("android_" + "CardsView_Xue")
            }

            4 -> {
                val rv = (fragment.binding!! as ReviewBinding).scrollView
                // 循环模式下在末页时先回到开头
                if (rv.cyclic && rv.currentPage == rv.pageCount - 1) {
                    // Setting -1 before jumping to page 0 lets the scroll below reach its target
                    // from the wrapped start instead of the last page.
                    rv.currentPage = -1
                    rv.jumpToPage(0, false)
                }
                rv.scrollToPage(rv.currentPage + 1, true)
            }

            5 -> {
                (fragment.activity as TEActivity).onCardsClick()
            }

            6 -> {
                AppUtils.getSettingsManager().checkRecord(
                    fragment.requireActivity(),
                    2131886571,
                    RecordCheckCallback(0, fragment)
                )
                Analytics.trackEvent("android_" + "CardsView_Du")
            }

            7 -> {
                val currentText = fragment.getCurrentText()
                if (currentText != null) {
                    val recordPlayer = fragment.soundPlayer
                    val database = CoreUtils.getDatabase()
                    // A null key skips the query and counts as no record. The SQL drops the first
                    // two characters of each stored text before comparing: a 4-character text
                    // "ab你好" gives SUBSTR(text, 3, 2) = "你好".
                    val key = G_2.q(currentText)
                    val record: WcRecord? = if (key == null) {
                        null
                    } else {
                        DbHelper.queryOne(
                            database,
                            "SELECT *\nFROM wcRecord\nWHERE SUBSTR(text, 2 + 1, LENGTH(text) - 2) = ?",
                            arrayOf(key),
                            RecordRowMapper(database, 0)
                        ) as WcRecord?
                    }
                    // 没有录音时提示
                    if (record?.filePath == null) {
                        // The no-recording branch only animates the record view and shows a
                        // message; it does not stop the playback lookup below.
                        val binding = fragment.binding!!
                        DialogUtils.animateView(3, (binding as ReviewBinding).recordView, false)
                        G_2.M(fragment.resources.getString(2131886238, currentText))
                    }
                    // Playback is keyed on the sound player's outputFile, not on currentText, and
                    // uses the same query.
                    val playText = recordPlayer.outputFile
                    val newPlayer: MediaPlayer?
                    if (playText != null) {
                        val playDatabase = CoreUtils.getDatabase()
                        val playKey = G_2.q(playText)
                        val playRecord: WcRecord? = if (playKey == null) {
                            null
                        } else {
                            DbHelper.queryOne(
                                playDatabase,
                                "SELECT *\nFROM wcRecord\nWHERE SUBSTR(text, 2 + 1, LENGTH(text) - 2) = ?",
                                arrayOf(playKey),
                                RecordRowMapper(playDatabase, 0)
                            ) as WcRecord?
                        }
                        // No player is created when no row matches the output file.
                        newPlayer = if (playRecord != null) {
                            MediaHelper.createPlayer(0, playRecord.filePath, recordPlayer.context)
                        } else {
                            null
                        }
                    } else {
                        newPlayer = null
                    }
                    // player stays null unless a player was created and started.
                    var player: MediaPlayer? = null
                    if (newPlayer != null) {
                        newPlayer.start()
                        // The completion listener is attached after start(), wrapping
                        // recordPlayer.
                        newPlayer.setOnCompletionListener(PlaybackCompletionListener(1, recordPlayer))
                        player = newPlayer
                    }
                    // Assigned on every path, so recordPlayer.player becomes null when nothing
                    // plays.
                    recordPlayer.player = player
                }
                // Sent even when there is no current text.
                Analytics.trackEvent("android_" + "CardsView_Ting")
            }

            8 -> {
                val cardOne = fragment.getCurrentCard()
                if (cardOne != null) {
                    (cardOne.binding.flipView as FlipView).cancelFlip()
                    cardOne.frontCardView?.stopStroke()
                    cardOne.backCardView?.stopStroke()
                }
                Analytics.trackEvent("android_" + "CardsView_Kan")
            }

            9 -> {
                // Opens the activity with every character plus the count returned by
                // getCharCountBefore for curIndex.
                CoreUtils.startTestActivity(
                    fragment.requireActivity(),
                    fragment.getAllCharacters(),
                    fragment.getCharCountBefore(fragment.curIndex)
                )
                Analytics.trackEvent("android_" + "CardsView_Lian")
            }

            10 -> {
                // Same arguments as code 9, passed to a different activity.
                AppUtil.startCybezaBoardActivity(
                    fragment.requireActivity(),
                    fragment.getAllCharacters(),
                    fragment.getCharCountBefore(fragment.curIndex)
                )
                Analytics.trackEvent("android_" + "CardsView_Xie")
            }

            else -> {
                // With no current card, only the analytics event is sent.
                val cardOne = fragment.getCurrentCard()
                if (cardOne != null) {
                    (cardOne.binding.flipView as FlipView).flip()
                }
                Analytics.trackEvent("android_" + "CardsView_Fanzhuan")
            }
        }
    }
}
