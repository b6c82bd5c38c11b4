/*
 * Lets the platform rebuild CirclePageIndicator.SavedState from a Parcel, passing null as the
 * constructor's second argument, and allocate SavedState arrays of the requested size.
 */
package app.indicator;

import android.os.Parcel;
import android.os.Parcelable;

import com.viewpagerindicator.CirclePageIndicator;

public final class SavedStateCreator implements Parcelable.Creator<CirclePageIndicator.SavedState> {

    @Override
    public CirclePageIndicator.SavedState[] newArray(int size) {
        return new CirclePageIndicator.SavedState[size];
    }

    @Override
    public CirclePageIndicator.SavedState createFromParcel(Parcel in) {
        return new CirclePageIndicator.SavedState(in, null);
    }
}
