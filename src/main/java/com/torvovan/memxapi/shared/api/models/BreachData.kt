/*
 * Holds one breach record decoded by kotlinx.serialization, with the JSON key "date" mapped to
 * dateMDYYYY, and passes it between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must keep the same field order, because the parcel is read back by
 * position.
 */
package com.torvovan.memxapi.shared.api.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BreachData(
    val type: String? = null,
    @SerialName("date")
    val dateMDYYYY: String? = null,
    val data: List<String>? = null,
    val riskLevel: Int? = null,
    val name: String? = null,
    val description: String? = null,
    val rawDataKey: List<String>? = null,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type)
        out.writeString(dateMDYYYY)
        out.writeStringList(data)
        // The nullable Int is written as a presence flag: 0 means null, and 1 is followed by the
        // value. createFromParcel reads this flag before it reads the value.
        if (riskLevel == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(riskLevel)
        }
        out.writeString(name)
        out.writeString(description)
        out.writeStringList(rawDataKey)
    }

    companion object {
        @JvmField final val CREATOR = object : Parcelable.Creator<BreachData> {
            override fun createFromParcel(parcel: Parcel) = BreachData(parcel.readString(), parcel.readString(), parcel.createStringArrayList(), if (parcel.readInt() == 0) null else parcel.readInt(), parcel.readString(), parcel.readString(), parcel.createStringArrayList())
            override fun newArray(size: Int): Array<BreachData?> = arrayOfNulls(size)
        }
    }
}
