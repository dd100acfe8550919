/*
 * Routes list-row taps from several screens to their actions through one listener class: kind
 * selects the branch, and target is cast to the screen type that branch needs. Kinds 0 and 1 serve
 * the lesson and unit selection fragments, kind 2 the settings list, kind 3 the about list, and
 * any other value a list picker view. The settings and about branches share one scheme. A flat
 * adapter position is mapped back to a section and an entry by counting one header row before each
 * section's items, and that pair then picks a dialog, screen or store launch. Both of those
 * branches ignore taps while their activity reports pending results.
 */
package app.settings

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.Switch
import android.widget.TimePicker
import androidx.activity.result.DialogViewAccess
import com.android.billingclient.api.BillingUtils
import com.ou.android.customui.poppicker.listpicker.ListPickerView
import com.ou.wc.app.ate.TEApplication
import com.ou.wc.root.create.createcards.select.sub.SelectMyLessonsFragment
import com.ou.wc.root.create.createcards.select.sub.SelectMyUnitsFragment
import com.ou.wc.root.setting.MoreAppsActivity
import com.ou.wc.root.setting.about.AboutActivity
import com.ou.wc.root.setting.advice.AdviceActivity
import com.ou.wc.root.setting.advice.ReclaimActivity
import com.ou.wc.root.setting.favorite.FavoritesActivity
import com.ou.wc.root.setting.memo.MemosActivity
import com.ou.wc.root.setting.record.RecordsActivity
import app.edgetoedge.CallbackRegistry
import util.AppUtils
import app.theme.ViewHelper
import app.util2.CommonHelpers
import app.util3.CommonUtils
import app.util3.CursorColumns
import app.util3.PlanStore
import app.settings2.SettingItem
import app.settings2.SettingItemEntry
import app.settings2.SettingSection
import app.settings2.SettingsDialogCallback
import app.settings2.SettingsFragment
import app.cache.DismissFlagResetter
import app.about.LegalLink as ItemKind
import aboutlist.SectionKind
import aboutlist.SectionedAdapter
import actions.FragmentAction
import app.ui.base.BaseActivity
import app.ui.base.FragmentNavigator as Navigator
import callbacks.ColorPickerCallback
import app.style.Shape as ShapeType
import callbacks.DialogDismissCallback
import dialog.DialogState
import helpers.AppHelpers
import app.list2.IconListAdapter as ListPickerAdapter
import reminder.ReminderCallback
import reminder.RemindMeSettings
import sections.SectionRow
import shape.ShapeSelector
import strings.ListUtils
import timepicker.DialogTextWatcher
import timepicker.TimeChangeListener
import tips.TipsClickListener
import java.util.Calendar
import com.ou.wc.R

/**
 * kind picks the branch in onItemClick, and target must be the matching type for that kind:
 * SelectMyLessonsFragment, SelectMyUnitsFragment, SettingsFragment, AboutActivity or
 * ListPickerView. Otherwise the cast throws ClassCastException on the first tap.
 */
