/*
 * Models an insurance card as two nested PIIFieldInfo values, provider name and policy number,
 * which Gson maps to those keys and which are parcelled after the inherited base fields. The
 * Parcel constructor used by CREATOR reads the values in exactly the order that writeToParcel
 * writes them.
 */
package com.pritario.weldera.api.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class InsuranceCardField() : PIIFieldInfo() {
    @SerializedName("providerName")
    var providerName: PIIFieldInfo? = null

    @SerializedName("policyNumber")
    var policyNumber: PIIFieldInfo? = null

    /**
     * Overrides the inherited order with the two serialized keys, provider name ahead of policy
     * number.
     */
    override fun defaultFieldOrder(): List<String> {
        return listOf(
            "providerName",
            "policyNumber"
        )
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(providerName, flags)
        parcel.writeParcelable(policyNumber, flags)
    }

    constructor(parcel: Parcel) : this() {
        readFromParcel(parcel)
        // The read order must match the write order, providerName then policyNumber, or the two
        // values come back swapped.
        providerName = parcel.readParcelable(PIIFieldInfo::class.java.classLoader)
        policyNumber = parcel.readParcelable(PIIFieldInfo::class.java.classLoader)
    }

    companion object CREATOR : Parcelable.Creator<InsuranceCardField> {
        override fun createFromParcel(parcel: Parcel): InsuranceCardField {
            return InsuranceCardField(parcel)
        }

        override fun newArray(size: Int): Array<InsuranceCardField?> {
            return arrayOfNulls(size)
        }

        fun noop() {}

    }
}
