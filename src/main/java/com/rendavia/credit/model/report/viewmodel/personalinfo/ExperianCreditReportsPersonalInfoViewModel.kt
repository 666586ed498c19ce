/*
 * Experian variant: it sets the provider to EXP. That property is declared before the init block,
 * so it is already set when init starts the first non-forced load with the given id.
 */
package com.rendavia.credit.model.report.viewmodel.personalinfo

import com.rendavia.credit.model.IdProvider
import com.rendavia.credit.model.report.repository.CreditReportRepository
import com.rendavia.credit.template.engine.model.Provider

class ExperianCreditReportsPersonalInfoViewModel(
    repository: CreditReportRepository,
    idProvider: IdProvider,
    id: String?
) : CreditReportsPersonalInfoViewModel(repository, idProvider) {

    override val currentScreenProvider: Provider = Provider.EXP

    init {
        getCreditPersonalAndReportInfo(incomingId = id)
    }
}
