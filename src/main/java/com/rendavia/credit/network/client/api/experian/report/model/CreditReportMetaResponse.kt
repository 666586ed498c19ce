/*
 * Holds the decoded list of CreditReportMeta entries, and leaves items null when the JSON has no
 * items key.
 */
package com.rendavia.credit.network.client.api.experian.report.model

import kotlinx.serialization.Serializable

@Serializable
data class CreditReportMetaResponse(
    val items: List<CreditReportMeta>? = null
)
