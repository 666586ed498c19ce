/*
 * Binds the shared score factor and reasons view model to Provider.EFX, then starts the base
 * class's getCreditScoreFactorAndReason load once construction completes.
 */
package com.rendavia.credit.model.report.viewmodel.scoreFactorAndReasons

import com.rendavia.credit.model.IdProvider
import com.rendavia.credit.model.report.repository.CreditReportRepository
import com.rendavia.credit.model.score.repository.CreditScoreRepository
import com.rendavia.credit.template.engine.model.Provider

class EquifaxCreditScoreFactorAndReasonsViewModel(
    scoreRepository: CreditScoreRepository,
    reportRepository: CreditReportRepository,
    idProvider: IdProvider,
    reasonId: String?
) : CreditScoreFactorAndReasonViewModel(scoreRepository, reportRepository, idProvider) {

    /**
     * Returns a constant and reads no subclass state, so it gives EFX even if the base class calls
     * it during its own construction.
     */
    override fun getCurrentScreenProvider() = Provider.EFX

    init {
        // Runs only after the base constructor finishes, and passes reasonId on unchanged, null
        // included.
        getCreditScoreFactorAndReason(requestId = reasonId)
    }
}
