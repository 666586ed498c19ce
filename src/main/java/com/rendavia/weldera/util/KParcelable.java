/*
 * Extends Parcelable with an initWithParcel hook for filling an object from a Parcel.
 */
package com.rendavia.weldera.util;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

public interface KParcelable extends Parcelable {
    @Override
    int describeContents();
    void initWithParcel(@NotNull Parcel dest);

    final class DefaultImpls {
        public static int describeContents(@NotNull KParcelable kParcelable) {
            // Always returns zero, which tells Parcelable that the contents hold no special
            // objects such as file descriptors.
            return 0;
        }
    }
}
