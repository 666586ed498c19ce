/*
 * Holds one monitored insurance card, with policy number, provider name and primary flag, mapped
 * to JSON by Gson and parcelled as four fields. The Parcel constructor and writeToParcel must keep
 * the same field order.
 */
package com.pritario.weldera.api.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.pritario.weldera.util.readNullableBoolean
import com.pritario.weldera.util.writeNullableBoolean

@Suppress("MagicNumber")
data class MonitoredInsuranceCard(
    @SerializedName("id")
    override var id: String? = null,
    @SerializedName("policyNumber")
    val policyNumber: String? = null,
    @SerializedName("providerName")
    val providerName: String? = null,
    @SerializedName("isPrimary")
    override var isPrimary: Boolean? = false
) : MonitoredItem, Parcelable {

    companion object {
        const val POLICY_NUMBER_KEY = "policyNumber"
        const val PROVIDER_NAME_KEY = "providerName"

        @JvmField
        val CREATOR = object : Parcelable.Creator<MonitoredInsuranceCard> {
            override fun createFromParcel(source: Parcel) = MonitoredInsuranceCard(source)
            override fun newArray(size: Int) = arrayOfNulls<MonitoredInsuranceCard>(size)
        }
    }

    /**
     * Reads id, policy number, provider name, then primary flag, matching writeToParcel; swapping
     * the two string reads would silently exchange policy number and provider name.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString(),
        source.readNullableBoolean()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(policyNumber)
        writeString(providerName)
        writeNullableBoolean(isPrimary)
    }

    override fun describeContents() = 0
}
