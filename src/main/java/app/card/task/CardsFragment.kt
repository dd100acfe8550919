/*
 * Shows a pager of text cards passed in through fragment arguments and drives per-card sound
 * playback, recording, favorites and navigation around it. onViewCreated reads the initial text
 * list and index, binds each button to a PagingCallback with its own integer code, and creates the
 * recording view and its tooltip once; onResume then sizes the paging content view from texts and
 * starts it at textIndex. Sound tasks go onto a single-thread executor, so they run one at a time
 * in submission order. buildSoundTexts turns one card's content into the ordered strings to speak,
 * and playWithCountCheck limits non-members by a daily counter kept in shared preferences before
 * queuing playback.
 */
package app.card.task

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.b_2
import androidx.appcompat.widget.w0_2
import com.ou.wc.R
import app.ui.base.BaseActivity
import app.ui.base.BaseFragment
import app.callbacks.TipsClickListener
import app.dispatch.PagerBinding
import app.exercise.ItemEntry
import app.gesture.SwipeHelper
import app.haptic.CallbackRegistry
import app.haptic.ClickCallback
import app.jobs.PagingHost
import app.daily.WordPronType as CountType
import app.limits.DailyCountHelper
import app.managers.Managers
import app.popup.Tooltip
import app.config2.ConfigKey as RemoteConfigKey
import app.res.ResUtils
import app.study.SoundType as ItemJson
import app.support.util.AppUtils
import app.task.DeferredRunnable
import app.theme.ViewHelper
import app.util2.Analytics
import app.util2.CommonHelpers
import app.util3.CommonUtils
import app.util3.CursorColumns
import app.util3.PlanStore
import com.android.billingclient.api.E_2
import com.ou.android.customui.AutoPagingScrollView
import com.ou.android.network.ViewFinder
import com.ou.wc.managers.speech.recorder.RecordingView
import com.ou.wc.root.card.cards.CardOneView
import com.ou.wc.root.card.cards.cardset.CardSetActivity
import java.util.Date
import java.util.concurrent.Executors
import com.ou.wc.R

class CardsFragment : BaseFragment<PagerBinding>() {
    /**
     * Card contents shown by the pager; null until onViewCreated reads them, and most methods
     * below return early or empty while it is null.
     */
    var texts: List<String>? = null
    /**
     * Index into texts of the current card; getCurrentText and getCurrentCardView read it, and
     * onResume uses it as the starting page.
     */
    var textIndex: Int = 0
    var recordingView: RecordingView? = null
    var tooltip: Tooltip? = null
    var favoriteItem: MenuItem? = null
    /**
     * Single worker thread, so tasks from playAt and playWithCountCheck never overlap and run in
     * the order they were submitted.
     */
    val executor = Executors.newSingleThreadExecutor()
    val statusHelper = w0_2(26).apply { x() }
    val swipeHelper = SwipeHelper(CommonUtils.getAppContext())

    // 默认为true
    var autoPlay = true

    /**
     * Used by onResume as the content view's dataSource, while pagingListener becomes its
     * listener.
     */
    val tipsClickListener = TipsClickListener(3, this)
    val pagingListener = ConfigProvider(this)
    val recordingListener = ConfigProvider(this)

