/*
 * Shows the account settings screen as a ListView and keeps its menu item, user data and
 * subscription state current. createBinding inflates the layout and finds the list, and Q then
 * attaches a SettingsAdapter2, the item click listener and four NotificationCenter observers. M
 * does its work only when H is non-null: it updates the sign-in title, then either loads user data
 * or redraws the list, and may ask the subscription manager to refresh. The sign-in title and
 * action depend on whether G_2.u().userId is null. adapter is lateinit and assigned in Q, so
 * notifyAdapterChanged and M need Q to have run first.
 */
package app.provider

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.ListView
import app.ui.base.BaseFragment
import app.billing.huawei.HwIapHelper
import app.binding.AccountBinding
import app.binding.BindingRef
import app.callback.ResultCallback
import app.common.util.AppUtils
import app.config.RefreshTimer
import app.config.RefreshType
import app.config2.ConfigKey
import app.core.ConfigAccess
import app.core.ContextHolder
import app.dialogs.DialogUtils
import app.color.ColorResolver
import app.notify.NotificationCenter
import app.tasks.CallbackRunnable
import app.text.StringBuilderUtil
import app.ui.listener.ListItemClickListener
import app.viewutil.ViewUtils
import com.android.billingclient.api.G_2
import com.ou.android.network.HttpMethod
import com.ou.android.network.NetworkUtils
import com.ou.android.network.ResultCallbackAdapter
import com.ou.wc.app.ate.TEActivity
import com.ou.wc.managers.user.userdata.UserData
import com.ou.wc.managers.user.userdata.UserDataManager

class AccountFragment : BaseFragment<AccountBinding>() {
    /**
     * Assigned only in Q. Reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: SettingsAdapter2
    /**
     * Holds the first item of the menu inflated in A. While it is null, updateMenuTitle changes
     * nothing.
     */
    var menuItem: MenuItem? = null
    /**
     * M checks this to choose between loadUserData and a plain redraw. This file never assigns it,
     * so while it stays null every pass through M calls loadUserData.
     */
    var userData: UserData? = null

    override fun getTitle(): String? {
        // Formats a string resource with the app context, passing a one-element array that holds
        // an empty array, with a count of 1.
        var arr = arrayOf<Any>(arrayOf<Any>())
        var sb = ContextHolder.getAppContext()
        var resId = 2131886335
        var str = StringBuilderUtil.getFormattedString(arr, 1, sb, resId)
        return str
    }

    override fun notifyAdapterChanged(): Unit {
        var adapter = this.adapter
        adapter.notifyDataSetChanged()
    }

    /**
     * Built when the fragment is constructed, so it already exists when Q attaches it to the list.
     */
    val itemClickListener = ListItemClickListener(2, this)

    /**
     * Inflates the layout with no parent and attachToRoot false, then requires the list child. The
     * root must be a LinearLayout, or the cast below throws ClassCastException.
     */
    override fun createBinding(): BindingRef {
        val fragmentInstance = this
        var inflater = fragmentInstance.l()

        val bindResId = 2131492964
        var root = inflater.inflate(bindResId, null, false)

        val listViewId = 2131296708
        var viewList = ViewUtils.findChildViewById(root, listViewId) as ListView?
        if (viewList == null) {
            val notFoundId = listViewId
            var resName = root.getResources().getResourceName(notFoundId)
            throw NullPointerException("Missing required view with ID: " + resName)
        }

        var listView = viewList
        val launcherFLRef = AccountBinding(root as LinearLayout, listView)
        return launcherFLRef
    }

    override fun Q(view: View, savedInstanceState: Bundle?) {
        var context = this.V()
        var adapter = SettingsAdapter2(context)
        var surfaceCard2062dp = 28
        val dimenId = surfaceCard2062dp
        var fragmentRef = this
        var decoration = androidx.recyclerview.widget.c_2(dimenId, fragmentRef)
        adapter.decoration = decoration
        this.adapter = adapter

        // binding!! throws if Q runs before createBinding has produced a binding.
        var bindingRef = this.binding!!
        var binding = bindingRef as AccountBinding
        var listView = binding.listView
        listView.setAdapter(this.adapter)

        var binding2 = this.binding!! as AccountBinding
        var listView2 = binding2.listView
        listView2.setOnItemClickListener(this.itemClickListener)

        // Each event name gets its own SettingsListener. The first argument (0–3) is all that
        // tells the four listeners apart.
        val notificationCenter = NotificationCenter.shared

        val avatarEventId = "Sns_Avatar_download_Finished"
        var listener = SettingsListener(0, this)
        notificationCenter.addObserver(avatarEventId, listener)

        val logoffEventId = "User_log_off_finished"
        var listener2 = SettingsListener(1, this)
        notificationCenter.addObserver(logoffEventId, listener2)

        val subscriptionEventId = "Subscribe.SubscriptionInfo_Changed_with_sync_finished"
        var listener3 = SettingsListener(2, this)
        notificationCenter.addObserver(subscriptionEventId, listener3)

        val configUpdateEventId = "app_cfg_updated_from_server"
        var listener4 = SettingsListener(3, this)
        notificationCenter.addObserver(configUpdateEventId, listener4)
    }

