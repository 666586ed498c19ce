/*
 * Serializable set of optional action and display parameters, each defaulting to null when
 * missing.
 */
package com.rendavia.itps.networking.api.models

import kotlinx.serialization.Serializable

@Serializable
data class ContentParams(
    val action: String? = null,
    val articleUrl: String? = null,
    val displayText: String? = null,
    val paramName: String? = null
)
