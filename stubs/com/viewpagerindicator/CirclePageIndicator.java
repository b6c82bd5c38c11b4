/*
 * A plain class, not a View as in the library.
 */
package com.viewpagerindicator;

import android.os.Parcel;
import android.view.View;

/**
 * Stand-in for ViewPagerIndicator's CirclePageIndicator (not served): only its SavedState, which
 * app.indicator.SavedStateCreator rebuilds from a Parcel.
 */
public class CirclePageIndicator {
    public static class SavedState extends View.BaseSavedState {
        int currentPage;

        public SavedState(Parcel in, Object unused) {
            super(in);
            currentPage = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(currentPage);
        }
    }
}
