/*
 * Holds one purchase flag; when the JSON omits isCreditFulfillmentFailed, it decodes as false.
 */
package com.rendavia.weldera.core.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InAppPurchaseMarketingDetails(
    @SerialName("isCreditFulfillmentFailed") val isCreditFulfillmentFailed: Boolean = false,
)
