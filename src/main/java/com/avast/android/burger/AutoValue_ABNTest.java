/*
 * Makes the name and value pair Parcelable: writeToParcel writes name then value as strings, and
 * CREATOR reads two strings back in that order into a new instance.
 */
package com.avast.android.burger;

import android.os.Parcel;

final class AutoValue_ABNTest extends $AutoValue_ABNTest {

    public static final Creator<AutoValue_ABNTest> CREATOR = new Creator<AutoValue_ABNTest>() {
        @Override
        public AutoValue_ABNTest createFromParcel(Parcel p) {
            return new AutoValue_ABNTest(
                    p.readString(),
                    p.readString()
            );
        }

        @Override
        public AutoValue_ABNTest[] newArray(int size) {
            return new AutoValue_ABNTest[size];
        }
    };

    AutoValue_ABNTest(
            String name,
            String value) {
        super(name, value);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the reads in createFromParcel; reordering only one side would swap
        // name and value on the way back.
        dest.writeString(getName());
        dest.writeString(getValue());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
