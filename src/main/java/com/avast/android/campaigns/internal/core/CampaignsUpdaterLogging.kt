/*
 * Logging helpers for campaign updates, each writing to the campaigns logger, the ipmDev logger or
 * both. They explain why a resource download was skipped, list which messagings were just cached
 * along with their content identifiers, and dump the received campaign, messaging and AB-test
 * definitions, pretty-printing JSON only for ipmDev.
 */
package com.avast.android.campaigns.internal.core

import com.avast.android.campaigns.config.persistence.Settings
import com.avast.android.campaigns.internal.http.CachingResult
import com.avast.android.campaigns.internal.http.metadata.messaging.data.MessagingMetadataRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal fun CampaignsUpdater.logSkippingResourcesDownload(settings: Settings) {
    // Only the first matching reason is logged; for example, campaigns disabled together with an
    // empty URL logs just the disabled message, and if no condition holds nothing is logged.
    when {
        settings.campaignsDisabled -> {
            val log = "Campaigns are disabled, skipping download of resources from IPM."
            LH.campaigns.i(log)
            LH.ipmDev.w(log)
        }

        settings.ipmServerUrl.isEmpty() -> {
            val log = "IPM server URL is empty, skipping download of resources from IPM."
            LH.campaigns.i(log)
            LH.ipmDev.w(log)
        }

        settings.remoteConfigVersion() <= 0 -> {
            val log = "Remote config version is not > 0, skipping download of resources from IPM."
            LH.campaigns.i(log)
            LH.ipmDev.w(log)
        }
    }
}

internal suspend fun CampaignsUpdater.logCachingResults(messagingMetadataRepository: MessagingMetadataRepository, list: List<CachingResult>) =
    withContext(Dispatchers.Default) {
        if (list.isEmpty()) {
            LH.ipmDev.d("No resources were cached.")
        } else {
            LH.ipmDev.d("These messagings were cached now:")
            list.forEach {
                val campaignCategory = it.campaignCategory
                val campaignId = it.campaignId
                val messagingId = it.messagingId
                val messageMetadata = messagingMetadataRepository.getMessagingMetadata(campaignId, campaignCategory, messagingId)
                // A missing metadata entry prints null as the content identifier.
                LH.ipmDev.d("   ($campaignCategory, $campaignId, $messagingId, ${messageMetadata?.contentIdentifier})")
            }
        }
    }

internal fun CampaignsUpdater.logUpdate(
    campaignsJson: String?,
    messagingJson: String?,
    abTestsJson: String?,
    safeguard: Long,
    isInit: Boolean
) {
    LH.campaigns.apply {
        d("Processing campaigns update. Is init: $isInit. IPM refresh safeguard: $safeguard")
        // Null or whitespace-only JSON prints as "empty", so "  " and null look the same in the
        // logs.
        v("Received campaign definitions: ${campaignsJson?.ifBlank { null } ?: "empty"}")
    }

    LH.ipmDev
        .d("Received campaign definitions: ${campaignsJson?.ifBlank { null }?.formatJsonArrayStringAsPretty() ?: "empty"}")

    LH.campaigns.v("Received messaging definitions: ${messagingJson?.ifBlank { null } ?: "empty"}")
    LH.ipmDev.d("Received messaging definitions: ${messagingJson?.ifBlank { null }?.formatJsonArrayStringAsPretty() ?: "empty"}")

    // AB tests are logged raw, so a null value prints as null, not "empty".
    LH.campaigns.v("Received AB tests: $abTestsJson")
    LH.ipmDev.d("Received AB tests: $abTestsJson")
}
