/*
 * Runs one of several one-shot jobs on whatever thread calls run(), chosen by the task id fixed at
 * construction. Id 0 seeds the local database: it takes fresh unit and lesson ids from the shared
 * provider, saves lessons of country names, look-alike characters and similar-sounding word pairs,
 * then replaces memo rows for a list of pinyin syllables. Id 2 fills the entry DAO's word set and
 * refreshes it, and ids 3 to 5 make one identical call. Id 1 turns the calling thread into a
 * looper thread, and id 6 shows the daily rate/update dialog on the foreground activity, guarded
 * by a static flag and a SharedPreferences day stamp.
 */
package app.db;

import U5.d_2;
import V5.h_2;
import V5.i_2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import com.android.billingclient.api.G_2;
import com.ou.android.network.SqlHelper;
import com.ou.wc.app.ate.TEApplication;

import app.cache.DismissFlagResetter;
import app.cache.ForegroundActivityTracker;
import app.cache.RateOrExitListener;
import app.database.DatabaseConfig;

import app.sound2.SoundManager;

import app.text2.StringUtils;
import app.ui.CursorMapperLambda;
import util.AppUtils;
import dialogs.DialogBuilder;
import dictionary.EntryDao;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 按任务编号在后台执行的任务
 */
public final class BackgroundTask implements Runnable {
    /**
     * Selects which branch of run() executes; ids outside 0 to 6 make run() return without doing
     * anything.
     */
    public final int taskId;

    public BackgroundTask(int id) {
        this.taskId = id;
    }

