/*
 * Binds the shared inquiries logic to EFX and starts the first load, without forcing a refresh, as
 * soon as the object is built.
 */
package com.rendavia.credit.model.report.viewmodel.inquiries

import com.rendavia.credit.model.IdProvider
import com.rendavia.credit.model.report.repository.CreditReportRepository
import com.rendavia.credit.template.engine.model.Provider

class EquifaxCreditInquiriesViewModel(
    repository: CreditReportRepository,
    idProvider: IdProvider,
    traceId: String?,
) : CreditInquiriesViewModel(repository, idProvider) {
    override val currentScreenProvider: Provider
        get() = Provider.EFX

    init {
        // Later reloads go through refreshCreditInquiries, which cancels this collection before it
        // starts another.
        getLatestInquiries(parentTraceId = traceId)
    }
}
