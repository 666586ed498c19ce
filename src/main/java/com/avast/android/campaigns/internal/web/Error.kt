package com.avast.android.campaigns.internal.web

import kotlinx.serialization.Serializable

/**
 * Contains an error message.
 */
@Serializable
internal data class Error(
    val error: String?
)
