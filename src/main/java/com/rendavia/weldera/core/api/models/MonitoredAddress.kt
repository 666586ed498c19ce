/*
 * Defines a monitored postal address that can be serialized with kotlinx.serialization and passed
 * as an Android Parcelable. The Parcel constructor reads fields in exactly the order writeToParcel
 * writes them, and isDuplicate compares two addresses by their street, city, postal and state
 * text.
 */
package com.rendavia.weldera.core.api.models

import android.os.Parcel
import android.os.Parcelable
import com.rendavia.itps.networking.api.models.Country
import com.rendavia.weldera.util.creator
import com.rendavia.weldera.util.readBooleanX
import com.rendavia.weldera.util.writeBooleanX
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmField

@Serializable
data class MonitoredAddress(
    override var id: String? = null,
    var city: String? = null,
    var postalCode: String? = null,
    var stateCode: String? = null,
    var street1: String? = null,
    var street2: String? = null,
    var countryCode: String? = Country.UNITED_STATES.code,
    @SerialName("isPrimary")
    override var isPrimary: Boolean? = false,
    @SerialName("isPrimaryAddressEmpty")
    var isPrimaryAddressEmpty: Boolean? = false,
) : MonitoredItem, Parcelable {

    /**
     * Reads seven strings, then two booleans; this order must match writeToParcel, or values land
     * in the wrong properties.
     */
    constructor(source: Parcel): this(
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readBooleanX(),
        source.readBooleanX()
    )

    /**
     * Compares five fields only, so two addresses that differ just in id, countryCode or either
     * flag still count as duplicates.
     */
    fun isDuplicate(otherAddress: MonitoredAddress): Boolean {
        return equalsIgnoreCaseTrimmed(street1, otherAddress.street1) &&
                equalsIgnoreCaseTrimmed(street2, otherAddress.street2) &&
                equalsIgnoreCaseTrimmed(city, otherAddress.city) &&
                equalsIgnoreCaseTrimmed(postalCode, otherAddress.postalCode) &&
                equalsIgnoreCaseTrimmed(stateCode, otherAddress.stateCode)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeString(id)
            writeString(city)
            writeString(postalCode)
            writeString(stateCode)
            writeString(street1)
            writeString(street2)
            writeString(countryCode)
        // The nullable flags use writeBooleanX, which pairs with readBooleanX in the Parcel
        // constructor.
        writeBooleanX(isPrimary)
        writeBooleanX(isPrimaryAddressEmpty)
    }


    companion object {
        @Suppress("unused")
        @JvmField final val CREATOR = creator { MonitoredAddress(it) }

        /**
         * These keys are spelled the same as the matching property names.
         */
        const val CITY = "city"
        const val POSTAL_CODE = "postalCode"
        const val STATE_CODE = "stateCode"
        const val STREET1 = "street1"
        const val STREET2 = "street2"
        const val COUNTRY_CODE = "countryCode"
    }
}
