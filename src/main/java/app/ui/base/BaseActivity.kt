/*
 * Base activity that subclasses extend by supplying a layout through layoutId or customView and,
 * optionally, colors, a title, transition animations and edge-to-edge settings. onCreate fixes the
 * orientation by screen size, applies edge-to-edge through EdgeToEdgeManager, sets the content,
 * installs the toolbar and registers this activity for four notification types; onDestroy
 * unregisters it and releases the view. onStart and onStop reach the framework's super calls
 * through private helpers. On stop, if the app's process is no longer foreground, a daily reminder
 * alarm is scheduled or cancelled from RemindMeSettings, and the next start resets the reminder
 * date.
 */
package app.ui.base

import android.app.Activity
import android.app.ActivityManager
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.ComponentCallbacks2
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.E_2
import com.ou.wc.app.ate.TEActivity
import com.ou.wc.R
import androidx.appcompat.app.r_2
import androidx.appcompat.app.z_2
import androidx.appcompat.widget.Toolbar
import app.common.menu.MenuItemTint
import app.common.presence.UserPresence
import app.common.DialogUtils
import app.common.util.AppUtils
import app.edgetoedge.ContentType
import app.edgetoedge.EdgeToEdgeConfig
import app.edgetoedge.EdgeToEdgeManager
import app.edgetoedge.NotificationManager2.INSTANCE as NotificationManager2
import app.edgetoedge.NotificationObserver
import app.edgetoedge.ResizeMode
import app.util2.AppHelper
import com.ou.wc.managers.remind.RemindReceiver
import reminder.RemindMeSettings.INSTANCE as RemindMeSettings
import java.util.Calendar
import java.util.Random

abstract class BaseActivity : TEActivity(), NotificationObserver {
    /**
     * Raised by startActivityForResult and lowered by onActivityResult; hasPendingResults reads
     * it.
     */
    private var pendingResultCount: Int = 0
    /**
     * Root view of the inflated layout, kept so it can be handed to AppHelper.recycleView in
     * onDestroy.
     */
    private var contentView: View? = null
    /**
     * Created in onCreate before the content is set and detached in onDestroy.
     */
    private var layoutHelper: EdgeToEdgeManager? = null
    /**
     * Entry 0 is passed as the enter animation and entry 1 as the exit animation, so any override
     * must hold at least two entries.
     */
    open val transitionAnims: IntArray
        get() = intArrayOf(R.anim.fragment_anim_hide_left_out, R.anim.fragment_anim_slide_right_in)

    open val toolbarColor: Int
        get() = DialogUtils.getColor(applicationContext, R.color.toolbar_background)

    open val primaryColor: Int
        get() = DialogUtils.getColor(applicationContext, R.color.primary)

    open val actionBarTitle: String?
        get() = null

    /**
     * Used only when customView is null.
     */
    abstract val layoutId: Int

    /**
     * When non-null, it takes precedence over layoutId in onCreate.
     */
    open val customView: View?
        get() = null

    protected open val contentType: ContentType
        get() = ContentType.SAFE_CONTENT

    open val resizeMode: ResizeMode
        get() = ResizeMode.RESIZE_SAFE_CONTENT

    /**
     * Set by checkAppInForeground on each stop and read by startAppSession on the next start; it
     * starts as true, so the first start never resets the reminder date.
     */
    var appInForeground = true

