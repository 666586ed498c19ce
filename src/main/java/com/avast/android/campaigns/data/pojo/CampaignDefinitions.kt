/*
 * Models the decoded definitions payload, mapping the capitalized JSON keys to a version string, a
 * campaigns list and a messaging list.
 */
package com.avast.android.campaigns.data.pojo

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CampaignDefinitions(
    @SerialName("Version")
    val version: String,
    @SerialName("Campaigns")
    val campaigns: List<Campaign>,
    @SerialName("Messaging")
    val messaging: List<Messaging>
) {
    init {
        // An empty version throws IllegalArgumentException, so decoding fails.
        require(version.isNotEmpty())
    }
}
