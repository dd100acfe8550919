/*
 * Bundles eight unrelated callbacks behind one Invokable. The constructor stores a kind code, a
 * target and an argument, and invoke() switches on kind and casts both objects to the types that
 * branch expects. Kind 0 merges a text into the learning plan of a WordCardsFragment and records
 * learn rows in the database. Kind 1 refreshes a CardOneView for a new card text, and kinds 2 to 4
 * inflate a card sub-view layout and build its binding. Kind 5 pushes user data to an account
 * screen, kind 6 reports a download failure, kind 7 runs a regex search, and every other kind
 * removes a toast overlay from a TestActivity.
 */
package app.cards;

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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.c_2;

import app.provider.AccountFragment;
import app.provider.SettingsAdapter2;
import app.animation.EndCallbackAnimationListener;
import app.async.tasks.DownloadCallback;
import app.billing2.ActivityBinding;
import databinding.CardSubOneBinding;
import databinding.ExpPyEnBinding;
import cardbinding.FrontBinding;
import databinding.MemoEnPhraseAutoBinding;
import layouts.TestBinding;
import app.collections.CollectionUtils;
import app.collections.CollectionUtils2;
import collections.EmptyList;
import app.collections.ListUtils;
import app.db2.DbConfig;
import app.color.ColorResolver;
import app.functions.Invokable;
import app.lang.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.runtime.PatternHolder;
import app.sequence.CursorMapper;
import app.text2.MatchResultImpl;
import app.text2.StringUtils;
import app.ui.view.ScaleTouchListener;
import app.ui.ItemLabelLambda;
import app.ui.UiActionLambda;
import app.callbacks.PayCodeRunnable;
import app.ui3.CardData;
import app.common.util.AppUtils;
import app.util2.AppHelper;
import app.view.util.CurveFit;

import com.ou.android.customui.CustomSegmentView;
import com.ou.android.customui.flip.FlipView;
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import sybedex.OneEntryExp;

/**
 * Holds no behaviour beyond the dispatch in invoke(). The target and argument must match what the
 * chosen kind casts them to, or invoke() fails with ClassCastException.
 */
public final class CardTask implements Invokable {
  /**
   * Picks the branch in invoke(). The values 0 to 7 each have a case, and any other value falls to
   * the default toast branch.
   */
  public final int kind;
  /**
   * The object the branch acts on: a fragment, card view, context, callback, pattern holder or
   * overlay, depending on kind.
   */
  public final Object target;
  /**
   * Per-kind input: a text, a sub-view to inflate into, a user list, an exception or an activity.
   */
  public final Object argument;

  /**
   * Takes its parameters as target, kind, argument, not in field order. Nothing is checked here,
   * so a mismatch only surfaces when invoke() casts.
   */
  public CardTask(Object target, int i, Object obj) {
    this.kind = i;
    this.target = target;
    this.argument = obj;
  }

