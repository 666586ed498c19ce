/*
 * Models a monitored driver's license for Gson decoding and Parcelable transfer. The Parcel
 * constructor, reached through CREATOR, reads the four fields in the exact order that
 * writeToParcel writes them.
 */
package com.pritario.weldera.api.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.pritario.weldera.util.readBooleanOrNull
import com.pritario.weldera.util.writeBooleanOrNull

/**
 * Property names differ from their JSON keys: driverLicenseNumber is bound to driversLicenseNumber
 * and driverLicenseState to stateCode. Renaming a property therefore leaves the JSON format
 * unchanged, but editing a key constant changes it.
 */
data class MonitoredDriversLicense(
    @SerializedName(value = "id")
    override var id: String? = null,

    @SerializedName(value = MonitoredDriversLicense.driversLicenseNumberKey)
    val driverLicenseNumber: String? = null,

    @SerializedName(value = MonitoredDriversLicense.stateCodeKey)
    val driverLicenseState: String? = null,

    @SerializedName(value = "isPrimary")
    override var isPrimary: Boolean? = false

) : Parcelable, MonitoredItem {

    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString(),
        source.readBooleanOrNull()
    )

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MonitoredDriversLicense> = object : Parcelable.Creator<MonitoredDriversLicense> {
            override fun createFromParcel(source: Parcel): MonitoredDriversLicense {
                return MonitoredDriversLicense(source)
            }

            override fun newArray(size: Int): Array<MonitoredDriversLicense?> {
                return arrayOfNulls(size)
            }
        }

        const val driversLicenseNumberKey = "driversLicenseNumber"
        const val stateCodeKey = "stateCode"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order is id, license number, state, then isPrimary. Changing it requires the same change
     * in the Parcel constructor, or values land in the wrong fields when read back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(id)
            writeString(driverLicenseNumber)
            writeString(driverLicenseState)
            writeBooleanOrNull(isPrimary)
        }
    }
}
