/*
 * Fixes the shared credit report utilization view model to Provider.CATU, so callers choose the
 * provider by picking this class.
 */
package com.rendavia.credit.model.report.viewmodel

import com.rendavia.credit.model.IdProvider
import com.rendavia.credit.model.report.repository.CreditReportRepository
import com.rendavia.credit.template.engine.model.Provider

/**
 * The provider is fixed here and never taken as an argument; the nullable reportId is passed on as
 * requestId.
 */
class TransUnionCanadaCreditReportUtilizationViewModel(repository: CreditReportRepository,
                                                       idProvider: IdProvider,
                                                       reportId: String?)
    : CreditReportUtilizationViewModel(repository, Provider.CATU, idProvider = idProvider, requestId = reportId)
