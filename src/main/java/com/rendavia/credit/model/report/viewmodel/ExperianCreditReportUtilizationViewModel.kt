/*
 * Fixes the shared credit report utilization view model to Provider.EXP.
 */
package com.rendavia.credit.model.report.viewmodel

import com.rendavia.credit.model.IdProvider
import com.rendavia.credit.model.report.repository.CreditReportRepository
import com.rendavia.credit.template.engine.model.Provider

/**
 * Only the provider differs from the sibling subclasses; reportId is passed on unchanged as the
 * nullable requestId.
 */
class ExperianCreditReportUtilizationViewModel(repository: CreditReportRepository, idProvider: IdProvider, reportId: String?)
    : CreditReportUtilizationViewModel(repository, Provider.EXP, idProvider = idProvider, requestId = reportId)
