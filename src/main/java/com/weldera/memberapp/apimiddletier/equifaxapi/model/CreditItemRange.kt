/*
 * Serializable named range with optional low and high bounds, each null by default.
 */
package com.weldera.memberapp.apimiddletier.equifaxapi.model

import kotlinx.serialization.Serializable

@Serializable
class CreditItemRange {
    var low: Int? = null
    var high: Int? = null
    var name: String? = null
}
