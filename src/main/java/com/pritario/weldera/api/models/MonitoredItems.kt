/*
 * Wraps a list of monitored records of one type with an optional maxCount, for Gson mapping and
 * parcelling. maxCount goes through writeValue and readValue so a null limit survives the round
 * trip. Entries are written and read with the writeItemList and readList helpers.
 */
package com.pritario.weldera.api.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.pritario.weldera.util.readList
import com.pritario.weldera.util.writeItemList

@Suppress("MagicNumber")
data class MonitoredItems<T : MonitoredItem>(
    @SerializedName("maxCount")
    override var maxCount: Int? = null,
    @SerializedName("entries")
    override var entries: List<T>? = null
) : Parcelable, MonitoredInterface<T> {

    /**
     * Reads maxCount first, then the list, matching writeToParcel; the safe cast leaves maxCount
     * null when no Int was stored.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readList()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(maxCount)
        parcel.writeItemList(entries)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Unparcelling always yields MonitoredItems<MonitoredItem>, because the element type is erased
     * at runtime; callers must cast to a narrower item type.
     */
    companion object CREATOR : Parcelable.Creator<MonitoredItems<MonitoredItem>> {
        override fun createFromParcel(parcel: Parcel) =
            MonitoredItems<MonitoredItem>(parcel)

        override fun newArray(size: Int): Array<MonitoredItems<MonitoredItem>?> =
            arrayOfNulls(size)
    }
}
