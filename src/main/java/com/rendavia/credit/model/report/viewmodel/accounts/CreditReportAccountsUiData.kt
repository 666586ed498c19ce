/*
 * Holds the accounts screen state as an immutable value that keeps every account once and derives
 * the visible list from the chosen filter on each read, so a new filter needs a new instance, for
 * example through copy.
 */
package com.rendavia.credit.model.report.viewmodel.accounts

import com.rendavia.credit.model.report.model.ui.CreditReportAccountUiModel
import com.rendavia.credit.template.engine.model.AccountType
import dev.icerock.moko.resources.desc.StringDesc

data class CreditReportAccountsUiData(
    val allAccounts: List<CreditReportAccountUiModel>,
    val filterState: FilterAccountState = FilterAccountState.ALL,
    val availableFilters: List<FilterAccountState> = emptyList(),
    val latestAsOfText: StringDesc,
    val reportGeneratedDate: String? = null,
) {
    /**
     * Recomputed on every access rather than cached; OPEN, for example, keeps only accounts whose
     * isAccountOpen is true.
     */
    val displayedAccounts: List<CreditReportAccountUiModel>
        get() = when (filterState) {
            FilterAccountState.ALL ->
                allAccounts
            FilterAccountState.OPEN ->
                allAccounts.filter { it.isAccountOpen }
            FilterAccountState.CLOSED ->
                allAccounts.filter { !it.isAccountOpen }
            // Bank records ignore open or closed state and match only CHEQUING_ACCOUNT or OTHER
            // types.
            FilterAccountState.BANK_RECORDS ->
                allAccounts.filter {
                    it.accountType == AccountType.CHEQUING_ACCOUNT
                            || it.accountType == AccountType.OTHER
                }
        }
}
