/*
 * Holds a state code and a driver's license number as nested PII field entries, and carries them
 * through Android Parcels. defaultFieldOrder gives the two property names in a fixed order. The
 * Parcel constructor must read in the order writeToParcel writes: base data, then stateCode, then
 * driversLicenseNumber.
 */
package com.pritario.feature.identity.networking.api.models

import android.os.Parcel
import com.rendavia.weldera.util.creator
import kotlinx.serialization.Serializable

@Serializable
class DriversLicenseField() : PIIFieldInfo() {

    var stateCode: PIIFieldInfo? = null
    var driversLicenseNumber: PIIFieldInfo? = null

    override fun defaultFieldOrder(): List<String> {
        return listOf(
            "stateCode",
            "driversLicenseNumber"
        )
    }

    constructor(parcel: Parcel) : this() {
        super.initWithParcel(parcel)

        stateCode = parcel.readParcelable(PIIFieldInfo::class.java.classLoader)
        driversLicenseNumber = parcel.readParcelable(PIIFieldInfo::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)

        parcel.writeParcelable(stateCode, flags)
        parcel.writeParcelable(driversLicenseNumber, flags)
    }

    companion object {

        @JvmField
        val CREATOR = creator { DriversLicenseField(it) }
    }
}
