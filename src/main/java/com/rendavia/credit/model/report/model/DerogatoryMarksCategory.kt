/*
 * Holds one derogatory-marks factor: its impact, current and optional previous details, change
 * status and changes.
 */
package com.rendavia.credit.model.report.model

import kotlinx.serialization.Serializable

/**
 * A null previous value serializes as null when there are no earlier details to compare against.
 */
@Serializable
data class DerogatoryMarksCategory(
    val impactCategory: ImpactCategory,
    val current: DerogatoryMarksDetails,
    val previous: DerogatoryMarksDetails?,
    val changeStatus: ScoreFactorStatus,
    val changes: DerogatoryMarksChanges
)