    override fun O(): Unit {
        F = true
    }

    override fun M(): Unit {
        super.M()

        // All the refresh work in M depends on H; when H is null, M only runs super.M().
        if (H != null) {
            this.updateMenuTitle()

            var userData = this.userData
            if (userData == null) {
                this.loadUserData()
            } else {
                var adapter = this.adapter
                adapter.notifyDataSetChanged()
            }

            val isHuawei = AppUtils.isHuaweiDevice()
            if (isHuawei) {
                var hwIapHelper = ((HwIapHelper.lazyInstance as lazy.Lazy).value as HwIapHelper)
                var activity = this.i() as app.ui.base.BaseActivity
                hwIapHelper.checkEnvironment(activity, false)
            }

            var subMgr = AppUtils.getSubscriptionManager()
            // Refreshes the subscription info periodically when online and enabled in the app config
            if (DialogUtils.isNetworkAvailable(ContextHolder.getAppContext())) {
                var configMap = ConfigAccess.getConfigSettings().configValues
                var configKey = ConfigKey.AutoRefreshSubscriptionInfo_is_ON
                var storedVal = configMap["AutoRefreshSubscriptionInfo_is_ON"]
                // A missing stored value falls back to the key's default. For example, a stored 0
                // returns here without a refresh, and an absent key whose default is 1 goes on.
                // The return is safe because nothing in M follows this block.
                if ((storedVal ?: configKey.defaultValue) != 1) {
                    ContextHolder.getAppContext().getString(2131886293)
                    return
                }
                var refreshType = RefreshType.autoRefreshSubsciptionInfo
                // The refresh is recorded after it is requested, so a later M within the
                // RefreshTimer interval skips the request.
                if (RefreshTimer.isRefreshDue(refreshType)) {
                    ContextHolder.getAppContext().getString(2131886294)
                    subMgr.refreshSubscriptionInfo(true)
                    RefreshTimer.recordRefresh(refreshType)
                }
            }
        }
    }

    /**
     * Picks one of two string resources by login state. If menuItem is null, both branches do
     * nothing.
     */
    fun updateMenuTitle() {
        if (G_2.u().userId == null) {
            var menu = this.menuItem
            if (menu != null) {
                menu.setTitle(this.p(2131886725))
                return
            }
        } else {
            var menu2 = this.menuItem
            if (menu2 != null) {
                menu2.setTitle(this.p(2131886726))
            }
        }
    }

    override fun A(menu: Menu, inflater: MenuInflater) {
        super.A(menu, inflater)

        val menuResId = 2131558410
        inflater.inflate(menuResId, menu)
        // Item 0 is taken as the account item, so the menu resource must list that item first.
        var accountItem = menu.getItem(0)
        this.menuItem = accountItem
        updateMenuTitle()
    }

    /**
     * Only the sign-in item is consumed (returns true). Logged out, it opens the login dialog;
     * logged in, it shows a message dialog whose result goes to AccountCallback with selector 4.
     */
    override fun H(item: MenuItem): Boolean {
        var id = item.getItemId()
        var result = false
        var actionSignInId = 2131296677
        if (id == actionSignInId) {
            if (G_2.u().userId == null) {
                DialogUtils.showLoginDialog(this.i() as TEActivity)
            } else {
                var title = this.p(2131886722)
                var message = this.p(2131886721)
                val ctx = this.i() as TEActivity
                AppUtils.showMessageDialog(title, null, message, ctx, AccountCallback(this, 4), 10)
            }
            return true
        }
        return result
    }

    fun loadUserData(): Unit {
        var callback = AccountCallback(this, 0)
        // The runnable is handed to a_2.w0 before the login check, so it is dispatched even when
        // no request follows.
        android.support.v4.media.session.a_2.w0(CallbackRunnable(callback, 2))

        var userDataManager = ((UserDataManager.lazyHolder as lazy.Lazy).value as UserDataManager)
        var callback2 = ResultCallback(3, this)

        // When logged out (userId null), no request is sent and only the runnable above has been
        // dispatched.
        val userId = G_2.u().userId
        if (userId != null) {
            val userIdInt: Int = userId
            var data = mutableListOf<Any>()
            var key = UserData.UserDataKey.UserId.value
            var valueString = userIdInt.toString()

            // The user id goes in as its decimal string; for example, id 42 becomes "42". The data
            // list then carries the GET request's parameters.
            ColorResolver.addQueryParam(key, valueString, data)
            var nestedCallback = ResultCallback(0, callback2)

            // The response passes through ResultCallbackAdapter to ResultCallback(0, …), which
            // wraps ResultCallback(3, this), so the result reaches the fragment through two
            // callback layers.
            var callback3 = ResultCallbackAdapter(nestedCallback, 0)
            NetworkUtils.sendRequest("https://api.wordcards.example/app/user_data", HttpMethod.Get, data, callback3)
        }
    }

}
