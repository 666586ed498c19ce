package com.avast.android.burger;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.avast.android.burger.util.LH;
import com.google.auto.value.AutoValue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A data class representing user being part of a specific A/B test group.
 */
@AutoValue
public abstract class ABNTest implements Parcelable {

    /**
     * @param name  Name of the test
     * @param value Value for the test - this is a specific group of the test the user is part of
     */
    @NonNull
    public static ABNTest create(@NonNull String name, @NonNull String value) {
        return new AutoValue_ABNTest(name, value);
    }

    /**
     * Copies each element through a fresh Parcel into an AutoValue_ABNTest. A null list gives an
     * empty immutable list, null elements are skipped, and on any exception the items converted so
     * far are returned.
     */
    @NonNull
    public static List<ABNTest> fromParcelable(@Nullable ArrayList<? extends Parcelable> parcelables) {
        if (parcelables == null) {
            return Collections.emptyList();
        }
        List<ABNTest> abnTestList = new ArrayList<>();
        try {
            for (Parcelable parcelable : parcelables) {
                if (parcelable == null) {
                    continue;
                }
                final Parcel parcel = Parcel.obtain();
                try {
                    // Reading back assumes the element wrote two strings, name then value; any other
                    // layout yields wrong fields or an exception.
                    parcelable.writeToParcel(parcel, 0);

                    // rewind before reading back
                    parcel.setDataPosition(0);
                    abnTestList.add(AutoValue_ABNTest.CREATOR.createFromParcel(parcel));
                } finally {
                    parcel.recycle();
                }
            }
        } catch (Exception e) {
            LH.burger.e(e, "Unable to create list from parcelable");
        }
        return abnTestList;
    }

    @NonNull
    public abstract String getName();

    @NonNull
    public abstract String getValue();
}
