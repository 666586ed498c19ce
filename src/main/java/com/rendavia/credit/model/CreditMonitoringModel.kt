package com.rendavia.credit.model

import com.rendavia.credit.model.alerts.repository.DefaultCreditAlertRepository
import com.rendavia.credit.model.report.repository.DefaultCreditReportRepository
import com.rendavia.credit.model.score.repository.DefaultCreditScoreRepository
import com.rendavia.credit.network.client.auth.EquifaxTokenProvider

/**
 * Model layer for Credit Monitoring.
 */
object CreditMonitoringModel {

    /**
     * Clears all user-related data: the local data sources of the repositories and the token cache.
     */
    suspend fun clearUserData() {
        // Steps run in order and the first failure skips the rest, so the token is only
        // invalidated after all three local sources cleared.
        try {
            // Get each repository instance from the provider and clear its user-specific local data
            val creditScoreRepository: DefaultCreditScoreRepository = CreditProvider.getInstance().getCreditScoreRepository()
            creditScoreRepository.clearLocalDataSource()
            val creditReportRepository: DefaultCreditReportRepository = CreditProvider.getInstance().getCreditReportRepository()
            creditReportRepository.clearLocalDataSource()
            val creditAlertRepository: DefaultCreditAlertRepository = CreditProvider.getInstance().getCreditAlertRepository()
            creditAlertRepository.clearLocalDataSource()

            // Reset token provider cache
            EquifaxTokenProvider.invalidateToken()

        } catch (error: Exception) {
            // Any exception is rethrown wrapped, keeping the original as its cause.
            throw Exception("CreditMonitoringModel: Failed to clear user data", error)
        }
    }

}
