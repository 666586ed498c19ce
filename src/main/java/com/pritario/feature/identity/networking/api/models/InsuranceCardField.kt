/*
 * Adds two nested PIIFieldInfo entries, for provider name and policy number, to the base field
 * info and carries them through Parcel writing and reading after the base data.
 */
package com.pritario.feature.identity.networking.api.models

import android.os.Parcel

import com.rendavia.weldera.util.creator

import kotlinx.serialization.Serializable

@Serializable
class InsuranceCardField(): PIIFieldInfo() {

    var providerName: PIIFieldInfo? = null

    var policyNumber: PIIFieldInfo? = null

    /**
     * Must read in the same order writeToParcel writes: base data first, then providerName, then
     * policyNumber; any mismatch shifts every later value.
     */
    constructor(parcel: Parcel) : this() {
        super.initWithParcel(parcel)
        providerName = parcel.readParcelable(PIIFieldInfo::class.java.classLoader)
        policyNumber = parcel.readParcelable(PIIFieldInfo::class.java.classLoader)
    }

    override fun defaultFieldOrder(): List<String> =  listOf(
        "providerName",
        "policyNumber",
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(providerName, flags)
        parcel.writeParcelable(policyNumber, flags)
    }

    companion object {
        @JvmField
        val CREATOR = creator(::InsuranceCardField)
    }
}
