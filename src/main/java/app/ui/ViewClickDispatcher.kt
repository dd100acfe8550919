/*
 * Routes a view click to one of sixteen actions, chosen by an integer type code, and casts the
 * single source object to whatever that action needs. Each branch assumes the source has the
 * matching class, so a mismatched pairing throws a ClassCastException when the view is clicked,
 * not when the dispatcher is built. Codes 0 through 14 are handled explicitly, and any other value
 * falls through to the recording-view branch. Several branches open a screen or dialog, register a
 * callback for a later result, or run a check through E_2.I() with a callback object that receives
 * the outcome.
 */
package app.ui

import android.content.Intent
import android.view.View
import android.widget.Switch
import app.settings2.RemindAdapter
import app.settings2.SettingsAdapter
import app.settings2.SettingsCallback
import app.settings2.SettingsFragment
import app.ui.holder.ItemHolder
import app.ui.search.SearchFragment
import app.ui.search.SearchRecordCallback
import app.util2.CommonHelpers
import app.edgetoedge.CallbackRegistry
import app.haptic.CallbackWrapper
import app.cards.RecorderController
import auth.PriceButtonsInitializer
import callbacks.SelectCallbacks
import com.android.billingclient.api.E_2
import com.ou.android.customui.flip.FlipView
import com.ou.android.customui.slide.SlideTouchView
import com.ou.wc.R
import com.ou.wc.app.ate.SelectionHelper
import com.ou.wc.app.ate.TEActivity
import com.ou.wc.managers.speech.recognizer.SpeechingView
import com.ou.wc.managers.speech.recorder.RecordingView
import com.ou.wc.root.create.createcards.AddCardsHeader
import com.ou.wc.root.create.createcards.select.SelectMyActivity
import com.ou.wc.root.create.createcards.select.sub.SelectMyLessonsFragment
import com.ou.wc.root.create.createcards.select.sub.SelectMyUnitsFragment
import com.ou.wc.root.login.profile.ProfileActivity
import com.ou.wc.root.setting.member.WxPayCodeActivity
import sections.ListSectionAdapter
import pages.ActivityProvider
import pages.ActivityProvider as ActivityHolder
import scope.ActivityScope as SlideHolder
import network.NetworkMonitor
import records.RecordOwner
import records.RecordCallback

class ViewClickDispatcher(
    val type: Int,
    val source: Any
) : View.OnClickListener {

    /**
     * The secondary constructor always selects code 9 and keeps the section adapter as the source;
     * marker is not stored.
     */
    constructor(section: ListSectionAdapter, marker: Int) : this(9, section)

    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                val header = source as AddCardsHeader
                // Without a listener the click does nothing; the listener must be a
                // CreateCardsCallbackHolder or the cast throws.
                val listener = header.listener ?: return
                val onSelected = SelectCallbacks(5, header)
                val activity = (listener as app.cards2.CreateCardsCallbackHolder).activity
                activity.startActivity(Intent(activity, SelectMyActivity::class.java))
                // The picker reports its selection through this registered callback
                ((CallbackRegistry.callbacksLazy as Lazy<*>).value as CallbackRegistry).callbacks
                    .put("KEY_ON_SELECTED_CALLBACK", CallbackWrapper(onSelected, 0))
                // The transition is applied right after startActivity so that it applies to this
                // launch; the animations are passed as raw resource ids.
                activity.overridePendingTransition(2130772011, 2130772002)
            }

            1 -> {
                // A null source throws here; the theme is applied only when the activity is a
                // TEActivity, and otherwise nothing happens.
                val invoke = (source as ActivityProvider?)!!.activity
                if (invoke is TEActivity) {
                    invoke.applyTheme()
                }
            }

            2 -> SelectionHelper.setMode(source as SelectMyLessonsFragment?, 3)
            3 -> (source as SelectMyUnitsFragment?)!!.refreshUnits()
            4 -> {
                // Unlike case 1, this cast is unchecked, so any activity other than a TEActivity
                // throws.
                val invoke = (source as ActivityHolder).activity as TEActivity
                invoke.applyTheme()
            }

            5 -> {
                val defaultValue = source as ProfileActivity
                // The four dialog strings are passed in the order text1, text3, text2, text,
                // followed by the activity and a PriceButtonsInitializer built with code 4.
                CommonHelpers.showConfirmDialog(
                    defaultValue.getString(R.string.dialog_delete_account_text1),
                    defaultValue.getString(R.string.dialog_delete_account_text3),
                    defaultValue.getString(R.string.dialog_delete_account_text2),
                    defaultValue.getString(R.string.dialog_delete_account_text),
                    defaultValue,
                    PriceButtonsInitializer(4, defaultValue)
                )
            }

            // The check receives the owner's U() value, a string resource, and a RecordCallback
            // with code 1 that handles the outcome.
            6 -> E_2.I().checkRecord(
                (source as RecordOwner).U(),
                R.string.records_cannot_anonymous,
                RecordCallback(source as RecordOwner, 1)
            )

            7 -> {
                val itemHolder: ItemHolder = source as ItemHolder
                // The flag is cleared before refresh() runs, so refresh sees dirty as false.
                itemHolder.dirty = false
                itemHolder.refresh()
            }

            // This is the same check as case 6, but it uses the search fragment and a
            // SearchRecordCallback.
            8 -> E_2.I().checkRecord(
                (source as SearchFragment).U(),
                R.string.records_cannot_anonymous,
                SearchRecordCallback(source as SearchFragment, 1)
            )

            9 -> {
                // A null view returns before the cast is reached.
                view ?: return
                // Nothing else happens here; the source only has to be the section adapter
                source as ListSectionAdapter
            }

            10 -> {
                // Only Switch views trigger this branch; a click on any other view does nothing.
                if (view is Switch) {
                    val adapter = source as RemindAdapter
                    val settingsAdapter: SettingsAdapter? = adapter.getSetAdapter()

                    // If either adapter is missing, the handler returns before it touches the
                    // switch.
                    val sectionAdapter = settingsAdapter?.listAdapter ?: return
                    // Turning the switch on while offline flips it back off, and the notification
                    // check below still runs in either case.
                    if (view.isChecked() && !NetworkMonitor.instance.isOnline()) {
                        view.setChecked(false)
                    }
                    val settingsFragment = sectionAdapter.target as SettingsFragment
                    E_2.I().checkPostNotification(
                        settingsFragment.U(),
                        SettingsCallback(settingsFragment, 2)
                    )
                }
            }

            11 -> (source as FlipView).flip()
            12 -> (source as WxPayCodeActivity).refreshPayCode()
            13 -> {
                val slideView = (source as SlideHolder).slideView as SlideTouchView?
                if (slideView != null) {
                    // Pending delayed work is cleared before resetState, so none of it runs after
                    // the reset.
                    slideView.delayHandler.removeCallbacksAndMessages(null)
                    slideView.resetState()
                }
            }

            14 -> {
                (source as SpeechingView).setRecording(false)
                // The listener is notified only after recording is turned off, and a null listener
                // is skipped.
                val listener = (source as SpeechingView).listener
                listener?.onStop()
            }

            else -> {
                (source as RecordingView).setRecording(false)
                val recordingViewListener = (source as RecordingView).recordingViewListener
                if (recordingViewListener != null) {
                    // The listener must be a RecorderController; its owner's popup is dismissed
                    // only when one exists.
                    val slideHolder = (recordingViewListener as RecorderController).owner.recordingPopup
                    if (slideHolder != null) {
                        slideHolder.dismiss()
                    }
                }
            }
        }
    }
}
