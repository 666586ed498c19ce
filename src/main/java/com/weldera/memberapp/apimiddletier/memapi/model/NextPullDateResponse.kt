/*
 * Holds the decoded JSON fields saying whether 1B and 3B reports and a 1B score can be pulled, and
 * when each next pull is available.
 */
package com.weldera.memberapp.apimiddletier.memapi.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a key missing from the JSON leaves null instead of failing
 * decoding, and the private setters keep values fixed once decoded.
 */
@Serializable
class NextPullDateResponse {
    @SerialName("isFulfilled1BReportAvailable")
    var isFulfilled1BReportAvailable: Boolean? = null
        private set

    @SerialName("isPull1BReportAllowed")
    var isPull1BReportAllowed: Boolean? = null
        private set

    @SerialName("nextAvailable1BReportPullDate")
    var nextAvailable1BReportPullDate: Long? = null
        private set

    @SerialName("isFulfilled3BReportAvailable")
    var isFulfilled3BReportAvailable: Boolean? = null
        private set

    @SerialName("isPull3BReportAllowed")
    var isPull3BReportAllowed: Boolean? = null
        private set

    @SerialName("nextAvailable3BReportPullDate")
    var nextAvailable3BReportPullDate: Long? = null
        private set

    /**
     * Only 1B has score fields here; there are none for 3B.
     */
    @SerialName("isPull1BScoreAllowed")
    var isPull1BScoreAllowed: Boolean? = null
        private set

    @SerialName("nextAvailable1BScorePullDate")
    var nextAvailable1BScorePullDate: Long? = null
        private set
}
