package com.pritario.weldera.util

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelable whose implementations write themselves to a [Parcel] and
 * report no special contents by default.
 */
interface KParcelable : Parcelable {

    /**
     * Fields written here must be read back from the Parcel in the same order.
     */
    fun writeTo(parcel: Parcel)

    override fun describeContents(): Int = 0
}
