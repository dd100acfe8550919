/*
 * Screen for building or editing a lesson as a list of cards. onCreate loads the lesson named by
 * the intent's id and reads the CreateStyle, then fills the shared items list and wires the
 * header, swipe menus, adapter and bottom buttons. Adapter position 0 is the header, so card index
 * = adapter position − 1 in positionToIndex, findViewHolder and scrollNearPosition. addNewCard,
 * trackFocus and focusCard keep focusedIndex and focusedHolder on the card being edited, and
 * updateCounter shows that position against the card count. binding is assigned only in
 * getCustomView, so every method that reads the recycler view or the counter needs it to have run
 * first.
 */
package com.ou.wc.root.create.createcards;

import app.ui.base.BaseActivity;
import app.cards2.CardAdapter;
import app.cards2.CardItem;
import app.cards2.CardSwipeMenuHandler;
import app.cards2.CardViewHolder;
import app.cards2.CardsRecyclerTouchListener;
import app.cards2.CreateCardsCallbackHolder;
import app.cards2.CreateCardsClickListener;
import app.db.LocalDatabase;
import app.db.MyLesson;
import app.db.MyMemo;
import extras.IntentExtras;
import app.util2.AppHelper;
import app.ui.CursorMapperLambda;
import res.ColorResolver;
import app.tasks.ActivityRefreshTask;
import app.text.TextUtilsKt;
import app.util.AppUtils;
import app.billing2.ActivityBinding;
import scope.ActivityScope;
import V5.h_2;
import V5.i_2;
import V5.j_2;
import V5.k_2;
import V5.r_2;
import m.l_2;
import y5.e_2;

