/*
 * Ties the shared home-screen metadata view model to Provider.EFX and hands the optional
 * metaDataId to initializeHomeScreenMetaData while the object is being built.
 */
package com.rendavia.credit.model.score.viewmodel.homemetadata

import com.rendavia.credit.model.IdProvider
import com.rendavia.credit.model.report.repository.CreditReportRepository
import com.rendavia.credit.model.score.repository.CreditScoreRepository
import com.rendavia.credit.template.engine.model.Provider

class EquifaxCreditProviderHomeScreenMetaDataViewModel(
    repository: CreditReportRepository,
    scoreRepository: CreditScoreRepository,
    idProvider: IdProvider,
    metaDataId: String?
) : CreditProviderHomeScreenMetaDataViewModel(repository, scoreRepository, idProvider) {
    init {
        // Runs after the base constructor has finished, passing metaDataId on unchanged, including
        // null.
        initializeHomeScreenMetaData(metaDataId)
    }

    override fun getScreenProvider(): Provider = Provider.EFX
}
