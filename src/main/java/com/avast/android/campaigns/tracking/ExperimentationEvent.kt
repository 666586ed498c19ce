/*
 * Defines the exposure event sent to tracking. It records which experiment and variant a session
 * was exposed to, the identifiers the exposure can be matched on, and the segment values. Only
 * ExposureEvent extends the sealed base.
 */
package com.avast.android.campaigns.tracking

import com.avast.android.tracking2.api.BaseDomainEvent

sealed class ExperimentationEvent private constructor(
    open val sessionId: String
) : BaseDomainEvent() {

    data class ExposureEvent(
        override val sessionId: String,
        val experimentId: String,
        val variantId: String,
        val experimentUnits: List<ExperimentUnit>,
        val segment: ExperimentSegment
    ) : ExperimentationEvent(sessionId) {

        override val id = EVENT_NAME

        companion object {
            const val EVENT_NAME = "com.avast.android.campaigns" + "experimentation_platform_exposure"
        }
    }

    data class ExperimentUnit(
        val experimentUnitType: ExperimentUnitType,
        val id: String
    )

    enum class ExperimentUnitType {
        GUID, CONTAINER_ID, ACCOUNT_UUID, ACCOUNT_ID, PSN
    }

    /**
     * licensingStage is null when no provider or no known stage is available.
     */
    data class ExperimentSegment(
        val installationAge: Int,
        val licensingStage: Int?
    )
}
