/*
 * Carries two lists for a plan, serializable from JSON and parcelable between Android components.
 */
package com.torvovan.memxapi.shared.api.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Neither list has a default, so input missing either field fails to decode.
 */
@Serializable
@Parcelize
data class PlanDetailsResponse(
    val featureDetails: List<FeatureDetails>,
    val featureList: List<DetailsContent>
) : Parcelable
