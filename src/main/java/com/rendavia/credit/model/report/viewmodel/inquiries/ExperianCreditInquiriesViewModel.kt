/*
 * Loads the latest inquiries for Experian when built, using the inherited inquiry logic with the
 * generated date as the parent trace id.
 */
package com.rendavia.credit.model.report.viewmodel.inquiries

import com.rendavia.credit.model.IdProvider
import com.rendavia.credit.model.report.repository.CreditReportRepository
import com.rendavia.credit.template.engine.model.Provider

/**
 * ViewModel for Experian Credit Inquiries.
 */
class ExperianCreditInquiriesViewModel(
    repository: CreditReportRepository,
    idProvider: IdProvider,
    generatedDate: String?
) : CreditInquiriesViewModel(
    repository = repository,
    idProvider = idProvider
) {
    /**
     * Declared above the init block, so it is already set when that block starts the load.
     */
    override val currentScreenProvider = Provider.EXP

    init {
        getLatestInquiries(parentTraceId = generatedDate)
    }
}
