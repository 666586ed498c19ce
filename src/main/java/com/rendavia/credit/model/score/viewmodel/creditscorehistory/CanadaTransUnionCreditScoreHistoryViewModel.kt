/*
 * Specializes the shared credit score history view model so that its screen reports the CATU
 * provider.
 */
package com.rendavia.credit.model.score.viewmodel.creditscorehistory

import com.rendavia.credit.model.IdProvider
import com.rendavia.credit.model.score.repository.CreditScoreRepository
import com.rendavia.credit.template.engine.model.Provider

class CanadaTransUnionCreditScoreHistoryViewModel(
    repository: CreditScoreRepository,
    idProvider: IdProvider,
    androidID: String?
) : CreditScoreHistoryViewModel(repository, idProvider) {
    /**
     * Runs during construction, so loading starts as soon as the view model exists, and a null
     * androidID goes through unchanged as referenceId.
     */
    init {
        // The leading flag keeps its default value
        getCreditScoreHistory(referenceId = androidID)
    }

    override fun getCurrentScreenProvider(): Provider {
        return Provider.CATU
    }
}
