/*
 * Wraps an optional limit and an optional list of monitored entries in one serializable,
 * parcelable container. writeToParcel writes maxCount before the entries, and the Parcel
 * constructor reads them back in that order.
 */
package com.rendavia.weldera.core.api.models

import android.os.Parcel
import android.os.Parcelable
import com.rendavia.weldera.util.readParcelableList
import com.rendavia.weldera.util.writeParcelableList
import kotlinx.serialization.Serializable

@Serializable
data class MonitoredItems<T : MonitoredItem>(
    override var maxCount: Int? = null,
    override var entries: List<T>? = null
) : Parcelable, MonitoredInterface<T> {

    /**
     * writeValue records a null maxCount as null. The as? cast also gives null if the stored value
     * is not an Int.
     */
    constructor(parcel: Parcel) : this(
        maxCount = parcel.readValue(Int::class.java.classLoader) as? Int,
        entries = parcel.readParcelableList()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(maxCount)
        parcel.writeParcelableList(entries)
    }

    /**
     * Rebuilds instances as MonitoredItems<MonitoredItem>, so the element type T is not kept
     * across a parcel.
     */
    companion object CREATOR : Parcelable.Creator<MonitoredItems<MonitoredItem>> {
        override fun createFromParcel(parcel: Parcel): MonitoredItems<MonitoredItem> =
            MonitoredItems(parcel)

        override fun newArray(size: Int): Array<MonitoredItems<MonitoredItem>?> = arrayOfNulls(size)
    }
}
