/*
 * Groups an optional score change with six category results into one serializable credit insights
 * record.
 */
package com.rendavia.credit.model.report.model

import com.rendavia.credit.template.engine.model.ScoreDelta
import kotlinx.serialization.Serializable

/**
 * Each property type, including ScoreDelta, needs its own serializer, or this class will not
 * compile.
 */
@Serializable
data class UnifiedCreditInsightsModel(
    val scoreDelta: ScoreDelta?,
    val paymentHistory: PaymentHistoryCategory,
    val creditCardUsage: CreditCardUsageCategory,
    val derogatoryMarks: DerogatoryMarksCategory,
    val creditAge: CreditAgeCategory,
    val totalAccounts: AccountsCategory,
    val inquiries: InquiriesCategory,
)
