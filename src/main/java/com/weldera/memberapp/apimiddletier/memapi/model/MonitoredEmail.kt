/*
 * Holds one monitored email address as a Gson-mapped, Parcelable model. Gson fills the fields by
 * their serialized names. The Parcel constructor and writeToParcel move the same four fields in
 * one fixed order, and CREATOR rebuilds instances through that constructor.
 */
package com.weldera.memberapp.apimiddletier.memapi.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.weldera.memberapp.utility.ParcelableUtil
import common.EqualityUtil

open class MonitoredEmail(
        @field:SerializedName("id") var id: String? = null, @field:SerializedName(FIELD_EMAIL_ADDRESS) val emailAddress: String? = null, @field:SerializedName("isPrimary") var isPrimary: Boolean? = false, @field:SerializedName(
        FIELD_TYPE
) var type: String? = null) : Parcelable {

    /**
     * Reads id, address, primary flag and type in exactly the order writeToParcel writes them;
     * changing one order without the other would put values into the wrong fields.
     */
    constructor(`in`: Parcel) : this(`in`.readString(), `in`.readString(), ParcelableUtil.readBoolean(`in`), `in`.readString()) {}

    /**
     * Compares only the address and ignores id, type and the primary flag.
     */
    fun hasSameEmailAddress(email: MonitoredEmail): Boolean {
        return EqualityUtil.areEqual(emailAddress, email.emailAddress)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(id)
        parcel.writeString(emailAddress)
        ParcelableUtil.writeBoolean(parcel, isPrimary)
        parcel.writeString(type)
    }

    companion object {
        const val FIELD_EMAIL_ADDRESS = "emailAddress"
        const val FIELD_TYPE = "type"

        @JvmField val CREATOR: Parcelable.Creator<MonitoredEmail> = object : Parcelable.Creator<MonitoredEmail> {
            override fun createFromParcel(source: Parcel): MonitoredEmail {
                return MonitoredEmail(source)
            }

            override fun newArray(size: Int): Array<MonitoredEmail?> {
                return arrayOfNulls(size)
            }
        }
    }
}
