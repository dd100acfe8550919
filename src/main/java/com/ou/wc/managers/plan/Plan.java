/*
 * Holds a plan's schedule and turns it into the study groups for the current day. groupByDay
 * buckets boxes by their total into DayOf values, dayOfToday picks the bucket whose total equals
 * the days elapsed since startDate, and buildGroups turns that day's boxes into PlanGroup entries
 * by collecting the texts of matching pieces. todayTexts reads the learns to report what was
 * already learned today, which buildGroups uses to filter when asked. Each call recomputes the
 * days from boxes, so nothing is cached between calls and results follow the current date.
 */
package com.ou.wc.managers.plan;

import groups.PlanGroup;

import collections.ArrayListFactory;
import collections.CollectionSizes;
import collections.CollectionUtils;
import collections.EmptyListValue;
import collections.EmptyMapValue;
import collections.EmptySetValue;
import collections.MapUtils;

import util.AppUtils;

import dates.DateUtils;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.session.Distances;

import com.google.android.gms.common.images.IndexedCreator;
import com.ou.wc.app.ate.TEApplication;

import app.util2.AppHelper;

import app.strings.StringBuilderUtil;

import text.StringHelper;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class
Plan implements Parcelable {
    public static final Parcelable.Creator<Plan> CREATOR = new IndexedCreator(9);
    public final ArrayList boxes;
    /**
     * Stored exactly as passed, while pieces, boxes and learns go through
     * CollectionUtils.toArrayList; writeToParcel still writes it as a list.
     */
    public final List<? extends Number> distances;
    public final Integer groupId;
    public final ArrayList learns;
    public final ArrayList<Piece> pieces;
    public final Integer planId;
    public final Date startDate;
    public final String title;
    public final int weeks;

    /**
     * The four lists must be non-null and are checked before any assignment; planId, title,
     * startDate and groupId may be null.
     */
    public Plan(Integer planId, String title, Date startDate, List distances, Integer groupId, int weeks, List pieces, List boxes, List learns) {
        Intrinsics.checkNotNullParameter(distances, "distances");
        Intrinsics.checkNotNullParameter(pieces, "pieces");
        Intrinsics.checkNotNullParameter(boxes, "boxes");
        Intrinsics.checkNotNullParameter(learns, "learns");
        this.planId = planId;
        this.title = title;
        this.startDate = startDate;
        this.distances = distances;
        this.groupId = groupId;
        this.weeks = weeks;
        this.pieces = CollectionUtils.toArrayList(pieces);
        this.boxes = CollectionUtils.toArrayList(boxes);
        this.learns = CollectionUtils.toArrayList(learns);
    }

    /**
     * Returns null when startDate is null or when no day's number equals the days elapsed; for a
     * plan started 3 days ago it returns the DayOf built from boxes whose total is 3, if any.
     */
    public final DayOf dayOfToday() {
        Object next;
        Date date = this.startDate;
        if (date == null) {
            return null;
        }
        int today = DateUtils.daysBetween(date, new Date());
        // Totals are map keys in groupByDay, so at most one DayOf can match and the first match
        // found is the only one.
        Iterator iterator = groupByDay().iterator();
        while (true) {
            if (!iterator.hasNext()) {
                next = null;
                break;
            }
            next = iterator.next();
            if (((DayOf) next).day == today) {
                break;
            }
        }
        return (DayOf) next;
    }

    /**
     * Rebuilt on every call; the result is sorted by day ascending and each day's boxes are sorted
     * by distance, since equal totals fall back to distance in Box.compareTo.
     */
    public final ArrayList<DayOf> groupByDay() {
        ArrayList allBoxes = this.boxes;
        allBoxes.size();
        LinkedHashMap boxesByTotal = MapUtils.toLinkedHashMap(EmptyMapValue.INSTANCE);
        // Iterating the sorted boxes fixes the order inside each bucket: boxes (0,2), (1,1), (0,3)
        // give buckets 2 -> [(0,2),(1,1)] and 3 -> [(0,3)].
        for (Box box : (List<Box>) CollectionUtils.sorted(allBoxes)) {
            List list = (List) boxesByTotal.get(box.total());
            if (list == null) {
                boxesByTotal.put(box.total(), ArrayListFactory.arrayListOf(new Box[]{box}));
            } else {
                list.add(box);
                boxesByTotal.put(box.total(), list);
            }
        }
        Iterable<Number> totals = (Iterable<Number>) CollectionUtils.sorted(boxesByTotal.keySet());
        ArrayList days = new ArrayList(CollectionSizes.sizeOf(totals));
        for (Number number : totals) {
            int total = number.intValue();
            Object dayBoxes = boxesByTotal.get(total);
            // Every key came from this map, so the lookup cannot return null and the check never
            // fails.
            Intrinsics.checkNotNull(dayBoxes);
            days.add(new DayOf(total, (List) dayBoxes));
        }
        return days;
    }

    /**
     * Returns an empty set when there is no day for today; otherwise the texts of learns whose num
     * equals today's day number, skipping null num or text, in first-seen order with duplicates
     * dropped by the LinkedHashSet.
     */
    public final LinkedHashSet todayTexts() {
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        DayOf dayOfToday = dayOfToday();
        if (dayOfToday != null) {
            ArrayList allLearns = this.learns;
            ArrayList texts = new ArrayList();
            Iterator learnIterator = allLearns.iterator();
            while (learnIterator.hasNext()) {
                Learn learn = (Learn) learnIterator.next();
                Integer num = learn.num;
                String text = (num != null && num.intValue() == dayOfToday.day) ? learn.text : null;
                if (text != null) {
                    texts.add(text);
                }
            }
            Iterator textIterator = texts.iterator();
            while (textIterator.hasNext()) {
                linkedHashSet.add((String) textIterator.next());
            }
        }
        return linkedHashSet;
    }

    /**
     * Returns null, not an empty list, when there is no day for today, so callers must tell those
     * two cases apart.
     */
    public final ArrayList buildGroups(boolean excludeLearned) {
        DayOf dayOfToday = dayOfToday();
        if (dayOfToday == null) {
            return null;
        }
        ArrayList groups = new ArrayList();
        ArrayList dayBoxes = dayOfToday.boxes;
        for (Box box : (ArrayList<Box>) dayBoxes) {
            // For each box the related distances come from Distances.distancesFor; every box of
            // the day whose distance is among them contributes its num.
            List relatedDistances = Distances.distancesFor(box.distance);
            EmptySetValue emptySet = EmptySetValue.INSTANCE;
            CollectionUtils.toMutableSet(emptySet).addAll(relatedDistances);
            // Nums of all boxes of the day whose distance is related to this box
            ArrayList nums = new ArrayList();
            for (Box other : (ArrayList<Box>) dayBoxes) {
                Integer num = relatedDistances.contains(other.distance) ? other.num : null;
                if (num != null) {
                    nums.add(num);
                }
            }
            Set numSet = CollectionUtils.toMutableSet(emptySet);
            numSet.addAll(nums);
            ArrayList matchingPieces = new ArrayList();
            for (Object piece : this.pieces) {
                // A piece is chosen when its distance equals one of those nums, so box nums are
                // matched against piece distances; for nums {2,5} only pieces with distance 2 or 5
                // contribute texts, in the order of pieces.
                if (numSet.contains(((Piece) piece).distance)) {
                    matchingPieces.add(piece);
                }
            }
            ArrayList texts = CollectionUtils.toArrayList(EmptyListValue.INSTANCE);
            for (Piece piece : (ArrayList<Piece>) matchingPieces) {
                texts.addAll(piece.texts);
            }
            // A box whose matching pieces hold no texts yields no group.
            if (!texts.isEmpty()) {
                PlanGroup group = new PlanGroup();
                Object[] titleArgs = new Object[1];
                int day = dayOfToday.day;
                group.day = day;
                // The title shows the day number plus one, so day 0 is displayed as 1.
                titleArgs[0] = day + 1;
                Context context = TEApplication.appContext;
                group.title = StringBuilderUtil.format(titleArgs, 1, AppHelper.getAppContext(), 2131886536);
                int distance = box.distance;
                group.distance = distance;
                group.texts = AppUtils.join(texts);
                String subtitle;
                // Distance 0 takes a fixed subtitle string; any other distance goes through a
                // quantity string so the wording can follow the plural form for that count.
                if (distance == 0) {
                    subtitle = StringBuilderUtil.getString(2131886587);
                } else {
                    Object[] subtitleArgs = new Object[1];
                    subtitleArgs[0] = AppHelper.getAppContext().getResources().getQuantityString(2131755009, distance, Integer.valueOf(distance));
                    Intrinsics.checkNotNullExpressionValue(subtitleArgs[0], "getQuantityString(...)");
                    subtitle = StringBuilderUtil.format(subtitleArgs, 1, AppHelper.getAppContext(), 2131886586);
                }
                group.subtitle = subtitle;
                // A group for the same distance gets the texts appended instead of being added twice
                PlanGroup existing = null;
                for (Object item : groups) {
                    if (Intrinsics.areEqual(((PlanGroup) item).distance, group.distance)) {
                        existing = (PlanGroup) item;
                        break;
                    }
                }
                if (existing != null) {
                    String existingTexts = existing.texts;
                    // The first group with an equal distance receives the new texts after a single
                    // space; its null texts count as empty.
                    if (existingTexts == null) {
                        existingTexts = "";
                    }
                    existing.texts = StringHelper.concat(existingTexts, " ", AppUtils.join(texts));
                } else {
                    groups.add(group);
                }
            }
        }
        if (excludeLearned) {
            // Keep only texts not yet learned today, dropping groups left empty
            Set learnedTexts = todayTexts();
            ArrayList filteredGroups = new ArrayList();
            for (PlanGroup group : (ArrayList<PlanGroup>) groups) {
                String groupTexts = group.texts;
                ArrayList remaining;
                if (groupTexts != null) {
                    remaining = new ArrayList();
                    // Group texts are split on single spaces and each word is kept only if
                    // todayTexts lacks it: texts a b c with b learned leave a and c, joined again
                    // into a new group.
                    for (Object text : (Iterable) AppUtils.split(groupTexts, " ")) {
                        if (!learnedTexts.contains(text)) {
                            remaining.add(text);
                        }
                    }
                } else {
                    remaining = null;
                }
                PlanGroup filtered;
                // A group with null texts or with every word learned is dropped; survivors are
                // rebuilt as new PlanGroup objects, leaving the groups built above unchanged.
                if (remaining != null && !remaining.isEmpty()) {
                    filtered = new PlanGroup();
                    filtered.day = group.day;
                    filtered.title = group.title;
                    filtered.distance = group.distance;
                    filtered.subtitle = group.subtitle;
                    filtered.texts = AppUtils.join(remaining);
                } else {
                    filtered = null;
                }
                if (filtered != null) {
                    filteredGroups.add(filtered);
                }
            }
            return filteredGroups;
        }
        return groups;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        Integer planIdValue = this.planId;
        // Null planId and groupId are written as 0; the order planId, title, startDate, distances,
        // groupId, weeks, pieces, boxes, learns must match the reader.
        parcel.writeInt(planIdValue != null ? planIdValue.intValue() : 0);
        parcel.writeString(this.title);
        parcel.writeSerializable(this.startDate);
        parcel.writeList(CollectionUtils.toList(this.distances));
        Integer groupIdValue = this.groupId;
        parcel.writeInt(groupIdValue != null ? groupIdValue.intValue() : 0);
        parcel.writeInt(this.weeks);
        parcel.writeList(CollectionUtils.toList(this.pieces));
        parcel.writeList(CollectionUtils.toList(this.boxes));
        parcel.writeList(CollectionUtils.toList(this.learns));
    }
}
