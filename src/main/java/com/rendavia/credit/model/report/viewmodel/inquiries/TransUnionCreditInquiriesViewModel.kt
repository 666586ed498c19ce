/*
 * Starts the inherited inquiry load for TransUnion as soon as it is built, passing the generated
 * date through as the parent trace id.
 */
package com.rendavia.credit.model.report.viewmodel.inquiries

import com.rendavia.credit.model.IdProvider
import com.rendavia.credit.model.report.repository.CreditReportRepository
import com.rendavia.credit.template.engine.model.Provider

/**
 * ViewModel for TransUnion Credit Inquiries.
 */
class TransUnionCreditInquiriesViewModel(
    repository: CreditReportRepository,
    idProvider: IdProvider,
    generatedDate: String?
) : CreditInquiriesViewModel(
    repository = repository,
    idProvider = idProvider
) {
    override val currentScreenProvider = Provider.TU

    /**
     * Runs after currentScreenProvider is set, because Kotlin initializes members in declaration
     * order.
     */
    init {
        getLatestInquiries(parentTraceId = generatedDate)
    }
}
