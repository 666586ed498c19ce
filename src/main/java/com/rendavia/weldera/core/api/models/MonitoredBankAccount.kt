/*
 * Holds one monitored bank account's identifiers, display name and primary flag, and can be
 * serialized with kotlinx.serialization or passed between Android components as a Parcelable. The
 * parcel constructor must read fields in exactly the order writeToParcel writes them.
 */
package com.rendavia.weldera.core.api.models

import android.os.Parcel
import android.os.Parcelable
import com.rendavia.weldera.util.creator
import com.rendavia.weldera.util.readBooleanX
import com.rendavia.weldera.util.writeBooleanX
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MonitoredBankAccount(
        override var id: String? = null,
        val accountNumber: String? = null,
        val bankCode: String? = null,
        val iban: String? = null,
        val branchCode: String? = null,
        val name: String? = null,
        @SerialName("isPrimary")
        override var isPrimary: Boolean? = false) : Parcelable, MonitoredItem {

    /**
     * Reads the seven values by position, so reordering either side misreads every field after the
     * change.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readBooleanX())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(accountNumber)
        parcel.writeString(bankCode)
        parcel.writeString(iban)
        parcel.writeString(branchCode)
        parcel.writeString(name)
        parcel.writeBooleanX(isPrimary)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {

        /**
         * Key strings equal to the property names, with ACCOUNT_NAME for name.
         */
        const val ACCOUNT_NUMBER = "accountNumber"
        const val BANK_CODE = "bankCode"
        const val IBAN = "iban"
        const val BRANCH_CODE = "branchCode"
        const val ACCOUNT_NAME = "name"

        @JvmField val CREATOR = creator { MonitoredBankAccount(it) }
    }

}