  @Override
  public final Object invoke() {
      // The result of every branch that has nothing to return. Kind 0 also binds it in place of
      // any null column value.
      Unit unit = Unit.INSTANCE;
      // Stays null unless kind 7 finds a match, so a search without a hit returns null.
      MatchResultImpl matchResultImpl = null;
    Object argument = this.argument;
    Object target = this.target;
    switch (this.kind) {
      // Adds the argument text to the fragment's plan, then records it as learned today. Both
      // halves read the plan again from the view pool, so the second half sees the plan the first
      // half stored. An empty text skips both halves.
      case 0: {
        WordCardsFragment screen = (WordCardsFragment) target;
        // The plan lives in field b of this pool object, and the branch both reads and replaces
        // it.
        c_2 planHolder = screen.getViewPool();
        planHolder.getClass();
        String text = (String) argument;
          if (!StringUtils.isEmpty(text)) {
              Plan plan = (Plan) planHolder.b;
              EmptyList emptyList = EmptyList.INSTANCE;
              // With an existing plan, each incoming text that no piece holds yet is added. With
              // no plan, a default plan is built from the text.
              if (plan != null) {
                  List newTexts = android.support.v4.media.session.a_2.b0(text);
                  if (!newTexts.isEmpty()) {
                      ArrayList pieces = plan.pieces;
                      ArrayList boxes = plan.boxes;
                      ArrayList learns = plan.learns;
                      Date startDate = plan.startDate;
                      Integer groupId = plan.groupId;
                      Integer planId = plan.planId;
                      String title = plan.title;
                      List distances = plan.distances;
                      int weeks = plan.weeks;
                      // work on a copy of the stored plan
                      plan = new Plan(planId, title, startDate, distances, groupId, weeks, pieces, boxes, learns);
                      ArrayList planPieces = plan.pieces;
                      // Becomes true once at least one text is added, so the plan is saved only
                      // when something changed.
                      boolean changed = false;
                      for (String newText : (List<String>) newTexts) {
                          // The known texts are rebuilt for every incoming text. A text added
                          // earlier in this loop therefore counts as known, and a duplicate inside
                          // one argument is not added twice.
                          ArrayList knownTexts = new ArrayList();
                          for (Piece piece : (ArrayList<Piece>) planPieces) {
                              CollectionUtils2.addAll(piece.texts, knownTexts);
                          }
                          if (!knownTexts.contains(newText)) {
                              Date currentStart = plan.startDate;
                              int daysBetween;
                              // The day offset of today from the plan start. A plan without a
                              // start date treats today as offset 0.
                              if (currentStart != null) {
                                  daysBetween = AppUtils.daysBetween(currentStart, new Date());
                              }
                              else {
                                  daysBetween = 0;
                              }
                              // Finds the first piece whose distance equals today's offset. next
                              // ends as null when no piece matches.
                              Iterator pieceIterator = planPieces.iterator();
                              Object next;
                              while (true) {
                                  if (pieceIterator.hasNext()) {
                                      next = pieceIterator.next();
                                      if (((Piece) next).distance == daysBetween) {
                                          break;
                                      }
                                      continue;
                                  }
                                  next = null;
                                  break;
                              }
                              Piece todayPiece = (Piece) next;
                              // If today already has a piece, the text joins it and the boxes stay
                              // as they are.
                              if (todayPiece != null) {
                                  Intrinsics.checkNotNullParameter(newText, "text");
                                  todayPiece.texts.add(newText);
                              }
                              else {
                                  // Otherwise a new piece for today holds just this text, and one
                                  // box is added per plan distance, each made from that distance
                                  // and the piece's distance. With distances [1, 2, 4] and offset
                                  // 3, that adds Box(1, 3), Box(2, 3) and Box(4, 3).
                                  List singleText = android.support.v4.media.session.a_2.b0(newText);
                                  Piece newPiece = new Piece(daysBetween, singleText);
                                  List planDistances = plan.distances;
                                  ArrayList newBoxes = CollectionUtils.newArrayList(emptyList);
                                  for (Number number : (List<Number>) planDistances) {
                                      newBoxes.add(new Box(number.intValue(), newPiece.distance));
                                  }
                                  planPieces.add(newPiece);
                                  plan.boxes.addAll(newBoxes);
                              }
                              changed = true;
                          }
                      }
                      if (changed) {
                          // Persists the copied plan only when some text was new.
                          com.ou.android.network.AppHelper.Companion.savePlan(plan);
                      }
                  }
                  // The copy replaces the held plan even when nothing changed.
                  planHolder.b = plan;
              }
              else {
                  // No plan exists yet, so a default one is built from these seven box types, in
                  // this order.
                  List boxTypes = ListUtils.asList(new BoxType[] {BoxType.new_, BoxType.rev1, BoxType.rev2, BoxType.rev3, BoxType.rev4, BoxType.rev5, BoxType.rev6});
                  Integer defaultPlanId = 1;
                  List initialTexts = android.support.v4.media.session.a_2.b0(text);
                  Integer defaultGroupId = 1;
                  Iterable boxTypeIterable = (Iterable) boxTypes;
                  int boxTypeCount = V5.k_2.W0(boxTypeIterable);
                  ArrayList boxValues = new ArrayList<>(boxTypeCount);
                  Iterator boxTypeIterator = boxTypeIterable.iterator();
                  while (boxTypeIterator.hasNext()) {
                      // Box values come from each type's getValue() in list order. They later
                      // become the new plan's distances.
                      boxValues.add(Integer.valueOf(((BoxType) boxTypeIterator.next()).getValue()));
                  }
                  Object lazyValue = DbConfig.lazyValue;
                  DbConfig systemStore = AppHelper.getSystemStore();
                  systemStore.getClass();
                  // Removes any learn rows stored under plan id 1 before the default plan with
                  // that id is saved, so rows from an earlier plan with the same id do not remain.
                  com.ou.android.network.AppHelper.Companion.executeUpdate(systemStore, "DELETE FROM wcLearn  WHERE wcplanId = ? ", new Object[] { defaultPlanId });
                  ArrayList newPieces = CollectionUtils.newArrayList(emptyList);
                  Collection textCollection = (Collection) initialTexts;
                  // one piece per text
                  if (textCollection.size() > 0) {
                      // Cuts the texts into chunks of one and numbers the pieces 0, 1, 2 and so
                      // on. With three texts the sublists are [0,1), [1,2) and [2,3), and the loop
                      // stops once end reaches the size. An empty list gives no pieces.
                      int pieceNo = 0;
                      int start = 0;
                      while (true) {
                          int end = start + 1;
                          if (end >= textCollection.size()) {
                              end = textCollection.size();
                          }
                          List subList = initialTexts.subList(start, end);
                          newPieces.add(new Piece(pieceNo, subList));
                          pieceNo++;
                          if (end >= textCollection.size()) {
                              break;
                          }
                          start = end;
                      }
                  }
                  // Each piece gets one box per box value, all tagged with the piece's number. Two
                  // pieces and seven values give fourteen boxes.
                  ArrayList allBoxes = new ArrayList<>();
                  Iterator newPieceIterator = newPieces.iterator();
                  while (newPieceIterator.hasNext()) {
                      Piece piece = (Piece) newPieceIterator.next();
                      ArrayList pieceBoxes = CollectionUtils.newArrayList(emptyList);
                      Iterator boxValueIterator = boxValues.iterator();
                      while (boxValueIterator.hasNext()) {
                          pieceBoxes.add(new Box(((Number) boxValueIterator.next()).intValue(), piece.distance));
                      }
                      CollectionUtils2.addAll(pieceBoxes, allBoxes);
                  }
                  Date createdDate = new Date();
                  // The default plan has id 1 and group 1, starts now, uses the box values as
                  // distances, has a week count of 1 and has no learn records.
                  Plan newPlan = new Plan(defaultPlanId, "默认Curve", createdDate, boxValues, defaultGroupId, 1, newPieces, allBoxes, emptyList);
                  planHolder.b = newPlan;
                  com.ou.android.network.AppHelper.Companion.savePlan(newPlan);
              }
          }
        c_2 planHolder2 = screen.getViewPool();
        planHolder2.getClass();
          // Recording half. It runs on whatever plan the holder now has, including one just
          // created above.
          if (!StringUtils.isEmpty(text)) {
              Plan plan2 = (Plan) planHolder2.b;
              if (plan2 != null) {
                  Date startDate2 = plan2.startDate;
                  // A plan without a start date records nothing.
                  if (startDate2 != null) {
                      // The offset used to pick today's entry from groupByDay(). If no day
                      // matches, nothing is recorded.
                      int today = AppUtils.daysBetween(startDate2, new Date());
                      Iterator dayIterator = plan2.groupByDay().iterator();
                      Object next2;
                      while (true) {
                          if (dayIterator.hasNext()) {
                              next2 = dayIterator.next();
                              if (((DayOf) next2).day == today) {
                                  break;
                              }
                              continue;
                          }
                          next2 = null;
                          break;
                      }
                      DayOf dayOf = (DayOf) next2;
                      if (dayOf != null) {
                          ArrayList planPieces2 = plan2.pieces;
                          // Pieces that contain exactly this text. A text can sit in more than one
                          // piece, and each such piece is handled.
                          ArrayList matchingPieces = new ArrayList<>();
                          Iterator pieceIterator2 = planPieces2.iterator();
                          while (pieceIterator2.hasNext()) {
                              Object next3 = pieceIterator2.next();
                              if (((Piece) next3).texts.contains(text))
                                  matchingPieces.add(next3);
                          }
                          Iterator matchingIterator = matchingPieces.iterator();
                          while (matchingIterator.hasNext()) {
                              Piece matchingPiece = (Piece) matchingIterator.next();
                              ArrayList dayBoxes = dayOf.boxes;
                              // Keeps the boxes of today's group whose num equals the piece's
                              // distance, which is the number the pieces are keyed by.
                              ArrayList pieceBoxes = new ArrayList<>();

                              Iterator dayBoxIterator = dayBoxes.iterator();
                              while (dayBoxIterator.hasNext()) {
                                  Object next4 = dayBoxIterator.next();
                                  if (((Box) next4).num == matchingPiece.distance)
                                      pieceBoxes.add(next4);
                              }

                              Iterator pieceBoxIterator = pieceBoxes.iterator();
                              while (pieceBoxIterator.hasNext()) {
                                  Box box = (Box) pieceBoxIterator.next();
                                  int distance = box.distance;
                                  int pieceNo = matchingPiece.distance;
                                  Integer planId = plan2.planId;
                                  // A plan without an id gets no records, and the remaining boxes
                                  // are still visited.
                                  if (planId == null) {
                                      continue;
                                  }
                                  int intValue = planId;
                                  // One Learn per matching box. It takes the box's distance, the
                                  // piece number, today's day and the current time.
                                  Learn learn = new Learn();

                                  learn.planId = planId;
                                  Integer bookId = plan2.groupId;
                                  learn.bookId = bookId;
                                  int day = dayOf.day;
                                  learn.num = day;
                                  learn.distance = distance;
                                  learn.pieceNo = pieceNo;
                                  learn.text = text;
                                  learn.date = new Date();
                                  Object lazyValue2 = DbConfig.lazyValue;
                                  DbConfig systemStore2 = AppHelper.getSystemStore();
                                  Object planIdArg = learn.planId;
                                  Integer bookIdArg = learn.bookId;
                                  Integer numArg = learn.num;
                                  Integer distanceArg = learn.distance;
                                  Integer pieceNoArg = learn.pieceNo;
                                  String textArg = learn.text;
                                  Date dateArg = learn.date;
                                  systemStore2.getClass();
                                  Pair pair;
                                  // A row is only built when the text is present. Here it is the
                                  // same text already checked as non-empty.
                                  if (textArg == null) {
                                      pair = null;
                                  }
                                  else {
                                      // missing values are bound as Unit
                                      ArrayList args = new ArrayList<>();
                                      if (planIdArg == null) {
                                          planIdArg = unit;
                                      }
                                      args.add(planIdArg);
                                      args.add(bookIdArg == null ? unit : bookIdArg);
                                      args.add(numArg == null ? unit : numArg);
                                      args.add(distanceArg == null ? unit : distanceArg);
                                      args.add(pieceNoArg == null ? unit : pieceNoArg);
                                      args.add(textArg);
                                      Object formattedDate;
                                      if (dateArg != null) {
                                          Locale locale = Locale.CHINA;
                                          // The date is stored as text in a fixed pattern with
                                          // milliseconds. Formatting with Locale.CHINA keeps the
                                          // digits independent of the device locale.
                                          formattedDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", locale).format(dateArg);
                                      }
                                      else {
                                          formattedDate = null;
                                      }
                                      if (formattedDate == null) {
                                          formattedDate = unit;
                                      }
                                      args.add(formattedDate);
                                      // The placeholders follow the order in which args was
                                      // filled: plan, book, num, distance, piece number, text,
                                      // date.
                                      pair = new Pair("INSERT INTO wcLearn (wcplanId, wcbookId, wcnum, wcdistance, wcpieceNo, wctext, wclearnDate ) VALUES(?, ?, ?, ?, ?, ?, ?)", args);
                                  }

                                  if (pair != null) {
                                      com.ou.android.network.AppHelper.Companion.executeUpdate(systemStore2,
                                              (String) pair.first,
                                      ((Collection) pair.second).toArray(new Object[0]));
                                  }

                                  ArrayList planLearns = plan2.learns;

                                  // add the learn record only if an equal one is not in the plan yet
                                  Iterator learnIterator = planLearns.iterator();
                                  // Each field check that fails continues to the next learn. An
                                  // element that passes every check leaves the loop with found
                                  // set, so found is non-null only on a full match of plan id,
                                  // book id, num, distance, piece number and text. The date is not
                                  // compared. The database insert above has already run either
                                  // way.
                                  while (true) {
                                      Object found;
                                      if (learnIterator.hasNext()) {
                                          found = learnIterator.next();
                                          Learn existing = (Learn) found;
                                          Integer existingPlanId = existing.planId;
                                          if (existingPlanId == null || existingPlanId.intValue() != intValue
                                                  || !Intrinsics.areEqual(existing.bookId, bookId))
                                              continue;
                                          Integer existingNum = existing.num;
                                          if (existingNum == null || existingNum.intValue() != day)
                                              continue;
                                          Integer existingDistance = existing.distance;
                                          if (existingDistance == null || existingDistance.intValue() != distance)
                                              continue;
                                          Integer existingPieceNo = existing.pieceNo;
                                          if (existingPieceNo == null || existingPieceNo.intValue() != pieceNo
                                                  || !Intrinsics.areEqual(existing.text, text))
                                              continue;
                                      }
                                      else {
                                          found = null;
                                      }
                                      if (found == null) {
                                          planLearns.add(learn);
                                      }
                                      break;
                                  }
                              }
                          }
                      }
                  }
              }
          }

          break;
      }
      // Rebinds a CardOneView to the card text in the argument. It stops any flip, shows again the
      // stroke views hidden earlier, feeds the text and card data to both faces, then sets up the
      // pronunciation selector and the images.
      case 1: {
        CardOneView cardView = (CardOneView) target;
        ActivityBinding activityBinding = cardView.binding;
        // binding is an uninitialised-property slot: reading it unset raises
        // UninitializedPropertyAccessException, and the throw null only ends the path for the
        // compiler's flow analysis.
        if (activityBinding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        ((FlipView) activityBinding.flipView).cancelFlip();
        // Hidden views are made visible again (0 is View.VISIBLE), and the set is emptied so the
        // next card starts with none hidden.
        LinkedHashSet hiddenViews = cardView.hiddenViews;
        Iterator it = hiddenViews.iterator();
        while (it.hasNext()) {
          ((StrokerSurfaceView) it.next()).setVisibility(0);
        }
        hiddenViews.clear();
        CardSupSuperAbstract cardSupSuperAbstract = cardView.frontCardView;
        final String cardText = (String) argument;
        // Each face is updated only if it exists. Both faces get the same text and the card data
        // held in imageLoader.
        if (cardSupSuperAbstract != null) {
          CardData frontData = cardView.imageLoader;
          cardSupSuperAbstract.text = cardText;
          cardSupSuperAbstract.viewModel = frontData;
          cardSupSuperAbstract.updateView();
        }
        CardSupSuperAbstract cardSupSuperAbstract2 = cardView.backCardView;
        if (cardSupSuperAbstract2 != null) {
          CardData backData = cardView.imageLoader;
          cardSupSuperAbstract2.text = cardText;
          cardSupSuperAbstract2.viewModel = backData;
          cardSupSuperAbstract2.updateView();
        }
        ActivityBinding activityBinding2 = cardView.binding;
        if (activityBinding2 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        // Stroke visibility follows the flip state, read after cancelFlip has run.
        cardView.updateStrokeVisibility(((FlipView) activityBinding2.flipView).flipped);
        CardData cardData = cardView.imageLoader;
        OneEntryExp exp;
        List pyExps;
        // With no card data or no entry, the list is empty and the selector stays hidden.
        if (cardData != null && (exp = cardData.exp) != null) {
          pyExps = exp.pyExps;
        }
        else {
          pyExps = EmptyList.INSTANCE;
        }
        // The selector shows only for two or more pyExps. With one or none, the container is
        // hidden (8 is View.GONE).
        if (((Collection) pyExps).size() > 1) {
          ((FrameLayout) activityBinding2.container).setVisibility(0);
          CustomSegmentView segmentView = cardView.segmentView;
          // The segment view is created once and kept on the card view. Later cards only replace
          // its items.
          if (segmentView == null) {
            Context context = cardView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");

            CustomSegmentView newSegmentView = new CustomSegmentView<>(context, null, 6, 0);

            ItemLabelLambda labelLambda = new ItemLabelLambda(21);
            CardData selectionData = cardView.imageLoader;
            // The starting selection is the card data's selectedIndex, or 0 when there is no data.
            newSegmentView.setItems(pyExps, labelLambda, selectionData != null ? selectionData.selectedIndex : 0);
            newSegmentView.selectionListener = new UiActionLambda(2, cardView);

            // Gives each child item that exists at creation time a ScaleTouchListener.
            int childCount = newSegmentView.getChildCount();
            for (int i4 = 0; i4 < childCount; i4++) {
              View childAt = newSegmentView.getChildAt(i4);
              if (childAt != null) {
                childAt.setOnTouchListener(new ScaleTouchListener());
              }
            }

            cardView.segmentView = newSegmentView;
            ((FrameLayout) activityBinding2.container).addView(newSegmentView);
            // Posted so it runs on a later pass of the UI thread, after the new view has been
            // added to the container.
            cardView.post(new PayCodeRunnable(3, cardView));
          }
          else {
            ItemLabelLambda labelLambda = new ItemLabelLambda(22);
            CardData selectionData = cardView.imageLoader;
            segmentView.setItems(pyExps, labelLambda,
                    selectionData != null ? selectionData.selectedIndex : 0);
          }
        }
        else {
          ActivityBinding activityBinding3 = cardView.binding;
          if (activityBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
          }
          ((FrameLayout) activityBinding3.container).setVisibility(8);
        }
        FrontBinding frontBinding = cardView.frontBinding;
        if (frontBinding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("bindingFront");
          throw null;
        }
        FrontBinding backBinding = cardView.backBinding;
        if (backBinding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("bindingBack");
          throw null;
        }

        // The front and back images follow the same visibility rule.
        ImageView[] images = new ImageView[2];
        ImageView backImage = backBinding.image;
        images[0] = frontBinding.image;
        images[1] = backImage;

        Iterator imageIterator = ((Iterable) ListUtils.asList(images)).iterator();
        while (imageIterator.hasNext()) {
          ImageView imageView = (ImageView) imageIterator.next();
          Intrinsics.checkNotNull(imageView);
          int visibility;
          // An image shows only when the card text is Chinese only and the card data has an
          // imageUrl. In every other case it is hidden, and a null text hides both images.
          if (cardText != null && util.AppUtils.isChineseOnly(cardText)) {
            CardData imageData = cardView.imageLoader;
            if ((imageData != null ? imageData.imageUrl : null) != null) {
              visibility = 0;
            }
            else {
              visibility = 8;
            }
          }
          else {
            visibility = 8;
          }
          imageView.setVisibility(visibility);
        }

        break;
      }
      // Inflates the layout into the CardSubExpPyEnView given as argument and attaches it. It then
      // looks up each required child before building the binding. target must be a Context.
      case 2: {
        int defaultValue = CardSubExpPyEnView.DEFAULT_INDEX;
        Context context = (Context) target;
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        CardSubExpPyEnView cardSubExpPyEnView = (CardSubExpPyEnView) argument;
        // With attachToRoot set to false, inflate returns the layout root, which is added to the
        // parent by hand on the next line.
        View binding = layoutInflater.inflate(2131492909, cardSubExpPyEnView, false);
        cardSubExpPyEnView.addView(binding);
        int i7 ;
        i7 = 2131296506;
        // i7 always holds the id currently being looked up. When a lookup returns null, the chain
        // falls out and the exception names that id.
        ConstraintLayout constraintLayout = (ConstraintLayout) CurveFit.findViewByIdDeep(binding, i7);
        if (constraintLayout != null) {
          i7 = 2131296858;
          LinearLayout linearLayout = (LinearLayout) CurveFit.findViewByIdDeep(binding, i7);
          if (linearLayout != null) {
            i7 = 2131296859;
            LinearLayout linearLayout2 = (LinearLayout) CurveFit.findViewByIdDeep(binding, i7);
            if (linearLayout2 != null) {
              i7 = 2131296867;
              LinearLayout linearLayout3 = (LinearLayout) CurveFit.findViewByIdDeep(binding, i7);
              if (linearLayout3 != null) {
                // The root itself is cast to LinearLayout, so the layout must have one at its root
                // or the cast fails.
                LinearLayout linearLayout4 = (LinearLayout) binding;
                i7 = 2131296872;
                LinearLayout linearLayout5 = (LinearLayout) CurveFit.findViewByIdDeep(binding, i7);
                if (linearLayout5 != null) {
                  i7 = 2131297011;
                  StrokerSurfaceView strokerView = (StrokerSurfaceView) CurveFit.findViewByIdDeep(binding, i7);
                  if (strokerView != null) {
                    i7 = 2131297154;
                    TextView textView = (TextView) CurveFit.findViewByIdDeep(binding, i7);
                    if (textView != null) {
                      i7 = 2131297155;
                      TextView textView2 = (TextView) CurveFit.findViewByIdDeep(binding, i7);
                      if (textView2 != null) {
                        i7 = 2131297156;
                        TextView textView3 = (TextView) CurveFit.findViewByIdDeep(binding, i7);
                        if (textView3 != null) {
                          i7 = 2131297157;
                          TextView textView4 = (TextView) CurveFit.findViewByIdDeep(binding, i7);
                          if (textView4 != null) {
                            i7 = 2131297158;
                            TextView textView5 = (TextView) CurveFit.findViewByIdDeep(binding, i7);
                            if (textView5 != null) {
                              i7 = 2131297159;
                              TextView textView6 = (TextView) CurveFit.findViewByIdDeep(binding, i7);
                              if (textView6 != null) {
                                i7 = 2131297160;
                                TextView textView7 = (TextView) CurveFit.findViewByIdDeep(binding, i7);
                                if (textView7 != null) {
                                  i7 = 2131297161;
                                  TextView textView8 = (TextView) CurveFit.findViewByIdDeep(binding, i7);
                                  if (textView8 != null) {
                                    ExpPyEnBinding expPyEnBinding = new ExpPyEnBinding(linearLayout4, linearLayout3, linearLayout4, linearLayout5, strokerView, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8);
                                    return expPyEnBinding;
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                  else
                    i7 = 2131297011;
                }
              }
            }
          }
        }
        // Reached only when a lookup failed. The message carries the resource name of the missing
        // id, and the inflated view stays attached to the parent.
        throw new NullPointerException("Missing required view with ID: ".concat(binding.getResources().getResourceName(i7)));
      }
      // Same pattern as kind 2 for a CardSubMemoEnPhraseAutoView and its own layout.
      case 3: {
        int defaultValue2 = CardSubMemoEnPhraseAutoView.DEFAULT_INDEX;
        Context context2 = (Context) target;
        LayoutInflater layoutInflater2 = LayoutInflater.from(context2);
        CardSubMemoEnPhraseAutoView cardSubMemoEnPhraseAutoView = (CardSubMemoEnPhraseAutoView) argument;
        View binding2 = layoutInflater2.inflate(2131492910, cardSubMemoEnPhraseAutoView, false);
        cardSubMemoEnPhraseAutoView.addView(binding2);

        int i5 ;
        i5 = 2131296369;
        LinearLayout uiInhibitor = (LinearLayout) CurveFit.findViewByIdDeep(binding2, i5);
        if (uiInhibitor != null) {
          // The root is cast to ConstraintLayout, so this layout needs one at its root.
          ConstraintLayout memoContainer = (ConstraintLayout) binding2;
          i5 = 2131296696;
          TextView textView9 = (TextView) CurveFit.findViewByIdDeep(binding2, i5);
          if (textView9 != null) {
            i5 = 2131296871;
            RelativeLayout relativeLayout = (RelativeLayout) CurveFit.findViewByIdDeep(binding2, i5);
            if (relativeLayout != null) {
              i5 = 2131297103;
              TextView textView10 = (TextView) CurveFit.findViewByIdDeep(binding2, i5);
              if (textView10 != null) {
                // The binding holds the root and two text views. The other two lookups only make
                // sure those views exist.
                MemoEnPhraseAutoBinding memoEnPhraseAutoBinding = new MemoEnPhraseAutoBinding(memoContainer, textView9, textView10);
                return memoEnPhraseAutoBinding;
              }
            }
          }
        }
        // Names the id that was missing, as in kind 2.
        throw new NullPointerException("Missing required view with ID: ".concat(binding2.getResources().getResourceName(i5)));
      }
      // Same pattern for a CardSubOneView, which needs only a stroke surface and one text view.
      case 4: {
        int defaultValue3 = CardSubOneView.DEFAULT_INDEX;
        Context context3 = (Context) target;
        LayoutInflater layoutInflater3 = LayoutInflater.from(context3);
        CardSubOneView cardSubOneView = (CardSubOneView) argument;
        View binding3 = layoutInflater3.inflate(2131492911, cardSubOneView, false);
        cardSubOneView.addView(binding3);

        int i6 ;
        i6 = 2131297011;
        // The root must be a ConstraintLayout for this cast to succeed.
        ConstraintLayout cardSubOneContainer = (ConstraintLayout) binding3;
        StrokerSurfaceView strokerView = (StrokerSurfaceView) CurveFit.findViewByIdDeep(binding3, i6);
        if (strokerView != null) {

          i6 = 2131297154;
          TextView textView11 = (TextView) CurveFit.findViewByIdDeep(binding3, i6);
          if (textView11 != null) {
            CardSubOneBinding cardSubOneBinding = new CardSubOneBinding(cardSubOneContainer, strokerView, textView11);
            return cardSubOneBinding;
          }
        }
        else
          i6 = 2131297011;

        // i6 still holds the id whose lookup failed, so the message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(binding3.getResources().getResourceName(i6)));
      }
      // The argument is a list whose first element is the user. An empty list throws
      // IndexOutOfBoundsException.
      case 5: {
        UserData userData = (UserData) ((List) argument).get(0);
        AccountFragment accountFragment = (AccountFragment) target;
        accountFragment.setUserData(userData);
        SettingsAdapter2 adapter = accountFragment.adapter;
        if (adapter == null) {
          Intrinsics.throwUninitializedPropertyAccessException("adapter");
          throw null;
        }
        // The adapter gets the same user, and notifyDataSetChanged redraws every row because no
        // single changed position is known.
        adapter.user = userData;
        adapter.notifyDataSetChanged();
        break;
      }
      // Reports a failed download to the callback, passing null as its first argument. A null
      // exception still reports, with a null detail passed to the message builder.
      case 6: {
        CosXmlServiceException cosXmlServiceException = (CosXmlServiceException) argument;
        String message = ColorResolver.concatMessage("download failed: ",
                cosXmlServiceException != null ? cosXmlServiceException.getLocalizedMessage() : null);
        ((DownloadCallback) target).onFailure(null, message);
        break;
      }
      // Searches the input with the holder's compiled pattern. It returns a MatchResultImpl
      // wrapping the matcher and input on the first hit, or null when nothing matches. A null
      // input fails the Kotlin parameter check.
      case 7: {
        PatternHolder patternHolder = (PatternHolder) target;
        String input = (String) argument;
        Intrinsics.checkNotNullParameter(input, "input");
        Matcher matcher = ((Pattern) patternHolder.nativePattern).matcher(input);
        Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
          // find(0) resets the matcher and scans from the start of the input.
          if (matcher.find(0))
              matchResultImpl = new MatchResultImpl(matcher, input);
        return matchResultImpl;
      }
      // Removes the toast overlay in target from the TestActivity in argument and resets two
      // fields on the activity. With a non-null overlay, an animation is loaded and attached with
      // a listener that holds the overlay. The overlay is still removed right away in this branch.
      default: {
        FrameLayout bigToast = (FrameLayout) target;
        if (bigToast != null) {
          int defaultIndex = TestActivity.DEFAULT_INDEX;
          CursorMapper mapper = new CursorMapper(1);
          Context appContext = TEApplication.appContext;
          Animation animation = AnimationUtils.loadAnimation(AppHelper.getAppContext(), 2130772003);
          EndCallbackAnimationListener listener = new EndCallbackAnimationListener(mapper, bigToast);
          animation.setAnimationListener(listener);
          bigToast.setAnimation(animation);
        }

        TestActivity testActivity = (TestActivity) argument;
        // A missing binding throws before anything is removed, so the activity's fields keep their
        // values.
        TestBinding testBinding = testActivity.viewBinding;
        if (testBinding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }

        ((RelativeLayout) testBinding.container).removeView(bigToast);
        // Resets pendingIndex to -1 and clears flagG once the overlay is gone.
        testActivity.pendingIndex = -1;
        testActivity.flagG = false;
        break;
      }

    }
    // Kinds 0, 1, 5, 6 and the default branch end here with Unit. The other kinds return or throw
    // inside their case.
    return unit;
  }
}
