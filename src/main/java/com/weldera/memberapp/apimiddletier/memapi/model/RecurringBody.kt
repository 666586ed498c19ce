/*
 * Serializable request body carrying a merchant name, alert flag and account id.
 */
package com.weldera.memberapp.apimiddletier.memapi.model

import kotlinx.serialization.Serializable

@Serializable
data class RecurringBody(val merchantName: String, val enableAlert: Boolean, val accountId: String)
