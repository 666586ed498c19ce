/*
 * Holds a breach summary, taking its list from the JSON key "data", and passes it between Android
 * components as a Parcelable. The parcel holds the counts, the total, the list size, then each
 * breach, and CREATOR reads them back in that order.
 */
package com.torvovan.memxapi.shared.api.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.Serializable

@Serializable
data class DWMBreachSummaryResponse(
    val exposedDataCounts: ExposedDataCounts,
    val totalBreaches: Int,
    @SerialName("data")
    val breachData: List<BreachData>
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DWMBreachSummaryResponse> =
            object : Parcelable.Creator<DWMBreachSummaryResponse> {
                override fun createFromParcel(parcel: Parcel): DWMBreachSummaryResponse {
                    // The counts are written inline by their own writeToParcel, with no null
                    // marker, so they are read directly through their creator.
                    val exposedDataCounts = parcelableCreator<ExposedDataCounts>().createFromParcel(parcel)
                    val totalBreaches = parcel.readInt()
                    // With 3 breaches the writer emits 3 and then three records, and repeat reads
                    // three back; an empty list writes 0 and reads none.
                    val breachDataSize = parcel.readInt()
                    val breachData = mutableListOf<BreachData>()
                    repeat(breachDataSize) {
                        breachData.add(BreachData.CREATOR.createFromParcel(parcel))
                    }
                    return DWMBreachSummaryResponse(exposedDataCounts, totalBreaches, breachData)
                }

                override fun newArray(size: Int): Array<DWMBreachSummaryResponse?> =
                    arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        exposedDataCounts.writeToParcel(parcel, flags)
        parcel.writeInt(totalBreaches)
        parcel.writeInt(breachData.size)
        breachData.forEach { it.writeToParcel(parcel, flags) }
    }
}
