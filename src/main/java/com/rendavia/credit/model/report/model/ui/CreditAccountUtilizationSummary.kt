/*
 * Holds display-ready utilization data for one provider, with the date and combined amount kept as
 * preformatted strings rather than numbers.
 */
package com.rendavia.credit.model.report.model.ui

import com.rendavia.credit.template.engine.model.Provider
import dev.icerock.moko.resources.desc.StringDesc

data class CreditAccountUtilizationSummary(
    val provider: Provider,
    val lastUpdated: String,
    val latestAsOfText: StringDesc,
    val combinedAmount: String,
    val utilization: List<AccountUtilizationItem> = emptyList()
)
