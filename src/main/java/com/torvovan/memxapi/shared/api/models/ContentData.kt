/*
 * Holds a text with a display image and name, decoded by kotlinx.serialization and passed between
 * Android components as a Parcelable.
 */
package com.torvovan.memxapi.shared.api.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class ContentData(
    val text: String? = null,
    val displayImage: String? = null,
    val displayName: String? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(text)
        out.writeString(displayImage)
        out.writeString(displayName)
    }

    companion object {
        @JvmField
        final val CREATOR = object : Parcelable.Creator<ContentData> {
            // Reads the three strings in the exact order that writeToParcel wrote them, so
            // changing the order on either side would swap the fields.
            override fun createFromParcel(parcel: Parcel) = ContentData(parcel.readString(), parcel.readString(), parcel.readString())
            override fun newArray(size: Int): Array<ContentData?> = arrayOfNulls(size)
        }
    }
}
