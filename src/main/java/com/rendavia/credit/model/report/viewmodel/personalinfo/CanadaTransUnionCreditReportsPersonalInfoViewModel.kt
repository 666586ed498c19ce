/*
 * Requests personal and report info for the Canadian TransUnion provider when built, handing the
 * generated date to the inherited loader as its incoming id.
 */
package com.rendavia.credit.model.report.viewmodel.personalinfo

import com.rendavia.credit.model.IdProvider
import com.rendavia.credit.model.report.repository.CreditReportRepository
import com.rendavia.credit.template.engine.model.Provider

/**
 * Canada TransUnion view model for credit report personal and report info.
 */
class CanadaTransUnionCreditReportsPersonalInfoViewModel(
    repository: CreditReportRepository,
    idProvider: IdProvider,
    generatedDate: String?
) : CreditReportsPersonalInfoViewModel(repository, idProvider) {
    /**
     * Set before the init block below runs, since Kotlin initializes members in the order they are
     * declared.
     */
    override val currentScreenProvider = Provider.CATU

    init {
        getCreditPersonalAndReportInfo(incomingId = generatedDate)
    }
}
