/*
 * Binds the rows of the Mine section. bindView first sets the icon, a tint and the title from the
 * RowItem, then picks per-row content from outside state. The Member row reads the login state and
 * nickname from LoginManager. The favorites, memos and records rows read local databases and
 * choose between two icons by whether any entry exists. The CardShape row reflects the card shape
 * stored in PlanStore. Nothing is drawn unless getSetAdapter returns an adapter and that adapter
 * maps the position to a Row in Section.Mine.
 */
package app.settings2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.adapter.ViewHolder;
import app.util3.CommonUtils;
import app.util3.PlanStore;
import com.ou.android.network.CloseHelper;
import com.ou.android.network.ConfigProvider;
import com.ou.wc.app.ate.TEApplication;

import androidx.activity.result.DialogViewAccess;
import app.style.Shape;
import config.RemoteConfigManager;
import login.LoginManager;
import app.db.CursorMapper;
import app.db.LocalDatabase;
import kotlin.jvm.internal.Intrinsics;
import settings.AppSettings;
import app.recording.MyDataDatabase;
import app.recording.RecordRowMapper;

import java.util.ArrayList;
import java.util.Arrays;

public final class MineAdapter extends SettingsBaseAdapter {

    @Override
    public final ViewHolder createViewHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        return new MineRowHolder(view);
    }

    @Override
    public final void bindView(ViewHolder viewHolder, int position, View convertView, ViewGroup parent) {
        MineRowHolder holder = (MineRowHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        SettingsAdapter setAdapter = this.getSetAdapter();
        if (setAdapter != null) {
            Row row = setAdapter.getSettingItem(Section.Mine, position);
            if (row != null) {
                RowItem item = (RowItem) getDatas().get(position);
                String title = item.title;
                ImageView icon = holder.icon;
                icon.setImageResource(item.iconRes);
                Context appContext = TEApplication.appContext;
                // The icon is tinted with a color resource. The branches below swap the image, but
                // the tint list stays set on the ImageView and applies to the new drawable.
                icon.setImageTintList(ColorStateList.valueOf(CommonUtils.getAppContext().getResources().getColor(2131034162, null)));
                TextView titleView = holder.title;
                titleView.setText(title);
                TextView subtitle = holder.subtitle;
                // Subtitle and extra start as View.GONE (8), so only the branch for the bound row
                // turns them on.
                subtitle.setVisibility(8);
                TextView extra = holder.extra;
                extra.setVisibility(8);
                // Used as the size when a query returns null, so a null result counts as no
                // entries.
                int emptySize = 0;
                if (row == RowType.Member) {
                    Object loginManager = LoginManager.INSTANCE;
                    RemoteConfigManager.getInstance();
                    // loggedIn stays false when getUser returns null, so isLoggedIn is consulted
                    // only once a user object exists.
                    boolean loggedIn = false;
                    if (LoginManager.getUser() != null) {
                        RemoteConfigManager.getInstance();
                        loggedIn = LoginManager.isLoggedIn();
                    }
                    // Title and icon switch between two resource pairs by login state, replacing
                    // the RowItem title and icon set above.
                    if (loggedIn) {
                        String text = CommonUtils.getAppContext().getString(2131886610);
                        Intrinsics.checkNotNull(text);
                        titleView.setText(text);
                        icon.setImageResource(2131165597);
                    } else {
                        String text = CommonUtils.getAppContext().getString(2131886617);
                        Intrinsics.checkNotNull(text);
                        titleView.setText(text);
                        icon.setImageResource(2131165596);
                    }

                    RemoteConfigManager.getInstance();
                    // The subtitle shows whenever a user object exists, even if not logged in.
                    // Both cases format the nickname into a string and differ only in the string
                    // resource and the text color.
                    if (LoginManager.getUser() != null) {
                        subtitle.setVisibility(0);
                        RemoteConfigManager.getInstance();
                        if (LoginManager.isLoggedIn()) {
                            RemoteConfigManager.getInstance();
                            Object[] args = new Object[]{LoginManager.getNickname()};
                            String text = CommonUtils.getAppContext().getString(2131886742, Arrays.copyOf(args, args.length));
                            Intrinsics.checkNotNull(text);
                            subtitle.setText(text);
                            subtitle.setTextColor(CommonUtils.getAppContext().getResources().getColor(2131034322, null));
                        } else {
                            RemoteConfigManager.getInstance();
                            Object[] args = new Object[]{LoginManager.getNickname()};
                            String text = CommonUtils.getAppContext().getString(2131886741, Arrays.copyOf(args, args.length));
                            Intrinsics.checkNotNull(text);
                            subtitle.setText(text);
                            subtitle.setTextColor(CommonUtils.getAppContext().getResources().getColor(2131034162, null));
                        }
                    } else {
                        subtitle.setVisibility(8);
                    }
                } else if (row == RowType.MyFavorites) {
                    Object lessonDatabaseCompanion = LocalDatabase.lazyInit$delegate;
                    LocalDatabase database = DialogViewAccess.getLessonDatabase();
                    CursorMapper mapper = new CursorMapper(database, 4);
                    ArrayList favorites = CloseHelper.query(database, "SELECT * FROM myFavorite", new String[0], mapper);
                    // Any entry in the myFavorite table picks one icon; an empty table or a null
                    // result picks the other.
                    if ((favorites != null ? favorites.size() : emptySize) > 0) {
                        icon.setImageResource(2131165601);
                    } else {
                        icon.setImageResource(2131165600);
                    }
                } else if (row == RowType.MyMemos) {
                    Object lessonDatabaseCompanion = LocalDatabase.lazyInit$delegate;
                    // Memos come from queryMemos on the same lesson database rather than from a
                    // raw SQL query.
                    ArrayList memos = DialogViewAccess.getLessonDatabase().queryMemos();
                    if ((memos != null ? memos.size() : emptySize) > 0) {
                        icon.setImageResource(2131165609);
                    } else {
                        icon.setImageResource(2131165608);
                    }
                } else if (row == RowType.MyRecords) {
                    Object recordDatabaseCompanion = MyDataDatabase.DB_LOCK;
                    MyDataDatabase database = ConfigProvider.getRecordDatabase();
                    RecordRowMapper mapper = new RecordRowMapper(database, 1);
                    // Same size check as for favorites, against the wcRecord table of the record
                    // database.
                    ArrayList recordList = CloseHelper.query(database, "SELECT * FROM wcRecord", new String[0], mapper);
                    if ((recordList != null ? recordList.size() : emptySize) > 0) {
                        icon.setImageResource(2131165616);
                    } else {
                        icon.setImageResource(2131165615);
                    }
                } else if (row == RowType.CardShape) {
                    Object appSettingsCompanion = AppSettings.Companion;
                    // Circle picks one icon and any other shape the other. The extra view then
                    // shows the shape's name in both cases.
                    if (PlanStore.getPlanStore().cardShape == Shape.Circle) {
                        icon.setImageResource(2131165590);
                    } else {
                        icon.setImageResource(2131165593);
                    }

                    extra.setText(PlanStore.getPlanStore().cardShape.getName());
                    extra.setVisibility(0);
                } else {
                    // Rows without a special case keep only the icon, tint and title.
                    extra.setVisibility(8);
                }
            }
        }

    }

    public MineAdapter(Context context, int layoutRes, ArrayList list) {
        super(context, layoutRes, list);
    }
}
