/*
 * A serializable person name whose four parts are optional and become null when their key is
 * absent.
 */
package com.rendavia.credit.network.client.api.equifax.report.model

import kotlinx.serialization.Serializable

@Serializable
data class PersonName(
    val lastName: String? = null,
    val firstName: String? = null,
    val middleName: String? = null,
    val suffix: String? = null,
)
