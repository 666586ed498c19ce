/*
 * Fixes the shared credit report utilization view model to Provider.EFX.
 */
package com.rendavia.credit.model.report.viewmodel

import com.rendavia.credit.model.IdProvider
import com.rendavia.credit.model.report.repository.CreditReportRepository
import com.rendavia.credit.template.engine.model.Provider

/**
 * The constructor's reportId is passed on as requestId, may be null, and is not checked here.
 */
class EquifaxCreditReportUtilizationViewModel(repository: CreditReportRepository, idProvider: IdProvider, reportId: String?)
    : CreditReportUtilizationViewModel(repository, Provider.EFX, idProvider = idProvider, requestId = reportId)
