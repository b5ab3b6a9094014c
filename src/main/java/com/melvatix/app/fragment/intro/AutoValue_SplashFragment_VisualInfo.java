/*
 * Makes VisualInfo parcelable so it can travel in a Bundle: writeToParcel stores the logo height
 * and then the text height, and CREATOR reads them back in that same order.
 */
package com.melvatix.app.fragment.intro;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_SplashFragment_VisualInfo extends $AutoValue_SplashFragment_VisualInfo {

    public static final Parcelable.Creator<AutoValue_SplashFragment_VisualInfo> CREATOR = new Parcelable.Creator<AutoValue_SplashFragment_VisualInfo>() {

        @Override
        public AutoValue_SplashFragment_VisualInfo createFromParcel(Parcel source) {
            // Java evaluates arguments left to right, so the first readInt becomes heightOfLogo
            // and the second becomes heightOfText, matching the write order.
            return new AutoValue_SplashFragment_VisualInfo(
                    source.readInt(),
                    source.readInt()
            );
        }

        @Override
        public AutoValue_SplashFragment_VisualInfo[] newArray(int size) {
            return new AutoValue_SplashFragment_VisualInfo[size];
        }

    };

    AutoValue_SplashFragment_VisualInfo(int heightOfLogo, int heightOfText) {
        super(
                heightOfLogo,
                heightOfText
        );
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(heightOfLogo());
        dest.writeInt(heightOfText());
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no content flags.
        return 0;
    }

}
