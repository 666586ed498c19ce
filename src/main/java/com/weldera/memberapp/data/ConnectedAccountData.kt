package com.weldera.memberapp.data

/**
 * Both messages are non-null, so a missing message cannot be shown as null.
 */
data class ConnectedAccountData(
    val accountId: String,
    val accountName: String,
    val accountBalance: String,
    val container: String,
    val institutionName: String,
    val errorMessage: String,
    val emptyMessage: String,
    val showDivider: Boolean
)
