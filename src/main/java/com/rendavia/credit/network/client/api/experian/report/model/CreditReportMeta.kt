/*
 * Top-level credit report metadata whose bureauReports list nests one BureauReportMeta per entry
 * in the JSON array.
 */
package com.rendavia.credit.network.client.api.experian.report.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All fields default to null, so partial JSON still decodes.
 */
@Serializable
data class CreditReportMeta(
    val id: String? = null,
    val type: String? = null,
    val disposition: Disposition? = null,
    @SerialName("bureau_reports")
    val bureauReports: List<BureauReportMeta>? = null,
)
