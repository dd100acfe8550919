/*
 * Represents one day of a plan as a day number plus the boxes scheduled for it; Plan.groupByDay
 * builds one per distinct box total, using that total as day. Ordering, equality and hashing look
 * only at day, so two instances with different boxes but the same day count as equal.
 */
package com.ou.wc.managers.plan;

import util.AppUtils;

import collections.CollectionUtils;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.images.IndexedCreator;

import java.util.ArrayList;
import java.util.List;

public final class DayOf implements Comparable, Parcelable {
    public static final Parcelable.Creator<DayOf> CREATOR = new IndexedCreator(6);

    public final ArrayList<Box> boxes;
    public final int day;

    public DayOf(int day, List list) {
        this.day = day;
        this.boxes = CollectionUtils.toArrayList(list);
    }

    @Override
    public final int compareTo(Object obj) {
        DayOf dayOf = (DayOf) obj;
        Intrinsics.checkNotNullParameter(dayOf, "other");
        return AppUtils.compareValues(this.day, dayOf.day);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof DayOf)) {
            return super.equals(obj);
        }
        return this.day == ((DayOf) obj).day;
    }

    @Override
    public final int hashCode() {
        return this.day * 31;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeInt(this.day);
        // Day is written before the box list, and a reader must take them in the same order.
        parcel.writeList(CollectionUtils.toList(this.boxes));
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
