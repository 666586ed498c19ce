/*
 * Serializable pair of an optional id and an email address; missing fields decode as null.
 */
package com.rendavia.financialmonitoring.network.client.member.generated.model

import kotlinx.serialization.Serializable

@Serializable
data class MonitoredEmail(
    val id: String? = null,
    val emailAddress: String? = null,
)
