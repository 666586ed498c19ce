package com.pritario.weldera.api.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torvovan.memxapi.shared.api.models.SharedModelsConfig
import com.pritario.weldera.util.readBoolean
import com.pritario.weldera.util.writeBoolean
import textutils.StringMatcher

/**
 * Holds the address info for an individual.
 *
 * @property id The unique identifier of the specific monitored item, if any
 * @property city The individual's city
 * @property postalCode The postal code for the address
 * @property stateCode The state code for the address
 * @property street1 The first line of the address
 * @property street2 The optional second line of the address
 * @property countryCode country code for the address
 * @property isPrimary True if this is the user's primary address
 * @property isPrimaryAddressEmpty Whether the primary address is empty
 */

data class MonitoredAddress(
    @SerializedName("id") override var id: String? = null,
    @SerializedName(CITY) var city: String? = null,
    @SerializedName(POSTAL_CODE) var postalCode: String? = null,
    @SerializedName(STATE_CODE) var stateCode: String? = null,
    @SerializedName(STREET1) var street1: String? = null,
    @SerializedName(STREET2) var street2: String? = null,
    @SerializedName(COUNTRY_CODE) var countryCode: String? =
        SharedModelsConfig.getInstance().getDefaultCountryCode(),
    @SerializedName("isPrimary") override var isPrimary: Boolean? = false,
    @SerializedName("isPrimaryAddressEmpty") var isPrimaryAddressEmpty: Boolean? = false
) : Parcelable, MonitoredItem {


    /**
     * Reads the nine fields in the order writeToParcel writes them. countryCode comes straight
     * from the parcel, so the configured default is not applied and a null stays null.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        readBoolean(source),
        readBoolean(source)
    )

    /**
     * Zero, because the parcel holds only strings and booleans and no file descriptors.
     */
    override fun describeContents() = 0

    /**
     * Compares all nine fields, including id and both primary flags. isSameAddress compares only
     * the location fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MonitoredAddress) return false
        if (id != other.id) return false
        if (city != other.city) return false
        if (postalCode != other.postalCode) return false
        if (stateCode != other.stateCode) return false
        if (street1 != other.street1) return false
        if (street2 != other.street2) return false
        if (countryCode != other.countryCode) return false
        if (isPrimary != other.isPrimary) return false
        if (isPrimaryAddressEmpty != other.isPrimaryAddressEmpty) return false
        return true
    }

    override fun hashCode(): Int {
        // Null fields hash to 0 through Kotlin's nullable hashCode, and the running total wraps on
        // Int overflow. For example, with every field null the result is 0.
        var result = id.hashCode()
        result = 31 * result + city.hashCode()
        result = 31 * result + postalCode.hashCode()
        result = 31 * result + stateCode.hashCode()
        result = 31 * result + street1.hashCode()
        result = 31 * result + street2.hashCode()
        result = 31 * result + countryCode.hashCode()
        result = 31 * result + isPrimary.hashCode()
        result = 31 * result + isPrimaryAddressEmpty.hashCode()
        return result
    }

    /**
     * Returns true if the other address has the same streets, city, postal code and state code.
     */
    fun isSameAddress(otherAddress: MonitoredAddress): Boolean {
        // Ignores id, countryCode and both primary flags, so addresses differing only in those
        // still match.
        return StringMatcher.matches(street1, otherAddress.street1)
                && StringMatcher.matches(street2, otherAddress.street2)
                && StringMatcher.matches(city, otherAddress.city)
                && StringMatcher.matches(postalCode, otherAddress.postalCode)
                && StringMatcher.matches(stateCode, otherAddress.stateCode)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(city)
        writeString(postalCode)
        writeString(stateCode)
        writeString(street1)
        writeString(street2)
        writeString(countryCode)
        // Nullable booleans go through the shared writeBoolean helper, which must stay paired with
        // readBoolean in the Parcel constructor.
        writeBoolean(dest, isPrimary)
        writeBoolean(dest, isPrimaryAddressEmpty)
    }

    override fun toString(): String {
        return "MonitoredAddress(id=$id, city=$city, postalCode=$postalCode, stateCode=$stateCode, street1=$street1, street2=$street2, countryCode=$countryCode, isPrimary=$isPrimary, isPrimaryAddressEmpty=$isPrimaryAddressEmpty)"
    }

    companion object CREATOR : Parcelable.Creator<MonitoredAddress> {
        const val CITY = "city"
        const val POSTAL_CODE = "postalCode"
        const val STATE_CODE = "stateCode"
        const val STREET1 = "street1"
        const val STREET2 = "street2"
        const val COUNTRY_CODE = "countryCode"

        override fun createFromParcel(source: Parcel) = MonitoredAddress(source)

        override fun newArray(size: Int) = arrayOfNulls<MonitoredAddress>(size)
    }
}
