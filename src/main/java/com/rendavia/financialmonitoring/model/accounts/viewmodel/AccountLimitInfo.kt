/*
 * Holds connected-institution count, allowed maximum and limit-reached flag.
 */
package com.rendavia.financialmonitoring.model.accounts.viewmodel

data class AccountLimitInfo(
    val maxInstitutionsAllowed: Int,
    val connectedCount: Int,
    val hasReachedLimit: Boolean
)
