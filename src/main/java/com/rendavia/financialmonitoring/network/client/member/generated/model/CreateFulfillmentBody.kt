/*
 * A serializable body holding one optional token, null by default.
 */
package com.rendavia.financialmonitoring.network.client.member.generated.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The encoded key is nsl_access_token, not the Kotlin property name.
 */
@Serializable
data class CreateFulfillmentBody(@SerialName("nsl_access_token") val nslAccessToken: String? = null)
