/*
 * Serializable record setting a current CreditAge beside an optional previous one, together with
 * an impact category, a change status and a list of changes.
 */
package com.rendavia.credit.model.report.model

import kotlinx.serialization.Serializable

@Serializable
data class CreditAgeCategory(
    val impactCategory: ImpactCategory,
    val currentCreditAge: CreditAge,
    val previousCreditAge: CreditAge?,
    val changeStatus: ScoreFactorStatus,
    val changes: List<CreditAgeChanges>
)
