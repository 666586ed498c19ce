package com.rendavia.credit.model.report.viewmodel.accounts

import com.rendavia.credit.model.IdProvider
import com.rendavia.credit.model.report.mapper.CreditReportAccountMapper
import com.rendavia.credit.model.report.repository.CreditReportRepository
import com.rendavia.credit.template.engine.model.Provider

/**
 * Dedicated ViewModel for Canada TransUnion credit report accounts screen.
 */
class CanadaTransUnionCreditReportAccountsViewModel(
    repository: CreditReportRepository,
    mapper: CreditReportAccountMapper,
    idProvider: IdProvider,
    primaryIdentifierValue: String?,
) : CreditReportAccountsViewModel(
    repository = repository,
    reportAccountMapper = mapper,
    idProvider = idProvider,
    currentScreenProvider = Provider.CATU,
    traceId = primaryIdentifierValue,
)