import com.android.billingclient.api.G_2;
import com.ou.android.network.QueryUtils;
import com.ou.wc.app.ate.TEApplication;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class CreateCardsActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Set only when the id query finds a row; lessonData is a separate MyLesson built from the
     * same values.
     */
    public MyLesson originalLesson;
    /**
     * Loaded on the first joinCards lookup and then reused; if the query returns null it stays
     * null and is queried again for the next piece of text.
     */
    public Set memos;
    /**
     * Makes the Add-mode jump to the last card in onStart happen once rather than on every start.
     */
    public boolean scrolledToEnd;
    public CardAdapter adapter;
    /**
     * Holder of the card being edited; addNewCard clears it because the inserted card has no bound
     * holder yet.
     */
    public CardViewHolder focusedHolder;
    /**
     * Card index into items, not an adapter position; null when focus is in a header field or no
     * card has been recorded.
     */
    public Integer focusedIndex;
    public ActivityBinding binding;
    public MyLesson lessonData = new MyLesson();
    /**
     * Stays New unless the intent extras carry a CreateStyle.
     */
    public CreateStyle style = CreateStyle.New;
    /**
     * The list handed to CardAdapter; onCreate clears and refills it, addNewCard inserts into it,
     * and onStart hands it to the adapter again.
     */
    public final ArrayList items = i_2.s1(r_2.a);
    public final AddCardsHeader header;
    public final CardSwipeMenuHandler menuCreator;
    public final CardSwipeMenuHandler menuClickListener;
    public final CreateCardsCallbackHolder headerCallback;
    public final CreateCardsCallbackHolder itemListener;

    /**
     * onCreate chooses the starting cards by style: New gives two blank cards, Edit gives the
     * lesson's existing cards, and Add gives those cards followed by one blank card.
     */
    public enum CreateStyle {
        New,
        Edit,
        Add;

        private static final b6.a_2 $ENTRIES = G_2.r(values());

        public static b6.a_2 getEntries() {
            return $ENTRIES;
        }
    }

    public CreateCardsActivity() {
        Context appContext = TEApplication.appContext;
        // The header is built at construction time with the application context rather than this
        // activity, before onCreate runs.
        this.header = new AddCardsHeader(AppHelper.getAppContext(), null);
        this.menuCreator = new CardSwipeMenuHandler(this);
        this.menuClickListener = new CardSwipeMenuHandler(this);
        this.headerCallback = new CreateCardsCallbackHolder(this);
        this.itemListener = new CreateCardsCallbackHolder(this);
    }

    /**
     * Inserts a blank card after the focused card; with no focused card it goes in at the first
     * visible card, and when neither is known it goes at the end. Example: with 5 cards and
     * focusedIndex 2, size = min(5, 3) = 3, so the card lands at index 3 and the counter reads
     * 4/6.
     */
    public static void addNewCard(CreateCardsActivity createCardsActivity) {
        // Refreshes the focus fields from the view that currently has focus before the insert
        // point is chosen.
        createCardsActivity.trackFocus();
        ArrayList arrayList = createCardsActivity.items;
        int size = arrayList.size();
        Integer num = createCardsActivity.focusedIndex;
        if (num != null) {
            int intValue = num.intValue();
            // min keeps the insert index at or below the list size, so add cannot throw for a
            // stale focusedIndex past the end.
            size = Math.min(arrayList.size(), intValue + 1);
        } else {
            Integer findVisibleCardPosition = createCardsActivity.findVisibleCardPosition();
            if (findVisibleCardPosition != null) {
                size = findVisibleCardPosition.intValue();
            }
        }
        arrayList.add(size, new CardItem());
        createCardsActivity.focusedHolder = null;
        createCardsActivity.focusedIndex = Integer.valueOf(size);
        CardAdapter cardAdapter = createCardsActivity.adapter;
        if (cardAdapter != null) {
            // Reassigning the same list keeps the adapter and this activity sharing one list.
            cardAdapter.items = arrayList;
        }
        CardAdapter cardAdapter2 = createCardsActivity.adapter;
        if (cardAdapter2 != null) {
            cardAdapter2.a.e(size, 1);
        }
        createCardsActivity.scrollNearPosition(size);
        createCardsActivity.updateCounter(Integer.valueOf(size + 1));
    }

    /**
     * Skips cards whose text is null or whose TextUtilsKt.removeWhitespace result is null, and
     * passes the remaining texts in order to AppUtils.joinWords.
     */
    public static String joinCardTexts(ArrayList arrayList) {
        ArrayList result = new ArrayList();
        Iterator it = arrayList.iterator();
        while (true) {
            String str = null;
            if (!it.hasNext()) {
                return AppUtils.joinWords(result);
            }
            String str2 = ((CardItem) it.next()).text;
            if (str2 != null) {
                str = TextUtilsKt.removeWhitespace(str2);
            }
            if (str != null) {
                result.add(str);
            }
        }
    }

    // Adapter position 0 is the header view, so card indexes are shifted by one.
    public final Integer positionToIndex(int adapterPosition) {
        // Example: position 0 (the header) gives −1 and returns null; position 3 gives index 2
        // only when at least 3 cards exist, so positions past the last card also return null.
        int index = adapterPosition - 1;
        if (index >= 0 && index < this.items.size()) {
            return Integer.valueOf(index);
        }
        return null;
    }

    /**
     * Records the holder and index of the card whose title or content view has focus; focus in
     * either header field clears both fields, while no focus, or focus on a view outside the
     * scanned cards, leaves them unchanged.
     */
    public final void trackFocus() {
        View currentFocus = getCurrentFocus();
        if (currentFocus == null) {
            return;
        }
        AddCardsHeader addCardsHeader = this.header;
        if (currentFocus.equals(addCardsHeader.getTxtCardName()) || currentFocus.equals(addCardsHeader.getTxtGroupName())) {
            this.focusedHolder = null;
            this.focusedIndex = null;
            return;
        }
        RecyclerView.LayoutManager layoutManager = ((SwipeRecyclerView) this.binding.recyclerView).getLayoutManager();
        LinearLayoutManager linearLayoutManager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
        if (linearLayoutManager != null) {
            int firstVisible = linearLayoutManager.O0();
            int lastVisible = linearLayoutManager.P0();
            // A negative start or an inverted range leaves nothing to scan.
            if (firstVisible < 0 || lastVisible < firstVisible) {
                return;
            }
            // Walks from firstVisible to lastVisible inclusive; the header position maps to null
            // and is passed over.
            int position = firstVisible;
            while (true) {
                Integer positionToIndex = positionToIndex(position);
                if (positionToIndex != null) {
                    CardViewHolder findViewHolder = findViewHolder(positionToIndex.intValue());
                    if (findViewHolder != null) {
                        if (currentFocus.equals(findViewHolder.titleView)) {
                            this.focusedHolder = findViewHolder;
                            this.focusedIndex = positionToIndex;
                            return;
                        } else if (currentFocus.equals(findViewHolder.contentView)) {
                            this.focusedHolder = findViewHolder;
                            this.focusedIndex = positionToIndex;
                            return;
                        }
                    }
                }
                if (position == lastVisible) {
                    return;
                } else {
                    position++;
                }
            }
        }
    }

    /**
     * With a position the counter shows "position/total", e.g. 4/6; with null it shows only the
     * total.
     */
    public final void updateCounter(Integer integer) {
        ArrayList list = this.items;
        if (integer != null) {
            int intValue = integer.intValue();
            ((TextView) ((ActivityScope) this.binding.scope).counter).setText(intValue + "/" + list.size());
            return;
        }
        ((TextView) ((ActivityScope) this.binding.scope).counter).setText(String.valueOf(list.size()));
    }

    /**
     * position is the adapter position of card index (index + 1). When firstPosition is more than
     * two rows after the target, h0 gets index + 3; when more than two rows before it, h0 gets
     * index − 1, clamped to 0. Example: index 10 gives position 11; firstPosition 20 calls h0(13),
     * firstPosition 0 calls h0(9), and firstPosition 10 calls only j0(11).
     */
    public final void scrollNearPosition(int index) {
        int position = index + 1;
        RecyclerView.LayoutManager layoutManager = ((SwipeRecyclerView) this.binding.recyclerView).getLayoutManager();
        LinearLayoutManager linearLayoutManager;
        if (layoutManager instanceof LinearLayoutManager) {
            linearLayoutManager = (LinearLayoutManager) layoutManager;
        } else {
            linearLayoutManager = null;
        }
        int firstPosition;
        if (linearLayoutManager != null) {
            // Without a LinearLayoutManager, firstPosition is taken as 0.
            firstPosition = linearLayoutManager.L0();
        } else {
            firstPosition = 0;
        }
        // jump close to the target first so the smooth scroll stays short
        if (firstPosition - position > 2) {
            ((SwipeRecyclerView) this.binding.recyclerView).h0(index + 3);
        } else if (position - firstPosition > 2) {
            int previous = index - 1;
            ((SwipeRecyclerView) this.binding.recyclerView).h0(previous >= 0 ? previous : 0);
        }
        ((SwipeRecyclerView) this.binding.recyclerView).j0(position);
        float delaySeconds = 0.3f;
        android.support.v4.media.session.a_2.E(delaySeconds, new ActivityRefreshTask(this, index, 1));
    }

    /**
     * Maps card index to adapter position (index + 1). Returns null when there is no layout
     * manager, when no view comes back for that position, or when the view's holder is not a
     * CardViewHolder, as with the header.
     */
    public final CardViewHolder findViewHolder(int index) {
        int position = index + 1;
        RecyclerView.LayoutManager layoutManager = ((SwipeRecyclerView) this.binding.recyclerView).getLayoutManager();
        if (layoutManager != null) {
            View itemView = layoutManager.q(position);
            if (itemView != null) {
                RecyclerView.ViewHolder holder = ((SwipeRecyclerView) this.binding.recyclerView).K(itemView);
                if (holder instanceof CardViewHolder) {
                    return (CardViewHolder) holder;
                }
                return null;
            }
        }
        return null;
    }

    @Override
    public final String getActionBarTitle() {
        String string = getString(2131886284);
        return string;
    }

    /**
     * The only place binding is assigned. It checks that every required child exists, then builds
     * ActivityBinding from the bottom bar's three buttons and text view plus the
     * SwipeRecyclerView. rootId and barId always hold the id being checked, so a missing view
     * throws NullPointerException naming that id's resource.
     */
    @Override
    public final View getCustomView() {
        View inflate = getLayoutInflater().inflate(2131492912, null, false);
        int rootId = 2131296605;
        View bottomBar = d2.b_2.d(inflate, 2131296605);
        if (bottomBar != null) {
            int barId = 2131296393;
            Button button = (Button) d2.b_2.d(bottomBar, 2131296393);
            if (button != null) {
                barId = 2131296420;
                Button button2 = (Button) d2.b_2.d(bottomBar, 2131296420);
                if (button2 != null) {
                    barId = 2131296445;
                    Button button3 = (Button) d2.b_2.d(bottomBar, 2131296445);
                    if (button3 != null) {
                        barId = 2131296694;
                        TextView textView = (TextView) d2.b_2.d(bottomBar, 2131296694);
                        if (textView != null) {
                            barId = 2131296698;
                            if ((LinearLayout) d2.b_2.d(bottomBar, 2131296698) != null) {
                                barId = 2131296956;
                                if ((ImageView) d2.b_2.d(bottomBar, 2131296956) != null) {
                                    LinearLayout barLayout = (LinearLayout) bottomBar;
                                    barId = 2131297087;
                                    if ((RelativeLayout) d2.b_2.d(bottomBar, 2131297087) != null) {
                                        // Only the bar layout, three buttons and text view are
                                        // kept; the other checked views just have to exist.
                                        ActivityScope scope = new ActivityScope(barLayout, button, button2, button3, textView, 1);
                                        rootId = 2131296904;
                                        SwipeRecyclerView swipeRecyclerView = (SwipeRecyclerView) d2.b_2.d(inflate, 2131296904);
                                        if (swipeRecyclerView != null) {
                                            rootId = 2131297080;
                                            if ((Toolbar) d2.b_2.d(inflate, 2131297080) != null) {
                                                rootId = 2131297081;
                                                if ((RelativeLayout) d2.b_2.d(inflate, 2131297081) != null) {
                                                    rootId = 2131297143;
                                                    if ((TextView) d2.b_2.d(inflate, 2131297143) != null) {
                                                        LinearLayout root = (LinearLayout) inflate;
                                                        this.binding = new ActivityBinding(root, scope, swipeRecyclerView, 11);
                                                        return root;
                                                    }
                                                }
                                            }
                                        }
                                        // Reached when a child of the inflated root other than the
                                        // bottom bar is missing; rootId names the one that failed.
                                        String resourceName = inflate.getResources().getResourceName(rootId);
                                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached when a child of the bottom bar is missing; barId names it.
            String resourceName = bottomBar.getResources().getResourceName(barId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Reached when the bottom bar itself is missing; rootId still holds its id.
        String resourceName = inflate.getResources().getResourceName(rootId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final int getLayoutId() {
        return 2131492912;
    }

    @Override
    public final int getToolbarColor() {
        Context appContext = TEApplication.appContext;
        return ColorResolver.getColor(2131034200, null);
    }

    /**
     * Returns the index of the first card in the visible range. It falls back to j_2.S0(items)
     * when the range is invalid or holds only the header, and returns null when that fallback is
     * negative or there is no LinearLayoutManager.
     */
    public final Integer findVisibleCardPosition() {
        RecyclerView.LayoutManager layoutManager = ((SwipeRecyclerView) this.binding.recyclerView).getLayoutManager();
        LinearLayoutManager linearLayoutManager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
        if (linearLayoutManager != null) {
            int firstVisible = linearLayoutManager.O0();
            int lastVisible = linearLayoutManager.P0();
            ArrayList arrayList = this.items;
            if (firstVisible < 0 || lastVisible < firstVisible) {
                int index = j_2.S0(arrayList);
                if (index >= 0) {
                    return Integer.valueOf(index);
                }
                return null;
            }
            int position = firstVisible;
            while (true) {
                Integer positionToIndex = positionToIndex(position);
                if (positionToIndex != null) {
                    return Integer.valueOf(positionToIndex.intValue());
                }
                if (position == lastVisible) {
                    break;
                }
                position++;
            }
            int index2 = j_2.S0(arrayList);
            if (index2 >= 0) {
                return Integer.valueOf(index2);
            }
            return null;
        }
        return null;
    }

    /**
     * Ignores an out-of-range index and a card with no bound holder. Otherwise it records that
     * card as focused and opens the keyboard on the title view when flipView.flipped is false, or
     * on the content view when it is true. The counter then shows index + 1.
     */
    public final void focusCard(int index) {
        CardViewHolder findViewHolder;
        if (index < 0 || index >= this.items.size() || (findViewHolder = findViewHolder(index)) == null) {
            return;
        }
        this.focusedHolder = findViewHolder;
        this.focusedIndex = Integer.valueOf(index);
        if (!findViewHolder.flipView.flipped) {
            TextView textView = findViewHolder.titleView;
            if (textView != null) {
                showKeyboard(textView);
            }
        } else {
            TextView textView2 = findViewHolder.contentView;
            if (textView2 != null) {
                showKeyboard(textView2);
            }
        }
        updateCounter(Integer.valueOf(index + 1));
    }

    /**
     * Splits the text on single spaces into one card per piece, giving each card the beizhu note
     * of a memo whose text equals that piece. A null text returns r_2.a without touching the
     * database.
     */
    public final List joinCards(String text) {
        if (text == null) {
            return r_2.a;
        }
        Iterable split = (Iterable) AppUtils.split(text, " ");
        ArrayList arrayList = new ArrayList(k_2.W0(split));
        Iterator it = split.iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            CardItem cardItem = new CardItem();
            cardItem.text = str;
            String note = null;
            MyMemo myMemo2;
            if (str != null) {
                // The database is queried once for all memos, and the result is reused for every
                // later piece and call.
                if (this.memos == null) {
                    Object lock = LocalDatabase.lazyInit$delegate;
                    ArrayList allMemos = AppUtils.getLocalDatabase().queryMemos();
                    this.memos = allMemos != null ? i_2.u1(i_2.v1(allMemos)) : null;
                }
                Set set = this.memos;
                if (set != null) {
                    Iterator it2 = set.iterator();
                    Object myMemo;
                    // Linear scan with Objects.equals; the first match met while iterating
                    // supplies the note, and no match leaves the note null.
                    while (true) {
                        if (!it2.hasNext()) {
                            myMemo = null;
                            break;
                        }
                        myMemo = it2.next();
                        if (Objects.equals(((MyMemo) myMemo).text, str)) {
                            break;
                        }
                    }
                    myMemo2 = (MyMemo) myMemo;
                } else {
                    myMemo2 = null;
                }
            } else {
                myMemo2 = null;
            }
            if (myMemo2 != null) {
                note = myMemo2.beizhu;
            }
            cardItem.note = note;
            arrayList.add(cardItem);
        }
        return arrayList;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        // Bundle.getInt returns 0 for an absent key, so any non-null extras yield a non-null id.
        Integer valueOf = extras != null ? Integer.valueOf(extras.getInt("KEY_MY_LESSON_ID")) : null;
        if (valueOf != null) {
            Object lock = LocalDatabase.lazyInit$delegate;
            LocalDatabase database = AppUtils.getLocalDatabase();
            String[] args = new String[1];
            int intValue = valueOf.intValue();
            args[0] = String.valueOf(intValue);
            // Parameterized lookup; the LEFT JOIN still returns a lesson that has no LessonOrder
            // row, with lessonOrder null.
            MyLesson lessonById = (MyLesson) QueryUtils.querySingle(database,
                    "SELECT a.*, b.lessonOrder\nFROM myLesson a\nLEFT JOIN LessonOrder b \nON a.lessonId = b.lessonId\nWHERE a.lessonId = ?",
                    args, new CursorMapperLambda(database, 11));
            if (lessonById != null) {
                this.originalLesson = lessonById;
                Integer unitId = lessonById.unitId;
                String str = lessonById.unitName;
                Integer lessonId = lessonById.lessonId;
                String str2 = lessonById.lessonName;
                String str3 = lessonById.texts;
                Integer num = lessonById.lessonOrder;
                // lessonData is a new MyLesson built from the loaded values, so assigning its
                // fields does not touch originalLesson.
                this.lessonData = new MyLesson(unitId, str, lessonId, str2, str3, num);
            }
        }
        // From API 33 the style is read through IntentExtras.getCreateStyle; earlier versions use
        // Bundle.get with an instanceof check. Missing extras or a value that is not a CreateStyle
        // keep the current style.
        if (Build.VERSION.SDK_INT >= 33) {
            if (extras != null) {
                CreateStyle createStyle = (CreateStyle) IntentExtras.getCreateStyle(extras);
                if (createStyle != null) {
                    this.style = createStyle;
                }
            }
        } else {
            Object obj = extras != null ? extras.get("KEY_CREATE_STYLE") : null;
            CreateStyle createStyle2 = obj instanceof CreateStyle ? (CreateStyle) obj : null;
            if (createStyle2 != null) {
                this.style = createStyle2;
            }
        }
        if (this.lessonData == null) {
            this.lessonData = new MyLesson();
        }
        MyLesson myLesson = this.lessonData;
        AddCardsHeader addCardsHeader = this.header;
        addCardsHeader.setLesson(myLesson);
        addCardsHeader.setListener(this.headerCallback);
        ArrayList list = i_2.s1(r_2.a);
        // Clearing first means items holds only the cards this style produces.
        this.items.clear();
        // Example: lesson texts "a b c" give three cards in Edit and four in Add, the last one
        // blank.
        switch (this.style) {
            case New:
                list.addAll((Collection) h_2.a0(new CardItem[]{new CardItem(), new CardItem()}));
                this.items.addAll(list);
                break;
            case Edit:
                this.items.addAll((Collection) joinCards(this.lessonData.texts));
                break;
            case Add:
                list.addAll((Collection) android.support.v4.media.session.a_2.b0(new CardItem()));
                this.items.addAll((Collection) joinCards(this.lessonData.texts));
                this.items.addAll(list);
                break;
        }
        Button btnSelect = addCardsHeader.getBtnSelect();
        Object databaseLock = LocalDatabase.lazyInit$delegate;
        // The select button is VISIBLE (0) only when listUnitsWithLessons is non-empty, otherwise
        // GONE (8).
        btnSelect.setVisibility(!AppUtils.getLocalDatabase().listUnitsWithLessons().isEmpty() ? 0 : 8);
        ((SwipeRecyclerView) this.binding.recyclerView).setSwipeMenuCreator(this.menuCreator);
        ((SwipeRecyclerView) this.binding.recyclerView).setOnItemMenuClickListener(this.menuClickListener);
        SwipeRecyclerView recyclerView = (SwipeRecyclerView) this.binding.recyclerView;
        // register the header view and notify the wrapping adapter if it already exists
        recyclerView.S0.add(addCardsHeader);
        e_2 adapterWrapper = recyclerView.O0;
        if (adapterWrapper != null) {
            l_2 headerViews = adapterWrapper.d;
            headerViews.e(headerViews.f() + 100000, addCardsHeader);
            int headerPosition = adapterWrapper.d.f() - 1;
            adapterWrapper.a.e(headerPosition, 1);
        }
        ((SwipeRecyclerView) this.binding.recyclerView).setLayoutManager(new LinearLayoutManager(1));
        ArrayList items = this.items;
        // The adapter gets the same items list, so later insertions into items are what it
        // displays once notified.
        CardAdapter cardAdapter = new CardAdapter(this, 2131492915, items);
        this.adapter = cardAdapter;
        cardAdapter.callback = this.itemListener;
        ((SwipeRecyclerView) this.binding.recyclerView).setAdapter(cardAdapter);
        CardsRecyclerTouchListener touchListener = new CardsRecyclerTouchListener(this);
        ((SwipeRecyclerView) this.binding.recyclerView).o.add(touchListener);
        ActivityScope cardCounter = (ActivityScope) this.binding.scope;
        ((Button) cardCounter.btnFirst).setOnClickListener(new CreateCardsClickListener(this, 0));
        CreateCardsClickListener secondListener = new CreateCardsClickListener(this, 1);
        ((Button) cardCounter.btnSecond).setOnClickListener(secondListener);
        CreateCardsClickListener thirdListener = new CreateCardsClickListener(this, 2);
        ((Button) cardCounter.btnThird).setOnClickListener(thirdListener);
    }

    /**
     * Re-hands items to the adapter and calls d() on it before any scrolling or focusing. Finally
     * it shows the total card count without a position.
     */
    @Override
    public final void onStart() {
        super.onStart();
        CardAdapter cardAdapter = this.adapter;
        ArrayList list = this.items;
        if (cardAdapter != null) {
            cardAdapter.items = list;
        }
        CardAdapter cardAdapter2 = this.adapter;
        if (cardAdapter2 != null) {
            cardAdapter2.d();
        }
        CreateStyle createStyle = this.style;
        // In Add mode with no focused card, the first start scrolls to the end and focuses the
        // last card.
        if (createStyle == CreateStyle.Add && this.focusedHolder == null) {
            if (!this.scrolledToEnd) {
                int size = list.size();
                int lastIndex = size - 1;
                ((SwipeRecyclerView) this.binding.recyclerView).h0(size);
                this.scrolledToEnd = true;
                // If the last card has no bound holder yet, focusCard does nothing.
                focusCard(lastIndex);
            }
        } else if (createStyle == CreateStyle.New && this.focusedHolder == null) {
            AddCardsHeader addCardsHeader = this.header;
            Editable text = addCardsHeader.getTxtCardName().getText();
            String obj = text != null ? text.toString() : null;
            String trim = obj != null ? TextUtilsKt.trim(obj) : null;
            // A null text counts as empty, so the keyboard opens on the card-name field.
            if (trim == null) {
                trim = "";
            }
            if (trim.equals("")) {
                showKeyboard(addCardsHeader.getTxtCardName());
            }
        }
        updateCounter(null);
    }
}