    /**
     * Each of the twelve click targets gets a PagingCallback with a distinct integer from 0 to 11,
     * so that integer is what tells the actions apart.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        texts = arguments?.getStringArrayList("KEY_INIT_TEXTS")
        // A missing key or missing arguments both give index 0.
        textIndex = arguments?.getInt("KEY_INIT_TEXT_INDEX", 0) ?: 0
        // 绑定按钮点击事件
        binding!!.autoPlayButton.setOnClickListener(
            PagingCallback(
                this,
                3
            )
        )
        binding!!.detailButton.setOnClickListener(PagingCallback(this, 6))
        binding!!.reviewButton.setOnClickListener(PagingCallback(this, 7))
        binding!!.playButton.setOnClickListener(PagingCallback(this, 8))
        binding!!.recordButton.setOnClickListener(PagingCallback(this, 9))
        binding!!.relearnButton.setOnClickListener(PagingCallback(this, 10))
        binding!!.learnedButton.setOnClickListener(PagingCallback(this, 11))
        binding!!.juHaoButton.setOnClickListener(PagingCallback(this, 0))
        binding!!.djButton.setOnClickListener(PagingCallback(this, 1))
        binding!!.ckjrButton.setOnClickListener(PagingCallback(this, 2))
        binding!!.examButton.setOnClickListener(PagingCallback(this, 4))
        // Looked up through the view rather than the binding, because PagerBinding keeps no
        // reference to this view.
        view.findViewById<View>(R.id.startReviewTextView).setOnClickListener(PagingCallback(this, 5))

        // The recording view and tooltip live in fields that outlive the view, so this guard keeps
        // one instance of each across repeated view creation.
        if (recordingView == null) {
            val recording = RecordingView(CommonUtils.getAppContext(), null)
            recording.tag = 1
            recording.setRecordingViewListener(ConfigProvider(this))
            recordingView = recording

            tooltip = PlanStore.createTooltip(
                recording, activity as BaseActivity,
                CommonUtils.getAppContext().resources.getColor(R.color.dark_turquoise, null)
            )
            tooltip?.onPopupMenuClickListener = ConfigProvider(this)
        }

        val onSwipeLeftToRight = CardsFragmentCallback(this, 1)
        swipeHelper.onSwipe = onSwipeLeftToRight
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Permission results are handed on unchanged to the object from E_2.I() instead of the
        // base class.
        E_2.I().onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    @Deprecated("Deprecated")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_content_display, menu)
        // Kept so the favorite handler can refresh this item's icon after toggling.
        favoriteItem = menu?.findItem(R.id.favorite_item)
    }

    @Deprecated("Deprecated")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.favorite_item -> {
                // The icon is refreshed even when there is no current text, in which case
                // updateMenuIcon receives null.
                val currentText = getCurrentText()
                if (currentText != null) {
                    E_2.l0(currentText)
                }
                CommonHelpers.updateMenuIcon(getCurrentText(), favoriteItem)
                return true
            }

            R.id.random_item -> {
                // Opens CardSetActivity and stores a ClickCallback under KEY_ON_CALLBACK_RANDOM in
                // the shared registry, so the other screen can find this fragment's callback by
                // that key.
                val a = requireActivity()
                val callback = CardsFragmentCallback(this, 0)
                val intent = Intent(a, CardSetActivity::class.java)
                a.startActivity(intent)

                CallbackRegistry.instance.callbacks
                    .put("KEY_ON_CALLBACK_RANDOM", ClickCallback(callback, 0))
                // Enter animation slide_in_to_left, paired with noop as the exit animation of this
                // activity.
                val randomMenu = intArrayOf(R.anim.slide_in_to_left, R.anim.noop)
                a.overridePendingTransition(randomMenu[0], randomMenu[1])
                return true
            }
        }

        // Items other than favorite and random are left unhandled.
        return false
    }

    override fun onResume() {
        super.onResume()

        // Nothing is configured until the view exists and texts were read, for example when the
        // arguments lacked KEY_INIT_TEXTS.
        if (view == null || texts == null) {
            return
        }

        binding!!.contentView.apply {
            dataSource = tipsClickListener
            listener = pagingListener
            // One page per text; with 5 texts the pages are 0 to 4 and the view starts at
            // textIndex.
            pageCount = texts?.size ?: 0
            curPage = textIndex
            loopMode = false
            setBackgroundColor(CommonUtils.getAppContext().resources.getColor(R.color.app_bg, null))
            show()
            val page = curPage
            // 循环模式下停在最后一页时只隐藏前置层
            if (page == pageCount - 1 && loopMode) {
                needShowPreLayer = false
                invalidate()
                return
            }
            scrollToPage(page, false)
        }
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Shutting down after the base call lets already queued sound tasks finish, but any later
     * submit on this executor throws RejectedExecutionException.
     */
    override fun C() {
        super.C()
        executor.shutdown()
    }

