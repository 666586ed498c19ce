package com.avast.android.campaigns.internal.web

import kotlinx.serialization.Serializable

/**
 * Contains an error message.
 */
@Serializable
data class Error(
    val error: String?
)
