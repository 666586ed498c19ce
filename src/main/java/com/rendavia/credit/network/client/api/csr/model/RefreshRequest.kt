package com.rendavia.credit.network.client.api.csr.model

import com.rendavia.credit.network.client.models.Bureau
import kotlinx.serialization.Serializable

/**
 * Request to refresh report/score data.
 *
 * @property refreshType Optional refresh type
 * @property bureau Required bureau identifier
 * @property bureauMode Bureau mode
 */
@Serializable
data class RefreshRequest(
    val refreshType: RefreshType? = null,
    val bureau: Bureau,
    val bureauMode: BureauMode,
)
