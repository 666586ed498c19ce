/*
 * Binds the shared score-details view model to the EFX provider and starts a load during
 * construction, forcing a refresh when refresh is true.
 */
package com.rendavia.credit.model.score.viewmodel

import com.rendavia.credit.model.IdProvider
import com.rendavia.credit.model.report.repository.CreditReportRepository
import com.rendavia.credit.model.score.mapper.ScoreDetailsMapper
import com.rendavia.credit.model.score.repository.CreditScoreRepository
import com.rendavia.credit.template.engine.model.Provider

class EquifaxScoreDetailsViewModel(
    creditScoreRepository: CreditScoreRepository,
    creditReportRepository: CreditReportRepository,
    scoreDetailsMapper: ScoreDetailsMapper,
    idProvider: IdProvider,
    refresh: Boolean,
    consumerId: String?
) : ScoreDetailsViewModel(
    creditScoreRepository,
    creditReportRepository,
    scoreDetailsMapper,
    idProvider,
    consumerId
) {

    /**
     * Declared above init, so it is already set when the load runs, since Kotlin runs initializers
     * in source order.
     */
    override val filterProvider = Provider.EFX

    init {
        // consumerId goes to the base class and here also serves as the trace id.
        loadCreditScoreDetails(shouldForceRefresh = refresh, traceId = consumerId)
    }
}
