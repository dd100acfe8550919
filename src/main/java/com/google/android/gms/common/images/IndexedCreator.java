/*
 * Rebuilds plan objects from a Parcel and builds typed arrays, picking the class from the kind
 * fixed at construction. createFromParcel reads values strictly in sequence, so each case must
 * match the order in which that class wrote them. Any kind other than the five handled throws in
 * both methods.
 */
package com.google.android.gms.common.images;

import android.os.Parcel;
import android.os.Parcelable;

import com.ou.wc.managers.plan.Box;
import com.ou.wc.managers.plan.DayOf;
import com.ou.wc.managers.plan.Learn;
import com.ou.wc.managers.plan.Piece;
import com.ou.wc.managers.plan.Plan;

import java.util.ArrayList;
import java.util.Date;

/**
 * The plan classes' Parcelable creators, merged by R8 into one class under this package; kind picks the class
 * (4 Box, 6 DayOf, 7 Learn, 8 Piece, 9 Plan). Each reads the fields in the order its writeToParcel wrote them.
 */
public final class IndexedCreator implements Parcelable.Creator {
    /**
     * Set once per instance; only 4, 6, 7, 8 and 9 are handled.
     */
    public final int kind;

    public IndexedCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The loader lets readArrayList resolve the classes of the list elements in the parcel.
        ClassLoader loader = IndexedCreator.class.getClassLoader();
        switch (kind) {
            case 4:
                // Java evaluates arguments left to right, so the first int read becomes the first
                // constructor argument.
                return new Box(parcel.readInt(), parcel.readInt());
            case 6: {
                // The day is read into a local so that it is consumed before the list that follows
                // it.
                int day = parcel.readInt();
                return new DayOf(day, parcel.readArrayList(loader));
            }
            case 7: {
                Learn learn = new Learn();
                learn.planId = parcel.readInt();
                learn.bookId = parcel.readInt();
                learn.num = parcel.readInt();
                learn.distance = parcel.readInt();
                learn.pieceNo = parcel.readInt();
                learn.text = parcel.readString();
                // The date comes back through Java serialization; a null that was written this way
                // reads back as null.
                learn.date = (Date) parcel.readSerializable();
                return learn;
            }
            case 8: {
                int distance = parcel.readInt();
                return new Piece(distance, parcel.readArrayList(loader));
            }
            case 9: {
                // The ints autobox into Integer, so the plan id and the group id are never null
                // after unparcelling.
                Integer planId = parcel.readInt();
                String title = parcel.readString();
                Date startDate = (Date) parcel.readSerializable();
                ArrayList distances = parcel.readArrayList(loader);
                Integer groupId = parcel.readInt();
                int weeks = parcel.readInt();
                ArrayList pieces = parcel.readArrayList(loader);
                ArrayList boxes = parcel.readArrayList(loader);
                ArrayList learns = parcel.readArrayList(loader);
                return new Plan(planId, title, startDate, distances, groupId, weeks, pieces, boxes, learns);
            }
            default:
                throw new IllegalStateException("No creator of kind " + kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 4:
                return new Box[size];
            case 6:
                return new DayOf[size];
            case 7:
                return new Learn[size];
            case 8:
                return new Piece[size];
            case 9:
                return new Plan[size];
            default:
                throw new IllegalStateException("No creator of kind " + kind);
        }
    }
}
