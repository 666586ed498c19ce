/*
 * Loads history at construction and keeps only Provider.EXP entries, so its axis tops out at 850.
 */
package com.rendavia.credit.model.score.viewmodel.creditscorehistory

import com.rendavia.credit.model.IdProvider
import com.rendavia.credit.model.score.repository.CreditScoreRepository
import com.rendavia.credit.template.engine.model.Provider

class ExperianCreditScoreHistoryViewModel(
    repository: CreditScoreRepository,
    idProvider: IdProvider,
    referenceId: String?,
) : CreditScoreHistoryViewModel(repository, idProvider) {
    init {
        // Runs after the base class has set up its state, starting a non-forced load.
        getCreditScoreHistory(referenceId = referenceId)
    }

    override fun getCurrentScreenProvider(): Provider = Provider.EXP
}
