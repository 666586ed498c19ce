/*
 * Binds the shared score-details view model to the EXP provider and starts a load during
 * construction, forcing a refresh when refresh is true.
 */
package com.rendavia.credit.model.score.viewmodel

import com.rendavia.credit.model.IdProvider
import com.rendavia.credit.model.report.repository.CreditReportRepository
import com.rendavia.credit.model.score.mapper.ScoreDetailsMapper
import com.rendavia.credit.model.score.repository.CreditScoreRepository
import com.rendavia.credit.template.engine.model.Provider

class ExperianScoreDetailsViewModel(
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
     * Must stay above init: Kotlin runs initializers in source order, so moving it below would
     * leave it unset during the load.
     */
    override val filterProvider = Provider.EXP

    init {
        // consumerId is passed twice, to the base constructor and as the trace id.
        loadCreditScoreDetails(shouldForceRefresh = refresh, traceId = consumerId)
    }
}
