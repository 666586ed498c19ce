/*
 * Models a monitored driver's license that moves as JSON through kotlinx.serialization and between
 * Android components as a Parcel. The Parcel constructor must read fields in exactly the order
 * writeToParcel writes them, so change both together.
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
data class MonitoredDriversLicense(
    override var id: String? = null,
    @SerialName(DRIVERS_LICENSE_NUMBER)
    val driverLicenseNumber: String? = null,
    @SerialName(STATE_CODE)
    val driverLicenseState: String? = null,

    @SerialName("isPrimary")
    override var isPrimary: Boolean? = false
) : Parcelable, MonitoredItem {
    /**
     * Reads id, number, state, then isPrimary, mirroring writeToParcel; a mismatch would shift
     * values into the wrong fields.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString(),
        source.readBooleanX()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(driverLicenseNumber)
        writeString(driverLicenseState)
        writeBooleanX(isPrimary)
    }

    override fun toString(): String {
        return "MonitoredDriversLicense(id=$id, driverLicenseNumber=$driverLicenseNumber, driverLicenseState=$driverLicenseState, isPrimary=$isPrimary)"
    }

    companion object {
        @JvmField
        val CREATOR = creator(::MonitoredDriversLicense)

        const val DRIVERS_LICENSE_NUMBER = "driversLicenseNumber"
        const val STATE_CODE = "stateCode"
    }
}