    @Override
    public final void run() {
        switch (taskId) {
            case 0:
                // Each pair is built from a Chinese country name and its English form, and the
                // same list feeds both country lessons below.
                List countries = h_2.a0(
                        new d_2("中国", "China"),
                        new d_2("美国", "America"),
                        new d_2("日本", "Japan"),
                        new d_2("德国", "Germany"),
                        new d_2("法国", "France"),
                        new d_2("英国", "British"),
                        new d_2("加拿大", "Canada"),
                        new d_2("澳大利亚", "Australia"),
                        new d_2("俄罗斯", "Russia"),
                        new d_2("印度", "India"),
                        new d_2("巴西", "Brazil"),
                        new d_2("韩国", "Korea"),
                        new d_2("意大利", "Italy"),
                        new d_2("西班牙", "Spain"),
                        new d_2("墨西哥", "Mexico"),
                        new d_2("阿根廷", "Argentina"),
                        new d_2("土耳其", "Turkey"),
                        new d_2("印度尼西亚", "Indonesia"));

                // Both country lessons share this unit id, while each lesson draws its own lesson
                // id and passes that value as both the third and the last MyLesson argument.
                int unitId = AppUtils.getProvider().nextUnitId();
                int lessonId = AppUtils.getProvider().nextLessonId();
                app.common.util.AppUtils.saveLessonData(new MyLesson(unitId, "常用国家名称",
                        lessonId, "1",
                        i_2.d1(countries, " ", null, null, new CursorMapperLambda(14), 30),
                        lessonId));
                // The second lesson repeats the unit and title with part label "2"; it differs
                // from the first only in the CursorMapperLambda variant (15 instead of 14) given
                // to i_2.d1 for its text.
                lessonId = AppUtils.getProvider().nextLessonId();
                app.common.util.AppUtils.saveLessonData(new MyLesson(unitId, "常用国家名称",
                        lessonId, "2",
                        i_2.d1(countries, " ", null, null, new CursorMapperLambda(15), 30),
                        lessonId));

                unitId = AppUtils.getProvider().nextUnitId();
                int i = 1;
                // Each space-separated group of look-alike characters becomes one lesson in this
                // new unit, its part label counting up from 1, so "人入" is part "1" and "刀力" part
                // "2"; the trailing spaces keep groups apart where the string pieces are joined.
                for (String s : AppUtils.split("人入 刀力 日曰目 土士干 王玉 主壬 大太 天犬 比北 " +
                        "午牛 卞卡 厂广 夭天夫 卅川 巾币巿 刁习 巳己已 子孑了 胄冑 甴曱 祟崇 " +
                        "戊戌戍 冶治 辩辨 赢嬴 竞竟 折拆 蓝篮 赤赦赫 赧赧", " ")) {
                    lessonId = AppUtils.getProvider().nextLessonId();
                    app.common.util.AppUtils.saveLessonData(new MyLesson(unitId, "形近字",
                            lessonId, String.valueOf(i++), s,
                            lessonId));
                }

                unitId = AppUtils.getProvider().nextUnitId();
                i = 1;
                // Each line, a word and a similar-sounding or similar-looking form, becomes one
                // lesson numbered from 1 in a fresh unit; lines are not deduplicated, so the two
                // lines starting with 合适 give two separate lessons.
                for (String s : AppUtils.split("纪念 记念\n" +
                        "志愿 自愿\n" +
                        "展开 崭开\n" +
                        "合适 合式\n" +
                        "年纪 年记\n" +
                        "克服 客服\n" +
                        "合适 合事\n" +
                        "照相 照像\n" +
                        "付出 附出\n" +
                        "询问 讯问\n" +
                        "毕竟 必竟\n" +
                        "功效 工效\n" +
                        "经历 精力\n" +
                        "汇集 会集\n" +
                        "兄弟 兄第\n" +
                        "截止 截至\n" +
                        "整齐 整奇\n" +
                        "长度 长渡\n" +
                        "重复 重覆\n" +
                        "哪里 那里\n" +
                        "呈现 承现\n" +
                        "储藏 贮藏\n" +
                        "尝试 尝式\n" +
                        "沉醉 沉坠\n" +
                        "纪实 记实\n" +
                        "雅致 雅至\n" +
                        "积累 积垒\n" +
                        "依靠 倚靠", "\n")) {
                    lessonId = AppUtils.getProvider().nextLessonId();
                    app.common.util.AppUtils.saveLessonData(new MyLesson(unitId, "同音词语",
                            lessonId, String.valueOf(i++), s,
                            lessonId));
                }

                // Each pair links a pinyin initial, final or whole syllable with a character, and
                // each pair that passes the checks below replaces its memo rows.
                for (d_2 pair : (List<d_2>) h_2.a0(
                        new d_2("b", "玻"),
                        new d_2("p", "坡"),
                        new d_2("m", "摸"),
                        new d_2("f", "佛"),
                        new d_2("d", "得"),
                        new d_2("t", "特"),
                        new d_2("n", "讷"),
                        new d_2("l", "勒"),
                        new d_2("g", "歌"),
                        new d_2("k", "科"),
                        new d_2("h", "喝"),
                        new d_2("j", "基"),
                        new d_2("q", "欺"),
                        new d_2("x", "希"),
                        new d_2("zh", "知"),
                        new d_2("ch", "蚩"),
                        new d_2("sh", "思"),
                        new d_2("r", "日"),
                        new d_2("z", "资"),
                        new d_2("c", "雌"),
                        new d_2("s", "思"),
                        new d_2("y", "衣"),
                        new d_2("w", "乌"),
                        new d_2("a", "啊"),
                        new d_2("o", "喔"),
                        new d_2("e", "鹅"),
                        new d_2("i", "衣"),
                        new d_2("u", "乌"),
                        new d_2("ü", "迂"),
                        new d_2("ai", "哀"),
                        new d_2("ei", "诶"),
                        new d_2("ui", "威"),
                        new d_2("ao", "熬"),
                        new d_2("ou", "欧"),
                        new d_2("iu", "优"),
                        new d_2("ie", "耶"),
                        new d_2("üe", "约"),
                        new d_2("er", "耳"),
                        new d_2("an", "安"),
                        new d_2("en", "恩"),
                        new d_2("in", "因"),
                        new d_2("un", "温"),
                        new d_2("ün", "晕"),
                        new d_2("ang", "昂"),
                        new d_2("eng", "享"),
                        new d_2("ing", "英"),
                        new d_2("ong", "翁"),
                        new d_2("zhi", "织"),
                        new d_2("chi", "吃"),
                        new d_2("shi", "狮"),
                        new d_2("ri", "日"),
                        new d_2("zi", "资"),
                        new d_2("ci", "刺"),
                        new d_2("si", "丝"),
                        new d_2("yi", "衣"),
                        new d_2("wu", "屋"),
                        new d_2("yu", "雨"),
                        new d_2("ye", "椰"),
                        new d_2("yue", "月"),
                        new d_2("yuan", "圆"),
                        new d_2("yin", "印"),
                        new d_2("yun", "云"),
                        new d_2("ying", "鹰"))) {

                    String text = (String) pair.a;
                    String beizhu = (String) pair.b;

                    // 4 has neither bit 0 nor bit 1 set, so 4 & 0b1 and 4 & 0b10 are both 0 and
                    // neither text nor beizhu is cleared here.
                    if ((4 & 0b1) != 0) {
                        text = null;
                    }
                    if ((4 & 0b10) != 0) {
                        beizhu = null;
                    }

                    LocalDatabase db = AppUtils.getProvider();

                    if (text == null) {
                        continue;
                    }

                    // An empty result here, like a null from G_2.q or StringUtils.withRandomPrefix
                    // below, skips the pair without touching the database.
                    String text2 = r6.g_2.N(text).toString();
                    if (text2 == null || text2.length() == 0) {
                        continue;
                    }

                    String pinyin = G_2.q(text2);
                    if (pinyin == null) {
                        continue;
                    }

                    String hasPINYIN = StringUtils.withRandomPrefix(text2);
                    if (hasPINYIN == null)
                        continue;

                    // The comparison skips the first two characters of each stored text: SUBSTR
                    // from position 3 with length LENGTH - 2 turns a 5-character value "ABxyz"
                    // into "xyz" before matching it against the pinyin.
                    String SQL1 = "DELETE FROM myMemo\n" +
                            "WHERE SUBSTR(text, 2 + 1,\n" +
                            "      LENGTH(text) - 2) = ?";

                    // Three placeholders: the prefixed text, the prefixed beizhu or null, and a
                    // null image.
                    String SQL2 = "INSERT INTO myMemo (\n" +
                            "    text,\n" +
                            "    beizhu,\n" +
                            "    image\n" +
                            ") VALUES(?, ?, ?)";

                    // The parameter rows line up with the statements by index, one value for the
                    // DELETE and three for the INSERT, and the DELETE comes first so old rows
                    // matching the pinyin are removed before the new row goes in.
                    SqlHelper.executeBatch(db, new String[]{SQL1, SQL2},
                            new Object[][]{{pinyin}, {hasPINYIN,
                                    beizhu != null ? StringUtils.withRandomPrefix(beizhu) : null, null}});
                }

                break;
            case 1:
                // Looper.prepare binds a message queue to this thread and throws if it already has
                // one; Looper.loop then blocks while dispatching messages, so the break is reached
                // only after that looper quits.
                Looper.prepare();
                Looper.loop();
                break;
            case 2:
                Context context = TEApplication.appContext;
                app.util2.AppHelper.getCachedRepository();
                EntryDao entryDao = AppUtils.getEntryDao();
                // The word set is built only while allWords is still null, from the wcitem1 values
                // of the three tables with UNION dropping duplicates; a null query result leaves
                // it null, so a later run tries again.
                if (entryDao.allWords == null) {
                    synchronized (entryDao) {
                        CursorMapperLambda mapper = new CursorMapperLambda(3);
                        ArrayList list = SqlHelper.query(entryDao,
                                "SELECT wcitem1 FROM  wcEntry UNION     SELECT wcitem1 FROM  wcPhrase  UNION     SELECT wcitem1 FROM  wcIdiom",
                                new String[0], mapper);
                        entryDao.allWords = list != null ? i_2.v1(list) : null;
                    }
                }
                // refreshAll runs whether or not the word set was just built.
                AppUtils.getEntryDao().refreshAll();
                SoundManager soundManager = (SoundManager) ((U5.g_2) SoundManager.cachedValue).a();
                DatabaseConfig databaseConfig = (DatabaseConfig) ((U5.g_2) DatabaseConfig.lazyHolder).a();
                break;
            case 3:
                // Ids 3, 4 and 5 make the identical call with the same resource id.
                G_2.L(2131886739);
                break;
            case 4:
                G_2.L(2131886739);
                break;
            case 5:
                G_2.L(2131886739);
                break;
            case 6: {
                // The rate/update prompt (joined from the second copy, app/cache/StartupTask case
                // 0): on the resumed activity, at most once a day.
                WeakReference<Activity> activityRef = ForegroundActivityTracker.currentActivity;
                Activity activity = activityRef != null ? activityRef.get() : null;
                // Nothing is shown without a live, unfinished activity, or while the flag says a
                // prompt is already up.
                if (activity == null || activity.isFinishing() || activity.isDestroyed() || ForegroundActivityTracker.upgradePromptShowing) {
                    break;
                }
                try {
                    SharedPreferences prefs = activity.getApplicationContext().getSharedPreferences("koauth_upgrade", 0);
                    // Locale.US writes ASCII digits whatever the device locale; a missing
                    // shown_day never equals today, so the first run shows the prompt.
                    String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
                    // A second run on the same day returns before building anything, leaving the
                    // flag untouched.
                    if (today.equals(prefs.getString("shown_day", null))) {
                        return;
                    }
                    DialogBuilder dialogBuilder = new DialogBuilder(activity, 2131951626);
                    androidx.appcompat.app.b_2 params = dialogBuilder.params;
                    Context dialogContext = params.a;
                    params.d = dialogContext.getText(2131886346);
                    params.f = dialogContext.getText(2131886344);
                    params.i = dialogContext.getText(2131886343);
                    params.j = null;
                    params.g = dialogContext.getText(2131886345);
                    params.h = new RateOrExitListener(activity, 0);
                    params.l = new DismissFlagResetter(0);
                    Dialog dialog = dialogBuilder.create();
                    // The flag is raised before show() so a later task 6 run stops at the check
                    // above instead of stacking a second dialog, and the day is stored only after
                    // show() returns.
                    ForegroundActivityTracker.upgradePromptShowing = true;
                    dialog.show();
                    prefs.edit().putString("shown_day", today).apply();
                    return;
                } catch (Exception unused) {
                }
                // Reached only when the try block threw, since both of its normal exits return;
                // the flag is cleared, and an exception before the day is stored leaves shown_day
                // unwritten so a later run may try again that day.
                ForegroundActivityTracker.upgradePromptShowing = false;
                break;
            }
            default:
                break;
        }
    }

    /**
     * Always yields task id 0, the branch that seeds lessons and memo rows.
     */
    public BackgroundTask(LocalDatabase database) {
        this.taskId = 0;
    }

}
