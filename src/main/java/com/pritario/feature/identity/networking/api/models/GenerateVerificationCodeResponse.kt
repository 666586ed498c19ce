/*
 * Serializable ParentResponse subclass whose success flag decodes as false when the JSON omits it.
 */
package com.pritario.feature.identity.networking.api.models

import com.rendavia.weldera.core.api.models.ParentResponse
import kotlinx.serialization.Serializable

@Serializable
internal data class GenerateVerificationCodeResponse(
    val success: Boolean? = false
) : ParentResponse()
