/*
 * Holds one monitored email address, with an id, primary flag and type, mapped to JSON by Gson and
 * passed between Android components as a Parcelable. Parcelling writes and reads the four fields
 * in one fixed order.
 */
package com.pritario.weldera.api.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.pritario.weldera.util.readNullableBoolean
import com.pritario.weldera.util.writeNullableBoolean
import strings.addressesMatch

@Suppress("MagicNumber")
data class MonitoredEmail(
    @SerializedName("id")
    override var id: String? = null,
    @SerializedName("emailAddress")
    val emailAddress: String? = null,
    @SerializedName("isPrimary")
    override var isPrimary: Boolean? = false,
    @SerializedName("type")
    var type: String? = "PERSONAL"
) : MonitoredItem, Parcelable {

    companion object {
        const val EMAIL_ADDRESS_KEY = "emailAddress"
        const val TYPE_KEY = "type"

        @JvmField
        val CREATOR = object : Parcelable.Creator<MonitoredEmail> {
            override fun createFromParcel(source: Parcel) = MonitoredEmail(source)
            override fun newArray(size: Int) = arrayOfNulls<MonitoredEmail>(size)
        }
    }

    /**
     * Reads in the order writeToParcel writes (id, address, primary flag, type), so any field
     * added, removed or reordered must change in both places.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readNullableBoolean(),
        source.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(emailAddress)
        writeNullableBoolean(isPrimary)
        writeString(type)
    }

    /**
     * Compares only the two address strings by delegating to addressesMatch; id, type and primary
     * flag play no part.
     */
    fun hasSameAddress(otherEmail: MonitoredEmail) = addressesMatch(emailAddress, otherEmail.emailAddress)

    override fun describeContents() = 0
}
