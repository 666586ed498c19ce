/*
 * Carries a feature's name, summary entries, detail entries and a disclaimer map, each nullable,
 * for kotlinx serialization and for transfer in an Android Parcel. writeToParcel writes the fields
 * in declaration order and CREATOR reads them back in that same order, so the two must change
 * together. List elements are written by their own writeToParcel and rebuilt through their
 * parcelize creators.
 */
package com.torvovan.memxapi.shared.api.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.Serializable

@Serializable
data class FeatureDetails(
    val featureName: String? = null,
    val summary: List<SummaryData>? = null,
    val details: List<Detail>? = null,
    val disclaimer: Map<String, String>? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {

        out.writeString(featureName)

        // each nullable collection is written as a presence flag,
        // followed by its size and its elements
        if (summary != null) {
            // For example, a two-item summary writes 1, then 2, then both items, while a null
            // summary writes only 0; an empty list writes 1 and 0 and so comes back empty rather
            // than null.
            out.writeInt(1)
            out.writeInt(summary.size)
            summary.forEach { it.writeToParcel(out, flags) }
        } else {
            out.writeInt(0)
        }

        if (details != null) {
            out.writeInt(1)
            out.writeInt(details.size)
            details.forEach { it.writeToParcel(out, flags) }
        } else {
            out.writeInt(0)
        }

        if (disclaimer != null) {
            out.writeInt(1)
            out.writeInt(disclaimer.size)
            // Each map entry is written as its key followed by its value, in the map's iteration
            // order.
            disclaimer.forEach { (key, value) ->
                out.writeString(key)
                out.writeString(value)
            }
        } else {
            out.writeInt(0)
        }
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeatureDetails> = object : Parcelable.Creator<FeatureDetails> {
            override fun createFromParcel(parcel: Parcel): FeatureDetails {
                // Named arguments are evaluated in the order they are written, which keeps these
                // reads in the same sequence as the writes.
                return FeatureDetails(
                    featureName = parcel.readString(),
                    // mirrors writeToParcel: presence flag, size, elements
                    summary = if (parcel.readInt() != 0) {
                        val n = parcel.readInt()
                        val summaryList = ArrayList<SummaryData>(n)
                        repeat(n) {
                            summaryList.add(parcelableCreator<SummaryData>().createFromParcel(parcel))
                        }
                        summaryList
                    } else null,
                    details = if (parcel.readInt() != 0) {
                        val n = parcel.readInt()
                        val detailsList = ArrayList<Detail>(n)
                        repeat(n) {
                            detailsList.add(parcelableCreator<Detail>().createFromParcel(parcel))
                        }
                        detailsList
                    } else null,
                    disclaimer = if (parcel.readInt() != 0) {
                        val n = parcel.readInt()
                        // A linked map keeps the entries in the order they were written.
                        val disclaimerMap = linkedMapOf<String, String>()
                        repeat(n) {
                            val key = parcel.readString()
                            val value = parcel.readString()
                            // Both strings are read before this check, so a skipped pair still
                            // leaves the parcel position aligned; the map can then hold fewer than
                            // n entries.
                            if (key != null && value != null) {
                                disclaimerMap[key] = value
                            }
                        }
                        disclaimerMap
                    } else null
                )
            }

            override fun newArray(size: Int): Array<FeatureDetails?> {
                return arrayOfNulls(size)
            }
        }
    }
}
