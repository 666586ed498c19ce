/*
 * Serializable response that carries a list of alert models on top of the ParentResponse base.
 */
package com.pritario.feature.identity.networking.api.models

import com.rendavia.weldera.core.api.models.ParentResponse
import kotlinx.serialization.Serializable
import okhttp3.internal.immutableListOf

/**
 * If alertList is missing from the payload, it decodes to an empty list.
 */
@Serializable
data class AlertListResponse(
    val alertList: List<AlertListModel> = immutableListOf<AlertListModel>()
) : ParentResponse()