    /**
     * Does nothing when no view has focus, since the window token is taken from the focused view.
     */
    fun hideKeyboard() {
        val view = currentFocus
        if (view != null) {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    /**
     * True from a startActivityForResult call until a result arrives or this activity resumes.
     */
    fun hasPendingResults(): Boolean {
        return pendingResultCount > 0
    }

    /**
     * Called from onNotification for DATA_CHANGED; subclasses override it to refresh.
     */
    protected open fun onDataChanged() {
        //nothing to do here.
    }

    override fun onResume() {
        super.onResume()
        // Zeroed on every resume, so a result that never arrives cannot leave the count positive.
        pendingResultCount = 0
    }

    /**
     * Runs in place of onStart's own super call, so the framework's super.onStart requirement is
     * met here.
     */
    private fun startAppSession() {
        super.onStart()
        // appInForeground still holds the value from the last stop, so the date is reset only when
        // the app went to the background before this start.
        if (!appInForeground) {
            val rme = RemindMeSettings
            rme.resetDate()
        }
    }

    /**
     * Performs onStop's super call, then decides whether the app's process is still in the
     * foreground and, if not, updates the reminder alarm.
     */
    private fun checkAppInForeground() {
        super.onStop()
        val am = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val processes = am.runningAppProcesses
        // True only if a process with this app's process name has IMPORTANCE_FOREGROUND; a null
        // process list counts as background.
        appInForeground = if (processes != null) {
            processes
                .filter { it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND }
                .any { it.processName == applicationInfo.processName }
        } else false
        if (!appInForeground) {
            // Schedule the notification!
            val rme = RemindMeSettings
            val ctx = rme.context
            // Set up the notification details
            val chosenHeader = ctx.getString(R.string.noti_notification_header)
            val bodies = arrayOfNulls<String>(2)
            bodies[0] = ctx.getString(R.string.noti_notification_message1)
            bodies[1] = ctx.getString(R.string.noti_notification_message2)
            // nextInt(2) yields 0 or 1, so one of the two message strings is chosen at random.
            val rand = Random()
            var chosenBody: String?
            chosenBody = bodies[rand.nextInt(bodies.size)]
            // Create the receiver intent details
            val receiver = Intent(ctx, RemindReceiver::class.java)
            receiver.putExtra("Remind.kNotification.id", 1)
            receiver.putExtra("Remind.kNotification.title", chosenHeader)
            receiver.putExtra("Remind.kNotification.msg", chosenBody)

            // Request code 1 with FLAG_UPDATE_CURRENT makes every stop refer to the same
            // PendingIntent with updated extras, which is also why the cancel below matches the
            // alarm set earlier.
            val pending = PendingIntent.getBroadcast(ctx, 1, receiver, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
            if (rme.enabled) {
                //reset alarm
                val now = Calendar.getInstance()
                val todayYear = now.get(Calendar.YEAR)
                val todayMonth = now.get(Calendar.MONTH)
                val todayDay = now.get(Calendar.DAY_OF_MONTH)
                //get data from settings
                val thisDate = Calendar.getInstance()
                // Keeps the time of day from reminderTime and replaces its date with today's.
                thisDate.time = rme.reminderTime
                thisDate.set(Calendar.YEAR, todayYear)
                thisDate.set(Calendar.MONTH, todayMonth)
                thisDate.set(Calendar.DAY_OF_MONTH, todayDay)
                // Example: reminderTime 08:30 and now 10:00 gives today 08:30, which has passed,
                // so it becomes tomorrow 08:30; at 07:00 it stays today 08:30.
                if (thisDate.timeInMillis < System.currentTimeMillis()) {
                    thisDate.add(Calendar.DAY_OF_MONTH, 1)
                }
                //set time again
                val firstDate = thisDate.time
                val cal = Calendar.getInstance()
                cal.time = firstDate
                // Seconds are zeroed so the alarm fires at the start of the chosen minute.
                cal.set(Calendar.SECOND, 0)
                // Schedule the alarm!
                val am2 = ctx.getSystemService(ALARM_SERVICE) as AlarmManager
                // Fires first at cal and then every INTERVAL_DAY, waking the device.
                am2.setRepeating(AlarmManager.RTC_WAKEUP, cal.timeInMillis, AlarmManager.INTERVAL_DAY, pending)
            } else {
                // Disable alarm
                val am2 = ctx.getSystemService(ALARM_SERVICE) as AlarmManager
                // Reminders disabled: removes any alarm scheduled with the matching PendingIntent.
                am2.cancel(pending)
            }

            ctx.getString(R.string.noti_notification_header)
        }
    }

    /**
     * Finishes first, then overrides the closing transition with transitionAnims.
     */
    fun finishWithTransition() {
        finish()
        overridePendingTransition(transitionAnims[0], transitionAnims[1])
    }

    /**
     * Passes actionBarTitle, which is null unless overridden, to C0 on the result of m(); nothing
     * happens when m() returns null.
     */
    fun syncMediaSessionTitle() {
        val ab = m()
        ab?.C0(actionBarTitle)
    }

    public override fun onStart() {
        // Must come first because it performs super.onStart.
        startAppSession()
        val ab = m()
        ab?.y0(true)
        syncMediaSessionTitle()
    }

    override fun onStop() {
        // Clears the shared dialog flag and calls c0 on any open picker dialog before the stop
        // logic runs.
        AppUtils.dialogShowing = false
        if (AppUtils.pickerDialog != null) {
            AppUtils.pickerDialog!!.c0()
        }
        // Must be called because it performs super.onStop.
        checkAppInForeground()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Large screens are forced to landscape and all others to portrait; requestedOrientation
        // is assigned only when it differs from the current value.
        val currentOrientation = requestedOrientation
        if (AppUtils.isLargeScreen(applicationContext)) {
            if (currentOrientation != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
        } else {
            if (currentOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        }

        // Window features must be requested before any content is added, so this comes ahead of
        // super.onCreate and setContentView.
        super.requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        super.onCreate(savedInstanceState)

        // Built from the overridable color, content-type and resize properties; applyEdgeToEdge
        // runs before the layout exists.
        val config =
            EdgeToEdgeConfig(primaryColor, toolbarColor, contentType, resizeMode)
        layoutHelper =
            EdgeToEdgeManager(this, config).also {
                it.applyEdgeToEdge()
            }

        // A custom view wins; layoutId is inflated only when customView is null.
        val customView = customView
        if (customView != null) {
            setContentView(customView) // Use custom view
        } else {
            layoutId.let { setContentView(it) }
        }

        // The first child of android.R.id.content is the root of the layout just set; attach runs
        // only if both it and layoutHelper exist.
        contentView = findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0)
        layoutHelper?.let { helper ->
            contentView?.let { content ->
                val decorView = findViewById<ViewGroup>(android.R.id.content)
                helper.attach(decorView, content)
            }
        }

        // The safe cast yields null when the layout has no R.id.toolbar or that view is not a
        // Toolbar, and the installation below is then skipped.
        val toolbar = findViewById<View>(R.id.toolbar) as? Toolbar

        if (toolbar != null) {
            // Install the toolbar as the support action bar.
            val delegateImpl = l() as r_2
            // The installation runs only when the delegate's c is an Activity, and it throws if
            // the current h is already an E_2.
            if (delegateImpl.c is Activity) {
                delegateImpl.w()
                val oldActionBar = delegateImpl.h
                if (oldActionBar is E_2) {
                    throw IllegalStateException("This Activity already has an action bar supplied by the window decor. Do not request Window.FEATURE_SUPPORT_ACTION_BAR and set windowActionBar to false in your theme to use a Toolbar instead.")
                }
                delegateImpl.i = null
                oldActionBar?.e0()
                val host = delegateImpl.c
                val toolbarActionBar = z_2(toolbar, if (host is Activity) host.title else delegateImpl.j, delegateImpl.f)
                delegateImpl.h = toolbarActionBar
                delegateImpl.e.setCallback(toolbarActionBar.e)
                delegateImpl.c()
            }
            // Toolbar menu clicks go through onOptionsItemSelected, the same path as other menu
            // selections.
            toolbar.setOnMenuItemClickListener { item -> onOptionsItemSelected(item) }
        }

        // Four types are registered here and removed again in onDestroy.
        NotificationManager2.addObserver(Intent.ACTION_SCREEN_ON, this)
        NotificationManager2.addObserver(Intent.ACTION_SCREEN_OFF, this)
        NotificationManager2.addObserver(Intent.ACTION_USER_PRESENT, this)
        NotificationManager2.addObserver(BaseActivity.DATA_CHANGED, this)
    }

    override fun onNotification(sender: Any?, type: String) {
        // Only DATA_CHANGED triggers work here, by calling onDataChanged.
        if (type == DATA_CHANGED) {
            onDataChanged()
        } else if (Intent.ACTION_SCREEN_OFF == sender) {
        } else if (Intent.ACTION_SCREEN_ON == sender) {
        } else if (Intent.ACTION_USER_PRESENT == sender) {
            val presence = UserPresence.state
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // If v() returns true the key is consumed; otherwise the activity finishes with its
        // transition and the event still goes on to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (v()) {
                return true
            }
            finishWithTransition()
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The toolbar's home button is handled as a synthetic Back key down, so it follows the
            // same path as the hardware Back key.
            onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
            return true
        }
        // Let the visible fragments handle the item first.
        val fragments = n().c.g()
        // The first fragment for which u() is false and H(item) returns true consumes the item;
        // otherwise super handles it.
        for (fragment in fragments) {
            if (!fragment.u() && fragment.H(item)) {
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // MenuItemTint.setIconTintList is applied only on API 26 and later, and it is reapplied
        // every time the menu is prepared.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Tint every menu icon with the theme color.
            for (i in 0 until menu.size()) {
                MenuItemTint.setIconTintList(menu.getItem(i), ColorStateList.valueOf(DialogUtils.getColor(applicationContext, R.color.menu_icon)))
            }
        }
        return super.onPrepareOptionsMenu(menu)
    }

    fun showKeyboard(targetFocus: View) {
        targetFocus.requestFocus()
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // SHOW_FORCED shows the keyboard even though the focus request was made in code rather
        // than by a touch.
        imm.showSoftInput(targetFocus, InputMethodManager.SHOW_FORCED)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun startActivity(intent: Intent) {
        super.startActivity(intent)
        // When CLEAR_TOP is set, the same animations as finishing are used; otherwise the new
        // screen slides in from the left.
        if ((intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP) == Intent.FLAG_ACTIVITY_CLEAR_TOP) {
            overridePendingTransition(transitionAnims[0], transitionAnims[1])
        } else {
            overridePendingTransition(intArrayOf(R.anim.fragment_anim_slide_left_in, R.anim.fragment_anim_show)[0], intArrayOf(R.anim.fragment_anim_slide_left_in, R.anim.fragment_anim_show)[1])
        }
    }

    override fun startActivityForResult(intent: Intent?, requestCode: Int) {
        super.startActivityForResult(intent, requestCode)
        // Counted after super returns, so the call to super happens even if it throws before the
        // count rises.
        pendingResultCount++
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result arriving after onResume has already zeroed the count can take it below zero
        // until the next resume.
        pendingResultCount--
    }

    public override fun onDestroy() {
        // Remove observers
        if (NotificationManager2.observers != null && NotificationManager2.observers!!.keys != null) {
            // Iterates over a copied array of keys because removing entries from the map while
            // iterating over its own key set would fail.
            val keys = NotificationManager2.observers!!.keys.toTypedArray()
            for (typeKey in keys) {
                if (NotificationManager2.observers != null) {
                    if (NotificationManager2.observers!!.containsKey(typeKey) && NotificationManager2.observers!![typeKey]!!.contains(this)) {
                        NotificationManager2.observers!![typeKey]!!.remove(this)
                        Log.i("NotificationManager", "removeObserverOfType>>> removed type:$typeKey observer:" + javaClass.name)
                        // An observer list left empty has its type key removed from the map
                        // entirely.
                        if (NotificationManager2.observers!![typeKey]!!.size == 0) {
                            NotificationManager2.observers!!.remove(typeKey)
                            Log.i("NotificationManager", "removeObserverOfAllType>>> cleared type:$typeKey")
                        }
                    }
                }
                Log.i("NotificationManager", "removeObserverOfAllType>>> removed observer:" + javaClass.name)
            }
        }

        // Detached before the view is recycled, while contentView is still set.
        layoutHelper?.detach()
        layoutHelper = null

        // Destroy view
        contentView?.let { AppHelper.recycleView(it) }
        contentView = null

        // Sets the stream that volume keys control to the ring stream before the activity is
        // destroyed.
        volumeControlStream = AudioManager.STREAM_RING
        super.onDestroy()
        System.gc()
    }

    @Throws(Throwable::class)
    override fun finalize() {
        super.finalize()
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // Exits the process only when the level equals TRIM_MEMORY_MODERATE exactly; other levels
        // only reach super.
        if (level == ComponentCallbacks2.TRIM_MEMORY_MODERATE) {
            System.exit(0)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onRestart() {
        super.onRestart()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
    }

    companion object {
        /**
         * Notification type that routes to onDataChanged in every BaseActivity registered for it.
         */
        val DATA_CHANGED = "Data_Changed_In_Database_or_Sandbox"
    }
}
