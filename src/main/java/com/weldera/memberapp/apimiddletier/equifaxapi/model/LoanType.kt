/*
 * Serializable loan type as a nullable code and description pair.
 */
package com.weldera.memberapp.apimiddletier.equifaxapi.model

import kotlinx.serialization.Serializable

@Serializable
class LoanType {
        var code: String? = null
        var description: String? = null
}
