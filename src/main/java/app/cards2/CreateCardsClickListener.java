/*
 * Handles three buttons of the card-creation screen, chosen by mode: 0 appends a card, 1 moves to
 * the next field or card, and any other value saves. Saving copies the header names into the
 * activity's lesson data and copies text from every bound card row into its CardItem. It then
 * writes the lesson and one memo per non-blank card to the local database before finishing the
 * activity. For a lesson not opened from an existing one, it reuses or creates the unit and lesson
 * by name and enforces a unit-count limit for non-VIP users.
 */
package app.cards2;

import android.text.Editable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.G_2;
import com.ou.android.network.SqlRunner;
import com.ou.wc.R;
import com.ou.wc.root.create.createcards.AddCardsHeader;
import com.ou.wc.root.create.createcards.CreateCardsActivity;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.billing2.ActivityBinding;
import app.codec.TextCodec;
import app.common.util.Analytics;
import app.common.util.AppUtils;
import app.config2.ConfigKey;
import app.config2.ConfigSettings;
import app.db.LocalDatabase;
import app.db.MyLesson;
import app.db.MyMemo;
import app.db.MyUnit;
import app.helper.StringConcat;

import app.daily.FeatureGate;
import app.util2.ConfigStore;
import app.view.util.CurveFit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class CreateCardsClickListener implements View.OnClickListener {
    public final int mode;
    public final CreateCardsActivity activity;

    public CreateCardsClickListener(CreateCardsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                CreateCardsActivity.addNewCard(this.activity);
                return;
            case 1:
                CreateCardsActivity createCardsActivity = this.activity;
                int i = CreateCardsActivity.DEFAULT_VALUE;
                createCardsActivity.trackFocus();
                AddCardsHeader addCardsHeader = createCardsActivity.header;
                // The order of moves is card name to group name, group name to the first card,
                // then card to card.
                if (addCardsHeader.getTxtCardName().hasFocus()) {
                    createCardsActivity.showKeyboard(addCardsHeader.getTxtGroupName());
                    return;
                }
                if (addCardsHeader.getTxtGroupName().hasFocus()) {
                    createCardsActivity.focusCard(0);
                    return;
                }
                // Example with three cards: focused index 0 or 1 scrolls to the next card. Index 2
                // is the last index, so a new card is added instead.
                Number number = createCardsActivity.focusedIndex;
                if (number != null) {
                    int intValue = number.intValue();
                    if (intValue < CollectionsKt.getLastIndex(createCardsActivity.items)) {
                        createCardsActivity.scrollNearPosition(intValue + 1);
                        return;
                    }
                    CreateCardsActivity.addNewCard(createCardsActivity);
                    return;
                }
                // With no focused card, it jumps to a visible card position; if none is found, the
                // click does nothing.
                Number findVisibleCardPosition = createCardsActivity.findVisibleCardPosition();
                if (findVisibleCardPosition != null) {
                    createCardsActivity.scrollNearPosition(findVisibleCardPosition.intValue());
                    return;
                }
                return;
            default:
                CreateCardsActivity createCardsActivity2 = this.activity;
                MyLesson myLesson = createCardsActivity2.lessonData;
                final AddCardsHeader addCardsHeader2 = createCardsActivity2.header;
                // Names are trimmed, and a null Editable leaves the name null in the lesson data.
                Editable text = addCardsHeader2.getTxtCardName().getText();
                String cardName;
                String unitName;
                if (text != null && (cardName = text.toString()) != null) {
                    unitName = StringsKt.trim(cardName).toString();
                } else {
                    unitName = null;
                }
                myLesson.unitName = unitName;
                MyLesson myLesson2 = createCardsActivity2.lessonData;
                Editable text2 = addCardsHeader2.getTxtGroupName().getText();
                String groupName;
                String lessonName;
                if (text2 != null && (groupName = text2.toString()) != null) {
                    lessonName = StringsKt.trim(groupName).toString();
                } else {
                    lessonName = null;
                }
                myLesson2.lessonName = lessonName;
                Number focusedPosition = createCardsActivity2.focusedIndex;
                final ArrayList<CardItem> items = createCardsActivity2.items;
                // The focused holder is saved first when it is still bound to the card at the
                // focused index. The range check covers an index left over from a card that is
                // gone.
                if (focusedPosition != null) {
                    int intValue2 = focusedPosition.intValue();
                    if (intValue2 >= 0 && intValue2 < items.size()) {
                        final CardViewHolder focusedHolder2 = createCardsActivity2.focusedHolder;
                        if (focusedHolder2 != null && focusedHolder2.item == items.get(intValue2)) {
                            focusedHolder2.saveToItem();
                        }
                    }
                }
                // Cards without a bound holder are skipped and keep whatever their CardItems
                // already hold. The identity check stops a rebound holder from writing into the
                // wrong card.
                for (int i2 = items.size(), j = 0; j < i2; ++j) {
                    CardViewHolder cardViewHolder;
                    ActivityBinding binding = createCardsActivity2.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Position 0 of the list is the header, so card j sits at j + 1.
                    RecyclerView.ViewHolder h = ((SwipeRecyclerView) binding.recyclerView).H(j + 1, false);
                    if (h instanceof CardViewHolder) {
                        cardViewHolder = (CardViewHolder) h;
                    }
                    else {
                        cardViewHolder = null;
                    }
                    if (cardViewHolder != null && cardViewHolder.item == items.get(j)) {
                        cardViewHolder.saveToItem();
                    }
                }
                createCardsActivity2.hideKeyboard();
                final String savedUnitName = createCardsActivity2.lessonData.unitName;
                // A null or empty trimmed card name skips everything below and goes straight to
                // the empty-name message, so nothing is written.
                if (savedUnitName != null && savedUnitName.length() != 0) {
                    final ArrayList<CardItem> texts = new ArrayList<CardItem>();
                    final ArrayList<CardItem> list = new ArrayList<CardItem>();
                    // Only cards whose trimmed text is non-empty are kept, in list order, and
                    // their text is kept untrimmed. A card whose text is null or only spaces is
                    // dropped along with its note.
                    for (final CardItem e : items) {
                        final String s = e.text;
                        if (s != null) {
                            final String trimmed = StringsKt.trim(s).toString();
                            if (trimmed != null && trimmed.length() > 0) {
                                list.add(e);
                            }
                        }
                    }
                    texts.addAll(list);
                    // A null originalLesson means a new lesson, and name lookups decide which unit
                    // and lesson it joins.
                    if (createCardsActivity2.originalLesson == null) {
                        final String unitName2 = createCardsActivity2.lessonData.unitName;
                        String s2 = unitName2;
                        if (unitName2 == null) {
                            s2 = "";
                        }
                        Object database = LocalDatabase.lazyInit$delegate;
                        final Iterable units = (Iterable) util.AppUtils.getProvider().listUnitsWithLessons();
                        boolean contains = false;
                        // An empty collection skips the scan and leaves contains false.
                        if (!(units instanceof Collection) || !((Collection) units).isEmpty()) {
                            final Iterator iterator2 = units.iterator();
                            while (iterator2.hasNext()) {
                                if (Intrinsics.areEqual(((MyUnit) iterator2.next()).unitName, s2)) {
                                    contains = true;
                                    break;
                                }
                            }
                        }
                        if (!contains) {
                            Object memberState = FeatureGate.shared$delegate;
                            android.support.v4.media.session.a_2.P().getClass();
                            // The limit applies only to a name that would create a new unit;
                            // adding to an existing unit is never blocked here.
                            if (!FeatureGate.isVip()) {
                                Object database2 = LocalDatabase.lazyInit$delegate;
                                final int unitCount = ((Collection) util.AppUtils.getProvider().listUnitsWithLessons()).size();
                                int maxBookCount;
                                if (FeatureGate.isVip()) {
                                    maxBookCount = 1073741823;
                                } else {
                                    Object settings = ConfigSettings.lazyHelper;
                                    // The value in the store wins; the key's default is used when
                                    // the store has no entry.
                                    final Integer configured = (Integer) ConfigStore.getInstance().values.get("N_P_maxBookCount");
                                    maxBookCount = configured != null ? configured.intValue()
                                            : ConfigKey.N_P_maxBookCount.getDefaultValue();
                                }
                                // Example: with a limit of 3 and 3 units already stored, a fourth
                                // is blocked. The save returns here with nothing written and the
                                // activity still open.
                                if (unitCount >= maxBookCount) {
                                    CurveFit.startMemberActivity(createCardsActivity2);
                                    G_2.L(R.string.not_enough_quota_book_count);
                                    return;
                                }
                            }
                        }
                        final MyLesson lessonData = createCardsActivity2.lessonData;
                        Object database3 = LocalDatabase.lazyInit$delegate;
                        // Second scan of the same unit list, this time to take the matching unit
                        // itself.
                        final Iterator iterator3 = ((Iterable) util.AppUtils.getProvider().listUnitsWithLessons()).iterator();
                        Object next2;
                        while (true) {
                            if (!iterator3.hasNext()) {
                                next2 = null;
                                break;
                            }
                            next2 = iterator3.next();
                            if (Intrinsics.areEqual(((MyUnit) next2).unitName, s2)) {
                                break;
                            }
                        }
                        final MyUnit myUnit = (MyUnit) next2;
                        Integer existingUnitId;
                        int i3;
                        // An existing unit with a null unitId is treated like a missing one and
                        // gets a fresh id.
                        if (myUnit != null && (existingUnitId = myUnit.unitId) != null) {
                            i3 = existingUnitId;
                        }
                        else {
                            Object database4 = LocalDatabase.lazyInit$delegate;
                            i3 = util.AppUtils.getProvider().nextUnitId();
                        }
                        lessonData.unitId = i3;
                        final String lessonName3 = createCardsActivity2.lessonData.lessonName;
                        String lessonNameOrEmpty = "";
                        if (lessonName3 != null) {
                            lessonNameOrEmpty = lessonName3;
                        }
                        Object database5 = LocalDatabase.lazyInit$delegate;
                        // A null lesson list means no lesson can match, so a new lesson is
                        // created.
                        final List lessonsOfUnit = util.AppUtils.getProvider().lessonsOfUnit(i3);
                        MyLesson value = null;
                        if (lessonsOfUnit != null) {
                            final Iterator iterator4 = ((Iterable) lessonsOfUnit).iterator();
                            while (iterator4.hasNext()) {
                                final Object candidate = iterator4.next();
                                if (Intrinsics.areEqual(((MyLesson) candidate).lessonName, lessonNameOrEmpty)) {
                                    value = (MyLesson) candidate;
                                    break;
                                }
                            }
                        }
                        final MyLesson lesson = value;
                        // A lesson with the same name in this unit is extended: its id is reused
                        // (0 if null), and the new card texts are combined with its stored texts
                        // through StringConcat.concat with a space argument.
                        if (lesson != null) {
                            final Integer i4 = lesson.lessonId;
                            lessonData.lessonId = i4 == null ? Integer.valueOf(0) : i4;
                            lessonData.texts = StringConcat.concat(lesson.texts, " ", CreateCardsActivity.joinCardTexts(texts));
                        }
                        else {
                            Object database6 = LocalDatabase.lazyInit$delegate;
                            // A new lesson gets the next lesson id. An empty name falls back to
                            // that id as text, so id 7 gives "7", and the name is "1" if the id is
                            // null.
                            lessonData.lessonId = util.AppUtils.getProvider().nextLessonId();
                            final String lessonName2 = createCardsActivity2.lessonData.lessonName;
                            String s3 = null;
                            if (lessonName2 != null && lessonName2.length() != 0) {
                                s3 = lessonName2;
                            }
                            if (s3 == null) {
                                final Integer lessonId = createCardsActivity2.lessonData.lessonId;
                                String value2;
                                if (lessonId != null) {
                                    value2 = String.valueOf(lessonId.intValue());
                                }
                                else {
                                    value2 = "1";
                                }
                                s3 = value2;
                            }
                            lessonData.lessonName = s3;
                            lessonData.texts = CreateCardsActivity.joinCardTexts(texts);
                        }
                        AppUtils.saveLessonData(lessonData);
                    }
                    else {
                        // Editing an existing lesson replaces its texts with the current cards and
                        // keeps its unit and lesson ids as they already are.
                        final MyLesson lessonData5 = createCardsActivity2.lessonData;
                        lessonData5.texts = CreateCardsActivity.joinCardTexts(texts);
                        AppUtils.saveLessonData(lessonData5);
                    }
                    final ArrayList<MyMemo> list2 = new ArrayList<MyMemo>(V5.k_2.W0(texts));
                    final Iterator<CardItem> iterator5 = texts.iterator();
                    while (iterator5.hasNext()) {
                        final CardItem cardItem = iterator5.next();
                        list2.add(new MyMemo(cardItem.text, cardItem.note));
                    }
                    Object database7 = LocalDatabase.lazyInit$delegate;
                    final LocalDatabase provider = util.AppUtils.getProvider();
                    provider.getClass();
                    // An empty memo list skips the database call.
                    if (!list2.isEmpty()) {
                        // statements and arguments grow in step, so each argument array sits at
                        // the same index as the SQL it binds.
                        final ArrayList<String> statements = new ArrayList<String>();
                        final ArrayList<Object[]> arguments = new ArrayList<Object[]>();
                        for (final MyMemo memo : list2) {
                            final String memoText = memo.text;
                            // A memo with null or blank text, or whose lookup or encoded form is
                            // null, adds no statements at all.
                            if (memoText == null) {
                                continue;
                            }
                            final String trimmedText = StringsKt.trim(memoText).toString();
                            if (trimmedText == null || trimmedText.length() == 0) {
                                continue;
                            }
                            final String lookupText = G_2.q(trimmedText);
                            if (lookupText == null) {
                                continue;
                            }
                            final String encodedText = TextCodec.encode(trimmedText);
                            if (encodedText == null) {
                                continue;
                            }
                            // Replace any stored memo for the same word, then insert the new one.
                            statements.add("DELETE FROM myMemo\nWHERE SUBSTR(text, 2 + 1,\n      LENGTH(text) - 2) = ?");
                            // The DELETE matches rows whose stored text, from its third character
                            // on, equals the lookup key.
                            arguments.add(new Object[] {lookupText});
                            final String note = memo.beizhu;
                            // With a null beizhu, or one that fails to encode, only the DELETE is
                            // queued, so the word's old memo is removed and nothing replaces it.
                            if (note != null) {
                                final String encodedNote = TextCodec.encode(note);
                                if (encodedNote != null) {
                                    statements.add("INSERT INTO myMemo (\n    text,\n    beizhu,\n    image\n) VALUES(?, ?, ?)");
                                    arguments.add(new Object[] {encodedText, encodedNote, memo.imageData});
                                }
                            }
                        }
                        SqlRunner.executeBatch(provider, statements.toArray(new String[0]),
                                arguments.toArray(new Object[0][]));
                    }
                    // Cleared only after a completed save; every early return above leaves it
                    // untouched.
                    final Set savedWords = createCardsActivity2.memos;
                    if (savedWords != null) {
                        savedWords.clear();
                    }
                    Analytics.logEvent("android_" + "CreateCardsView_Save");
                    createCardsActivity2.finishWithTransition();
                    return;
                }
                G_2.L(R.string.create_card_empty_name_toast_text);
                return;
        }
    }
}
