package util2;

import android.content.Context;
import android.database.Cursor;

import app.db2.DbConfig;
import app.db2.DbLearn;
import app.db2.DbPiece;
import app.db2.DbPlan;
import app.ui.CursorMapperLambda;
import app.util2.AppHelper;

import com.ou.android.network.AppUtil;
import com.ou.wc.managers.plan.Box;
import com.ou.wc.managers.plan.Learn;
import com.ou.wc.managers.plan.Piece;
import com.ou.wc.managers.plan.Plan;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * App context and the plan database.
 */
public final class AppGlobals {
    private AppGlobals() {
    }

    public static Context getAppContext() {
        return AppHelper.getAppContext();
    }

    /** The app's system database, which holds the study plans. */
    public static DbConfig getPlanDatabase() {
        return AppHelper.getSystemStore();
    }

    /**
     * The saved study plan (the first row of wcPlan) with its pieces, boxes and learns, read back
     * as AppHelper.savePlan and the card screen wrote them; null when no plan is saved.
     */
    public static Plan loadPlan() {
        DbConfig db = getPlanDatabase();
        DbPlan row = (DbPlan) com.ou.android.network.AppHelper.Companion.queryOne(db,
                "SELECT * FROM wcPlan ORDER BY wcplanId LIMIT 1", new String[0], new CursorMapperLambda(17));
        if (row == null) {
            return null;
        }
        String[] planId = {String.valueOf(row.planId)};
        // One wcPiece row per text; the texts of a piece number make one piece, in stored order.
        LinkedHashMap<Integer, List<String>> pieceTexts = new LinkedHashMap<>();
        for (Object item : rows(db, "SELECT * FROM wcPiece WHERE wcplanId = ? ORDER BY rowid", planId, new CursorMapperLambda(19))) {
            DbPiece piece = (DbPiece) item;
            pieceTexts.computeIfAbsent(piece.pieceNo, key -> new ArrayList<>()).add(piece.text);
        }
        ArrayList<Piece> pieces = new ArrayList<>();
        for (Map.Entry<Integer, List<String>> entry : pieceTexts.entrySet()) {
            pieces.add(new Piece(entry.getKey(), entry.getValue()));
        }
        // savePlan writes a box's num as wcpieceNo (wcnum is its day, num + distance).
        Function1<Cursor, Object> boxRow = cursor -> new Box(AppUtil.getInt(cursor, "wcdistance"), AppUtil.getInt(cursor, "wcpieceNo"));
        ArrayList<Object> boxes = rows(db, "SELECT * FROM wcBox WHERE wcplanId = ?", planId, boxRow);
        ArrayList<Learn> learns = new ArrayList<>();
        for (Object item : rows(db, "SELECT * FROM wcLearn WHERE wcplanId = ?", planId, new CursorMapperLambda(16))) {
            DbLearn row2 = (DbLearn) item;
            Learn learn = new Learn();
            learn.planId = row2.planId;
            learn.bookId = row2.bookId;
            learn.num = row2.num;
            learn.distance = row2.distance;
            learn.pieceNo = row2.pieceNo;
            learn.text = row2.text;
            learn.date = row2.learnDate;
            learns.add(learn);
        }
        ArrayList<Integer> distances = new ArrayList<>();
        for (String distance : (row.distances != null ? row.distances : "").split(",")) {
            if (!distance.isEmpty()) {
                distances.add(Integer.valueOf(distance));
            }
        }
        return new Plan(row.planId, row.planName, row.startDate, distances, row.bookId,
                row.countPerDay != null ? row.countPerDay : 0, pieces, boxes, learns);
    }

    private static ArrayList<Object> rows(DbConfig db, String sql, String[] args, Function1<Cursor, Object> mapper) {
        ArrayList<Object> rows = com.ou.android.network.AppHelper.Companion.queryList(db, sql, args, mapper);
        return rows != null ? rows : new ArrayList<>();
    }
}
