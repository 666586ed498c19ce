/*
 * Models a monitored bank account that Gson decodes from JSON through the @SerializedName keys and
 * that moves between Android components as a Parcelable. Writing goes through writeToParcel, and
 * reading goes through CREATOR, which calls the Parcel constructor. Both walk the seven fields in
 * the same fixed order, so the two lists must change together.
 */
package com.pritario.weldera.api.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.pritario.weldera.util.readBooleanOrNull
import com.pritario.weldera.util.writeBooleanOrNull

data class MonitoredBankAccount(
    @SerializedName(value = "id")
    override var id: String? = null,

    @SerializedName(value = MonitoredBankAccount.accountNumberKey)
    val accountNumber: String? = null,

    @SerializedName(value = MonitoredBankAccount.bankCodeKey)
    val bankCode: String? = null,

    @SerializedName(value = MonitoredBankAccount.ibanKey)
    val iban: String? = null,

    @SerializedName(value = MonitoredBankAccount.branchCodeKey)
    val branchCode: String? = null,

    @SerializedName(value = MonitoredBankAccount.nameKey)
    val name: String? = null,

    @SerializedName(value = "isPrimary")
    override var isPrimary: Boolean? = false

) : Parcelable, MonitoredItem {

    /**
     * Reads the fields by position, mirroring writeToParcel: id, accountNumber, bankCode, iban,
     * branchCode, name, then isPrimary. Adding a field to one list but not the other shifts every
     * later value into the wrong property.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readBooleanOrNull()
    )

    companion object {
        // @JvmField exposes CREATOR as a plain static field, which is where the Android Parcelable
        // machinery looks for it.
        @JvmField
        val CREATOR: Parcelable.Creator<MonitoredBankAccount> = object : Parcelable.Creator<MonitoredBankAccount> {
            override fun createFromParcel(source: Parcel): MonitoredBankAccount {
                return MonitoredBankAccount(source)
            }

            override fun newArray(size: Int): Array<MonitoredBankAccount?> {
                return arrayOfNulls(size)
            }
        }

        const val accountNumberKey = "accountNumber"
        const val bankCodeKey = "bankCode"
        const val ibanKey = "iban"
        const val branchCodeKey = "branchCode"
        const val nameKey = "name"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(id)
            writeString(accountNumber)
            writeString(bankCode)
            writeString(iban)
            writeString(branchCode)
            writeString(name)
            writeBooleanOrNull(isPrimary)
        }
    }
}
