/*
 * Serializable pairing of current with optional previous account details, plus their change status
 * and listed changes.
 */
package com.rendavia.credit.model.report.model

import kotlinx.serialization.Serializable

@Serializable
data class AccountsCategory(
    val impactCategory: ImpactCategory,
    val current: AccountDetails,
    val previous: AccountDetails?,
    val changeStatus: ScoreFactorStatus,
    val changes: List<AccountChanges>
)
