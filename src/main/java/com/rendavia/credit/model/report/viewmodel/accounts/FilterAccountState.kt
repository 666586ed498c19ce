/*
 * Lists the account filters that a screen may offer for each provider: ALL, OPEN and CLOSED for
 * every provider, plus BANK_RECORDS only for CATU.
 */
package com.rendavia.credit.model.report.viewmodel.accounts

import com.rendavia.credit.template.engine.model.Provider

enum class FilterAccountState {

    ALL, OPEN, CLOSED, BANK_RECORDS;

    companion object {
        fun getAvailableFilters(provider: Provider): List<FilterAccountState> {
            val availableFilters = mutableListOf<FilterAccountState>()
            availableFilters += ALL
            availableFilters += OPEN
            availableFilters += CLOSED

            // Any provider other than CATU falls to the else branch, so it gets just the three
            // filters added above, in that order.
            when (provider) {
                Provider.CATU -> {
                    availableFilters += BANK_RECORDS
                }

                else -> { /* No-op */ }
            }

            return availableFilters
        }
    }
}
