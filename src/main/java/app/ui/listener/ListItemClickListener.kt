/*
 * Handles item taps for several kinds of list screens through one listener class. The
 * constructor's listType decides how target is cast and which branch of onItemClick runs. Types 0
 * and 1 pick a lesson or a unit, and types 2 and 3 map a sectioned settings or about list position
 * to a section and an item before dispatching. Any other type updates a ListPickerView selection.
 * Each branch reads state from its target at tap time and keeps no state of its own between taps.
 */
package app.ui.listener

import android.content.Intent
import android.os.Bundle
import android.support.v4.media.session.a_2
import android.view.View
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.ListView
import android.widget.Switch
import android.widget.TimePicker
import app.about.LegalLink
import aboutlist.SectionKind as Logger2
import app.about.SettingsSectionedAdapter
import app.async.tasks.DownloadCallback
import app.billing.BillingContinuation
import app.cards.DispatchingHandler
import app.common.util.AppUtils
import app.dialog.BottomSheet
import app.edgetoedge.CallbackRegistry
import app.list2.IconListAdapter
import app.member.startMemberActivity
import app.network.NetworkUtils
import app.picker.TimePickerChangeListener
import app.picker.ViewActionFunction
import app.provider.AccountFragment
import app.provider.ComponentProvider
import app.provider.ProviderCallback
import app.provider.SectionType
import app.provider.SettingItemView
import app.provider.SettingType
import app.resource.DismissResetListener
import app.sectioned.SectionItem
import app.style.Shape
import app.text.StringBuilderUtil
import app.ui.UiActionLambda
import app.ui.base.BaseActivity as TEActivity
import app.ui.base.navigate
import app.util2.AppContext
import app.util2.openLink
import app.core.ConfigAccess
import com.android.billingclient.api.G_2
import com.ou.android.customui.poppicker.listpicker.ListPickerView
import com.ou.android.network.SharedInstances
import com.ou.wc.R
import com.ou.wc.app.ate.TEApplication
import com.ou.wc.managers.user.userdata.UserData
import com.ou.wc.root.create.createcards.select.sub.SelectMyLessonsFragment
import com.ou.wc.root.create.createcards.select.sub.SelectMyUnitsFragment
import com.ou.wc.root.setting.MoreAppsActivity
import com.ou.wc.root.setting.about.AboutActivity
import com.ou.wc.root.setting.advice.AdviceActivity
import com.ou.wc.root.setting.advice.ReclaimActivity
import com.ou.wc.root.setting.favorite.FavoritesActivity
import com.ou.wc.root.setting.memo.MemosActivity
import com.ou.wc.root.setting.record.RecordsActivity
import reminder.RemindMeSettings.INSTANCE as RemindMeSettings
import reminder.ReminderTimeSetter
import java.util.Calendar

/**
 * listType picks the branch in onItemClick, and target must be of the type that branch casts to,
 * or the cast throws ClassCastException when a row is tapped.
 */
