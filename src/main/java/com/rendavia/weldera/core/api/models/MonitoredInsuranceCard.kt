/*
 * Holds one monitored insurance card (id, policy number, provider name and a nullable primary
 * flag) as both a serializable model and an Android Parcelable. writeToParcel and the Parcel
 * constructor move the four fields in the same order. CREATOR rebuilds cards through that
 * constructor.
 */
package com.rendavia.weldera.core.api.models

import android.os.Parcel
import android.os.Parcelable
import com.rendavia.weldera.util.creator
import com.rendavia.weldera.util.readBooleanX
import com.rendavia.weldera.util.writeBooleanX
import kotlinx.serialization.Serializable

@Serializable
data class MonitoredInsuranceCard(
    override var id: String? = null,
    val policyNumber: String? = null,
    val providerName: String? = null,
    override var isPrimary: Boolean? = false
) : Parcelable, MonitoredItem {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(policyNumber)
        dest.writeString(providerName)
        dest.writeBooleanX(isPrimary)
    }

    /**
     * Reads the fields in the order writeToParcel writes them. Changing either side alone shifts
     * every value read after the change.
     */
    constructor(source: Parcel) : this(
        id = source.readString(),
        policyNumber = source.readString(),
        providerName = source.readString(),
        isPrimary = source.readBooleanX()
    )

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MonitoredInsuranceCard> =
            creator(MonitoredInsuranceCard::class.java) { MonitoredInsuranceCard(it) }

        const val POLICY_NUMBER = "policyNumber"
        const val PROVIDER_NAME = "providerName"
    }
}
