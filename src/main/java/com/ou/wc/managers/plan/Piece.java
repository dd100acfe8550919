/*
 * Pairs a distance with a list of text strings; Plan.buildGroups selects pieces whose distance
 * matches a box num of the current day and concatenates their texts. Ordering, equality and
 * hashing use distance alone, so texts never affect comparison.
 */
package com.ou.wc.managers.plan;

import util.AppUtils;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.images.IndexedCreator;

import kotlin.jvm.internal.Intrinsics;

import collections.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public final class Piece implements Comparable, Parcelable {
    public static final Parcelable.Creator<Piece> CREATOR = new IndexedCreator(8);
    public final int distance;

    public final ArrayList<String> texts;

    public Piece(int distance, List texts) {
        // Fails fast on a null list before any field is set.
        Intrinsics.checkNotNullParameter(texts, "texts");
        this.distance = distance;
        this.texts = CollectionUtils.toArrayList(texts);
    }

    @Override
    public final int compareTo(Object obj) {
        Piece piece = (Piece) obj;
        Intrinsics.checkNotNullParameter(piece, "other");
        return AppUtils.compareValues(this.distance, piece.distance);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Piece)) {
            return super.equals(obj);
        }
        return this.distance == ((Piece) obj).distance;
    }

    @Override
    public final int hashCode() {
        // Hashes the same int that equals compares, so equal pieces hash alike.
        return Integer.hashCode(this.distance);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeInt(this.distance);
        // Distance precedes the text list; a reader has to take them in the same order.
        parcel.writeList(CollectionUtils.toList(this.texts));
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