    /**
     * Maps textIndex to an entry of pageViews; with loopMode on and 3 pages, index 0 reads
     * pageViews[1]. Returns null when pageViews is null or the entry is not a CardOneView.
     */
    fun getCurrentCardView(): CardOneView? {
        val contentView = binding!!.contentView
        val page = textIndex
        val pageViews = contentView.pageViews
        // 循环模式下首位多了一个占位页
        val item = if (pageViews != null) {
            pageViews[if (contentView.loopMode && contentView.pageCount > 1) page + 1 else page]
        } else {
            null
        }
        return if (item is CardOneView) {
            item
        } else {
            null
        }
    }

    /**
     * Returns null only when texts is null; an index outside the list makes List.get throw
     * instead.
     */
    fun getCurrentText(): String? {
        return texts?.get(this.textIndex)
    }

    /**
     * Returns an empty list when texts is null or curPage is out of range. Otherwise the content
     * is first parsed by b_2.j; a result there is treated as an exercise, where isRepeat takes
     * every line and false takes only the answer line. Without it, the content falls back to E_2.A
     * and finally to the raw string.
     */
    fun buildSoundTexts(curPage: Int, isRepeat: Boolean): List<String> {
        val contentTexts = texts ?: return emptyList()
        val soundTexts = mutableListOf<String>()
        if (curPage < 0 || curPage >= contentTexts.size) {
            return soundTexts
        }
        val content = contentTexts[curPage]

        val exerciseItem = b_2.j(content)
        if (exerciseItem != null) {
            val items = mutableListOf<ItemEntry>()
            if (isRepeat) {
                items.addAll(exerciseItem.lines)
            } else {
                // An answer index outside lines yields no line, so the returned list can be empty
                // for an exercise.
                val answerIndex = exerciseItem.answerIndex()
                val item = if (answerIndex < 0 || answerIndex >= exerciseItem.lines.size) {
                    null
                } else {
                    exerciseItem.lines[answerIndex]
                }
                if (item != null) {
                    items.add(item)
                }
            }
            // Each line appends up to three entries in a fixed order: title sound, expWord sound,
            // then expSentence, each only when that sound type is enabled in the current settings.
            items.forEach { oneLine ->
                var exerciseSound: String? = null
                if (AppUtils.settings().currentConfig().soundTypes
                        .contains(ItemJson.title)
                ) {
                    // Title choice in order: a one-character title takes titleSound as is;
                    // otherwise a playable titleSound; otherwise titleSound if listed in
                    // audioTexts(); otherwise the title. Example: title "ab" with an unplayable
                    // titleSound absent from the set gives "ab".
                    exerciseSound = if (!oneLine.title.isNullOrEmpty()
                        && oneLine.title!!.length == 1
                    ) {
                        oneLine.titleSound
                    } else if (!oneLine.titleSound.isNullOrEmpty()
                        && AppUtils.isPlayable(oneLine.titleSound!!)
                    ) {
                        oneLine.titleSound
                    } else {
                        val exerciseSentenceSet = b_2.v().audioTexts()
                        if (!oneLine.titleSound.isNullOrEmpty()
                            && exerciseSentenceSet != null
                            && exerciseSentenceSet.contains(oneLine.titleSound)
                        ) {
                            oneLine.titleSound
                        } else {
                            oneLine.title
                        }
                    }
                }
                if (exerciseSound != null) {
                    soundTexts.add(exerciseSound)
                }

                // Same fallback as the title, without the one-character rule: playable
                // expWordSound, then expWordSound listed in audioTexts(), then expWord.
                var exerciseTransferSound: String? = null
                if (AppUtils.settings().currentConfig().soundTypes.contains(ItemJson.expWord)) {
                    exerciseTransferSound = if (!oneLine.expWordSound.isNullOrEmpty() && AppUtils.isPlayable(
                            oneLine.expWordSound!!
                        )
                    ) {
                        oneLine.expWordSound
                    } else {
                        val exerciseTransferSet = b_2.v().audioTexts()
                        if (!oneLine.expWordSound.isNullOrEmpty()
                            && exerciseTransferSet != null
                            && exerciseTransferSet.contains(oneLine.expWordSound)
                        ) {
                            oneLine.expWordSound
                        } else {
                            oneLine.expWord
                        }
                    }
                }
                if (exerciseTransferSound != null) {
                    soundTexts.add(exerciseTransferSound)
                }

                if (AppUtils.settings().currentConfig().soundTypes
                        .contains(ItemJson.expSentence)
                ) {
                    // The example sentence is added as is, with no playability check.
                    if (oneLine.expSentence != null) {
                        soundTexts.add(oneLine.expSentence!!)
                    }
                }
            }
        } else {
            val learnItem = E_2.A(content)
            if (learnItem != null) {
                // Prefers a playable wordSound, else word, and returns at once with that single
                // entry; if both are null the code falls through and the raw content is added
                // instead.
                val soundText = if (!learnItem.wordSound.isNullOrEmpty() && AppUtils.isPlayable(
                        learnItem.wordSound!!
                    )
                ) {
                    learnItem.wordSound
                } else {
                    learnItem.word
                }
                if (soundText != null) {
                    soundTexts.add(soundText)
                    return soundTexts
                }
            }
            // Reached when neither parse yields a sound text, so the whole content string is the
            // single entry.
            soundTexts.add(content)
        }
        return soundTexts
    }

