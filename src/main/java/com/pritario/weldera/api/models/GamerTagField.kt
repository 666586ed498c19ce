/*
 * Carries a gamer tag as a nested PIIFieldInfo and parcels it after the inherited base fields.
 * CREATOR builds instances through the Parcel constructor, which reads the base fields via
 * readFromParcel before the tag, mirroring the order used by writeToParcel.
 */
package com.pritario.weldera.api.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * PII field holding a gamer tag.
 */
class GamerTagField() : PIIFieldInfo() {

    @SerializedName("tag")
    var tag: PIIFieldInfo? = null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(tag, flags)
    }

    constructor(parcel: Parcel) : this() {
        readFromParcel(parcel)
        // A null tag written by writeParcelable reads back as null here.
        tag = parcel.readParcelable(PIIFieldInfo::class.java.classLoader)
    }

    companion object CREATOR : Parcelable.Creator<GamerTagField> {
        override fun createFromParcel(parcel: Parcel): GamerTagField {
            return GamerTagField(parcel)
        }

        override fun newArray(size: Int): Array<GamerTagField?> {
            return arrayOfNulls(size)
        }

        fun noop() {}
    }
}
