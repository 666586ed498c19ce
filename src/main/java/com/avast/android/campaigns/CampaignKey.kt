/*
 * Defines a campaign key that can be parcelled, serialized, ordered, and parsed from a JSON array
 * of keys.
 */
package com.avast.android.campaigns

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.StringFormat
import kotlinx.serialization.decodeFromString

/**
 * Campaign key consists of id and category.
 */
@Parcelize
@Serializable
data class CampaignKey(
    val campaignId: String,
    val category: String
) : Parcelable, Comparable<CampaignKey> {

    /**
     * Compares ids, then categories, both ignoring case, so ("Promo","a") sorts before
     * ("promo","b"), while equals stays case-sensitive.
     */
    override fun compareTo(other: CampaignKey): Int {
        val compare = campaignId.compareTo(other.campaignId, ignoreCase = true)
        return if (compare != 0) {
            compare
        } else {
            category.compareTo(other.category, ignoreCase = true)
        }
    }

    companion object {

        @JvmStatic
        internal fun fromJson(json: String, jsonSerialization: StringFormat): Set<CampaignKey>? {
            // Any decoding failure yields null rather than an exception.
            return try {
                jsonSerialization.decodeFromString<Set<CampaignKey>>(json)
            } catch (e: Throwable) {
                return null
            }
        }
    }
}
