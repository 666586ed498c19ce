/*
 * Holds bank account details as five nested PIIFieldInfo parts named by their SerializedName keys,
 * which Gson fills and Android parcels carry. Reading a parcel restores the base PIIFieldInfo
 * state through readFromParcel and then name, bankCode, iban, branchCode and accountNumber, the
 * exact order writeToParcel emits them. Adding or moving a part means editing both methods
 * together.
 */
package com.pritario.weldera.api.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class BankAccountField : PIIFieldInfo {
    @SerializedName("name")
    var name: PIIFieldInfo? = null
    @SerializedName("bankCode")
    var bankCode: PIIFieldInfo? = null
    @SerializedName("iban")
    var iban: PIIFieldInfo? = null
    @SerializedName("branchCode")
    var branchCode: PIIFieldInfo? = null
    @SerializedName("accountNumber")
    var accountNumber: PIIFieldInfo? = null

    companion object {
        /**
         * JvmField makes CREATOR a static field, the name the Android Parcelable machinery looks
         * up to rebuild this class.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<BankAccountField> {
            override fun createFromParcel(source: Parcel): BankAccountField = BankAccountField(source)
            override fun newArray(size: Int): Array<BankAccountField?> = arrayOfNulls(size)
        }
    }

    constructor(parcel: Parcel) : this() {
        super.readFromParcel(parcel)
        this.name = parcel.readParcelable(PIIFieldInfo::class.java.classLoader)
        this.bankCode = parcel.readParcelable(PIIFieldInfo::class.java.classLoader)
        this.iban = parcel.readParcelable(PIIFieldInfo::class.java.classLoader)
        this.branchCode = parcel.readParcelable(PIIFieldInfo::class.java.classLoader)
        this.accountNumber = parcel.readParcelable(PIIFieldInfo::class.java.classLoader)
    }

    constructor()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(name, flags)
        parcel.writeParcelable(bankCode, flags)
        parcel.writeParcelable(iban, flags)
        parcel.writeParcelable(branchCode, flags)
        parcel.writeParcelable(accountNumber, flags)
    }

    /**
     * Same five keys, in the same order as the parcel.
     */
    override val defaultFieldOrder: List<String>
        get() = listOf("name", "bankCode", "iban", "branchCode", "accountNumber")
}
