/*
 * Shows CATU inquiries: the base class keeps only the report whose provider matches
 * currentScreenProvider, and this subclass starts the first load as soon as it is built.
 */
package com.rendavia.credit.model.report.viewmodel.inquiries

import com.rendavia.credit.model.IdProvider
import com.rendavia.credit.model.report.repository.CreditReportRepository
import com.rendavia.credit.template.engine.model.Provider

class CanadaTransUnionCreditInquiriesViewModel(
    repository: CreditReportRepository,
    idProvider: IdProvider,
    traceId: String?,
) : CreditInquiriesViewModel(
    repository,
    idProvider,
) {
    /**
     * This is a getter with no backing field, so it already returns CATU when the init block
     * starts the load.
     */
    override val currentScreenProvider: Provider
        get() = Provider.CATU

    init {
        getLatestInquiries(parentTraceId = traceId)
    }
}
