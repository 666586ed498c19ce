/*
 * Home screen metadata view model for the CATU provider. Construction starts metadata
 * initialization with the optional idToken. Two overrides fix the credit freeze flag to true and
 * the range-and-rating flag to false, and each override logs a debug line whenever it is read.
 */
package com.rendavia.credit.model.score.viewmodel.homemetadata

import com.rendavia.credit.model.IdProvider
import com.rendavia.credit.model.report.repository.CreditReportRepository
import com.rendavia.credit.model.score.repository.CreditScoreRepository
import com.rendavia.credit.network.client.logging.CreditLoggerHelper
import com.rendavia.credit.template.engine.model.Provider
import com.rendavia.itps.kmp.core.logging.LoggerType

class CanadaTransUnionCreditProviderHomeScreenMetaDataViewModel(
    repository: CreditReportRepository,
    scoreRepository: CreditScoreRepository,
    idProvider: IdProvider,
    idToken: String?
) : CreditProviderHomeScreenMetaDataViewModel(
    repository,
    scoreRepository,
    idProvider,
) {

    init {
        // Runs once per instance, after the base constructor finishes, so loading begins as soon
        // as the view model exists; a null idToken is passed as is.
        initializeHomeScreenMetaData(idToken)
    }

    override fun getScreenProvider(): Provider {
        return Provider.CATU
    }

    override fun getShouldShowCreditFreeze(): Boolean {
        // The value is fixed, so every call logs the same message and returns true regardless of
        // account data.
        val result = true
        CreditLoggerHelper.log(LoggerType.DEBUG, "CanadaTransUnionCreditProviderHomeScreenMetaDataViewModel: shouldShowCreditFreeze override accessed = $result")
        return result
    }

    override fun getShouldShowRangeAndRating(): Boolean {
        val result = false
        CreditLoggerHelper.log(LoggerType.DEBUG, "CanadaTransUnionCreditProviderHomeScreenMetaDataViewModel: shouldShowRangeAndRating override accessed = $result")
        return result
    }

}
