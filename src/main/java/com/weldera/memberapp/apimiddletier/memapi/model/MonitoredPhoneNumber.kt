/*
 * Holds one monitored phone number as a Gson-mapped, Parcelable model, and the FIELD_ constants
 * supply the serialized names for four of its fields. Through the primary constructor, type
 * defaults to HOME and the country code defaults to the configured region's code. The Parcel
 * constructor reads the seven values back in writeToParcel's order, so both must change together.
 */
package com.weldera.memberapp.apimiddletier.memapi.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torvovan.memxapi.shared.api.models.SharedModelsConfig
import com.weldera.memberapp.utility.ParcelableUtil
import common.EqualityUtil

open class MonitoredPhoneNumber(@field:SerializedName("id") var id: String? = null,
        @field:SerializedName(
                FIELD_PHONE_NUMBER
        ) val phoneNumber: String? = null,
        @field:SerializedName("isPrimary") var isPrimary: Boolean? = false, @field:SerializedName(
        "isPrimaryPhoneEmpty"
) var isPrimaryPhoneEmpty: Boolean? = false,
        @field:SerializedName(FIELD_EXTENSION) val extension: String? = null,
        @field:SerializedName(FIELD_TYPE) var type: String? = "HOME",
        @field:SerializedName(
                FIELD_COUNTRY_CODE
        ) val countryCode: String? = SharedModelsConfig.Companion.getRegion().getCountryCode()) : Parcelable {
    /**
     * Two numbers match only when both the number string and the country code are equal, so the
     * same number under another country code counts as a different phone; id, type, extension and
     * flags are ignored.
     */
    fun hasSamePhone(phone: MonitoredPhoneNumber): Boolean {
        return EqualityUtil.areEqual(phoneNumber, phone.phoneNumber) && EqualityUtil.areEqual(countryCode, phone.countryCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(phoneNumber)
        ParcelableUtil.writeBoolean(dest, isPrimary)
        ParcelableUtil.writeBoolean(dest, isPrimaryPhoneEmpty)
        dest.writeString(extension)
        dest.writeString(type)
        dest.writeString(countryCode)
    }

    /**
     * Passes all seven values explicitly, so the HOME and region defaults never apply here, and a
     * null that was written for type or country code is read back as null.
     */
    constructor(`in`: Parcel) : this(`in`.readString(), `in`.readString(), ParcelableUtil.readBoolean(`in`), ParcelableUtil.readBoolean(`in`), `in`.readString(), `in`
            .readString(), `in`.readString()) {
    }

    companion object {
        const val FIELD_PHONE_NUMBER = "phoneNumber"
        const val FIELD_EXTENSION = "extension"
        const val FIELD_TYPE = "type"
        const val FIELD_COUNTRY_CODE = "countryCode"
        @JvmField
        val CREATOR: Parcelable.Creator<MonitoredPhoneNumber> = object : Parcelable.Creator<MonitoredPhoneNumber> {
            override fun createFromParcel(source: Parcel): MonitoredPhoneNumber {
                return MonitoredPhoneNumber(source)
            }

            override fun newArray(size: Int): Array<MonitoredPhoneNumber?> {
                return arrayOfNulls(size)
            }
        }
    }
}
