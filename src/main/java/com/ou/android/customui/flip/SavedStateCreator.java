package com.ou.android.customui.flip;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a FlipView's saved state from a parcel: the view state of the superclass, then the
 * flipped flag, written as 1 or 0.
 */
public final class SavedStateCreator implements Parcelable.Creator<FlipView.SavedState> {

    @Override
    public FlipView.SavedState createFromParcel(Parcel parcel) {
        FlipView.SavedState state = new FlipView.SavedState(parcel);
        state.setFlipped(parcel.readInt() == 1);
        return state;
    }

    @Override
    public FlipView.SavedState[] newArray(int size) {
        return new FlipView.SavedState[size];
    }
}
