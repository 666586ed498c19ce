/*
 * Mutable serializable holder of bureau reports and scores as nullable strings, each null until
 * set; not a data class, so instances compare by identity.
 */
package com.rendavia.itps.networking.api.models

import kotlinx.serialization.Serializable

@Serializable
class CreditTemplate {
    var equifaxReport: String? = null
    var equifaxScore: String? = null
    var experianReport: String? = null
    var experianScore: String? = null
}
