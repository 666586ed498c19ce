/*
 * Binds the shared score-details view model to the TU provider and starts a load during
 * construction, forcing a refresh when refresh is true.
 */
package com.rendavia.credit.model.score.viewmodel

import com.rendavia.credit.model.IdProvider
import com.rendavia.credit.model.report.repository.CreditReportRepository
import com.rendavia.credit.model.score.mapper.ScoreDetailsMapper
import com.rendavia.credit.model.score.repository.CreditScoreRepository
import com.rendavia.credit.template.engine.model.Provider

class TransUnionScoreDetailsViewModel(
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
     * Kept above init because initializers run in source order and the load below runs while
     * construction is still under way.
     */
    override val filterProvider = Provider.TU

    init {
        // refresh and consumerId are plain constructor parameters, readable here but not kept as
        // properties.
        loadCreditScoreDetails(shouldForceRefresh = refresh, traceId = consumerId)
    }
}
