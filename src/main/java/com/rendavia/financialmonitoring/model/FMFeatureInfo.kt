/*
 * Pairs a feature's status with an optional institution cap, defaulting to null.
 */
package com.rendavia.financialmonitoring.model

data class FMFeatureInfo(
    val featureStatus: FMFeatureStatus,
    val maxInstitutionsAllowed: Int? = null,
)
