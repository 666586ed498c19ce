/*
 * Holds a driver's license as two nested PIIFieldInfo parts, a state code and a license number,
 * filled by Gson from their SerializedName keys and carried through Android parcels. The parcel
 * constructor reads the base PIIFieldInfo state and then stateCode and driversLicenseNumber, in
 * the order writeToParcel writes them.
 */
package com.pritario.weldera.api.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class DriversLicenseField : PIIFieldInfo {
    @SerializedName("stateCode")
    var stateCode: PIIFieldInfo? = null
    @SerializedName("driversLicenseNumber")
    var driversLicenseNumber: PIIFieldInfo? = null

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DriversLicenseField> {
            override fun createFromParcel(source: Parcel): DriversLicenseField = DriversLicenseField(source)
            override fun newArray(size: Int): Array<DriversLicenseField?> = arrayOfNulls(size)
        }
    }

    constructor(parcel: Parcel) : this() {
        super.readFromParcel(parcel)
        this.stateCode = parcel.readParcelable(PIIFieldInfo::class.java.classLoader)
        this.driversLicenseNumber = parcel.readParcelable(PIIFieldInfo::class.java.classLoader)
    }

    constructor()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(stateCode, flags)
        parcel.writeParcelable(driversLicenseNumber, flags)
    }

    /**
     * Follows the same order as the parcel reads and writes.
     */
    override val defaultFieldOrder: List<String>
        get() = listOf("stateCode", "driversLicenseNumber")
}
