/*
 * Defines the tracker identifier string "firebase" in this package.
 */
package com.avast.android.tracking2.firebase;

import org.jetbrains.annotations.NotNull;

public final class FirebaseTrackerKt {
    @NotNull
    public static final String TRACKER_ID = "firebase";
}
