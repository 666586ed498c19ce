/*
 * Holds one monitored gamer tag with an id and primary flag, mapped to JSON by Gson, where the tag
 * is stored under the key "tag". It is parcelled as three fields in a fixed order.
 */
package com.pritario.weldera.api.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.pritario.weldera.util.readNullableBoolean
import com.pritario.weldera.util.writeNullableBoolean

@Suppress("MagicNumber")
data class MonitoredGamerTag(
    @SerializedName("id")
    override var id: String? = null,
    @SerializedName("tag")
    val gamerTag: String? = null,
    @SerializedName("isPrimary")
    override var isPrimary: Boolean? = false
) : MonitoredItem, Parcelable {

    companion object {
        const val TAG_KEY = "tag"

        @JvmField
        val CREATOR = object : Parcelable.Creator<MonitoredGamerTag> {
            override fun createFromParcel(source: Parcel) = MonitoredGamerTag(source)
            override fun newArray(size: Int) = arrayOfNulls<MonitoredGamerTag>(size)
        }
    }

    /**
     * Reads id, tag and primary flag in the order writeToParcel writes them; both must change
     * together.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readNullableBoolean()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(gamerTag)
        writeNullableBoolean(isPrimary)
    }

    override fun describeContents() = 0
}
