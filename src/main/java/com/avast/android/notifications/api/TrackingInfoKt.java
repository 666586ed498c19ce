/*
 * Reads a string from a Parcel and refuses a missing one.
 */
package com.avast.android.notifications.api;

import android.os.Parcel;

public final class TrackingInfoKt {
  static final String readNonNullString(Parcel parcel) {
    String string = parcel.readString();
    // A null read throws IllegalArgumentException instead of passing null on to the caller.
    if (string == null) {
      throw new IllegalArgumentException("Required value was null.");
    } else {
      return string;
    }
  }
}