    companion object {
        // flags: 2 plays the click feedback, 4 shows the daily limit tip
        @JvmStatic
        fun playWithCountCheck(fragment: CardsFragment, flags: Int) {
            val isRandom = (flags and 2) != 0
            val isDisplay = (flags and 4) != 0

            val loginManager = Managers.loginManager()
            val activity = fragment.activity as? BaseActivity
            val canPlay: Boolean
            if (!loginManager.isMember()) {
                val maxCount = if (loginManager.isMember()) {
                    1073741823
                } else {
                    // The remote value is used when present, else the key's default.
                    Managers.remoteConfig().values["N_P_maxWordPronCountDaily"] as Int?
                        ?: RemoteConfigKey.N_P_maxWordPronCountDaily.defaultValue
                }
                val countHelper = DailyCountHelper.instance
                val type = CountType.WordPron
                countHelper.checkDate()
                val prefs: SharedPreferences? =
                    CommonUtils.getAppContext().getSharedPreferences("Daily_Count_Manager", 0)
                val remaining = maxCount - (prefs?.getInt(type.value, 0) ?: 0)
                if ((if (remaining <= 0) 0 else remaining) == 0) {
                    if (isDisplay && activity != null) {
                        CursorColumns.showFavoriteNum(activity)
                    }
                    if (isDisplay) {
                        val tip = ResUtils.getString(R.string.max_word_pron_count_daily_tip)
                        // A tip with line breaks is shown as one toast per line.
                        if (tip.contains("\n")) {
                            val tips = tip.split("\n")
                            for (tipItem in tips) {
                                CommonUtils.showToast(tipItem)
                            }
                        } else {
                            CommonUtils.showToast(tip)
                        }
                    }
                    canPlay = false
                } else {
                    canPlay = true
                }
            } else {
                canPlay = true
            }
            if (!canPlay) {
                return
            }

            // The click effect plays only after the limit check passed.
            if (isRandom) {
                ViewHelper.playClickEffect()
            }

            // 记录今日发音次数
            if (!Managers.loginManager().isMember()) {
                val countHelper = DailyCountHelper.instance
                val type = CountType.WordPron
                countHelper.checkDate()
                val prefs: SharedPreferences? =
                    CommonUtils.getAppContext().getSharedPreferences("Daily_Count_Manager", 0)
                if (prefs != null) {
                    // The count and today's date are written with commit, which finishes before
                    // the play task is queued.
                    val count = prefs.getInt(type.value, 0) + 1
                    prefs.edit()
                        .putString("daily_count_date", countHelper.dateFormat.format(Date()))
                        .putInt(type.value, count)
                        .commit()
                }
            }

            // Queued on the fragment's single-thread executor, so it runs after any earlier queued
            // sound task.
            fragment.executor.submit(DeferredRunnable(3, fragment))
            // Logged event name is "android_CardsViewPlaySound".
            Analytics.logEvent("android_" + "CardsViewPlaySound")
        }
    }

