/*
 * Immutable pair of non-null strings that can pass through an Android Parcel. writeToParcel writes
 * the key and then the value, the Parcel constructor reads them back in that order, and CREATOR
 * lets the framework rebuild instances and arrays. Both constructors throw NullPointerException on
 * a null key or value, and equality and hashing use both strings.
 */
package com.avast.android.shepherd2;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

/**
 * Helper {@link Parcelable} implementation, which stores one pair of string key and string value.
 */
public final class KeyValueParcelable implements Parcelable {
    @NonNull
    public final String mKey;
    @NonNull
    public final String mValue;

    public KeyValueParcelable(@NonNull String key, @NonNull String value) {
        if (key == null || value == null) {
            throw new NullPointerException("Key or value can't be null");
        }

        mKey = key;
        mValue = value;
    }

    /**
     * Reads must match the write order in writeToParcel; a parcel that yields a null string is
     * rejected instead of producing a half-filled pair.
     */
    protected KeyValueParcelable(@NonNull Parcel in) {
        String key = in.readString();
        String value = in.readString();

        if (key == null || value == null) {
            throw new NullPointerException("Key or value can't be null");
        }

        mKey = key;
        mValue = value;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(mKey);
        dest.writeString(mValue);
    }

    public static final Creator<KeyValueParcelable> CREATOR = new Creator<KeyValueParcelable>() {
        @Override
        @NonNull
        public KeyValueParcelable createFromParcel(@NonNull Parcel in) {
            return new KeyValueParcelable(in);
        }

        @Override
        @NonNull
        public KeyValueParcelable[] newArray(int size) {
            return new KeyValueParcelable[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || KeyValueParcelable.class != obj.getClass()) {
            return false;
        }

        KeyValueParcelable that = (KeyValueParcelable) obj;

        if (!mKey.equals(that.mKey)) {
            return false;
        }

        return (mValue.equals(that.mValue));
    }

    @Override
    public int hashCode() {
        int result = mKey.hashCode();
        // Combines both fields with the multiplier 31, matching equals: key "a" and value "b" give
        // 31*97+98 = 3105.
        result = 31 * result + mValue.hashCode();

        return result;
    }

    @Override
    public String toString() {
        return mKey + ":" + mValue;
    }
}
