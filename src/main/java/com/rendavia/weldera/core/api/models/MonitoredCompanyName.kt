/*
 * Holds one monitored company name with an id and a primary flag, and carries it both through
 * kotlinx.serialization and across Android component boundaries as a Parcelable.
 */
package com.rendavia.weldera.core.api.models

import android.os.Parcel
import android.os.Parcelable
import com.rendavia.weldera.util.creator
import com.rendavia.weldera.util.readBooleanX
import com.rendavia.weldera.util.writeBooleanX
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmField

@Serializable
data class MonitoredCompanyName (
    override var id: String? = null,
    val name: String? = null,
    @SerialName("isPrimary")
    override var isPrimary: Boolean? = false
) : Parcelable, MonitoredItem {

    /**
     * Reads fields in the exact order writeToParcel writes them, id then name then isPrimary;
     * swapping the two readString calls would silently exchange id and name.
     */
    constructor(source: Parcel) : this(source.readString(), source.readString(), source.readBooleanX())

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(name)
        writeBooleanX(isPrimary)
    }

    override fun describeContents() = 0

    override fun toString(): String {
        return "MonitoredCompanyName(id=$id, name=$name, isPrimary=$isPrimary)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MonitoredCompanyName> =
            creator(MonitoredCompanyName::class.java) { MonitoredCompanyName(it) }

        const val NAME = "name"
    }
}