class ListItemClickListener(
    val listType: Int,
    val target: Any
) : AdapterView.OnItemClickListener {

    /**
     * i is the tapped row position in the adapter. For the sectioned lists (types 2 and 3) that
     * position counts section header rows as well as item rows.
     */
    override fun onItemClick(parent: AdapterView<*>?, view: View?, i: Int, l: Long) {
        when (listType) {
            0 -> {
                val fragment = target as SelectMyLessonsFragment
                // While selection is locked, taps are ignored, so a lesson cannot be delivered
                // twice.
                if (fragment.isSelectionLocked) {
                    return
                }
                val lesson = fragment.lessons[i]
                // The lesson goes to whoever registered under KEY_ON_SELECTED_CALLBACK in the
                // lazily created registry. This happens before finishSelection, so the receiver
                // has the lesson when the selection screen closes.
                CallbackRegistry.deliver(
                    (CallbackRegistry.callbacksLazy as Lazy<*>).value as CallbackRegistry,
                    "KEY_ON_SELECTED_CALLBACK",
                    lesson
                )
                fragment.finishSelection()
                return
            }

            1 -> {
                val fragment = target as SelectMyUnitsFragment

                // 跳转到下一个页面
                val unit = fragment.units[i]
                val bundle = Bundle()
                // The id is stored as an Int, so the destination reads KEY_UNIT_ID as an Int.
                unit.unitId?.let {
                    bundle.putInt("KEY_UNIT_ID", it.toInt())
                }
                // A unit without an id does nothing: no bundle entry and no navigation.
                if (null != unit.unitId) {
                    fragment.navigate(R.id.myunit, args = bundle)
                }
                return
            }

            2 -> {
                val fragment = target as AccountFragment
                val activity = fragment.activity as TEActivity
                // Taps are ignored while the activity reports pending results.
                if (activity.hasPendingResults()) {
                    return
                }

                // 通过position确定是第几个section
                var sectionType: SectionType? = null
                // Each section takes one header row plus its items. With sections of 2 and 3
                // items, the first loop gives positions 0..2 to section 0 and 3..6 to section 1.
                // So i=4 selects section 1, and i=3 also matches section 1 because it is that
                // section's header.
                var itemCounter = -1
                for (menuSection in fragment.adapter.sections) {
                    val prevItemCounter = itemCounter + 1
                    itemCounter = prevItemCounter + menuSection.items.size
                    if (prevItemCounter <= i && i <= itemCounter) {
                        sectionType = menuSection.section
                        break
                    }
                }
                // A position past the last section matches nothing, so the tap is ignored.
                if (null == sectionType) {
                    return
                }

                // 通过position确定具体的项目
                var settingType: SettingItemView? = null
                // The counter restarts at -1. Each header advances it once and each item advances
                // it again. With the sizes above, items sit at 1, 2, 4, 5 and 6. A header position
                // such as 3 never matches an item, so settingType stays null.
                itemCounter = -1
                sectionLoop@ for (menuSection in fragment.adapter.sections) {
                    itemCounter++
                    for (item in menuSection.items) {
                        // The labelled break leaves both loops at the first match. This keeps
                        // settingType on the tapped item instead of letting later sections run on.
                        if (++itemCounter == i) {
                            settingType = item
                            break@sectionLoop
                        }
                    }
                }
                // A tap on a header row, or past the end, has no item and is ignored.
                if (null == settingType) {
                    return
                }

                // The section and item lookups go through the same adapter.sections list, so the
                // item always belongs to the section found above. Unmatched combinations fall into
                // the empty else branches.
                when (sectionType) {
                    SectionType.About -> {
                        when (settingType) {
                            SettingType.Advice -> {
                                activity.startActivity(
                                    Intent(activity, AdviceActivity::class.java)
                                )
                            }

                            SettingType.Review -> {
                                val aboutApp = activity
                                val packageName = aboutApp.packageName
                                // The branches are tried in order and only the first match runs.
                                // The first two test the device maker, and the later ones each
                                // call a_2.Z with one store package. Whichever matches passes this
                                // app's package name and that store package to a_2.I0.
                                if (AppUtils.isHuaweiDevice()) {
                                    a_2.I0(aboutApp, packageName, "com.huawei.appmarket")
                                } else if (AppUtils.getDeviceManufacturer().contains("honor")) {
                                    a_2.I0(aboutApp, packageName, "com.hihonor.appmarket")
                                } else if (a_2.Z(aboutApp.applicationContext, "com.huawei.appmarket")) {
                                    a_2.I0(aboutApp, packageName, "com.huawei.appmarket")
                                } else if (a_2.Z(aboutApp.applicationContext, "com.xiaomi.market")) {
                                    a_2.I0(aboutApp, packageName, "com.xiaomi.market")
                                } else if (a_2.Z(aboutApp.applicationContext, "com.bbk.appstore")) {
                                    a_2.I0(aboutApp, packageName, "com.bbk.appstore")
                                } else if (a_2.Z(aboutApp.applicationContext, "com.heytap.market")) {
                                    a_2.I0(aboutApp, packageName, "com.heytap.market")
                                } else if (a_2.Z(aboutApp.applicationContext, "com.tencent.android.qqdownloader")) {
                                    a_2.I0(aboutApp, packageName, "com.tencent.android.qqdownloader")
                                } else if (a_2.Z(aboutApp.applicationContext, "com.pp.assistant")) {
                                    a_2.I0(aboutApp, packageName, "com.pp.assistant")
                                } else if (a_2.Z(aboutApp.applicationContext, "com.baidu.appsearch")) {
                                    a_2.I0(aboutApp, packageName, "com.baidu.appsearch")
                                } else if (a_2.Z(aboutApp.applicationContext, "com.qihoo.appstore")) {
                                    a_2.I0(aboutApp, packageName, "com.qihoo.appstore")
                                } else if (a_2.Z(aboutApp.applicationContext, "com.hiapk.marketpho")) {
                                    a_2.I0(aboutApp, packageName, "com.hiapk.marketpho")
                                } else if (a_2.Z(aboutApp.applicationContext, "com.android.vending")) {
                                    a_2.I0(aboutApp, packageName, "com.android.vending")
                                } else {
                                    G_2.M(
                                        aboutApp.getString(
                                            R.string.no_mobile_market,
                                            aboutApp.getString(R.string.app_name)
                                        )
                                    )
                                }
                            }

                            SettingType.Share -> {
                                val aboutApp = activity
                                // The app name comes from a raw resource id and is put in brackets
                                // in front of the share link in the plain-text SEND intent.
                                val appName = StringBuilderUtil.getString(2131886183)
                                val intent = Intent("android.intent.action.SEND")
                                intent.type = "text/plain"
                                intent.putExtra(
                                    "android.intent.extra.TEXT",
                                    "【$appName】: https://a.app.qq.com/o/simple.jsp?pkgname=com.ou.tools.baika"
                                ) ?: intent.putExtra(
                                    "android.intent.extra.TEXT",
                                    "https://a.app.qq.com/o/simple.jsp?pkgname=com.ou.tools.baika"
                                )
                                // The intent is wrapped in a system chooser titled with a string
                                // resource, so the user picks the target app each time.
                                val chooserTitle = AppContext.getContext().getString(2131886612)
                                aboutApp.startActivity(Intent.createChooser(intent, chooserTitle))
                            }

                            SettingType.MoreApps -> {
                                // This branch uses requireActivity() rather than the cast
                                // activity, then sets the enter and exit animations right after
                                // startActivity so they apply to this transition.
                                val aboutApp = fragment.requireActivity()
                                aboutApp.startActivity(
                                    Intent(aboutApp, MoreAppsActivity::class.java)
                                )
                                aboutApp.overridePendingTransition(
                                    R.anim.activity_enter_righttoleft,
                                    R.anim.activity_exit_lefttoright
                                )
                            }

                            SettingType.AboutUs -> {
                                activity.startActivity(Intent(activity, AboutActivity::class.java))
                            }

                            else -> {

                            }
                        }
                    }

                    SectionType.Cache -> {
                        when (settingType) {
                            SettingType.ClearCache -> {
                                // Clearing only opens a confirmation dialog. The work is handed to
                                // ComponentProvider(0), so nothing is cleared until the dialog's
                                // callback runs.
                                AppUtils.showMessageDialog(
                                    null,
                                    fragment.getString(R.string.clear_all_cache),
                                    fragment.getString(R.string.clear_all_cache_tips),
                                    activity,
                                    ComponentProvider(0), 0
                                )
                            }

                            else -> {

                            }
                        }
                    }

                    SectionType.Remind -> {
                        when (settingType) {
                            SettingType.RemindSwitch -> {
                                // A tap anywhere on the row is passed to the Switch inside it
                                // through performClick, so it acts like tapping the switch. If
                                // view is null or the row has no such switch, nothing happens.
                                val switchView = view?.findViewById<View>(R.id.remind_me_switch) as? Switch
                                if (switchView != null) {
                                    switchView.performClick()
                                }
                            }

                            SettingType.RemindTime -> {
                                val remindMeSettings = RemindMeSettings
                                // Choosing a reminder time also turns reminders on. The flag is
                                // set in memory and stored as the string "true" under
                                // RemindMeKey.kRemindSwitch in Common_Pref.
                                if (!remindMeSettings.enabled) {
                                    remindMeSettings.enabled = true
                                    val editor = TEApplication.appContext
                                        .getSharedPreferences("Common_Pref", 0)
                                        .edit()
                                    editor.putString("RemindMeKey.kRemindSwitch", true.toString())
                                    // commit() writes synchronously, so the stored flag matches
                                    // the in-memory flag before the dialog opens.
                                    editor.commit()
                                }
                                val myActivity = fragment.activity as TEActivity
                                // The handler and the ReminderTimeSetter built below carry the
                                // picked time back to remindMeSettings and the fragment. The
                                // picker itself only seeds from the current reminderTime.
                                val handler = DispatchingHandler(9, fragment)

                                // 显示时间选择对话框
                                val c = Calendar.getInstance()
                                c.time = remindMeSettings.reminderTime
                                val listener = ReminderTimeSetter(remindMeSettings, handler)
                                // This check comes after the reminder has already been enabled and
                                // saved. So a tap while another dialog is showing still switches
                                // reminders on, but opens no second dialog.
                                if (AppUtils.dialogShowing) {
                                    return
                                }
                                val dlg = BottomSheet(myActivity)
                                val timeCallback = BillingContinuation(1, listener)
                                // Configuration orientation 2 is ORIENTATION_LANDSCAPE, and the
                                // result is passed along with the layout resource id when the
                                // sheet is set up.
                                val isLandscape = dlg.windowContext.resources.configuration.orientation == 2
                                a_2.z(dlg, 2131492991, isLandscape, 22)
                                val picker = dlg.findViewById<View>(2131296534) as TimePicker
                                picker.setIs24HourView(true)
                                // The picker starts at the saved reminder's hour and minute in
                                // 24-hour form. For example, a saved 21:30 shows as 21 and 30, not
                                // 9 PM.
                                picker.hour = c.get(Calendar.HOUR_OF_DAY)
                                picker.minute = c.get(Calendar.MINUTE)
                                // The change listener receives both the picker and the sheet, so
                                // it can react to each scroll while the sheet is open.
                                picker.setOnTimeChangedListener(TimePickerChangeListener(picker, dlg))
                                // Only the OK button is wired to timeCallback through
                                // ViewActionFunction. Cancel gets no action, so dismissing keeps
                                // the old time.
                                BottomSheet.positiveButton(
                                    dlg,
                                    android.R.string.ok,
                                    null,
                                    ViewActionFunction(dlg, 0, timeCallback),
                                    2
                                )
                                BottomSheet.negativeButton(dlg, android.R.string.cancel, null, null, 6)
                                // The dismiss listener is attached before dialogShowing is set and
                                // show() is called, so every way of closing the sheet goes through
                                // it.
                                dlg.setOnDismissListener(DismissResetListener(0))
                                // The flag is raised just before show(), which makes the guard
                                // above turn away repeat taps while this sheet is open.
                                AppUtils.dialogShowing = true
                                dlg.show()
                            }

                            else -> {

                            }
                        }

                    }

                    SectionType.Data -> {
                        when (settingType) {
                            SettingType.DataBackup -> {
                                // Backup requires a user id first and a connected network second.
                                // Each missing precondition reports through G_2.L with its own
                                // string and stops, so the confirmation dialog only appears when
                                // both hold.
                                if (G_2.u().userId == null) {
                                    G_2.L(R.string.what_to_be_done_before_dataMigration)
                                    return
                                }
                                // 检测网络是否可用
                                if (!NetworkUtils.isConnected(AppContext.getContext())) {
                                    G_2.L(R.string.alert_network_invalid)
                                    return
                                }
                                // ProviderCallback(fragment, 3) is what runs the backup after
                                // confirmation. Restore below uses the same callback class with 1.
                                AppUtils.showMessageDialog(
                                    null,
                                    fragment.getString(R.string.title_data_backup),
                                    fragment.getString(R.string.message_backup_note),
                                    activity,
                                    ProviderCallback(fragment, 3), 0
                                )
                            }

                            SettingType.DataRestore -> {
                                if (G_2.u().userId == null) {
                                    G_2.L(R.string.what_to_be_done_before_dataMigration)
                                    return
                                }
                                // 检测网络是否可用
                                if (!NetworkUtils.isConnected(AppContext.getContext())) {
                                    G_2.L(R.string.alert_network_invalid)
                                    return
                                }
                                // 检测备份的数据是否存在
                                val userData: UserData? = fragment.userData
                                // Restore adds two more checks after the id and network: the
                                // fragment must hold user data, and that data must carry a
                                // userDataAddr. Both failures show the same restore_no_data
                                // message.
                                if (userData == null) {
                                    G_2.L(R.string.restore_no_data)
                                    return
                                }
                                if (userData.userDataAddr == null) {
                                    G_2.L(R.string.restore_no_data)
                                    return
                                }
                                AppUtils.showMessageDialog(
                                    null,
                                    fragment.getString(R.string.title_data_restore),
                                    fragment.getString(R.string.message_restore_note),
                                    activity,
                                    ProviderCallback(fragment, 1), 0
                                )
                            }

                            else -> {

                            }
                        }
                    }

                    SectionType.Mine -> {
                        when (settingType) {
                            SettingType.Member -> {
                                // The Member entry does nothing in a free-app configuration.
                                if (!ConfigAccess.getConfigSettings().isFreeApp) {
                                    activity.startMemberActivity()
                                }
                            }

                            SettingType.MyFavorites -> {
                                activity.startActivity(
                                    Intent(
                                        activity,
                                        FavoritesActivity::class.java
                                    )
                                )
                            }

                            SettingType.MyMemos -> {
                                activity.startActivity(
                                    Intent(
                                        activity,
                                        MemosActivity::class.java
                                    )
                                )
                            }

                            SettingType.MyRecords -> {
                                activity.startActivity(
                                    Intent(
                                        activity,
                                        RecordsActivity::class.java
                                    )
                                )
                            }

                            SettingType.CardShape -> {
                                // The current shape comes from the shared app holder, and the same
                                // holder is handed to the callback, so the read and the update go
                                // through one object.
                                val helper = SharedInstances.appHolder()
                                val providerCallback = UiActionLambda(8, fragment)
                                // The dialog labels are built from this same list in the same
                                // order, so a chosen position indexes this list. Square is 0 and
                                // Circle is 1.
                                val shapes = listOf(
                                    Shape.Square,
                                    Shape.Circle
                                )
                                // The preselected index comes from helper.cardShape.indexOfAll.
                                // DownloadCallback receives the helper, the shape list and
                                // UiActionLambda(8, fragment) to act on the choice.
                                AppUtils.showSingleChoiceDialog(
                                    shapes.map {
                                        it.name
                                    },
                                    helper.cardShape.indexOfAll,
                                    activity,
                                    DownloadCallback(
                                        helper,
                                        shapes,
                                        providerCallback,
                                        3
                                    )
                                )
                            }

                            else -> {

                            }
                        }
                    }

                    else -> {

                    }
                }
                return
            }

            3 -> {
                val fragment = target as AboutActivity
                // Like type 2, taps are ignored while results are pending.
                if (fragment.hasPendingResults()) {
                    return
                }

                val listView = fragment.binding.holder as ListView
                val adapter = listView.adapter
                // If the ListView is not backed by a SettingsSectionedAdapter, the tap is ignored
                // rather than cast, since the section layout below depends on it.
                val sectionedAdapter = if (adapter is SettingsSectionedAdapter) adapter else null
                if (sectionedAdapter == null) {
                    return
                }

                // 通过position确定是第几个section
                var sectionType: app.rows.RowSection? = null
                // This is the same header-plus-items counting as type 2, applied to sectionList
                // and its header field. With section sizes 4 and 2, section 0 spans 0..4 and
                // section 1 spans 5..7.
                var itemCounter = -1
                for (menuSection in sectionedAdapter.sectionList) {
                    val prevItemCounter = itemCounter + 1
                    itemCounter = prevItemCounter + menuSection.items.size
                    if (prevItemCounter <= i && i <= itemCounter) {
                        sectionType = menuSection.header
                        break
                    }
                }
                if (null == sectionType) {
                    return
                }

                // 通过position确定具体的项目
                var settingType: SectionItem? = null
                // This is the same item walk as type 2. Header positions such as 0 and 5 leave
                // settingType null, and the tap is ignored.
                itemCounter = -1
                sectionLoop@ for (menuSection in sectionedAdapter.sectionList) {
                    itemCounter++
                    for (item in menuSection.items) {
                        if (++itemCounter == i) {
                            settingType = item
                            break@sectionLoop
                        }
                    }
                }
                if (null == settingType) {
                    return
                }

                // Only the Logger2.Data section, an alias of SectionKind, has actions here. Items
                // in any other section do nothing.
                when (sectionType) {
                    Logger2.Data -> {
                        when (settingType) {
                            LegalLink.Terms -> {
                                // Each legal entry passes a localized title, a fixed page address
                                // and a boolean to openLink.
                                fragment.openLink(
                                    fragment.getString(R.string.terms),
                                    "https://www.appvendor.example/others/whitecard/terms.html",
                                    false
                                )
                            }

                            LegalLink.Privacy -> {
                                fragment.openLink(
                                    fragment.getString(R.string.privacy_policy),
                                    "http://www.appvendor.example/others/whitecard/privacy.html",
                                    false
                                )
                            }

                            LegalLink.PrivacyKid -> {
                                fragment.openLink(
                                    fragment.getString(R.string.privacy_policy_kid),
                                    "http://www.appvendor.example/others/whitecard/privacy_kid.html",
                                    false
                                )
                            }

                            LegalLink.Contact -> {
                                fragment.openLink(
                                    fragment.getString(R.string.we_value_your_feedback),
                                    "http://www.appvendor.example/others/whitecard/contact.html",
                                    false)
                            }

                            LegalLink.Reclaim -> {
                                fragment.startActivity(Intent(fragment, ReclaimActivity::class.java))
                            }

                            // Unlike the other openLink calls, this one uses a literal title and
                            // passes true as the last argument.
                            LegalLink.ICP -> {
                                fragment.openLink(
                                    "ICP/IP地址/域名信息备案管理系统",
                                    "https://beian.miit.gov.cn/",
                                    true)
                            }

                            else -> {

                            }
                        }
                    }

                    else -> {

                    }
                }
            }

            else -> {
                // Every listType other than 0 to 3, including negative values, ends up here, so
                // the target must be a ListPickerView of items.IconItem.
                val fragment = target as ListPickerView<items.IconItem>

                // 找到选中的项
                val item = fragment.items[i]
                // The listener hears about the new item before selectedItem changes. While the
                // callback runs, selectedItem still holds the previous item.
                val listener = fragment.selectionListener
                if (null != listener) {
                    listener.onItemSelected(item, i)
                }
                // The picker's own state is updated even when no listener is set.
                fragment.selectedItem = item

                // 更新UI
                val adapter = fragment.binding.listView.adapter
                // These are two separate checks. An IconListAdapter gets the highlighted item, and
                // any BaseAdapter is redrawn, so a plain BaseAdapter is still refreshed without a
                // highlight.
                if (adapter is IconListAdapter) {
                    adapter.selectedItem = item
                }
                // notifyDataSetChanged makes the visible rows rebind, so the new selection shows
                // at once.
                if (adapter is BaseAdapter) {
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }
}
