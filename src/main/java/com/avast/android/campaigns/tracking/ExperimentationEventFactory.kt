/*
 * Builds an exposure event from a session and an "experimentId:variantId" string, and returns null
 * when that string is missing or malformed. getExperimentUnits collects the identifiers from
 * config and persisted settings. The segment comes from the installation age source and the
 * optional licensing stage provider, whose stage toIPMLicensingStage maps to a numeric code.
 * Nothing is cached, so every call reads current values.
 */
package com.avast.android.campaigns.tracking

import com.avast.android.campaigns.LicensingStageProvider
import com.avast.android.campaigns.config.CampaignsConfig
import com.avast.android.campaigns.config.persistence.Settings
import com.avast.android.campaigns.internal.InstallationAgeSource
import com.avast.android.purchaseflow.tracking.util.orNullIfEmpty
import javax.inject.Inject

class ExperimentationEventFactory @Inject constructor(
    private val campaignsConfig: CampaignsConfig,
    private val settings: Settings,
    private val installationAgeSource: InstallationAgeSource,
    private val licensingStageProvider: LicensingStageProvider?
) {

    fun create(analytics: Analytics, experimentContext: String?): ExperimentationEvent? {
        // format is "experimentId:variantId", so verify and split it
        val (experimentId, variantId) = experimentContext
            .orNullIfEmpty()
            ?.split(":", limit = 2)
            ?.takeIf { it.size == 2 }
            ?: return null

        return ExperimentationEvent.ExposureEvent(
            sessionId = analytics.sessionId,
            experimentId = experimentId,
            variantId = variantId,
            experimentUnits = getExperimentUnits(),
            segment = ExperimentationEvent.ExperimentSegment(
                installationAge = installationAgeSource().toInt(),
                licensingStage = licensingStageProvider?.licensingStage()?.let { toIPMLicensingStage(it) }
            ),
        )
    }

    /**
     * The GUID always comes first. Then at most one account identifier is added, with accountUuid
     * preferred over nortonAccountId, and at most one device identifier, with alphaContainerId
     * preferred over psn. The list therefore holds one to three units, which matches the initial
     * capacity of 3.
     */
    private fun getExperimentUnits(): List<ExperimentationEvent.ExperimentUnit> {
        return ArrayList<ExperimentationEvent.ExperimentUnit>(3).apply {
            add(
                ExperimentationEvent.ExperimentUnit(
                    experimentUnitType = ExperimentationEvent.ExperimentUnitType.GUID,
                    id = campaignsConfig.guid
                )
            )
            val accountUuid = settings.accountUuid
            if (accountUuid != null) {
                add(
                    ExperimentationEvent.ExperimentUnit(
                        experimentUnitType = ExperimentationEvent.ExperimentUnitType.ACCOUNT_UUID,
                        id = accountUuid
                    )
                )
            } else {
                // Read only when accountUuid is null, so an account uuid always takes precedence
                // over this id.
                val nortonAccountId = settings.nortonAccountId
                if (nortonAccountId != null) {
                    add(
                        ExperimentationEvent.ExperimentUnit(
                            experimentUnitType = ExperimentationEvent.ExperimentUnitType.ACCOUNT_ID,
                            id = nortonAccountId
                        )
                    )
                }
            }
            val alphaContainerId = settings.alphaContainerId
            if (alphaContainerId != null) {
                add(
                    ExperimentationEvent.ExperimentUnit(
                        experimentUnitType = ExperimentationEvent.ExperimentUnitType.CONTAINER_ID,
                        id = alphaContainerId
                    )
                )
            } else {
                // Read only when alphaContainerId is null, so the container id takes precedence
                // over psn.
                val psn = settings.psn
                if (psn != null) {
                    add(
                        ExperimentationEvent.ExperimentUnit(
                            experimentUnitType = ExperimentationEvent.ExperimentUnitType.PSN,
                            id = psn
                        )
                    )
                }
            }
        }
    }

    /**
     * Stages map to codes 0 through 6 in the order listed. UNKNOWN and null both give null, so the
     * event cannot tell them apart.
     */
    private fun toIPMLicensingStage(stage: LicensingStageProvider.LicensingStage?): Int? {
        return when (stage) {
            null -> null
            LicensingStageProvider.LicensingStage.REGISTERED_LICENSED -> 0
            LicensingStageProvider.LicensingStage.REGISTERED_LICENSED_EXPIRING -> 1
            LicensingStageProvider.LicensingStage.REGISTERED_LICENSED_EXPIRED -> 2
            LicensingStageProvider.LicensingStage.UNREGISTERED_TRIAL -> 3
            LicensingStageProvider.LicensingStage.UNREGISTERED_TRIAL_EXPIRING -> 4
            LicensingStageProvider.LicensingStage.UNREGISTERED_TRIAL_EXPIRED -> 5
            LicensingStageProvider.LicensingStage.SOFT_TRIAL_OR_BLACKLISTED -> 6
            LicensingStageProvider.LicensingStage.UNKNOWN -> null
        }
    }
}
