/*
 * Holds one monitored mother's maiden name entry with an id and a primary flag, usable as a
 * Parcelable or through kotlinx.serialization.
 */
package com.rendavia.weldera.core.api.models

import android.os.Parcel
import android.os.Parcelable
import com.rendavia.weldera.util.creator
import com.rendavia.weldera.util.readBooleanX
import com.rendavia.weldera.util.writeBooleanX
import kotlinx.serialization.Serializable

@Serializable
data class MonitoredMothersMaidenName(
    override var id: String? = null,
    val name: String? = null,
    override var isPrimary: Boolean? = false
) : Parcelable, MonitoredItem {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MonitoredMothersMaidenName> =
            creator(MonitoredMothersMaidenName::class.java) { MonitoredMothersMaidenName(it) }
        const val NAME = "name"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        // isPrimary is nullable, so it goes through the writeBooleanX helper rather than a plain
        // boolean write, and readBooleanX in the constructor must read it back as the last field.
        dest.writeBooleanX(isPrimary)
    }

    override fun describeContents() = 0

    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readBooleanX()
    )
}