    /**
     * Indexes outside texts are ignored; with 3 texts, index 3 is dropped without queuing
     * anything.
     */
    fun playAt(index: Int) {
        if (texts == null || index < 0 || index >= texts!!.size) {
            return
        }
        executor.submit(PagingHost(index, 1, this))
    }

    /**
     * Flattens every text into one-character strings in order, e.g. ["ab", "c"] gives ["a", "b",
     * "c"]; splitting is by UTF-16 unit, so a surrogate pair becomes two entries.
     */
    fun getAllCharacters(): List<String> {
        if (texts == null) {
            return emptyList()
        }
        return texts!!.fold(mutableListOf<String>()) { acc, text ->
            acc.apply { addAll(text.toCharArray().map { it.toString() }) }
        }
    }

    /**
     * Sums the lengths of texts from startIndex on, e.g. ["ab", "cde", "f"] with 1 gives 4; a
     * negative startIndex makes drop throw IllegalArgumentException.
     */
    fun getTotalCharCount(startIndex: Int): Int {
        if (texts == null || startIndex >= texts!!.size) {
            return 0
        }
        var total = 0
        texts?.drop(startIndex)
            ?.let { list ->
                list.forEach { text ->
                    total += text.length
                }
            }
        return total
    }

    /**
     * Looks up each required child in a fixed order, setting id before each lookup; the first null
     * leaves run early, so id then holds the missing view's identifier. Some lookups only check
     * presence and are not passed on to PagerBinding.
     */
    override fun createBinding(): PagerBinding {
        val view = layoutInflater.inflate(2131492907, null, false)
        var id = 2131296364
        run {
            val contentView = ViewFinder.findChildViewById<AutoPagingScrollView>(view, id) ?: return@run
            id = 2131296402
            ViewFinder.findChildViewById<RelativeLayout>(view, id) ?: return@run
            id = 2131296403
            val detailButton = ViewFinder.findChildViewById<ImageButton>(view, id) ?: return@run
            id = 2131296406
            val learnedButton = ViewFinder.findChildViewById<ImageButton>(view, id) ?: return@run
            id = 2131296411
            val djButton = ViewFinder.findChildViewById<ImageButton>(view, id) ?: return@run
            id = 2131296412
            val playButton = ViewFinder.findChildViewById<ImageButton>(view, id) ?: return@run
            id = 2131296414
            val recordButton = ViewFinder.findChildViewById<ImageButton>(view, id) ?: return@run
            id = 2131296420
            val examButton = ViewFinder.findChildViewById<Button>(view, id) ?: return@run
            id = 2131296428
            val ckjrButton = ViewFinder.findChildViewById<Button>(view, id) ?: return@run
            id = 2131296436
            val juHaoButton = ViewFinder.findChildViewById<ImageButton>(view, id) ?: return@run
            id = 2131296451
            val reviewButton = ViewFinder.findChildViewById<ImageButton>(view, id) ?: return@run
            id = 2131296454
            ViewFinder.findChildViewById<RelativeLayout>(view, id) ?: return@run
            id = 2131296457
            val relearnButton = ViewFinder.findChildViewById<ImageButton>(view, id) ?: return@run
            id = 2131296458
            val autoPlayButton = ViewFinder.findChildViewById<ImageButton>(view, id) ?: return@run
            id = 2131296460
            ViewFinder.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = 2131296606
            ViewFinder.findChildViewById<RelativeLayout>(view, id) ?: return@run
            id = 2131296695
            val titleTextView = ViewFinder.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.startReviewTextView
            ViewFinder.findChildViewById<RelativeLayout>(view, id) ?: return@run
            id = 2131297078
            ViewFinder.findChildViewById<LinearLayout>(view, id) ?: return@run
            // The root must be a LinearLayout, and thirteen child views are handed to the binding
            // in this order.
            return PagerBinding(
                view as LinearLayout, contentView,
                detailButton, learnedButton, djButton, playButton,
                recordButton, examButton, ckjrButton, juHaoButton,
                reviewButton, relearnButton, autoPlayButton, titleTextView
            )
        }
        // Reached only after a lookup returned null, and it names the missing resource in the
        // exception message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
