/*
 * Models a bank account as five optional nested PIIFieldInfo parts on top of the inherited
 * PIIFieldInfo state, for kotlinx serialization and Android Parcel. Writing and the parcel
 * constructor share one layout: superclass data first, then the parts in one fixed order.
 */
package com.pritario.feature.identity.networking.api.models

import android.os.Parcel
import android.os.Parcelable
import com.rendavia.weldera.util.creator
import kotlinx.serialization.Serializable

@Serializable
class BankAccountField() : PIIFieldInfo() {

    var name: PIIFieldInfo? = null
    var bankCode: PIIFieldInfo? = null
    var iban: PIIFieldInfo? = null
    var branchCode: PIIFieldInfo? = null
    var accountNumber: PIIFieldInfo? = null

    /**
     * The strings match the property names declared above, in declaration order.
     */
    override fun defaultFieldOrder(): List<String> {
        return listOf("name", "bankCode", "iban", "branchCode", "accountNumber")
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Superclass state goes first because the parcel constructor reads it first through
        // initWithParcel.
        super.writeToParcel(dest, flags)
        // A null part is written as a null marker and read back as null.
        dest.writeParcelable(name, flags)
        dest.writeParcelable(bankCode, flags)
        dest.writeParcelable(iban, flags)
        dest.writeParcelable(branchCode, flags)
        dest.writeParcelable(accountNumber, flags)
    }

    /**
     * Reads must follow writeToParcel's exact order; reordering either side assigns parts to the
     * wrong properties.
     */
    constructor(parcel: Parcel) : this() {
        initWithParcel(parcel)
        name = parcel.readParcelable(PIIFieldInfo::class.java.classLoader)
        bankCode = parcel.readParcelable(PIIFieldInfo::class.java.classLoader)
        iban = parcel.readParcelable(PIIFieldInfo::class.java.classLoader)
        branchCode = parcel.readParcelable(PIIFieldInfo::class.java.classLoader)
        accountNumber = parcel.readParcelable(PIIFieldInfo::class.java.classLoader)
    }

    companion object {
        /**
         * Parcel uses this creator to rebuild instances through the parcel constructor.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<BankAccountField> =
            creator(BankAccountField::class.java) { BankAccountField(it) }
    }
}
