/*
 * Parcelable base whose describeContents returns 0; implementers supply writeFields.
 */
package com.weldera.memberapp.utility

import android.os.Parcel
import android.os.Parcelable

interface KParcelable : Parcelable {
    override fun describeContents(): Int = 0

    fun writeFields(dest: Parcel)
}
