/*
 * Fixes the shared credit report utilization view model to Provider.TU, so callers choose the
 * provider by picking this class.
 */
package com.rendavia.credit.model.report.viewmodel

import com.rendavia.credit.model.IdProvider
import com.rendavia.credit.model.report.repository.CreditReportRepository
import com.rendavia.credit.template.engine.model.Provider

/**
 * Repository and idProvider go to the base class unchanged, and the nullable reportId is passed on
 * by name as requestId.
 */
class TransUnionCreditReportUtilizationViewModel(repository: CreditReportRepository,
                                                 idProvider: IdProvider,
                                                 reportId: String?)
    : CreditReportUtilizationViewModel(repository, Provider.TU, idProvider = idProvider, requestId = reportId)
