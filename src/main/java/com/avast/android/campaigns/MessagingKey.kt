/*
 * Pairs a messaging id with its campaign key, built from campaign id and category, so it can be
 * parcelled or serialized; instances come from a Messaging model, a failed resource record, or a
 * decoded JSON set.
 */
package com.avast.android.campaigns

import android.os.Parcelable
import com.avast.android.campaigns.db.FailedIpmResourceEntity
import com.avast.android.campaigns.model.Messaging
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.StringFormat
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString

/**
 * Identifies one messaging by its id and the key of its campaign.
 */
@Parcelize
@Serializable
data class MessagingKey(
    val messagingId: String,
    val campaignKey: CampaignKey
) : Parcelable {

    companion object {

        @JvmStatic
        fun create(pojo: Messaging) = MessagingKey(pojo.messagingId, CampaignKey(pojo.campaignId, pojo.campaignCategory))

        @JvmStatic
        fun create(failedResource: FailedIpmResourceEntity) = MessagingKey(
            failedResource.messagingId,
            CampaignKey(failedResource.campaignId, failedResource.campaignCategory)
        )

        // Returns null when the json can't be decoded.
        @JvmStatic
        internal fun fromJson(json: String, jsonSerialization: StringFormat): Set<MessagingKey>? {
            // Any exception thrown while decoding is caught, and getOrNull turns it into the null
            // result.
            return runCatching<Set<MessagingKey>?> {
                val map: Set<MessagingKey> =
                    jsonSerialization.decodeFromString(json)
                // runCatching is inline, so this returns the decoded set straight out of fromJson.
                return map
            }.getOrNull()
        }
    }
}
