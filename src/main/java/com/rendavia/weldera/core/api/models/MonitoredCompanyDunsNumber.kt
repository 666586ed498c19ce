/*
 * Holds one monitored company DUNS number with an id and a nullable primary flag, usable with
 * kotlinx.serialization and as an Android Parcelable. The Parcel constructor rebuilds it by
 * reading fields in the order writeToParcel writes them.
 */
package com.rendavia.weldera.core.api.models

import android.os.Parcel
import android.os.Parcelable
import com.rendavia.weldera.util.creator
import com.rendavia.weldera.util.readBooleanX
import com.rendavia.weldera.util.writeBooleanX
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MonitoredCompanyDunsNumber(
    override var id: String? = null,
    val dunsNumber: String? = null,
    @SerialName("isPrimary") override var isPrimary: Boolean? = false
) : Parcelable, MonitoredItem {
    /**
     * Reads id, dunsNumber, then isPrimary. This must match writeToParcel's order, or values land
     * in the wrong fields.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readBooleanX()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(dunsNumber)
        writeBooleanX(isPrimary)
    }

    companion object {
        const val DUNS_NUMBER = "dunsNumber"

        @JvmField
        val CREATOR = creator(MonitoredCompanyDunsNumber::class.java) { MonitoredCompanyDunsNumber(it) }
    }
}
