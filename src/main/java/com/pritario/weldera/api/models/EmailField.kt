/*
 * Wraps an email address as a nested PIIFieldInfo, which Gson maps to the emailAddress key, and
 * makes it Parcelable. writeToParcel writes the inherited base fields before the address. The
 * Parcel constructor, reached through CREATOR, reads them back in that same order, so both must
 * change together.
 */
package com.pritario.weldera.api.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class EmailField() : PIIFieldInfo() {
    @SerializedName("emailAddress")
    var emailAddress: PIIFieldInfo? = null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(emailAddress, flags)
    }

    constructor(parcel: Parcel) : this() {
        readFromParcel(parcel)
        emailAddress = parcel.readParcelable(PIIFieldInfo::class.java.classLoader)
    }

    companion object CREATOR : Parcelable.Creator<EmailField> {
        override fun createFromParcel(parcel: Parcel): EmailField {
            return EmailField(parcel)
        }

        override fun newArray(size: Int): Array<EmailField?> {
            return arrayOfNulls(size)
        }

        fun noop() {}

    }
}
