/*
 * Runs a paged flashcard screen for a list of words passed in through fragment arguments.
 * onViewCreated reads the words and start index, wires the buttons and builds the recording
 * overlay once, and onStart hands the list size and current index to the pager. Playing a
 * pronunciation goes through playSound, which enforces a per-day limit for non-VIP users stored in
 * shared preferences. The actual audio work runs as tasks on one single-thread executor, so tasks
 * run one at a time in submission order; C shuts that executor down. getSoundsForItem turns one
 * word into the ordered list of strings to be voiced.
 */
package app.cards

import android.content.Intent
import android.os.Bundle
import android.support.v4.media.session.a_2
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.c_2
import app.ui.base.BaseActivity
import app.ui.base.Tracker
import app.edgetoedge.CallbackRegistry
import com.android.billingclient.api.G_2
import com.ou.android.customui.AutoPagingScrollView
import com.ou.wc.R
import com.ou.wc.managers.speech.recorder.RecordingView
import com.ou.wc.root.card.cards.CardOneView
import com.ou.wc.root.card.cards.cardset.CardSetActivity
import app.common.util.Analytics
import app.common.util.AppUtils
import app.config2.ConfigKey
import app.daily.DailyCountManager
import app.daily.FeatureGate
import app.daily.WordPronType
import databinding.ReviewBinding
import dialog.DialogUtils
import sybedex.OneSybeDex
import app.util2.AppHelper
import helper.ConfigHelper
import pinyin.PinyinUtils
import app.callbacks.PayCodeRunnable
import scope.ActivityScope
import pronunciation.PronunciationRunnable
import app.study.SoundType
import strings.StringBuilderUtil
import app.view.util.CurveFit
import app.recording.VoiceRecorder
import java.util.Date
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class WordCardsFragment : Tracker<ReviewBinding>() {
    @JvmField
    var bookmarkItem: MenuItem? = null

    @JvmField
    val changeListener: RecorderController

    @JvmField
    var curIndex = 0

    val dataSource: DispatchingHandler

    /**
     * A single thread means pronunciation tasks submitted from playSound and onPageChanged never
     * overlap and run in the order they were submitted.
     */
    val executor: ExecutorService = Executors.newSingleThreadExecutor()

    val pageListener: RecorderController

    @JvmField
    var recordingPopup: ActivityScope? = null

    @JvmField
    var recordingView: RecordingView? = null

    @JvmField
    var soundEnabled = true

    @JvmField
    val soundPlayer: VoiceRecorder

    @JvmField
    var texts: List<String>? = null

    val viewPool: c_2

    init {
        viewPool = c_2(24)
        viewPool.y()

        val context = AppHelper.getAppContext()
        soundPlayer = VoiceRecorder(context)

        // The page source and the two listeners are separate instances, each holding a reference
        // back to this fragment.
        dataSource = DispatchingHandler(0, this)
        pageListener = RecorderController(this)
        changeListener = RecorderController(this)
    }

    /**
     * Checks the daily quota, optionally stops current playback, records one more use, then queues
     * the playback task; when the quota is spent it returns before touching playback or the
     * counter.
     */
    fun playSound(stopPrevious: Boolean = true, showLimitTip: Boolean = true) {
        val baseActivity = activity as? BaseActivity
        a_2.P()
        val allowed: Boolean
        // Users without premium may only play a limited number of word pronunciations per day
        if (!FeatureGate.isVip()) {
            val maxCount = if (FeatureGate.isVip()) {
                1073741823
            } else {
                // The remote config value wins when present; a missing entry falls back to the
                // key's default.
                ConfigHelper.getConfig().values["N_P_maxWordPronCountDaily"] as Int?
                    ?: ConfigKey.N_P_maxWordPronCountDaily.defaultValue
            }
            val countManager = (DailyCountManager.`instance$delegate` as Lazy<DailyCountManager>).value
            val type = WordPronType.WordPron
            // Resetting before reading makes a count left over from an earlier day read as a fresh
            // day rather than blocking today.
            countManager.resetIfNewDay()
            val prefs = AppHelper.getAppContext().getSharedPreferences("Daily_Count_Manager", 0)
            // A missing preferences object counts as zero used. Example: max 20 with 20 stored
            // gives 0 and blocks; 25 stored gives -5, which coerceAtLeast turns into 0, so it also
            // blocks.
            val remaining = maxCount - (prefs?.getInt(type.value, 0) ?: 0)
            if (remaining.coerceAtLeast(0) == 0) {
                if (showLimitTip && baseActivity != null) {
                    // Callers pass showLimitTip false to fail silently, with no member screen and
                    // no tip.
                    CurveFit.startMemberActivity(baseActivity)
                }
                if (showLimitTip) {
                    val tip = StringBuilderUtil.getString(R.string.daily_limit_tip)
                    // A multi-line tip is split on newlines and each line is passed separately.
                    if (tip.contains("\n")) {
                        for (line in tip.split("\n")) {
                            G_2.M(line)
                        }
                    } else {
                        G_2.M(tip)
                    }
                }
                allowed = false
            } else {
                allowed = true
            }
        } else {
            allowed = true
        }
        if (!allowed) return

        if (stopPrevious) {
            DialogUtils.stopPlaying()
        }
        a_2.P()
        // Count this pronunciation for today
        if (!FeatureGate.isVip()) {
            val countManager = (DailyCountManager.`instance$delegate` as Lazy<DailyCountManager>).value
            val type = WordPronType.WordPron
            countManager.resetIfNewDay()
            val prefs = AppHelper.getAppContext().getSharedPreferences("Daily_Count_Manager", 0)
            if (prefs != null) {
                val count = prefs.getInt(type.value, 0) + 1
                val date = countManager.dateFormat.format(Date())
                // The date is written with the count so the next resetIfNewDay can tell which day
                // the stored count belongs to; commit writes synchronously before the task is
                // queued.
                prefs.edit().putString("daily_count_date", date).putInt(type.value, count).commit()
            }
        }
        val pronunciationUtils = PayCodeRunnable(2, this)
        executor.submit(pronunciationUtils)
        // Concatenation yields the event name android_CardsViewPlaySound.
        Analytics.logEvent("android_" + "CardsViewPlaySound")
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_cardset, menu)
        bookmarkItem = menu.findItem(R.id.watch)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.watch -> {
                // With no current word the favorite update is skipped, yet the icon refresh still
                // runs with a null text.
                getCurrentText()?.let { AppUtils.updateFavorite(it) }
                AppUtils.setMenuLevelIcon(getCurrentText(), bookmarkItem)
                return true
            }

            R.id.shuffle -> {
                // Shuffle opens the card set screen and leaves a callback in the shared registry
                // under KEY_ON_CALLBACK_RANDOM, for code that reads that key later.
                val hostActivity = requireActivity()
                val onRandom = ShuffleSoundCallback(this, 0)
                val intent = Intent(hostActivity, CardSetActivity::class.java)
                hostActivity.startActivity(intent)
                (CallbackRegistry.callbacksLazy as Lazy<CallbackRegistry>).value.callbacks["KEY_ON_CALLBACK_RANDOM"] = onRandom
                val animations = intArrayOf(R.anim.slide_in_right, R.anim.scale_out)
                // Applies a slide-in from the right for the new screen and a scale-out for this
                // one.
                hostActivity.overridePendingTransition(animations[0], animations[1])
                return true
            }

            else -> return false
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Permission results are forwarded unchanged to the settings manager, which owns the
        // permission requests.
        AppUtils.getSettingsManager().onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onStart() {
        super.onStart()
        // Without a view or a word list there is nothing to page, so the pager is left untouched.
        if (view == null) return
        val cardTexts = texts ?: return
        val count = cardTexts.size
        val autoPager = binding.pager
        autoPager.setDataSource(dataSource)
        autoPager.setListener(pageListener)
        // Page count equals the number of words, and the pager starts at curIndex, so the two must
        // stay in range of each other.
        autoPager.setPageCount(count)
        autoPager.setCurPage(curIndex)
        autoPager.setLoopMode(false)
        autoPager.setBackgroundColor(
            AppHelper.getAppContext().resources.getColor(R.color.cards_d8bfd8, null)
        )
        autoPager.reload()
        val currentPage = autoPager.currentPage
        // When the current page is the last one and looping is on, only a redraw is requested
        // instead of a scroll.
        if (currentPage == autoPager.totalPages - 1 && autoPager.loopEnabled) {
            autoPager.pendingScroll = false
            autoPager.invalidate()
            return
        }
        autoPager.scrollToPage(currentPage, false)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun C() {
        // shutdownNow interrupts running work and drops queued tasks; after this the executor
        // rejects any further submit from playSound or onPageChanged.
        executor.shutdownNow()
        super.C()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Missing arguments leave texts null and curIndex 0.
        texts = arguments?.getStringArrayList("KEY_INIT_TEXTS")
        curIndex = arguments?.getInt("KEY_INIT_TEXT_INDEX", 0) ?: 0

        // Every clickable view gets its own CardActionListener built from this fragment and a
        // distinct number from 0 to 11.
        binding.playButton.setOnClickListener(CardActionListener(this, 3))

        binding.recordView.setOnClickListener(CardActionListener(this, 6))

        binding.playRecordButton.setOnClickListener(CardActionListener(this, 7))

        binding.soundButton.setOnClickListener(CardActionListener(this, 8))

        binding.speakButton.setOnClickListener(CardActionListener(this, 9))

        binding.detailButton.setOnClickListener(CardActionListener(this, 10))

        binding.recordButton.setOnClickListener(CardActionListener(this, 11))

        binding.bookmarkButton.setOnClickListener(CardActionListener(this, 0))

        binding.listenButton.setOnClickListener(CardActionListener(this, 1))

        binding.shareButton.setOnClickListener(CardActionListener(this, 2))

        binding.menuButton.setOnClickListener(CardActionListener(this, 4))

        // The not-null assertion makes a layout without share_card fail here with an exception.
        view.findViewById<View>(R.id.share_card)!!.setOnClickListener(CardActionListener(this, 5))
        // The null check builds the recording view and its overlay only once per fragment
        // instance, even if onViewCreated runs again for a new view.
        if (recordingView == null) {
            val context = AppHelper.getAppContext()

            val recordingView = RecordingView(context, null).apply {
                tag = Integer.valueOf(1)
                recordingViewListener = RecorderController(this@WordCardsFragment)
            }
            this.recordingView = recordingView

            val overlayColor = AppHelper.getAppContext().resources.getColor(R.color.card_main_bg, null)

            val safeArea = CurveFit.attachSafeAreaOverlay(recordingView, activity as BaseActivity, overlayColor)
            recordingPopup = safeArea

            safeArea.listener = RecorderController(this)
        }

        val callbackRecord = ShuffleSoundCallback(this, 1)
        // The recorder reports back through a ShuffleSoundCallback built with 1, while the shuffle
        // menu action uses 0.
        soundPlayer.recordCallback = callbackRecord
    }

    /**
     * Inflates card_view without a parent and checks each required view in a fixed order, building
     * ReviewBinding only when every one is found.
     */
    override fun createBinding(): ReviewBinding {
        val inflater = layoutInflater
        val container = null

        val binding = inflater.inflate(R.layout.card_view, container, false)

        // missingId always names the view being looked up, so when a lookup returns null the
        // exception below reports exactly that ID; for example a missing btn_forward leaves
        // missingId at R.id.btn_forward.
        var missingId = R.id.pager
        val displayMetrics = CurveFit.findViewByIdDeep(binding, R.id.pager) as AutoPagingScrollView?
        if (displayMetrics != null) {
            // header_view, bottom_bar_normal, detector_container, footer_view, share_card and
            // thumb_recipe_main are required to exist but are not passed into ReviewBinding.
            missingId = R.id.header_view
            val pinyin = CurveFit.findViewByIdDeep(binding, R.id.header_view) as RelativeLayout?
            if (pinyin != null) {
                missingId = R.id.btn_back
                val word = CurveFit.findViewByIdDeep(binding, R.id.btn_back) as ImageButton?
                if (word != null) {
                    missingId = R.id.btn_forward
                    val level = CurveFit.findViewByIdDeep(binding, R.id.btn_forward) as ImageButton?
                    if (level != null) {
                        missingId = R.id.btn_favorite
                        val listen = CurveFit.findViewByIdDeep(binding, R.id.btn_favorite) as ImageButton?
                        if (listen != null) {
                            missingId = R.id.btn_share
                            val button2 = CurveFit.findViewByIdDeep(binding, R.id.btn_share) as ImageButton?
                            if (button2 != null) {
                                missingId = R.id.btn_more
                                val button3 = CurveFit.findViewByIdDeep(binding, R.id.btn_more) as ImageButton?
                                if (button3 != null) {
                                    missingId = R.id.btn_all
                                    val button4 = CurveFit.findViewByIdDeep(binding, R.id.btn_all) as Button?
                                    if (button4 != null) {
                                        missingId = R.id.btn_one
                                        val button5 = CurveFit.findViewByIdDeep(binding, R.id.btn_one) as Button?
                                        if (button5 != null) {
                                            missingId = R.id.btn_speak
                                            val button6 = CurveFit.findViewByIdDeep(binding, R.id.btn_speak) as ImageButton?
                                            if (button6 != null) {
                                                missingId = R.id.btn_sound
                                                val button7 = CurveFit.findViewByIdDeep(binding, R.id.btn_sound) as ImageButton?
                                                if (button7 != null) {
                                                    missingId = R.id.bottom_bar_normal
                                                    val bottom_bar_normal = CurveFit.findViewByIdDeep(binding, R.id.bottom_bar_normal) as RelativeLayout?
                                                    if (bottom_bar_normal != null) {
                                                        missingId = R.id.btn_all_py
                                                        val button8 = CurveFit.findViewByIdDeep(binding, R.id.btn_all_py) as ImageButton?
                                                        if (button8 != null) {
                                                            missingId = R.id.btn_all_surface
                                                            val button9 = CurveFit.findViewByIdDeep(binding, R.id.btn_all_surface) as ImageButton?
                                                            if (button9 != null) {
                                                                missingId = R.id.detector_container
                                                                val detector_container = CurveFit.findViewByIdDeep(binding, R.id.detector_container) as LinearLayout?
                                                                if (detector_container != null) {
                                                                    missingId = R.id.footer_view
                                                                    val footer_view = CurveFit.findViewByIdDeep(binding, R.id.footer_view) as RelativeLayout?
                                                                    if (footer_view != null) {
                                                                        missingId = R.id.title
                                                                        val chartView = CurveFit.findViewByIdDeep(binding, R.id.title) as TextView?
                                                                        if (chartView != null) {
                                                                            missingId = R.id.share_card
                                                                            val share_card = CurveFit.findViewByIdDeep(binding, R.id.share_card) as RelativeLayout?
                                                                            if (share_card != null) {
                                                                                missingId = R.id.thumb_recipe_main
                                                                                val thumb_recipe_main = CurveFit.findViewByIdDeep(binding, R.id.thumb_recipe_main) as LinearLayout?
                                                                                if (thumb_recipe_main != null) {
                                                                                    return ReviewBinding(
                                                                                        binding as LinearLayout, displayMetrics,
                                                                                        word, level,
                                                                                        listen, button2,
                                                                                        button3, button4,
                                                                                        button5, button6,
                                                                                        button7, button8,
                                                                                        button9, chartView
                                                                                    )
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName turns the numeric ID into its full resource name for the message.
        val msg = "Missing required view with ID: " + binding.resources.getResourceName(missingId)
        throw NullPointerException(msg)
    }

    /**
     * Returns null when the pager has no page views yet or the page at the computed slot is not a
     * CardOneView.
     */
    fun getCurrentCard(): CardOneView? {
        val autoPager = binding.pager
        val pageViews = autoPager.pageViews
        // In loop mode with more than one page the pager keeps an extra page in front
        val view = if (pageViews != null) {
            // Example: with looping on, five total pages and curIndex 2, slot 3 is read; with
            // looping off or one page, slot 2 is read.
            pageViews[if (autoPager.loopEnabled && autoPager.totalPages > 1) curIndex + 1 else curIndex]
        } else {
            null
        }
        return view as? CardOneView
    }

    /**
     * Sums the lengths of the words before index. Example: texts ["ab", "cde", "f"] and index 2
     * gives 2 + 3 = 5; an index at or past the list size returns 0.
     */
    fun getCharCountBefore(index: Int): Int {
        val localTexts = texts ?: return 0
        if (index >= localTexts.size) return 0

        val limitedTexts = localTexts.take(index)

        var charCount = 0
        for (text in limitedTexts) {
            charCount += text.length
        }

        return charCount
    }

    /**
     * Builds the ordered strings to voice for one word. A dictionary explanation, when found,
     * contributes per-entry strings filtered by the enabled sound types; otherwise a single string
     * is added. An index outside the list gives an empty list.
     */
    fun getSoundsForItem(index: Int, isAll: kotlin.Boolean): List<String> {
        val localTexts = texts ?: return emptyList()
        val file = mutableListOf<String>()

        if (index < 0 || index >= localTexts.size) {
            return file
        }

        val text = localTexts[index]
        val exp = DialogUtils.findOneEntryExp(text)
        if (exp != null) {
            val expPys = mutableListOf<OneSybeDex>()
            // isAll takes every pinyin entry; otherwise only the entry at findPyIndex, and nothing
            // when that index is out of range.
            if (isAll) {
                expPys.addAll(exp.pyExps)
            } else {
                val curpy = exp.findPyIndex()
                val sybeDex = if (curpy >= 0 && curpy < exp.pyExps.size) {
                    exp.pyExps[curpy]
                } else {
                    null
                }
                if (sybeDex != null) {
                    expPys.add(sybeDex)
                }
            }

            // For each entry the order is title, then word, then sentence, each only if its sound
            // type is enabled in settings.
            for (sybeDex in expPys) {
                if (DialogUtils.getInstance().getSettings().soundTypes
                        .contains(SoundType.title)
                ) {
                    var character = sybeDex.title
                    val py = sybeDex.py

                    character =
                        if (character.isNullOrEmpty() || character.length != 1) {
                            if (py.isNullOrEmpty() || !PinyinUtils.isPinyinText(py)) {
                                val valiList = PinyinUtils.getInstance().getPinyinSet()
                                if (py.isNullOrEmpty() || valiList == null || !py.let {
                                        valiList.contains(
                                            it
                                        )
                                    }) {
                                    character
                                } else {
                                    py
                                }
                            } else {
                                py
                            }
                        } else {
                            py
                        }

                    character?.let { file.add(it) }
                }

                if (DialogUtils.getInstance().getSettings().soundTypes
                        .contains(SoundType.expWord)
                ) {
                    val word = sybeDex.word
                    val wordPy = sybeDex.wordPy

                    val result =
                        if (wordPy.isNullOrEmpty() || !PinyinUtils.isPinyinText(wordPy)) {
                            val valiList = PinyinUtils.getInstance().getPinyinSet()
                            if (wordPy.isNullOrEmpty() || valiList == null || !wordPy.let {
                                    valiList.contains(
                                        it
                                    )
                                }) {
                                word
                            } else {
                                wordPy
                            }
                        } else {
                            wordPy
                        }

                    result?.let { file.add(it) }
                }

                if (DialogUtils.getInstance().getSettings().soundTypes
                        .contains(SoundType.expSentence)
                ) {
                    val sentence = sybeDex.sentence
                    sentence?.let { file.add(it) }
                }
            }
        } else {
            val entry = AppUtils.findDictionaryEntry(text)
            if (entry != null) {
                val py = entry.py1
                // For a plain dictionary entry, py1 is voiced when it is pinyin text, otherwise
                // the entry title.
                val pinyin = if (py.isNullOrEmpty() || !PinyinUtils.isPinyinText(py)) {
                    entry.title
                } else {
                    py
                }

                pinyin?.let {
                    file.add(it)
                    // Returning here keeps the raw text from being added as a second item.
                    return file
                }
            }

            // Reached when no dictionary entry exists or the chosen string was null, so at least
            // the word itself is voiced.
            file.add(text)
        }

        return file
    }

    fun getCurrentText(): String? {
        // Returns null when texts is null; otherwise indexes texts with curIndex directly.
        texts?.let { return it[curIndex] } ?: return null
    }

    /**
     * Flattens every word into one-character strings. Example: ["ab", "c"] gives ["a", "b", "c"];
     * a character outside the basic plane yields two entries, one per UTF-16 unit.
     */
    fun getAllCharacters(): List<String> {
        val localTexts = texts ?: return emptyList()
        val characters = mutableListOf<String>()

        for (text in localTexts) {
            characters.addAll(text.toList().map { it.toString() })
        }

        return characters
    }

    /**
     * Called with a new page index; pages outside the word list are ignored, otherwise a
     * pronunciation task for that page is queued on the shared executor behind any pending
     * playback.
     */
    fun onPageChanged(page: Int) {
        val localTexts = texts ?: return
        if (page < 0 || page >= localTexts.size) return

        val pronunciationUtils = PronunciationRunnable(page, 1, this)
        executor.submit(pronunciationUtils)
    }
}
