/*
 * Pairs the list of credit accounts with a last-updated date string.
 */
package com.weldera.memberapp.businesslogic.domain.creditscores

class CreditAccountsTabViewModel(
    val accounts: List<CreditAccountViewModel>,
    val lastUpdatedDate: String)
