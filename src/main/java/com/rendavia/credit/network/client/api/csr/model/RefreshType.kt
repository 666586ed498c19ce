/*
 * Enumerates three serializable choices: credit report, credit score, or both together.
 */
package com.rendavia.credit.network.client.api.csr.model

import kotlinx.serialization.Serializable

@Serializable
enum class RefreshType {
    CREDIT_REPORT,
    CREDIT_SCORE,
    CREDIT_REPORT_AND_SCORE;
}
