/*
 * TU credit score history view model that starts the history request from its constructor, passes
 * the optional idToken as the reference ID, and reports Provider.TU as its screen provider.
 */
package com.rendavia.credit.model.score.viewmodel.creditscorehistory

import com.rendavia.credit.model.IdProvider
import com.rendavia.credit.model.score.repository.CreditScoreRepository
import com.rendavia.credit.template.engine.model.Provider

class TransUnionCreditScoreHistoryViewModel(
    repository: CreditScoreRepository,
    idProvider: IdProvider,
    idToken: String?,
) : CreditScoreHistoryViewModel(repository, idProvider) {

    init {
        getCreditScoreHistory(referenceId = idToken)
    }

    override fun getCurrentScreenProvider(): Provider {
        return Provider.TU
    }
}
