/*
 * Carries four optional text fields that serialize with kotlinx.serialization and travel between
 * Android components as a Parcelable; writeToParcel and CREATOR mirror each other field by field.
 */
package com.torvovan.memxapi.shared.api.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class ContentParams(
    val action: String? = null,
    val articleUrl: String? = null,
    val displayText: String? = null,
    val paramName: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContentParams> =
            object : Parcelable.Creator<ContentParams> {
                // Reads the strings in the exact order writeToParcel writes them, so swapping two
                // lines would silently move one field's value into another; null strings come back
                // as null.
                override fun createFromParcel(parcel: Parcel): ContentParams {
                    return ContentParams(
                        action = parcel.readString(),
                        articleUrl = parcel.readString(),
                        displayText = parcel.readString(),
                        paramName = parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<ContentParams?> = arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(action)
        parcel.writeString(articleUrl)
        parcel.writeString(displayText)
        parcel.writeString(paramName)
    }
}
