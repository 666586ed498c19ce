/*
 * Models a summary of one credit report for kotlinx.serialization; every field is nullable and
 * defaults to null, so keys absent from the input decode as null instead of failing.
 */
package com.rendavia.credit.network.client.api.equifax.report.model

import com.rendavia.credit.network.client.models.BlindsightReportStatus
import kotlinx.serialization.Serializable

@Suppress("unused")
@Serializable
data class CreditReportAbstract
(
    val generatedDate: Long? = null,
    val reportType: ReportType? = null,
    val id: String? = null,
    val scoreId: String? = null,
    val status: BlindsightReportStatus? = null,
    val locationDetail: LocationDetail? = null,
)
{
    // kotlinx.serialization encodes these constants by their names; each value string matches its
    // name, so either gives the same text.
    @Serializable
    enum class ReportType(val value: String)
    {
        US_EFX("US_EFX"),
        US_3B("US_3B"),
        CA_1B("CA_1B"),
        US_1B("US_1B")
	}
}

/** Where a report's document can be downloaded once it is ready. */
@Serializable
data class LocationDetail(val downloadLocation: String? = null)
