/*
 * Serializable model of a feature's status, fulfillment, frequency, standalone flag and
 * institution limit; each field is null when its key is absent.
 */
package com.rendavia.weldera.core.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FeatureInfo(
    val featureStatus: FeatureStatus? = null,
    val fulfillmentStatus: FulfillmentStatus? = null,
    val frequencyUnitType: FrequencyUnit? = null,
    @SerialName("isStandalone")
    val isStandalone: Boolean? = null,
    val frequencyUnitValue: Int? = null,
    val maxInstitutionsAllowed: Int? = null,
)
