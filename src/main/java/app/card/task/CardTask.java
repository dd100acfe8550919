/*
 * Implements one ClickCallback whose execute() switches on the kind given to the constructor and
 * casts target and argument differently in each branch. Kind 0 adds a word to the Plan held by a
 * CardsFragment, building and saving a default plan when none exists. It then records a learn row
 * for each of today's matching boxes, both in the wcLearn table and in plan.learns. Kind 1
 * refreshes a CardOneView for new text, kinds 2 to 4 inflate card sub-layouts into a view and
 * return typed bindings, and kind 5 hands UserData to the settings screen. Kind 6 reports a
 * download failure, kind 7 runs a regex search, and any other kind tears down a TestActivity
 * animation. Kinds 0, 1, 5, 6 and the default return Unit.INSTANCE, the binding kinds return their
 * binding or throw, and kind 7 returns a match or null.
 */
package app.card.task;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.w0_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ou.android.customui.CustomSegmentView;
import com.ou.android.customui.flip.FlipView;
import com.ou.android.network.ConfigProvider;
import com.ou.wc.R;
import com.ou.wc.app.ate.TEApplication;
import com.ou.wc.managers.plan.Box;
import com.ou.wc.managers.plan.BoxType;
import com.ou.wc.managers.plan.DayOf;
import com.ou.wc.managers.plan.Learn;
import com.ou.wc.managers.plan.Piece;
import com.ou.wc.managers.plan.Plan;
import com.ou.wc.managers.stroker.StrokerSurfaceView;
import com.ou.wc.managers.user.userdata.UserData;
import com.ou.wc.root.card.cards.CardOneView;
import com.ou.wc.root.card.cards.cardsub.CardSubExpPyEnView;
import com.ou.wc.root.card.cards.cardsub.CardSubMemoEnPhraseAutoView;
import com.ou.wc.root.card.cards.cardsub.CardSubOneView;
import com.ou.wc.root.card.cards.cardsub.CardSupSuperAbstract;
import com.ou.wc.root.test.TestActivity;
import com.tencent.cos.xml.exception.CosXmlServiceException;

import app.anim.AnimationEndListener;
import app.billing2.ActivityBinding;
import sybedex.OneEntryExp;
import app.ui3.CardData;
import app.cloud.sync.SwitchLambda;
import app.collections.ArrayUtils;
import app.collections.CollectionJoiner;
import app.collections.CollectionUtils2;
import app.collections.CollectionsTransform;
import app.collections.EmptyDataHolder;
import app.plan.DbConnection;
import app.date.DateUtils;
import app.db.CursorMapper;
import cardbinding.FrontBinding;
import databinding.ExpPyEnBinding;
import databinding.MemoEnPhraseAutoBinding;
import databinding.CardSubOneBinding;
import layouts.TestBinding;
import app.download.DownloadListener;
import app.function.ClickCallback;
import intrinsics.KotlinIntrinsics;
import app.runtime.PatternHolder;
import app.lang.Pair;
import kotlin.Unit;
import app.lists.ListUtils;
import app.task.DeferredRunnable;
import app.services.AppServices;
import app.util3.PlanStore;
import app.settings2.SettingsAdapter;
import app.settings2.SettingsFragment;
import app.compat.ContextCompatHelper;
import app.support.util.AppUtils;
import text.RegexMatch;
import app.text2.StringUtils;
import app.timer.ActionTimer;
import app.touch.TouchBlocker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 按 kind 分派的回调：target/argument 由各分支按具体用法强转。
 */
public final class CardTask implements ClickCallback {
    /**
     * Selects the branch in execute(): values 0 to 7 each have a case, and any other value falls
     * through to the default branch.
     */
    public final int kind;
    /**
     * Object the branch acts on; its required type depends on kind: CardsFragment (0), CardOneView
     * (1), Context (2 to 4), SettingsFragment (5), DownloadListener (6), PatternHolder (7), or a
     * FrameLayout that may be null (default).
     */
    public final Object target;
    /**
     * Data for the branch: the word (0), the card text (1), the sub-view to inflate into (2 to 4),
     * a List whose first element is UserData (5), a possibly null CosXmlServiceException (6), the
     * regex input (7), or the TestActivity (default).
     */
    public final Object argument;

