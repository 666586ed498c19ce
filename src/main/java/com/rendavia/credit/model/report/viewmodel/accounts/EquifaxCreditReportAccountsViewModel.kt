/*
 * Fixes the shared accounts view model to Provider.EFX, so only that provider's report entry is
 * selected and mapped, with the generic last-updated wording; all other arguments pass through
 * unchanged.
 */
package com.rendavia.credit.model.report.viewmodel.accounts

import com.rendavia.credit.model.IdProvider
import com.rendavia.credit.model.report.mapper.CreditReportAccountMapper
import com.rendavia.credit.model.report.repository.CreditReportRepository
import com.rendavia.credit.template.engine.model.Provider

class EquifaxCreditReportAccountsViewModel(
    repository: CreditReportRepository,
    mapper: CreditReportAccountMapper,
    idProvider: IdProvider,
    traceId: String?,
) : CreditReportAccountsViewModel(repository, mapper, idProvider, Provider.EFX, traceId)