class SettingsItemClickListener(val kind: Int,
    val target: Any?) : AdapterView.OnItemClickListener {
    /**
     * position is the flat adapter index, headers included in the settings and about lists. view
     * is the tapped row and is read only by the reminder switch branch.
     */
    override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
        // Kinds 0 to 3 are fixed branches; every other value falls through to the list picker
        // branch.
        when (kind) {
            0 -> {
                val selectMyLessonsFragment = target as SelectMyLessonsFragment
                // While selection is locked, taps are ignored. Otherwise the tapped lesson is
                // delivered through the shared registry under KEY_ON_SELECTED_CALLBACK, and only
                // after that does finishSelection run, so the receiver already has the item.
                if (!selectMyLessonsFragment.isSelectionLocked) {
                    val item = selectMyLessonsFragment.lessons[position]
                    CallbackRegistry.deliver(
                        (CallbackRegistry.callbacksLazy as Lazy<*>).value as CallbackRegistry, "KEY_ON_SELECTED_CALLBACK", item
                    )
                    selectMyLessonsFragment.finishSelection()
                }
            }
            1 -> {
                val selectMyUnitsFragment = target as SelectMyUnitsFragment
                val item = selectMyUnitsFragment.units[position]
                val args = Bundle()
                val unitId = item.unitId
                // The unit id goes into the arguments only when present, and navigation runs under
                // the same condition, so tapping a unit without an id does nothing.
                if (unitId != null) {
                    args.putInt("KEY_UNIT_ID", unitId.toInt())
                }
                if (item.unitId != null) {
                    Navigator.navigate(
                        selectMyUnitsFragment,
                        2131296331,
                        null,
                        args,
                        2
                    )
                }
            }
            2 -> {
                val settingsFragment = target as SettingsFragment
                val activity = settingsFragment.activity as BaseActivity
                // Taps are ignored while the activity reports pending results.
                if (activity.hasPendingResults()) return

                // Each section takes one header row followed by its items.
                var section: SettingSection? = null
                var itemIndex = -1
                // Each group spans the range from its header to header plus item count. With
                // groups of 2 and 3 items, the first spans 0..2 and the second 3..6, so position
                // 3, a header, still resolves to the second section. A position past the last
                // group leaves section null and ends the tap.
                for (group in settingsFragment.adapter.getItemSections()) {
                    val headerIndex = itemIndex + 1
                    itemIndex = group.items.size + headerIndex
                    if (headerIndex <= position && position <= itemIndex) {
                        section = group.section
                        break
                    }
                }
                if (section == null) return

                // The entry lookup repeats the walk but bumps the counter once for each header
                // before that group's entries, so headers never match. With the same groups,
                // entries sit at 1, 2 and 4, 5, 6. Position 5 gives the second entry of the second
                // group, while position 3 leaves item null.
                var item: SettingItemEntry? = null
                var entryIndex = -1
                groups@ for (group in settingsFragment.adapter.getItemSections()) {
                    entryIndex++
                    for (entry in group.items) {
                        if (++entryIndex == position) {
                            item = entry
                            break@groups
                        }
                    }
                }
                if (item == null) return

                // Within each section the item checks run in turn, and any unmatched item falls
                // through to that section's final return.
                if (section == SettingSection.Mine) {
                    if (item == SettingItem.Member) {
                        // Non-members are shown the plan screen; members get no action. Both cases
                        // return here.
                        if (!AppHelpers.getMemberManager().isMember()) {
                            CursorColumns.showPlan(settingsFragment.activity as BaseActivity)
                        }
                        return
                    }
                    if (item == SettingItem.MyFavorites) {
                        val baseActivity = settingsFragment.activity as BaseActivity
                        baseActivity.startActivity(Intent(baseActivity, FavoritesActivity::class.java))
                        return
                    }
                    if (item == SettingItem.MyMemos) {
                        val baseActivity = settingsFragment.activity as BaseActivity
                        baseActivity.startActivity(Intent(baseActivity, MemosActivity::class.java))
                        return
                    }
                    if (item == SettingItem.MyRecords) {
                        val baseActivity = settingsFragment.activity as BaseActivity
                        baseActivity.startActivity(Intent(baseActivity, RecordsActivity::class.java))
                        return
                    }
                    if (item == SettingItem.CardShape) {
                        // The dialog lists the names of the two shapes in list order and
                        // preselects the index reported by the current card shape. ShapeSelector
                        // receives the settings, the same shape list and a FragmentAction on this
                        // fragment, so the names shown and the shapes it maps from stay
                        // index-aligned.
                        val settings = PlanStore.current()
                        val baseActivity = settingsFragment.activity as BaseActivity
                        val onSelected = FragmentAction(11, settingsFragment)
                        val shapes = listOf(ShapeType.Square, ShapeType.Circle)
                        val results = shapes.mapTo(ArrayList()) { it.getName() }
                        CommonHelpers.showSingleChoiceDialog(
                            results,
                            settings.cardShape.getIndexOfAll(),
                            baseActivity,
                            ShapeSelector(settings, shapes, onSelected, 3)
                        )
                    }
                    return
                }
                if (section == SettingSection.Data) {
                    // Backup requires a signed-in user id and then a network connection, and each
                    // failing check shows its own message. Only when both pass is a confirm dialog
                    // shown, with code 3 given to SettingsDialogCallback.
                    if (item == SettingItem.DataBackup) {
                        if (AppUtils.getUserManager().userId == null) {
                            CommonUtils.showStringResource(2131886680)
                            return
                        }
                        if (!ViewHelper.isNetworkAvailable(CommonUtils.getAppContext())) {
                            CommonUtils.showStringResource(2131886505)
                            return
                        }
                        val title = settingsFragment.getString(2131886724)
                        val message = settingsFragment.getString(2131886723)
                        CommonHelpers.showDefaultConfirmDialog(title, message, null,
                            settingsFragment.activity as BaseActivity,
                            SettingsDialogCallback(settingsFragment, 3), 0)
                        return
                    }
                    // Restore adds two preconditions on top of backup's: the fragment's userData
                    // and its userDataAddr must both be present, and either missing case shows the
                    // same message. The callback gets code 1 instead of 3.
                    if (item == SettingItem.DataRestore) {
                        if (AppUtils.getUserManager().userId == null) {
                            CommonUtils.showStringResource(2131886680)
                            return
                        }
                        if (!ViewHelper.isNetworkAvailable(CommonUtils.getAppContext())) {
                            CommonUtils.showStringResource(2131886505)
                            return
                        }
                        val userData = settingsFragment.userData
                        if (userData == null) {
                            CommonUtils.showStringResource(2131886736)
                            return
                        }
                        if (userData.userDataAddr == null) {
                            CommonUtils.showStringResource(2131886736)
                            return
                        }
                        val title = settingsFragment.getString(2131886728)
                        val message = settingsFragment.getString(2131886727)
                        CommonHelpers.showDefaultConfirmDialog(title, message, null,
                            settingsFragment.activity as BaseActivity,
                            SettingsDialogCallback(settingsFragment, 1), 0)
                    }
                    return
                }
                if (section == SettingSection.Remind) {
                    if (item == SettingItem.RemindSwitch) {
                        // Tapping the row forwards a click to the switch inside it, so the
                        // switch's own click handling does the toggling. A row without a Switch
                        // under that id does nothing.
                        val switchView = view.findViewById<View>(2131297022)
                        if (switchView is Switch) {
                            switchView.performClick()
                        }
                        return
                    }
                    if (item == SettingItem.RemindTime) {
                        val state = RemindMeSettings.INSTANCE
                        // Choosing a time turns reminders on. A disabled state is enabled in
                        // memory and persisted as the string "true" in the private Common_Pref
                        // preferences, written with commit so it is stored before the dialog
                        // opens. This runs before the dialog guard below, so it happens even when
                        // another dialog blocks this one.
                        if (!state.enabled) {
                            state.enabled = true
                            val appContext = TEApplication.context
                            val value = true.toString()
                            val editor = appContext.getSharedPreferences("Common_Pref", 0).edit()
                            editor.putString("RemindMeKey.kRemindSwitch", value)
                            editor.commit()
                        }
                        val baseActivity = settingsFragment.activity as BaseActivity
                        val listener = TipsClickListener(10, settingsFragment)
                        // The calendar splits the stored reminder time into the hour and minute
                        // fields the picker needs.
                        val calendar = Calendar.getInstance()
                        calendar.time = state.reminderTime
                        val callback = ReminderCallback(state, listener)
                        // Only one dialog may show at a time. The shared flag is checked here and
                        // set just before show, and DismissFlagResetter is attached as the dismiss
                        // listener.
                        if (CommonHelpers.isDialogShowing) {
                            return
                        }
                        val dialogState = DialogState(baseActivity)
                        val onConfirm = ColorPickerCallback(1, callback)
                        val context = dialogState.windowContext
                        // Configures the dialog layout, passing whether the window context is in
                        // landscape orientation.
                        DialogViewAccess.configure(dialogState, 2131492991,
                            context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE, 22)
                        val picker = dialogState.findViewById<View>(2131296534) as TimePicker
                        // The picker is 24-hour, so HOUR_OF_DAY (0..23) is used directly; a stored
                        // 21:30 shows as hour 21 and minute 30.
                        picker.setIs24HourView(true)
                        picker.hour = calendar.get(Calendar.HOUR_OF_DAY)
                        picker.minute = calendar.get(Calendar.MINUTE)
                        picker.setOnTimeChangedListener(TimeChangeListener(picker, dialogState))
                        // OK is wired through DialogTextWatcher to the ColorPickerCallback that
                        // wraps the ReminderCallback, while cancel has no handler.
                        DialogState.positiveButton(dialogState, android.R.string.ok, null,
                            DialogTextWatcher(dialogState, 0, onConfirm), 2)
                        DialogState.negativeButton(dialogState, android.R.string.cancel, null, null, 6)
                        dialogState.setOnDismissListener(DismissFlagResetter(1))
                        CommonHelpers.isDialogShowing = true
                        dialogState.show()
                    }
                    return
                }
                if (section == SettingSection.Cache) {
                    // Clearing the cache only asks for confirmation here; the answer goes to
                    // DialogDismissCallback.
                    if (item == SettingItem.ClearCache) {
                        val title = settingsFragment.getString(2131886599)
                        val message = settingsFragment.getString(2131886605)
                        CommonHelpers.showDefaultConfirmDialog(title, message, null,
                            settingsFragment.activity as BaseActivity,
                            DialogDismissCallback(3), 0)
                    }
                    return
                }
                if (section == SettingSection.About) {
                    if (item == SettingItem.Advice) {
                        val baseActivity = settingsFragment.activity as BaseActivity
                        baseActivity.startActivity(Intent(baseActivity, AdviceActivity::class.java))
                        return
                    }
                    if (item == SettingItem.Review) {
                        // Stores are tried in a fixed order. Two device-maker checks come first,
                        // then a list of store packages in priority order, and the first match is
                        // opened with this app's package name. If nothing matches, a formatted
                        // toast is shown instead of a store.
                        val baseActivity2 = settingsFragment.activity as BaseActivity
                        if (DialogViewAccess.isHuaweiDevice()) {
                            BillingUtils.openStore(baseActivity2, baseActivity2.packageName, "com.huawei.appmarket")
                            return
                        }
                        if (DialogViewAccess.getManufacturer().contains("honor")) {
                            BillingUtils.openStore(baseActivity2, baseActivity2.packageName, "com.hihonor.appmarket")
                            return
                        }
                        if (BillingUtils.isPackageInstalled(baseActivity2.applicationContext, "com.huawei.appmarket")) {
                            BillingUtils.openStore(baseActivity2, baseActivity2.packageName, "com.huawei.appmarket")
                            return
                        }
                        if (BillingUtils.isPackageInstalled(baseActivity2.applicationContext, "com.xiaomi.market")) {
                            BillingUtils.openStore(baseActivity2, baseActivity2.packageName, "com.xiaomi.market")
                            return
                        }
                        if (BillingUtils.isPackageInstalled(baseActivity2.applicationContext, "com.bbk.appstore")) {
                            BillingUtils.openStore(baseActivity2, baseActivity2.packageName, "com.bbk.appstore")
                            return
                        }
                        if (BillingUtils.isPackageInstalled(baseActivity2.applicationContext, "com.heytap.market")) {
                            BillingUtils.openStore(baseActivity2, baseActivity2.packageName, "com.heytap.market")
                            return
                        }
                        if (BillingUtils.isPackageInstalled(baseActivity2.applicationContext, "com.tencent.android.qqdownloader")) {
                            BillingUtils.openStore(baseActivity2, baseActivity2.packageName, "com.tencent.android.qqdownloader")
                            return
                        }
                        if (BillingUtils.isPackageInstalled(baseActivity2.applicationContext, "com.pp.assistant")) {
                            BillingUtils.openStore(baseActivity2, baseActivity2.packageName, "com.pp.assistant")
                            return
                        }
                        if (BillingUtils.isPackageInstalled(baseActivity2.applicationContext, "com.baidu.appsearch")) {
                            BillingUtils.openStore(baseActivity2, baseActivity2.packageName, "com.baidu.appsearch")
                            return
                        }
                        if (BillingUtils.isPackageInstalled(baseActivity2.applicationContext, "com.qihoo.appstore")) {
                            BillingUtils.openStore(baseActivity2, baseActivity2.packageName, "com.qihoo.appstore")
                            return
                        }
                        if (BillingUtils.isPackageInstalled(baseActivity2.applicationContext, "com.hiapk.marketpho")) {
                            BillingUtils.openStore(baseActivity2, baseActivity2.packageName, "com.hiapk.marketpho")
                            return
                        }
                        if (BillingUtils.isPackageInstalled(baseActivity2.applicationContext, "com.android.vending")) {
                            BillingUtils.openStore(baseActivity2, baseActivity2.packageName, "com.android.vending")
                            return
                        }
                        CommonUtils.showToastMessage(
                            baseActivity2.getString(2131886589, baseActivity2.getString(2131886182))
                        )
                        return
                    }
                    if (item == SettingItem.Share) {
                        val activity2 = settingsFragment.activity as BaseActivity
                        val text = ListUtils.getString(2131886183)
                        // Shares plain text through the system chooser; the extra text combines
                        // the app-name string with a download address.
                        val intent = Intent("android.intent.action.SEND")
                        intent.type = "text/plain"
                        val extra = "android.intent.extra.TEXT"
                        if (intent.putExtra(extra,
                                "\u3010$text\u3011: https://a.app.qq.com/o/simple.jsp?pkgname=YOUR_APP_PACKAGE")
                            == null) {
                            intent.putExtra(
                                extra,
                                "https://a.app.qq.com/o/simple.jsp?pkgname=YOUR_APP_PACKAGE"
                            )
                        }
                        val title = CommonUtils.getAppContext().getString(2131886616)
                        activity2.startActivity(Intent.createChooser(intent, title))
                        return
                    }
                    if (item == SettingItem.MoreApps) {
                        // requireActivity throws if the fragment is detached, unlike the activity
                        // casts used elsewhere. The transition is overridden right after starting,
                        // so the animation applies to this launch.
                        val activity3 = settingsFragment.requireActivity()
                        activity3.startActivity(Intent(activity3, MoreAppsActivity::class.java))
                        activity3.overridePendingTransition(2130772011, 2130772002)
                        return
                    }
                    if (item == SettingItem.AboutUs) {
                        val baseActivity = settingsFragment.activity as BaseActivity
                        baseActivity.startActivity(Intent(baseActivity, AboutActivity::class.java))
                        return
                    }
                }
            }
            3 -> {
                val aboutActivity = target as AboutActivity
                // Uses the same pending-results guard as the settings branch, and a missing or
                // differently typed adapter ends the tap.
                if (aboutActivity.hasPendingResults()) return
                val adapter = (aboutActivity.binding.holder as android.widget.ListView).adapter as? SectionedAdapter ?: return
                val sections = adapter.sections

                // Each section takes one header row followed by its items.
                var section: SectionKind? = null
                var itemIndex = -1
                for (group in sections) {
                    val headerIndex = itemIndex + 1
                    itemIndex = group.items.size + headerIndex
                    if (headerIndex <= position && position <= itemIndex) {
                        section = group.section
                        break
                    }
                }
                if (section == null) return

                // Uses the same position mapping as the settings branch, so header rows leave row
                // null.
                var row: SectionRow? = null
                var rowIndex = -1
                groups@ for (group in sections) {
                    rowIndex++
                    for (sectionRow in group.items) {
                        if (++rowIndex == position) {
                            row = sectionRow
                            break@groups
                        }
                    }
                }
                // Only rows of the Data section are handled; rows in any other section end here.
                if (row == null || section != SectionKind.Data) return

                // Each legal row opens its fixed page in the in-app web page helper, with a
                // string-resource title and false as the final flag.
                if (row == ItemKind.Terms) {
                    val title = aboutActivity.getString(2131886667)
                    AppHelpers.openWebPage(aboutActivity, title,
                        "https://www.vendor.example/others/app/terms.html", false)
                    return
                }
                if (row == ItemKind.Privacy) {
                    val title = aboutActivity.getString(2131886666)
                    AppHelpers.openWebPage(aboutActivity, title,
                        "http://www.vendor.example/others/app/privacy.html", false)
                    return
                }
                if (row == ItemKind.PrivacyKid) {
                    val title = aboutActivity.getString(2131886110)
                    AppHelpers.openWebPage(aboutActivity, title,
                        "http://www.vendor.example/others/app/privacy_kid.html", false)
                    return
                }
                if (row == ItemKind.Contact) {
                    val title = aboutActivity.getString(2131886107)
                    AppHelpers.openWebPage(aboutActivity, title,
                        "http://www.vendor.example/others/app/contact.html", false)
                    return
                }
                // Reclaim opens a screen rather than a page.
                if (row == ItemKind.Reclaim) {
                    aboutActivity.startActivity(Intent(aboutActivity, ReclaimActivity::class.java))
                    return
                }
                // The ICP row uses a literal title and passes true as the final flag, unlike the
                // other rows.
                if (row == ItemKind.ICP) {
                    AppHelpers.openWebPage(aboutActivity,
                        "ICP/IP\u5730\u5740/\u57df\u540d\u4fe1\u606f\u5907\u6848\u7ba1\u7406\u7cfb\u7edf",
                        "https://beian.miit.gov.cn/", true)
                }
            }
            else -> {
                // Any other kind treats target as a list picker. The selection callback, if set,
                // runs first and so still sees the previous selectedItem on the view. After that,
                // the view records the new item, and so does the adapter when it is an
                // IconListAdapter.
                val pickerView = target as ListPickerView<items.IconItem>
                val pickerItem = pickerView.items[position]
                pickerView.onItemSelected?.invoke(pickerItem, position)
                pickerView.selectedItem = pickerItem
                val pickerAdapter = pickerView.binding.listView.adapter as? ListPickerAdapter
                if (pickerAdapter != null) {
                    pickerAdapter.selectedItem = pickerItem
                }
                // notifyDataSetChanged redraws the rows so the selection mark moves; an adapter
                // that is not a BaseAdapter is left unchanged.
                val baseAdapter = pickerView.binding.listView.adapter as? BaseAdapter
                if (baseAdapter != null) {
                    baseAdapter.notifyDataSetChanged()
                }
            }
        }
    }
}
