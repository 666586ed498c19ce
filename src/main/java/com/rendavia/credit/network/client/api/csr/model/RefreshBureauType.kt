/*
 * Names the score and report refresh kinds for one or three bureaus, and maps type codes onto
 * them; serialization and toString use the same code.
 */
package com.rendavia.credit.network.client.api.csr.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Credit bureau refresh type enumeration
 */
@Serializable
enum class RefreshBureauType(val value: String) {
    @SerialName("CREDIT_SCORE_1B")
    CREDIT_SCORE_1B("CREDIT_SCORE_1B"),
    
    @SerialName("CREDIT_REPORT_1B")
    CREDIT_REPORT_1B("CREDIT_REPORT_1B"),
    
    @SerialName("CREDIT_REPORT_3B")
    CREDIT_REPORT_3B("CREDIT_REPORT_3B"),
    
    @SerialName("CREDIT_SCORE_3B")
    CREDIT_SCORE_3B("CREDIT_SCORE_3B");
    
    override fun toString(): String = value
    
    companion object {
        /**
         * Only US_3B yields CREDIT_SCORE_3B; US_EFX, CA_1B and any unlisted code fall back to
         * CREDIT_SCORE_1B.
         */
        fun fromScoreType(scoreType: String): RefreshBureauType {
            return when (scoreType) {
                "US_EFX" -> CREDIT_SCORE_1B
                "CA_1B" -> CREDIT_SCORE_1B
                "US_3B" -> CREDIT_SCORE_3B
                else -> CREDIT_SCORE_1B
            }
        }
        
        /**
         * US_3B and EXP_3B yield CREDIT_REPORT_3B; every other code, including unlisted ones,
         * gives CREDIT_REPORT_1B.
         */
        fun fromReportType(reportType: String): RefreshBureauType {
            return when (reportType) {
                "US_EFX" -> CREDIT_REPORT_1B
                "CA_1B" -> CREDIT_REPORT_1B
                "US_3B" -> CREDIT_REPORT_3B
                "EXP_1B" -> CREDIT_REPORT_1B
                "EXP_3B" -> CREDIT_REPORT_3B
                else -> CREDIT_REPORT_1B
            }
        }
    }
}
