/*
 * Holds one monitored domain entry (an id, a domain string and a primary flag, all nullable) that
 * works with kotlinx serialization and Android parcels. Fields go through the parcel in
 * declaration order, and id and isPrimary stay mutable because they override MonitoredItem
 * members.
 */
package com.rendavia.weldera.core.api.models

import android.os.Parcel
import android.os.Parcelable
import com.rendavia.weldera.util.creator
import com.rendavia.weldera.util.readBooleanX
import com.rendavia.weldera.util.writeBooleanX
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmField

@Serializable
data class MonitoredCompanyDomain(
    override var id: String? = null,
    val domain: String? = null,
    override var isPrimary: Boolean? = false
) : Parcelable, MonitoredItem {

    /**
     * Both strings are read by position, so this order must match writeToParcel exactly.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readBooleanX()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(domain)
        dest.writeBooleanX(isPrimary)
    }

    companion object {
        /**
         * Holds the same text as the domain property name.
         */
        const val DOMAIN = "domain"
        @JvmField
        val CREATOR: Parcelable.Creator<MonitoredCompanyDomain> =
            creator(MonitoredCompanyDomain::class.java) { MonitoredCompanyDomain(it) }
    }

    override fun toString() = "MonitoredCompanyDomain(" +
        "id=${this.id}, " +
        "domain=${this.domain}, " +
        "isPrimary=${this.isPrimary})"
}
