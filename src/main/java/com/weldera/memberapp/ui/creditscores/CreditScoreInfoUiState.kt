package com.weldera.memberapp.ui.creditscores

import android.content.Context
import com.weldera.memberapp.R
import com.weldera.memberapp.ui.customview.ScoreFactorRate
import com.weldera.memberapp.ui.customview.ScoreUpDown

/** The credit score info card's state: loading, then the factors of the provider's report. */
sealed class UiState {
    object Loading : UiState()

    data class UiData(val factors: List<Factor>?) : UiState()

    /** One factor row: its name, its value, how it rates and which way it moved. */
    data class Factor(
        val title: String,
        val content: String,
        val impactType: ScoreFactorRate,
        val impactLevel: ScoreUpDown
    )
}

/** The factors of one report, in the order the score tab lists them. */
internal fun CreditScoreFactorsViewState.CreditReportFactor.toInfoFactors(context: Context): List<UiState.Factor> =
    listOfNotNull(
        paymentHistoryFactor?.let { UiState.Factor(context.getString(R.string.payment_history), it.percentage, it.category, it.isUpDown) },
        cardUseFactor?.let { UiState.Factor(context.getString(R.string.credit_card_use), it.percentage, it.category, it.isUpDown) },
        derogatoryMarksFactor?.let { UiState.Factor(context.getString(R.string.derogatory_marks), "${it.collection + it.publicRecord}", it.rate, it.isUpDown) },
        creditAgeFactor?.let { UiState.Factor(context.getString(R.string.credit_age), "${it.year}y ${it.month}m", it.category, it.isUpDown) },
        totalAccountFactor?.let { UiState.Factor(context.getString(R.string.total_accounts), it.percentage, it.category, it.isUpDown) },
        hardInquiryFactor?.let { UiState.Factor(context.getString(R.string.hard_inquiries), it.percentage, it.category, it.isUpDown) },
    )
