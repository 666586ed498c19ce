/*
 * Binds the shared credit report accounts logic to the TU provider, with no behavior of its own.
 */
package com.rendavia.credit.model.report.viewmodel.accounts

import com.rendavia.credit.model.IdProvider
import com.rendavia.credit.model.report.mapper.CreditReportAccountMapper
import com.rendavia.credit.model.report.repository.CreditReportRepository
import com.rendavia.credit.template.engine.model.Provider

/**
 * All four constructor arguments pass straight through by name, and only currentScreenProvider is
 * fixed here, to Provider.TU.
 */
class TransUnionCreditReportAccountsViewModel(
    repository: CreditReportRepository,
    mapper: CreditReportAccountMapper,
    idProvider: IdProvider,
    traceId: String?,
) : CreditReportAccountsViewModel(
    repository = repository,
    reportAccountMapper = mapper,
    idProvider = idProvider,
    currentScreenProvider = Provider.TU,
    traceId = traceId
)
