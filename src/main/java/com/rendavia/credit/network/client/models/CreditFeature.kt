/*
 * Serializable record of a feature's status, fulfillment status, optional frequency unit and
 * value, and on-demand flag.
 */
package com.rendavia.credit.network.client.models

import kotlinx.serialization.Serializable

/**
 * Decoding fails if either status is missing; the other fields may be absent and then become null.
 */
@Serializable
data class CreditFeature(
  val featureStatus: FeatureStatus,
  val fulfillmentStatus: FulfillmentStatus,
  val frequencyUnitType: FrequencyUnit? = null,
  val frequencyUnitValue: Int? = null,
  val isOnDemand: Boolean? = null,
)