    /**
     * Parameter order is target, kind, argument, unlike the field order. Nothing is checked here,
     * so a target or argument of the wrong type for kind only fails with ClassCastException when
     * execute() runs.
     */
    public CardTask(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object execute() {
        switch (kind) {
            case 0: { // 将单词加入学习计划，并记录当天的学习
                CardsFragment fragment = (CardsFragment) target;
                w0_2 planHolder = fragment.getStatusHelper();
                // The word is read once and used by both phases below: first adding it to the
                // plan, then recording today's learns for it.
                String word = (String) argument;
                // A blank word skips both the plan update and the learn recording; the call still
                // returns Unit.INSTANCE.
                if (!StringUtils.isBlank(word)) {
                    // Existing-plan path: the word is added to today's piece unless some piece
                    // already holds it, and the plan is saved only when something changed.
                    Plan plan = (Plan) planHolder.b;
                    if (plan != null) {
                        List words = ListUtils.mutableListOf(word);
                        if (!words.isEmpty()) {
                            // Rebuilds a Plan from the same fields. All later edits go through
                            // this instance's pieces and boxes, and it is the instance stored back
                            // into the holder below.
                            plan = new Plan(plan.id, plan.name, plan.startDate, plan.distances, plan.bookId,
                                    plan.mode, plan.pieces, plan.boxes, plan.learns);
                            ArrayList pieces = plan.pieces;
                            boolean changed = false;
                            // Duplicate check: every text of every piece is gathered first, so a
                            // word already present in any piece, on any day, is skipped and leaves
                            // changed false.
                            for (String text : (List<String>) words) {
                                ArrayList allTexts = new ArrayList<>();
                                for (Piece piece : (ArrayList<Piece>) pieces) {
                                    CollectionJoiner.addAll(piece.texts, allTexts);
                                }
                                if (!allTexts.contains(text)) {
                                    Date startDate = plan.startDate;
                                    int day;
                                    if (startDate != null) {
                                        // The day index is the number of days from the plan start
                                        // to now as counted by DateUtils.daysBetween. For example,
                                        // a plan started three days ago gives day 3, and a plan
                                        // with no start date puts the word into day 0.
                                        day = DateUtils.daysBetween(startDate, new Date());
                                    } else {
                                        day = 0;
                                    }
                                    Piece todayPiece = null;
                                    // Looks for the piece numbered with today's day index; at most
                                    // the first match is used.
                                    for (Piece piece : (ArrayList<Piece>) pieces) {
                                        if (piece.no == day) {
                                            todayPiece = piece;
                                            break;
                                        }
                                    }
                                    // When today's piece exists, only its text list grows and
                                    // plan.boxes is left unchanged.
                                    if (todayPiece != null) {
                                        todayPiece.texts.add(text);
                                    } else {
                                        // Otherwise a new piece numbered by the day is created,
                                        // with one Box per plan distance pointing at that piece.
                                        // For example, a plan with seven distances started five
                                        // days ago gains piece 5 and seven boxes whose pieceNo is
                                        // 5.
                                        Piece newPiece = new Piece(day, ListUtils.mutableListOf(text));
                                        ArrayList newBoxes = CollectionsTransform.toMutableList(EmptyDataHolder.EMPTY);
                                        for (Number distance : (List<Number>) plan.distances) {
                                            newBoxes.add(new Box(distance.intValue(), newPiece.no));
                                        }
                                        pieces.add(newPiece);
                                        plan.boxes.addAll(newBoxes);
                                    }
                                    changed = true;
                                }
                            }
                            // Saving is skipped when every word was already in the plan, so a
                            // repeated click on the same word does not rewrite storage.
                            if (changed) {
                                PlanStore.save(plan);
                            }
                        }
                        // The rebuilt plan replaces the held one even when nothing changed, so the
                        // second phase below reads this instance.
                        planHolder.b = plan;
                    } else {
                        // No-plan path: a default plan is built with one distance per listed
                        // BoxType, in this order, each taken from BoxType.getValue().
                        List boxTypes = ArrayUtils.asList(new BoxType[]{BoxType.new_, BoxType.rev1, BoxType.rev2,
                                BoxType.rev3, BoxType.rev4, BoxType.rev5, BoxType.rev6});
                        Integer planId = 1;
                        List words = ListUtils.mutableListOf(word);
                        Integer bookId = 1;
                        ArrayList distances = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(boxTypes));
                        for (BoxType type : (Iterable<BoxType>) boxTypes) {
                            distances.add(Integer.valueOf(type.getValue()));
                        }
                        Object dbInstance = DbConnection.instance;
                        DbConnection db = AppServices.database();
                        // Before the new plan is created, all wcLearn rows for plan id 1 are
                        // deleted, so learn records left from an earlier plan with that id are not
                        // counted against it.
                        ConfigProvider.execSql(db, "DELETE FROM wcLearn  WHERE wcplanId = ? ", new Object[]{planId});
                        // 每个单词单独成一个 piece
                        ArrayList pieces = CollectionsTransform.toMutableList(EmptyDataHolder.EMPTY);
                        // Splits the words into consecutive pieces of one word each, numbered from
                        // 0. With the single word here this yields one piece, number 0, holding
                        // that word. Words [a, b] would yield piece 0 with [a] and piece 1 with
                        // [b]. Each piece holds a subList view of words.
                        if (words.size() > 0) {
                            int pieceNo = 0;
                            int from = 0;
                            while (true) {
                                int to = from + 1;
                                if (to >= words.size()) {
                                    to = words.size();
                                }
                                pieces.add(new Piece(pieceNo, words.subList(from, to)));
                                pieceNo++;
                                if (to >= words.size()) {
                                    break;
                                }
                                from = to;
                            }
                        }
                        // Builds one Box per distance for every piece; one piece and seven
                        // distances give seven boxes, all with pieceNo 0.
                        ArrayList boxes = new ArrayList<>();
                        for (Piece piece : (ArrayList<Piece>) pieces) {
                            ArrayList pieceBoxes = CollectionsTransform.toMutableList(EmptyDataHolder.EMPTY);
                            for (Number distance : (ArrayList<Number>) distances) {
                                pieceBoxes.add(new Box(distance.intValue(), piece.no));
                            }
                            CollectionJoiner.addAll(pieceBoxes, boxes);
                        }
                        // The new plan has id 1, book id 1, starts now, uses mode 1, and begins
                        // with no learns.
                        Plan newPlan = new Plan(planId, "\u9ed8\u8ba4Curve", new Date(), distances, bookId, 1,
                                pieces, boxes, EmptyDataHolder.EMPTY);
                        // The holder is set before saving, so the learn-recording phase below
                        // finds this plan in the same call.
                        planHolder.b = newPlan;
                        PlanStore.save(newPlan);
                    }
                }
                // Second phase: the holder is read again, so it sees the plan just updated or
                // created above.
                w0_2 planHolder2 = fragment.getStatusHelper();
                if (!StringUtils.isBlank(word)) {
                    Plan plan = (Plan) planHolder2.b;
                    if (plan != null) {
                        Date startDate = plan.startDate;
                        // A plan without a start date has no day index, so nothing is recorded and
                        // the call returns Unit.INSTANCE.
                        if (startDate != null) {
                            int day = DateUtils.daysBetween(startDate, new Date());
                            DayOf dayOf = null;
                            // Finds today's entry among plan.days() by comparing its num with the
                            // day index; if no entry matches, no learn is recorded.
                            for (DayOf candidate : (Iterable<DayOf>) plan.days()) {
                                if (candidate.num == day) {
                                    dayOf = candidate;
                                    break;
                                }
                            }
                            if (dayOf != null) {
                                ArrayList matchedPieces = new ArrayList<>();
                                // Collects every piece containing the word. Usually this is the
                                // piece it was just added to, but a word already present in
                                // several pieces matches all of them.
                                for (Object o : plan.pieces) {
                                    if (((Piece) o).texts.contains(word)) {
                                        matchedPieces.add(o);
                                    }
                                }
                                // For each matched piece, only the boxes of today's DayOf with the
                                // same piece number produce learns, one learn per such box,
                                // carrying that box's distance.
                                for (Piece piece : (ArrayList<Piece>) matchedPieces) {
                                    ArrayList dayBoxes = new ArrayList<>();
                                    for (Object o : dayOf.boxes) {
                                        if (((Box) o).pieceNo == piece.no) {
                                            dayBoxes.add(o);
                                        }
                                    }
                                    for (Box box : (ArrayList<Box>) dayBoxes) {
                                        int distance = box.distance;
                                        int pieceNo = piece.no;
                                        Integer planId = plan.id;
                                        // A plan without an id gets no learn rows; planIdValue is
                                        // kept unboxed for the in-memory duplicate comparison
                                        // below.
                                        if (planId != null) {
                                            int planIdValue = planId;
                                            Learn learn = new Learn();
                                            learn.planId = planId;
                                            // The book id is captured here because the duplicate
                                            // check below compares it with each existing learn's
                                            // bookId.
                                            Integer bookId = learn.bookId = plan.bookId;
                                            int num = dayOf.num;
                                            learn.num = num;
                                            learn.distance = distance;
                                            learn.pieceNo = pieceNo;
                                            learn.text = word;
                                            learn.learnDate = new Date();
                                            Object dbInstance = DbConnection.instance;
                                            DbConnection db = AppServices.database();
                                            Object planIdArg = learn.planId;
                                            Integer bookIdArg = learn.bookId;
                                            Integer numArg = learn.num;
                                            Integer distanceArg = learn.distance;
                                            Integer pieceNoArg = learn.pieceNo;
                                            String textArg = learn.text;
                                            Date learnDate = learn.learnDate;
                                            // The statement pairs the SQL text with its argument
                                            // list and stays null when no insert should happen.
                                            Pair statement;
                                            // Null fields are replaced by Unit.INSTANCE so
                                            // the argument list always has seven entries in column
                                            // order. If text is null, no statement is built.
                                            if (textArg == null) {
                                                statement = null;
                                            } else {
                                                ArrayList args = new ArrayList<>();
                                                if (planIdArg == null) {
                                                    planIdArg = Unit.INSTANCE;
                                                }
                                                args.add(planIdArg);
                                                args.add(bookIdArg == null ? Unit.INSTANCE : bookIdArg);
                                                args.add(numArg == null ? Unit.INSTANCE : numArg);
                                                args.add(distanceArg == null ? Unit.INSTANCE : distanceArg);
                                                args.add(pieceNoArg == null ? Unit.INSTANCE : pieceNoArg);
                                                args.add(textArg);
                                                Object dateArg;
                                                if (learnDate != null) {
                                                    // The learn date is formatted with a fixed pattern
                                                    // to millisecond precision and a fixed locale, so
                                                    // the stored text does not depend on the device
                                                    // locale.
                                                    dateArg = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.CHINA)
                                                            .format(learnDate);
                                                } else {
                                                    dateArg = null;
                                                }
                                                if (dateArg == null) {
                                                    dateArg = Unit.INSTANCE;
                                                }
                                                args.add(dateArg);
                                                // The column order in this INSERT must match the
                                                // order in which args was filled above: plan id,
                                                // book id, num, distance, piece number, text, date.
                                                statement = new Pair("INSERT INTO wcLearn (wcplanId, wcbookId, wcnum, wcdistance, wcpieceNo, wctext, wclearnDate ) VALUES(?, ?, ?, ?, ?, ?, ?)",
                                                        args);
                                            }
                                            // The row is written to the database before the
                                            // in-memory list is checked, so the insert runs even
                                            // when an equal Learn is already in plan.learns.
                                            if (statement != null) {
                                                ConfigProvider.execSql(db, (String) statement.first,
                                                        ((Collection) statement.second).toArray(new Object[0]));
                                            }
                                            // 计划内存中没有相同记录时才追加
                                            ArrayList learns = plan.learns;
                                            Learn existing = null;
                                            // A stored learn counts as the same only if plan id,
                                            // num, distance and piece number are all non-null and
                                            // equal, and bookId and text are equal, with two nulls
                                            // counting as equal for those two.
                                            for (Object o : learns) {
                                                Learn other = (Learn) o;
                                                Integer otherPlanId = other.planId;
                                                if (otherPlanId == null || otherPlanId.intValue() != planIdValue
                                                        || !KotlinIntrinsics.areEqual(other.bookId, bookId)) {
                                                    continue;
                                                }
                                                Integer otherNum = other.num;
                                                if (otherNum == null || otherNum.intValue() != num) {
                                                    continue;
                                                }
                                                Integer otherDistance = other.distance;
                                                if (otherDistance == null || otherDistance.intValue() != distance) {
                                                    continue;
                                                }
                                                Integer otherPieceNo = other.pieceNo;
                                                if (otherPieceNo == null || otherPieceNo.intValue() != pieceNo
                                                        || !KotlinIntrinsics.areEqual(other.text, word)) {
                                                    continue;
                                                }
                                                existing = other;
                                                break;
                                            }
                                            // Only an unmatched learn is appended, so plan.learns
                                            // keeps at most one entry per combination of plan,
                                            // book, day, distance, piece and word.
                                            if (existing == null) {
                                                learns.add(learn);
                                            }
                                        }
                                    }
                                }
                            }
                            // Returned after a day was found; the outer return covers the
                            // blank-word, missing-plan and missing-start-date cases.
                            return Unit.INSTANCE;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                CardOneView cardOne = (CardOneView) target;
                String text = (String) argument;
                // binding must already be initialised; if it is not,
                // throwUninitializedPropertyAccessException throws and the null assignment after
                // it is never reached.
                ActivityBinding b = cardOne.binding;
                if (b == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                    b = null;
                }
                ((FlipView) b.flipView).reset();
                for (StrokerSurfaceView i : cardOne.strokers) {
                    i.setVisibility(0);
                }
                cardOne.strokers.clear();
                // Front and back sides each receive the same text and the card's CardData before
                // redrawing; a side that is null is skipped.
                CardSupSuperAbstract cardSupSuperAbstract = cardOne.frontView;
                if (cardSupSuperAbstract != null) {
                    CardData item = cardOne.imageLoader;
                    cardSupSuperAbstract.text = text;
                    cardSupSuperAbstract.viewModel = item;
                    cardSupSuperAbstract.updateContent();
                }
                CardSupSuperAbstract cardSupSuperAbstract2 = cardOne.backView;
                if (cardSupSuperAbstract2 != null) {
                    CardData item2 = cardOne.imageLoader;
                    cardSupSuperAbstract2.text = text;
                    cardSupSuperAbstract2.viewModel = item2;
                    cardSupSuperAbstract2.updateContent();
                }

                ActivityBinding b2 = cardOne.binding;
                if (b2 == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                    b2 = null;
                }
                // After the reset and content update, the current flipped state of the flip view
                // is applied again through applyFlip.
                cardOne.applyFlip(((FlipView) b2.flipView).flipped);

// Setup CustomSegmentView
                List options;
                OneEntryExp face;
                CardData item3 = cardOne.imageLoader;
                // The segment options are the pyExps of the card's exp, or an empty list when the
                // CardData or its exp is null.
                if (item3 != null && (face = item3.exp) != null) {
                    options = face.pyExps;
                } else {
                    options = EmptyDataHolder.EMPTY;
                }
                // The segment control is shown only for two or more options. With zero or one
                // option the container is set to GONE (8) in the else branch.
                if (((Collection) options).size() > 1) {
                    ((FrameLayout) b2.container).setVisibility(0);
                    CardOneView view = cardOne;
                    CustomSegmentView segmentView = view.segmentView;
                    // The segment view is created once and kept on the card; later calls only run
                    // setup again with the new options and the stored selected index.
                    if (segmentView == null) {

                        // Create new
                        Context context = cardOne.getContext();
                        KotlinIntrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                        CustomSegmentView segmentView2 = new CustomSegmentView<>(context, null, 6, 0);
                        CardData selected = cardOne.imageLoader;
                        // The initial selection is the CardData's selectedIndex, or 0 when there
                        // is no CardData.
                        segmentView2.setup(options, new CursorMapper(24), selected != null ? selected.selectedIndex : 0);

                        segmentView2.onSelected = new SwitchLambda(4, view);
                        int childCount = segmentView2.getChildCount();
                        // Each child of the segment view gets a TouchBlocker as its touch
                        // listener, after setup has created the children.
                        for (int i=0;i<childCount; i++) {
                            View childAt = segmentView2.getChildAt(i);
                            if (childAt != null) {
                                childAt.setOnTouchListener(new TouchBlocker());
                            }
                        }
                        // Stored on the card before being added to the container, so the next call
                        // for this card takes the reuse branch instead of adding a second view.
                        cardOne.segmentView = segmentView2;
                        ((FrameLayout) b2.container).addView(segmentView2);
                        // Queues a DeferredRunnable on the card's message queue, so it runs after
                        // the current call returns rather than during this setup.
                        cardOne.post(new DeferredRunnable(4, view));

                    } else {
                        CursorMapper mapper = new CursorMapper(25);
                        CardData selected = cardOne.imageLoader;
                        segmentView.setup(options, mapper, selected != null ? selected.selectedIndex : 0);
                    }
                } else {
                    ActivityBinding b3 = cardOne.binding;
                    if (b3 == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                        b3 = null;
                    }
                    ((FrameLayout) b3.container).setVisibility(8);
                }

                // Both front and back bindings must be initialised; a missing one throws before
                // any image visibility is changed.
                FrontBinding bindingFront = cardOne.bindingFront; if (bindingFront == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("bindingFront"); bindingFront = null;
                }
                FrontBinding bindingBack = cardOne.bindingBack; if (bindingBack == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("bindingBack"); bindingBack = null;
                }

                Iterable listOf = ArrayUtils.asList(new ImageView[]{bindingFront.image, bindingBack.image});

                for (final Object obj : listOf) {
                    final ImageView imageView = (ImageView) obj;
                    KotlinIntrinsics.checkNotNull(imageView);
                    // Each image starts as GONE and is made VISIBLE only when the text is
                    // non-null, AppUtils.isChinese accepts it, and the CardData has an imageUrl.
                    // For example, a text rejected by isChinese hides both images even when an
                    // image URL exists.
                    int visibility = 8;
                    if (text != null && AppUtils.isChinese(text)) {
                        CardData it = cardOne.imageLoader;
                        if ((it != null ? it.imageUrl : null) != null) {
                            visibility = 0;
                        }
                    }
                    imageView.setVisibility(visibility);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                int viewType = CardSubExpPyEnView.viewType;
                Context ctx = (Context) target;
                CardSubExpPyEnView view = (CardSubExpPyEnView) argument;
                // Inflated with attachToRoot false and then added explicitly, so the returned root
                // is the inflated layout rather than the parent view.
                View inflate = LayoutInflater.from(ctx).inflate(R.layout.card_sub_exp_py_en, view, false);
                view.addView(inflate);
                // i always holds the ID currently being checked, so when a lookup fails the
                // exception names the first view that was not found.
                int i = R.id.EXPLAIN;
                if (ConfigProvider.findView(inflate, R.id.EXPLAIN) != null) {
                    i = R.id.TARGET;
                    if (ConfigProvider.findView(inflate, R.id.TARGET) != null) {
                        i = R.id.TARGET_INNER;
                        if (ConfigProvider.findView(inflate, R.id.TARGET_INNER) != null) {
                            i = R.id.TARGET_TEXT;
                            LinearLayout linearLayout3 = ConfigProvider.findView(inflate, R.id.TARGET_TEXT);
                            if (linearLayout3 != null) {
                                // The inflated root must be a LinearLayout; it is passed to the
                                // binding twice, once as the root and once in the position after
                                // TARGET_TEXT.
                                LinearLayout linearLayout4 = (LinearLayout) inflate;
                                i = R.id.TARGET_TEXT_INNER;
                                LinearLayout linearLayout5 = ConfigProvider.findView(inflate, R.id.TARGET_TEXT_INNER);
                                if (linearLayout5 != null) {
                                    i = R.id.stroker_view;
                                    StrokerSurfaceView strokerSurfaceView = ConfigProvider.findView(inflate, R.id.stroker_view);
                                    if (strokerSurfaceView != null) {
                                        i = R.id.txt_details;
                                        TextView textView = ConfigProvider.findView(inflate, R.id.txt_details);
                                        if (textView != null) {
                                            // The check continues with numeric resource IDs; i is
                                            // updated before each lookup so the error message
                                            // still names the missing view.
                                            i = 2131297155;
                                            TextView textView2 = ConfigProvider.findView(inflate, 2131297155);
                                            if (textView2 != null) {
                                                i = 2131297156;
                                                TextView textView3 = ConfigProvider.findView(inflate, 2131297156);
                                                if (textView3 != null) {
                                                    i = 2131297157;
                                                    TextView textView4 = ConfigProvider.findView(inflate, 2131297157);
                                                    if (textView4 != null) {
                                                        i = 2131297158;
                                                        TextView textView5 = ConfigProvider.findView(inflate, 2131297158);
                                                        if (textView5 != null) {
                                                            i = 2131297159;
                                                            TextView textView6 = ConfigProvider.findView(inflate, 2131297159);
                                                            if (textView6 != null) {
                                                                i = 2131297160;
                                                                TextView textView7 = ConfigProvider.findView(inflate, 2131297160);
                                                                if (textView7 != null) {
                                                                    i = 2131297161;
                                                                    TextView textView8 = ConfigProvider.findView(inflate, 2131297161);
                                                                    if (textView8 != null) {
                                                                        // Every required view was found; only here is the
                                                                        // binding created and returned.
                                                                        return new ExpPyEnBinding(linearLayout4, linearLayout3, linearLayout4, linearLayout5, strokerSurfaceView, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8);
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
                // Reached whenever any lookup returned null; the message names the resource ID
                // last stored in i.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
            }
            case 3: {
                int viewType = CardSubMemoEnPhraseAutoView.viewType;
                Context ctx = (Context) target;
                CardSubMemoEnPhraseAutoView view = (CardSubMemoEnPhraseAutoView) argument;
                // Same inflate-and-add pattern as kind 2, here for the phrase memo layout.
                View inflate = LayoutInflater.from(ctx).inflate(R.layout.card_sub_memo_en_phrase_auto, view, false);
                view.addView(inflate);
                int i = R.id.questBorder;
                LinearLayout linearLayout = ConfigProvider.findView(inflate, R.id.questBorder);
                if (linearLayout != null) {
                    // The root must be a ConstraintLayout. questBorder and targetRegion are looked
                    // up only to confirm they exist and are not passed to the binding.
                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                    i = R.id.region_word_last_test;
                    TextView textView = ConfigProvider.findView(inflate, R.id.region_word_last_test);
                    if (textView != null) {
                        i = R.id.targetRegion;
                        RelativeLayout relativeLayout = ConfigProvider.findView(inflate, R.id.targetRegion);
                        if (relativeLayout != null) {
                            i = R.id.txt_target;
                            TextView textView2 = ConfigProvider.findView(inflate, R.id.txt_target);
                            if (textView2 != null) {
                                return new MemoEnPhraseAutoBinding(constraintLayout, textView, textView2);
                            }
                        }
                    }
                }
                // Names the first missing view, whose ID was stored in i before its lookup.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
            }
            case 4: {
                int viewType = CardSubOneView.viewType;
                Context ctx = (Context) target;
                CardSubOneView view = (CardSubOneView) argument;
                View inflate = LayoutInflater.from(ctx).inflate(R.layout.card_sub_one, view, false);
                view.addView(inflate);
                // The root is cast before any lookup, so a root that is not a ConstraintLayout
                // fails with ClassCastException rather than the missing-view exception.
                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                int i = R.id.stroker_view;
                StrokerSurfaceView strokerSurfaceView = ConfigProvider.findView(inflate, R.id.stroker_view);
                if (strokerSurfaceView != null) {
                    i = R.id.txt_details;
                    TextView textView = ConfigProvider.findView(inflate, R.id.txt_details);
                    if (textView != null) {
                        return new CardSubOneBinding(constraintLayout, strokerSurfaceView, textView);
                    }
                }
                // Thrown when either the stroker view or the details text view is missing from the
                // inflated layout.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
            }
            case 5: {
                SettingsFragment fragment = (SettingsFragment) target;
                // Only the first element of the list is used; an empty list makes get(0) throw
                // IndexOutOfBoundsException before anything is updated.
                UserData userData = (UserData) ((List) argument).get(0);
                fragment.userData = userData;
                SettingsAdapter settingsAdapter = fragment.adapter;
                if (settingsAdapter == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("adapter");
                    settingsAdapter = null;
                }
                // Fragment and adapter receive the same UserData, and notifyDataSetChanged asks
                // the list to rebind every row with it. The adapter must already be initialised.
                settingsAdapter.userData = userData;
                settingsAdapter.notifyDataSetChanged();
                return Unit.INSTANCE;
            }
            case 6: { // 下载回调
                DownloadListener listener = (DownloadListener) target;
                CosXmlServiceException error = (CosXmlServiceException) argument;
                // The listener's first argument is null here, and the message text is built from
                // the exception's localized message when an exception is present.
                listener.onFailure(null, ContextCompatHelper.stringPlus("download failed: ", error != null ? error.getLocalizedMessage() : null));
                return Unit.INSTANCE;
            }
            case 7: {
                PatternHolder patternHolder = (PatternHolder) target;
                String str = (String) argument;
                KotlinIntrinsics.checkNotNullParameter(str, "input");
                // find(0) resets the matcher and searches from the start of the input, so the
                // match can be anywhere in it. For example, a pattern of digits on input ab12
                // would match 12 at index 2.
                Matcher matcher = ((Pattern) patternHolder.nativePattern).matcher(str);
                KotlinIntrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
                if (matcher.find(0)) {
                    // The match wraps both the matcher and the original input; null is returned
                    // when nothing matches.
                    return new RegexMatch(matcher, str);
                }
                return null;
            }
            default: {
                TestActivity test = (TestActivity) argument;
                FrameLayout view = (FrameLayout) target;
                // The animation is set up only when a view was given, with an AnimationEndListener
                // holding the timer and the view to handle its events.
                if (view != null) {
                    int requestCode = TestActivity.requestCode;
                    ActionTimer timer = new ActionTimer(5);
                    Context appContext = TEApplication.context;
                    Animation animation = AnimationUtils.loadAnimation(AppServices.appContext(), 2130772003);
                    animation.setAnimationListener(new AnimationEndListener(timer, view));
                    view.setAnimation(animation);
                }
                TestBinding testBinding = test.binding;
                if (testBinding == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                    testBinding = null;
                }
                ((RelativeLayout) testBinding.container).removeView(view);
                // The pending index and the animating flag are reset on every call, even when no
                // view was given.
                test.pendingIndex = -1;
                test.animating = false;
                return Unit.INSTANCE;
            }
        }
    }
}
