/*
 * Holds one institution connection's identity, logo, status, refresh time and action data,
 * together with its accounts.
 */
package com.rendavia.financialmonitoring.model.accounts

import kotlinx.datetime.Instant

/**
 * accounts is a var that defaults to an empty list, so accounts can be set after construction;
 * lastRefreshDate may be null.
 */
data class Connection(
    val connectionId: String,
    val institutionId: String,
    val institutionName: String,
    val institutionUrl: String,
    val logo: Logo,
    val lastRefreshDate: Instant?,
    val status: ConnectionStatus,
    val statusDetail: String,
    val institutionCtaActionData: InstitutionCtaActionData,
    val institutionStatusKeyData: InstitutionStatusKeyData,
    var accounts: List<Account> = emptyList()
)
