/*
 * Serializable response model with a nullable success flag, extending ParentResponse.
 */
package com.pritario.feature.identity.networking.api.models

import com.rendavia.weldera.core.api.models.ParentResponse
import kotlinx.serialization.Serializable

/**
 * Success defaults to false when absent, but callers must still handle null.
 */
@Serializable
data class VerifyEmailResponse(
    val success: Boolean? = false,
) : ParentResponse()
