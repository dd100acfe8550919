/*
 * Runs one of several jobs as a Runnable, picked by the mode given at construction. Mode 0 shows
 * an upgrade prompt at most once a day on the activity tracked by ForegroundActivityTracker,
 * wiring RateOrExitListener to its button and DismissFlagResetter to its dismissal. Mode 1 seeds
 * the local database with built-in lessons and memo rows, and mode 2 runs a looper on the calling
 * thread. Mode 3 preloads the word list and touches lazily created helpers, while modes 4 to 6
 * show the same string resource.
 */
package app.cache;

import dialogs.DialogBuilder;

import collections.ArrayUtils;
import collections.CollectionJoiner;
import collections.CollectionUtils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import app.db.AppDatabaseSource;
import app.db.CursorMapper;
import app.theme.ViewHelper;
import app.util3.CommonUtils;
import codec.TextCodec;
import com.android.billingclient.api.E_2;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;
import com.ou.android.network.ConfigProvider;
import com.ou.wc.app.ate.TEApplication;
import com.ou.wc.root.setting.member.HwMemberActivity;
import com.ou.wc.root.setting.member.WxMemberActivity;
import dictionary.EntryDao;
import app.db.MyLesson;
import app.db.LocalDatabase;
import intrinsics.KotlinIntrinsics;
import text.StringUtils;
import app.sound2.SoundManager;
import lazy.LazyValue;
import app.lang.Pair;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class StartupTask implements Runnable {
    /**
     * Fixed at construction; run() switches on it, and any value outside 0 to 6 falls to the
     * default branch.
     */
    public final int mode;

    /**
     * Always builds the mode 1 seeding job.
     */
    public StartupTask(LocalDatabase lessonDatabase) {
        this(1);
    }

    public StartupTask(int i) {
        mode = i;

    }
    @Override
    public final void run() {
        switch (mode) {
            case 0:{
                // Copies the shared reference into a local once, so a pause that clears the static
                // field between the null check and get() cannot cause a null dereference.
                WeakReference<Activity> activityRef = ForegroundActivityTracker.currentActivity;
                if (activityRef != null) {
                    Activity activity = activityRef.get();
                    // Skips when no activity is resumed, the activity has been collected or is
                    // finishing or destroyed, or a prompt is already on screen.
                    if (activity != null && !activity.isFinishing() && !activity.isDestroyed() && !ForegroundActivityTracker.upgradePromptShowing) {
                        // Shows the upgrade prompt at most once per day
                        try {
                            SharedPreferences prefs = activity.getApplicationContext().getSharedPreferences("koauth_upgrade", 0);
                            // The day key is the current local date formatted with a fixed US
                            // locale so its digits are always ASCII; if the stored value equals
                            // today's key, the job returns without showing anything.
                            String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
                            KotlinIntrinsics.checkNotNullExpressionValue(today, "format(...)");
                            if (KotlinIntrinsics.areEqual(prefs.getString("shown_day", null), today)) {
                                return;
                            }
                            DialogBuilder dialogBuilder = new DialogBuilder(activity, 2131951626);
                            // Four texts loaded through the params' context, a RateOrExitListener
                            // in store mode and a DismissFlagResetter in mode 0 are stored on the
                            // builder's params before create() builds the dialog.
                            androidx.appcompat.app.b_2 params = (androidx.appcompat.app.b_2) dialogBuilder.params;
                            Context context = params.a;
                            params.d = context.getText(2131886346);
                            params.f = context.getText(2131886344);
                            params.i = context.getText(2131886343);
                            params.j = null;
                            params.g = context.getText(2131886345);
                            params.h = new RateOrExitListener(activity, 0);
                            params.l = new DismissFlagResetter(0);
                            Dialog dialog = dialogBuilder.create();
                            // The flag is set before show(), so the prompt counts as showing from
                            // here on; the dismiss listener clears it again.
                            ForegroundActivityTracker.upgradePromptShowing = true;
                            dialog.show();
                            // The day is recorded only after show() returns, so a failure before
                            // that point leaves the prompt eligible again on the same day.
                            prefs.edit().putString("shown_day", today).apply();
                            return;
                        } catch (Exception unused) {
                        }
                        // Reached only after an exception; clears the flag in case it was set
                        // before the failure, so a later run can try again.
                        ForegroundActivityTracker.upgradePromptShowing = false;
                    }
                }
                break;
            }
            case 1: {
                // Each pair holds a Chinese and an English country name; the two lessons below
                // join the same list with spaces, using CursorMapper 18 for the first and 19 for
                // the second.
                List commonCountries = ArrayUtils.asList(new Pair[]{new Pair("中国", "China"), new Pair("美国", "America"), new Pair("日本", "Japan"), new Pair("德国", "Germany"), new Pair("法国", "France"), new Pair("英国", "British"), new Pair("加拿大", "Canada"), new Pair("澳大利亚", "Australia"), new Pair("俄罗斯", "Russia"), new Pair("印度", "India"), new Pair("巴西", "Brazil"), new Pair("韩国", "Korea"), new Pair("意大利", "Italy"), new Pair("西班牙", "Spain"), new Pair("墨西哥", "Mexico"), new Pair("阿根廷", "Argentina"), new Pair("土耳其", "Turkey"), new Pair("印度尼西亚", "Indonesia")});
                Object holder = LocalDatabase.lazyInit$delegate;
                // Both country lessons share one unit id, while each lesson takes a fresh lesson
                // id from the database and passes it twice to its MyLesson constructor.
                int unitId = androidx.activity.result.b_2.w().nextUnitId();
                int lessonId = androidx.activity.result.b_2.w().nextLessonId();
                MyLesson countryLesson = new MyLesson(Integer.valueOf(unitId), "常用国家名称", Integer.valueOf(lessonId), "1", CollectionJoiner.joinToString$default(commonCountries, " ", null, null, new CursorMapper(18), 30), Integer.valueOf(lessonId));
                E_2.b(countryLesson);
                int englishLessonId = androidx.activity.result.b_2.w().nextLessonId();
                MyLesson englishLesson = new MyLesson(Integer.valueOf(unitId), "常用国家名称", Integer.valueOf(englishLessonId), "2", CollectionJoiner.joinToString$default(commonCountries, " ", null, null, new CursorMapper(19), 30), Integer.valueOf(englishLessonId));
                E_2.b(englishLesson);
                int similarUnitId = androidx.activity.result.b_2.w().nextUnitId();
                int index = 0;
                // Each space-separated group of look-alike characters becomes one lesson in a new
                // unit, numbered by position in split order; for example, the first group gets "1"
                // and the second "2".
                for (Object part : ViewHelper.splitByDelimiter("人入 刀力 日曰目 土士干 王玉 主壬 大太 天犬 比北 午牛 卞卡 厂广 夭天夫 卅川 巾币巿 刁习 巳己已 子孑了 胄冑 申曱 祟崇 戊戌戍 冶治 辩辨 赢嬴 竞竟 折拆 蓝篮 赤赦赫 赧赧",
                        " ")) {
                    int position = index + 1;
                    // Guards against the counter wrapping negative after more than
                    // Integer.MAX_VALUE items; with this fixed list it cannot trigger.
                    if (index < 0) {
                        CollectionUtils.throwCountOverflow();
                        throw null;
                    }
                    String dui = (String) part;
                    Object loopHolder = LocalDatabase.lazyInit$delegate;
                    int duiLessonId = androidx.activity.result.b_2.w().nextLessonId();
                    E_2.b(new MyLesson(Integer.valueOf(similarUnitId), "形近字", Integer.valueOf(duiLessonId), String.valueOf(position), dui, Integer.valueOf(duiLessonId)));
                    index = position;
                }
                Object holder2 = LocalDatabase.lazyInit$delegate;
                int unitId2 = androidx.activity.result.b_2.w().nextUnitId();
                int index2 = 0;
                // Uses the same numbering in another new unit, but splits on newlines so that each
                // line's two words stay together in one lesson.
                for (Object part2 : ViewHelper.splitByDelimiter("纪念 记念\n志愿 自愿\n展开 崭开\n合适 合式\n年纪 年记\n克服 客服\n合适 合事\n照相 照像\n付出 附出\n询问 讯问\n毕竟 必竟\n功效 工效\n经历 精力\n汇集 会集\n兄弟 兄第\n截止 截至\n整齐 整奇\n长度 长渡\n重复 重覆\n哪里 那里\n呈现 承现\n储藏 贮藏\n尝试 尝式\n沉醉 沉坠\n纪实 记实\n雅致 雅至\n积累 积垒\n依靠 倚靠",
                        "\n")) {
                    int position2 = index2 + 1;
                    if (index2 < 0) {
                        CollectionUtils.throwCountOverflow();
                        throw null;
                    }
                    String dui2 = (String) part2;
                    Object loopHolder2 = LocalDatabase.lazyInit$delegate;
                    int dui2LessonId = androidx.activity.result.b_2.w().nextLessonId();
                    E_2.b(new MyLesson(Integer.valueOf(unitId2), "同音词语", Integer.valueOf(dui2LessonId), String.valueOf(position2), dui2, Integer.valueOf(dui2LessonId)));
                    index2 = position2;
                }
                // Pairs a pinyin initial, final or syllable with a Chinese character; each pair
                // becomes one memo row with the pinyin as text and the character as remark.
                Pair[] memoRules = new Pair[]{new Pair("b", "玻"), new Pair("p", "坡"), new Pair("m", "摸"), new Pair("f", "佛"), new Pair("d", "得"), new Pair("t", "特"), new Pair("n", "讷"), new Pair("l", "勒"), new Pair("g", "歌"), new Pair("k", "科"), new Pair("h", "喝"), new Pair("j", "基"), new Pair("q", "欺"), new Pair("x", "希"), new Pair("zh", "知"), new Pair("ch", "蚩"), new Pair("sh", "思"), new Pair("r", "日"), new Pair("z", "资"), new Pair("c", "雌"), new Pair("s", "思"), new Pair("y", "衣"), new Pair("w", "乌"), new Pair("a", "啊"), new Pair("o", "喔"), new Pair("e", "鹅"), new Pair("i", "衣"), new Pair("u", "乌"), new Pair("ü", "迂"), new Pair("ai", "哀"), new Pair("ei", "诶"), new Pair("ui", "威"), new Pair("ao", "熬"), new Pair("ou", "欧"), new Pair("iu", "优"), new Pair("ie", "耶"), new Pair("üe", "约"), new Pair("er", "耳"), new Pair("an", "安"), new Pair("en", "恩"), new Pair("in", "因"), new Pair("un", "温"), new Pair("ün", "晕"), new Pair("ang", "昂"), new Pair("eng", "享"), new Pair("ing", "英"), new Pair("ong", "翁"), new Pair("zhi", "织"), new Pair("chi", "吃"), new Pair("shi", "狮"), new Pair("ri", "日"), new Pair("zi", "资"), new Pair("ci", "刺"), new Pair("si", "丝"), new Pair("yi", "衣"), new Pair("wu", "屋"), new Pair("yu", "雨"), new Pair("ye", "椰"), new Pair("yue", "月"), new Pair("yuan", "圆"), new Pair("yin", "印"), new Pair("yun", "云"), new Pair("ying", "鹰")};
                for (Pair rule : (List<Pair>) ArrayUtils.asList(memoRules)) {
                    String memoText = (String) rule.first;
                    String remark = (String) rule.second;
                    // Default-argument mask; neither branch is taken
                    if ((4 & 1) != 0) {
                        memoText = null;
                    }
                    if ((4 & 2) != 0) {
                        remark = null;
                    }
                    Object memoHolder = LocalDatabase.lazyInit$delegate;
                    LocalDatabase lessonDb = androidx.activity.result.b_2.w();
                    if (memoText != null) {
                        // Text that is blank after trimming is skipped, as is text whose lookup
                        // key or encoding comes back null; the loop then moves on to the next
                        // pair.
                        String trimmed = StringUtils.trim(memoText).toString();
                        if (trimmed == null || trimmed.length() == 0) {
                            continue;
                        }
                        String lookupKey = CommonUtils.toLookupKey(trimmed);
                        if (lookupKey == null) {
                            continue;
                        }
                        String encodedText = TextCodec.encode(trimmed);
                        if (encodedText == null) {
                            continue;
                        }
                        // The first argument row feeds the DELETE and the second the INSERT; image
                        // is always null and the remark is encoded only when present. The DELETE
                        // takes SUBSTR from position 3 for LENGTH-2 characters, so a row matches
                        // when its text after the first two characters equals the lookup key.
                        Object[][] args = {{lookupKey}, {encodedText, remark != null ? TextCodec.encode(remark) : null, null}};
                        // Replaces any existing memo for the same text
                        ConfigProvider.executeBatch(lessonDb,
                                new String[]{"DELETE FROM myMemo\nWHERE SUBSTR(text, 2 + 1,\n      LENGTH(text) - 2) = ?",
                                "INSERT INTO myMemo (\n    text,\n    beizhu,\n    image\n) VALUES(?, ?, ?)"}, args);
                    }
                }
                break;
            }
            case 2: {
                // Looper.prepare throws if the calling thread already has a looper, so this mode
                // needs a thread without one; loop() then blocks that thread until its looper
                // quits.
                Looper.prepare();
                Looper.loop();
                break;
            }
            case 3: {
                Context context = TEApplication.appContext;
                Object mutex = EntryDao.lock;
                ViewHelper.getSharedInstance();
                Object mutex2 = EntryDao.lock;
                EntryDao bookReader = androidx.activity.result.b_2.v();
                // Loads the word list only when it has not been loaded yet; UNION merges the first
                // column of the three tables and drops duplicates, and the result is kept as a
                // snapshot, or null if the query returns null.
                if (bookReader.allWords == null) {
                    synchronized (bookReader) {
                        CursorMapper mapper = new CursorMapper(4);
                        ArrayList entries = ConfigProvider.queryList(bookReader, "SELECT wcitem1 FROM  wcEntry UNION     SELECT wcitem1 FROM  wcPhrase  UNION     SELECT wcitem1 FROM  wcIdiom", new String[0], mapper);
                        bookReader.allWords = entries != null ? CollectionJoiner.toSnapshot(entries) : null;
                    }
                }
                // After refresh(), the sound manager is obtained through kotlin.Lazy, which
                // creates it on first access, and the default database source is read the same way
                // through its own holder.
                androidx.activity.result.b_2.v().refresh();
                SoundManager provider = (SoundManager) ((kotlin.Lazy) SoundManager.cachedValue).getValue();
                AppDatabaseSource source = (AppDatabaseSource) ((LazyValue) AppDatabaseSource.lazyDefault).get();
                break;
            }
            case 4: {
                int i = HwMemberActivity.INVALID_INDEX;
                // Modes 4 to 6 each pass the same string resource id to showStringResource; they
                // differ only in which member activity's constant they read first.
                CommonUtils.showStringResource(2131886743);
                break;
            }
            case 5: {
                int i2 = WxMemberActivity.INVALID_INDEX;
                CommonUtils.showStringResource(2131886743);
                break;
            }
            case 6: {
                int i = WxMemberActivity.INVALID_INDEX;
                CommonUtils.showStringResource(2131886743);
                break;
            }
            default: {
                // The default branch only reads a static field from the scheduler receiver and
                // does nothing else.
                int asLong = AlarmManagerSchedulerBroadcastReceiver.a;
                break;
            }
        }
    }
}
