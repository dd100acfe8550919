package com.ou.wc.managers.plan;

import util.AppUtils;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.images.IndexedCreator;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

/**
 * date is parceled but takes no part in compareTo, equals or hashCode.
 */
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
     * first field whose comparison is not 0 decides. A null
     * Integer counts as 0 inside each comparison, but the equality tests still tell null apart
     * from 0.
     */
    @Override
    public final int compareTo(Object obj) {
        Learn learn = (Learn) obj;
        Intrinsics.checkNotNullParameter(learn, "other");
        if (!Intrinsics.areEqual(this.planId, learn.planId)) {
            Integer ownPlanId = this.planId;
            int ownValue = ownPlanId != null ? ownPlanId.intValue() : 0;
            Integer otherPlanId = learn.planId;
            int result = AppUtils.compareValues(ownValue, otherPlanId != null ? otherPlanId.intValue() : 0);
            if (result != 0) {
                return result;
            }
        }
        if (!Intrinsics.areEqual(this.bookId, learn.bookId)) {
            Integer ownBookId = this.bookId;
            int ownValue = ownBookId != null ? ownBookId.intValue() : 0;
            Integer otherBookId = learn.bookId;
            int result = AppUtils.compareValues(ownValue, otherBookId != null ? otherBookId.intValue() : 0);
            if (result != 0) {
                return result;
            }
        }
        if (!Intrinsics.areEqual(this.num, learn.num)) {
            Integer ownNum = this.num;
            int ownValue = ownNum != null ? ownNum.intValue() : 0;
            Integer otherNum = learn.num;
            int result = AppUtils.compareValues(ownValue, otherNum != null ? otherNum.intValue() : 0);
            if (result != 0) {
                return result;
            }
        }
        if (!Intrinsics.areEqual(this.distance, learn.distance)) {
            Integer ownDistance = this.distance;
            int ownValue = ownDistance != null ? ownDistance.intValue() : 0;
            Integer otherDistance = learn.distance;
            int result = AppUtils.compareValues(ownValue, otherDistance != null ? otherDistance.intValue() : 0);
            if (result != 0) {
                return result;
            }
        }
        if (!Intrinsics.areEqual(this.pieceNo, learn.pieceNo)) {
            Integer ownPieceNo = this.pieceNo;
            int ownValue = ownPieceNo != null ? ownPieceNo.intValue() : 0;
            Integer otherPieceNo = learn.pieceNo;
            int result = AppUtils.compareValues(ownValue, otherPieceNo != null ? otherPieceNo.intValue() : 0);
            if (result != 0) {
                return result;
            }
        }
        return AppUtils.compareValues(this.text, learn.text);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Learn)) {
            return super.equals(obj);
        }
        return Intrinsics.areEqual(this.planId, ((Learn) obj).planId) && Intrinsics.areEqual(this.bookId, ((Learn) obj).bookId) && Intrinsics.areEqual(this.num, ((Learn) obj).num) && Intrinsics.areEqual(this.distance, ((Learn) obj).distance) && Intrinsics.areEqual(this.pieceNo, ((Learn) obj).pieceNo) && Intrinsics.areEqual(this.text, ((Learn) obj).text);
    }

    @Override
    public final int hashCode() {
        Integer planIdValue = this.planId;
        int planIdHash = planIdValue != null ? planIdValue.intValue() : 0;
        Integer bookIdValue = this.bookId;
        int bookIdHash = bookIdValue != null ? bookIdValue.intValue() : 0;
        Integer numValue = this.num;
        int numHash = numValue != null ? numValue.intValue() : 0;
        Integer distanceValue = this.distance;
        int distanceHash = distanceValue != null ? distanceValue.intValue() : 0;
        Integer pieceNoValue = this.pieceNo;
        int pieceNoHash = pieceNoValue != null ? pieceNoValue.intValue() : 0;
        // A null text hashes as "text_0", the same as the text "0". Null Integers also hash as 0.
        Object textValue = this.text;
        if (textValue == null) {
            textValue = 0;
        }
        return ("text_" + textValue).hashCode() ^ ("pieceNo_" + pieceNoHash).hashCode() ^ ("distance_" + distanceHash).hashCode() ^ ("num_" + numHash).hashCode() ^ ("bookId_" + bookIdHash).hashCode() ^ ("planId_" + planIdHash).hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // Null Integers are written as 0, so after a parcel round trip null and 0 cannot be told
        // apart. The order is planId, bookId, num, distance, pieceNo, text, then date, and the
        // reading side must follow it.
        Integer planIdValue = this.planId;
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
        parcel.writeSerializable(this.date);
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
