package com.rendavia.credit.network.client.api.csr.model

import kotlinx.serialization.Serializable

/**
 * Tells which refreshes of the credit report and the credit score are
 * currently allowed. The `next*Date` fields hold the next possible refresh
 * dates as strings.
 */
@Serializable
public data class RefreshEligibility(
    /** A new credit report may be pulled right now. */
    val pullReportAllowed: Boolean = false,

    /** A new credit score may be pulled right now. */
    val pullScoreAllowed: Boolean = false,

    /** A fulfilled credit report is available. */
    val fulfilledReportAvailable: Boolean = false,

    /** Next date a report refresh may be made. */
    val nextReportRefreshDate: String? = null,

    /** Next date a score refresh may be made. */
    val nextScoreRefreshDate: String? = null,

    val bureauMode: BureauMode? = null
)
