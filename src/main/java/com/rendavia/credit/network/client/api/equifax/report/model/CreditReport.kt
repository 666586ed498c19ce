/*
 * Holds one credit report decoded with kotlinx.serialization; every field has a null default, so
 * absent keys decode to null, and the report type enum maps serialized strings to constants.
 */
package com.rendavia.credit.network.client.api.equifax.report.model

import kotlinx.datetime.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreditReport(
    val providerViews: List<CreditReportProviderView>? = null,
    val id: String? = null,
    val reportType: ReportType? = null,
    val generatedDate: Instant? = null,
) {
    /**
     * Indicates the type of credit report file.
     * Available values: US_EFX, US_3B.
     */
    @Serializable
    enum class ReportType(val value: String) {
        @SerialName("US_EFX")
        EFX("US_EFX"),

        /**
         * SerialName makes this constant encode and decode as US_3B rather than its Kotlin name
         * _3B.
         */
        @SerialName("US_3B")
        _3B("US_3B")
    }
}
