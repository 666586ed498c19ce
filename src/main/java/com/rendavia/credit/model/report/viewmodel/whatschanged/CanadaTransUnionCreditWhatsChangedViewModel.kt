/*
 * Binds the shared what's-changed view model to Provider.CATU and starts getWhatsChanged for
 * reasonId as soon as the object is built.
 */
package com.rendavia.credit.model.report.viewmodel.whatschanged

import com.rendavia.credit.model.IdProvider
import com.rendavia.credit.model.report.repository.CreditReportRepository
import com.rendavia.credit.template.engine.model.Provider
import com.rendavia.itps.kmp.core.formatters.CurrencyFormatter

class CanadaTransUnionCreditWhatsChangedViewModel(
    reportRepository: CreditReportRepository,
    idProvider: IdProvider,
    reasonId: String?,
    currencyFormatter: CurrencyFormatter
) : CreditWhatsChangedViewModel(reportRepository, idProvider, currencyFormatter) {

    init {
        // Although it sits above the override, this block still runs after the base constructor,
        // and it forwards a null reasonId as is.
        getWhatsChanged(reasonId = reasonId)
    }

    /**
     * A constant result, safe to read at any point in construction.
     */
    override fun getCurrentScreenProvider() = Provider.CATU
}
