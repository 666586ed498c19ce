package com.weldera.memberapp.ui.creditscores

import com.weldera.memberapp.apimiddletier.equifaxapi.model.Provider
import com.weldera.memberapp.ui.customview.ScoreFactorRate
import com.weldera.memberapp.ui.customview.ScoreUpDown
import com.weldera.memberapp.ui.util.ViewState

/**
 * Data class used to hold the display data and content view state when displaying Credit Score Factors
 *
 * @param viewState will be set depending on the current state of the view
 * @param contentState will hold formatted credit score factors for all possible providers
 */
data class CreditScoreFactorsViewState(var viewState: ViewState = ViewState.Initial,
                                       var contentState: List<CreditReportFactor>? = null) {

    /**
     * Data class for holding the factors of all credit score reports
     *
     * @param provider is the credit bureau provider
     * @param paymentHistoryFactor is the data for how the user pays their bills
     * @param cardUseFactor will tell if the user owes a lot of their credit line
     * @param derogatoryMarksFactor contains data about public records and collections on the user
     * @param creditAgeFactor is the data that tells how long the user has had a credit account
     * @param totalAccountFactor is the number of credit accounts the user has
     * @param hardInquiryFactor has the data on how many times the user has applied for credit recently
     */
    data class CreditReportFactor(
        val provider: Provider? = null,
        val paymentHistoryFactor: CommonFactor? = null,
        val cardUseFactor: CommonFactor? = null,
        val derogatoryMarksFactor: DerogatoryMarksFactor? = null,
        val creditAgeFactor: CreditAgeFactor? = null,
        val totalAccountFactor: CommonFactor? = null,
        val hardInquiryFactor: CommonFactor? = null
    )

    /**
     * Data structure for formatting a score factor
     *
     * @param percentage is the percent of whatever the factor describes
     * @param category is the ScoreFactorRate of this factor
     * @param isUpDown will indicate if the score factor is up, down, or neutral
     */
    data class CommonFactor(
        val percentage: String,
        val category: ScoreFactorRate,
        val isUpDown: ScoreUpDown
    )

    /**
     * Data structure for the derogatory marks factor of the credit reports
     *
     * @param rate is the ScoreFactorRate of derogatory marks
     * @param collection is the number of collection accounts against the user
     * @param publicRecord is the number of public records on the user
     * @param isUpDown will indicate if the derog marks factor is up, down, or neutral
     */
    data class DerogatoryMarksFactor(
        val rate: ScoreFactorRate,
        val collection: Int,
        val publicRecord: Int,
        val isUpDown: ScoreUpDown
    )

    /**
     * Data structure for the credit age factor
     *
     * @param category is the ScoreFactorRate of the credit age
     * @param year is the number of years
     * @param month is the number of months
     * @param isUpDown will indicate if the credit age factor is up, down, or neutral
     */
    data class CreditAgeFactor(
        val category: ScoreFactorRate,
        val year: Int,
        val month: Int,
        val isUpDown: ScoreUpDown
    )
}
