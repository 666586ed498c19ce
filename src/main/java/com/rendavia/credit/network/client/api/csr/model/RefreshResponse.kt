package com.rendavia.credit.network.client.api.csr.model

import kotlinx.serialization.Serializable

/**
 * Result of refreshing report/score data.
 *
 * @property creditReportId Credit report ID
 * @property creditScoreId Credit score ID
 * @property currentReportDate Current report date
 * @property currentScoreDate Current score date
 * @property bureauMode Bureau mode
 */
@Serializable
data class RefreshResponse(
    val creditReportId: String? = null,
    val creditScoreId: String? = null,
    val currentReportDate: String? = null,
    val currentScoreDate: String? = null,
    val bureauMode: BureauMode? = null,
)
