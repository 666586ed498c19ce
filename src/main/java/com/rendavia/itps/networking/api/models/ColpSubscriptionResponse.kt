/*
 * Decodes a response carrying two required strings via kotlinx.serialization.
 */
package com.rendavia.itps.networking.api.models

import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so decoding fails when either key is absent.
 */
@Serializable
data class ColpSubscriptionResponse(
    val subscriptionId: String,
    val subscriptionPsn: String
)
