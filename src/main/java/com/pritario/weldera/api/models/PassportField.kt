/*
 * Adds one nested PIIFieldInfo child, read from the JSON key "passportNumber", to the settings
 * inherited from PIIFieldInfo. The parcel holds the inherited block first and the child last,
 * which matches the read order in the parcel constructor.
 */
package com.pritario.weldera.api.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class PassportField : PIIFieldInfo {

    @SerializedName("passportNumber")
    private var passportNumber: PIIFieldInfo? = null

    fun getPassportNumber(): PIIFieldInfo? {
        return passportNumber
    }

    fun setPassportNumber(passportNumber: PIIFieldInfo?) {
        this.passportNumber = passportNumber
    }

    constructor()

    constructor(parcel: Parcel) : this() {
        // The no-arg constructor has already run, so this base read overwrites the defaults before
        // the child is read from the bytes that follow.
        super.readFromParcel(parcel)
        passportNumber = parcel.readParcelable(PIIFieldInfo::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(passportNumber, flags)
    }

    companion object {
        @Suppress("unused")
        // Used by Parcelable implementations to de-serialize data sent across process boundaries
        @JvmField
        val CREATOR = object : Parcelable.Creator<PassportField> {
            override fun createFromParcel(source: Parcel): PassportField {
                return PassportField(source)
            }

            override fun newArray(size: Int): Array<PassportField?> {
                return arrayOfNulls(size)
            }
        }
    }
}
