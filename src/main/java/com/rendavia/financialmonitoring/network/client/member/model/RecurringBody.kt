/*
 * Carries a merchant name, an alert flag and an account ID for JSON serialization.
 */
package com.rendavia.financialmonitoring.network.client.member.model

import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding fails if any key is missing.
 */
@Serializable
data class RecurringBody(
    val merchantName: String,
    val enableAlert: Boolean,
    val accountId: String,
)
