/*
 * Models a monitored email address that can travel both through kotlinx serialization and through
 * Android parcels. The Parcel constructor rebuilds an instance by reading id, address, primary
 * flag and type in the same order writeToParcel writes them, so the two must change together.
 * CREATOR connects that constructor to the framework.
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
data class MonitoredEmail(override var id: String? = null,
                     val emailAddress: String? = null,
                     @SerialName("isPrimary")
                     override var isPrimary: Boolean? = false,
                     var type: String? = "PERSONAL") : Parcelable, MonitoredItem {

    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readBooleanX(),
            source.readString()
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(emailAddress)
        writeBooleanX(isPrimary)
        writeString(type)
    }

    override fun describeContents() = 0

    companion object {
        const val EMAIL_ADDRESS = "emailAddress"
        const val EMAIL_TYPE = "type"
        @JvmField
        val CREATOR = creator(MonitoredEmail::class.java, ::MonitoredEmail)

    }

    /**
     * Compares only the address fields, so two entries that differ in id, type or primary flag
     * still count as duplicates.
     */
    fun isDuplicate(otherEmail: MonitoredEmail): Boolean {
        return equalsIgnoreCaseTrimmed(emailAddress, otherEmail.emailAddress)

    }
}
