/*
 * Holds a pair of ints, distance and num, whose sum total() drives ordering, equality and hashing,
 * and writes both to an Android Parcel. Plan sorts boxes with compareTo and buckets them by
 * total() into days.
 */
package com.ou.wc.managers.plan;

import util.AppUtils;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.images.IndexedCreator;

import kotlin.jvm.internal.Intrinsics;

public final class Box implements Comparable, Parcelable {
    public static final Parcelable.Creator<Box> CREATOR = new IndexedCreator(4);
    public final int distance;
    public final int num;

    public Box(int distance, int num) {
        this.distance = distance;
        this.num = num;
    }

    public final int total() {
        return this.num + this.distance;
    }

    /**
     * Orders by total() first and breaks ties by distance: Box(2,3) and Box(1,4) both total 5, so
     * Box(1,4) comes first.
     */
    @Override
    public final int compareTo(Object obj) {
        Box box = (Box) obj;
        Intrinsics.checkNotNullParameter(box, "other");
        if (total() == box.total()) {
            return AppUtils.compareValues(this.distance, box.distance);
        }
        return AppUtils.compareValues(total(), box.total());
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Box)) {
            return super.equals(obj);
        }
        Box box = (Box) obj;
        // Equal distance and equal total imply equal num, so this matches comparing both fields,
        // and hashCode uses the same two values so equal boxes hash alike.
        return this.distance == box.distance && total() == box.total();
    }

    @Override
    public final int hashCode() {
        return ("distance" + this.distance).hashCode() ^ ("num_" + total()).hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // Written as distance then num; whatever reads the parcel must take them in this order.
        parcel.writeInt(this.distance);
        parcel.writeInt(this.num);
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
