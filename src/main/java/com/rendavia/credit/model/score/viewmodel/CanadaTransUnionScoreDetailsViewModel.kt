/*
 * Score-details screen for Canada TransUnion: it hands its dependencies to ScoreDetailsViewModel,
 * with memberId as extra, and fixes the provider filter to CATU. It starts loading on
 * construction, forcing a refresh when refresh is true and using memberId as the trace id.
 */
package com.rendavia.credit.model.score.viewmodel

import com.rendavia.credit.model.IdProvider
import com.rendavia.credit.model.report.repository.CreditReportRepository
import com.rendavia.credit.model.score.mapper.ScoreDetailsMapper
import com.rendavia.credit.model.score.repository.CreditScoreRepository
import com.rendavia.credit.template.engine.model.Provider

class CanadaTransUnionScoreDetailsViewModel(
    creditScoreRepository: CreditScoreRepository,
    creditReportRepository: CreditReportRepository,
    scoreDetailsMapper: ScoreDetailsMapper,
    idProvider: IdProvider,
    refresh: Boolean,
    memberId: String?
) : ScoreDetailsViewModel(
    creditScoreRepository = creditScoreRepository,
    creditReportRepository = creditReportRepository,
    scoreDetailsMapper = scoreDetailsMapper,
    idProvider = idProvider,
    extra = memberId
) {
    override val filterProvider: Provider = Provider.CATU

    init {
        // Placed after the filterProvider initializer, so the override is already set when loading
        // begins.
        loadCreditScoreDetails(shouldForceRefresh = refresh, traceId = memberId)
    }
}
