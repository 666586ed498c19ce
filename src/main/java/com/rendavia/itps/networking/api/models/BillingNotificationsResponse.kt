/*
 * Holds an optional billing notification; each field defaults to null, so missing keys still
 * decode.
 */
package com.rendavia.itps.networking.api.models

import kotlinx.serialization.Serializable

@Serializable
data class BillingNotificationsResponse(
    val notification: String? = null,
    val style: String? = null,
    val redirectUrl: String? = null,
    val subscriptionEndDate: String? = null
)
