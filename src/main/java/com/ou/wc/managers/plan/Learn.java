/*
 * Describes one learned entry of a plan: the Integers planId, bookId, num, distance and pieceNo,
 * plus text and a date, all public, mutable and possibly null. Plan.todayTexts reads num and text
 * to find what was already learned on the current day. Ordering, equality and hashing use the five
 * Integers and text, while date is only carried through the parcel.
 */
package com.ou.wc.managers.plan;

import util.AppUtils;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.images.IndexedCreator;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class Learn implements Comparable, Parcelable {
    public static final Parcelable.Creator<Learn> CREATOR = new IndexedCreator(7);
    public Integer bookId;
    public Integer distance;
    public Date date;
    public Integer num;
    public Integer pieceNo;
    public Integer planId;

    public String text;

    /**
     * Fields are compared in the order planId, bookId, num, distance, pieceNo, then text; the
     * first field whose comparison is not 0 decides. A null Integer counts as 0.
     */
    @Override
    public final int compareTo(Object obj) {
        Learn learn = (Learn) obj;
        Intrinsics.checkNotNullParameter(learn, "other");
        int result = compareAsInt(this.planId, learn.planId);
        if (result == 0) {
            result = compareAsInt(this.bookId, learn.bookId);
        }
        if (result == 0) {
            result = compareAsInt(this.num, learn.num);
        }
        if (result == 0) {
            result = compareAsInt(this.distance, learn.distance);
        }
        if (result == 0) {
            result = compareAsInt(this.pieceNo, learn.pieceNo);
        }
        return result != 0 ? result : AppUtils.compareValues(this.text, learn.text);
    }

    /**
     * Unboxes with null as 0, so a null field sorts as if it held 0: planId null against planId 1
     * gives the result of comparing 0 with 1.
     */
    private static int compareAsInt(Integer own, Integer other) {
        return AppUtils.compareValues(own != null ? own.intValue() : 0, other != null ? other.intValue() : 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Learn)) {
            return super.equals(obj);
        }
        // Compares the boxed values themselves, so unlike compareTo a null field and a field
        // holding 0 are told apart here.
        return Intrinsics.areEqual(this.planId, ((Learn) obj).planId) && Intrinsics.areEqual(this.bookId, ((Learn) obj).bookId) && Intrinsics.areEqual(this.num, ((Learn) obj).num) && Intrinsics.areEqual(this.distance, ((Learn) obj).distance) && Intrinsics.areEqual(this.pieceNo, ((Learn) obj).pieceNo) && Intrinsics.areEqual(this.text, ((Learn) obj).text);
    }

    @Override
    public final int hashCode() {
        Integer planIdValue = this.planId;
        // Null Integers hash as 0, so null and 0 contribute the same; each part is tagged with its
        // field name before hashing and the parts are combined with XOR.
        int planIdHash = planIdValue != null ? planIdValue.intValue() : 0;
        Integer bookIdValue = this.bookId;
        int bookIdHash = bookIdValue != null ? bookIdValue.intValue() : 0;
        Integer numValue = this.num;
        int numHash = numValue != null ? numValue.intValue() : 0;
        Integer distanceValue = this.distance;
        int distanceHash = distanceValue != null ? distanceValue.intValue() : 0;
        Integer pieceNoValue = this.pieceNo;
        int pieceNoHash = pieceNoValue != null ? pieceNoValue.intValue() : 0;
        Object textValue = this.text;
        // A null text is replaced by 0, producing the string text_0, the same string a text of "0"
        // produces.
        if (textValue == null) {
            textValue = 0;
        }
        return ("text_" + textValue).hashCode() ^ ("pieceNo_" + pieceNoHash).hashCode() ^ ("distance_" + distanceHash).hashCode() ^ ("num_" + numHash).hashCode() ^ ("bookId_" + bookIdHash).hashCode() ^ ("planId_" + planIdHash).hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        Integer planIdValue = this.planId;
        // Null Integers are written as 0, so the parcel itself cannot show whether a field was
        // null or 0.
        parcel.writeInt(planIdValue != null ? planIdValue.intValue() : 0);
        Integer bookIdValue = this.bookId;
        parcel.writeInt(bookIdValue != null ? bookIdValue.intValue() : 0);
        Integer numValue = this.num;
        parcel.writeInt(numValue != null ? numValue.intValue() : 0);
        Integer distanceValue = this.distance;
        parcel.writeInt(distanceValue != null ? distanceValue.intValue() : 0);
        Integer pieceNoValue = this.pieceNo;
        parcel.writeInt(pieceNoValue != null ? pieceNoValue.intValue() : 0);
        parcel.writeString(this.text);
        // Fields go out in the order planId, bookId, num, distance, pieceNo, text, date; a reader
        // must take them in that order.
        parcel.writeSerializable(this.date);
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
