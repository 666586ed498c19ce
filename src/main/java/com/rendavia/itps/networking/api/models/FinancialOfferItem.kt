/*
 * Serializable model of one financial offer; every field defaults to null, so JSON with missing
 * keys still deserializes.
 */
package com.rendavia.itps.networking.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FinancialOfferItem(
    var id: String? = null,
    var icon: String? = null,
    var title: String? = null,
    var subtitle: String? = null,
    var action: Action? = null,
) {
    @Serializable
    data class Action(
        @SerialName("type") var actionType: String? = null,
        @SerialName("value") var actionValue: String? = null,
    )
}
