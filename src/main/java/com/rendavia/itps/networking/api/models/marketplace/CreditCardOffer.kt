/*
 * Models one credit card offer as a serializable data holder. It carries display text and image,
 * purchase, cash advance and balance transfer rates with their intro terms, fees, promotions,
 * detail lists, recommended credit ratings, pre-qualification flags, benefits, rewards and deposit
 * terms. It has no behavior of its own: kotlinx.serialization builds it from the payload, and
 * callers read its fields.
 */
package com.rendavia.itps.networking.api.models.marketplace

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class CreditCardOffer(
    // Display Info
    val cardName: String? = null,
    val cardImageUrl: String? = null,
    val cardPurposes: List<@Contextual CardPurpose>? = null,
    val ratesUrl: String? = null,

    // APR and Fees
    val maxPurchaseApr: Double? = null,
    val minPurchaseApr: Double? = null,
    val purchaseAprText: String? = null,
    val regularIntroAprCombinedText: String? = null,
    val purchaseAprDisclaimer: String? = null,
    val maxPurchaseIntroApr: Double? = null,
    val minPurchaseIntroApr: Double? = null,
    val purchaseIntroAprTerm: Int? = null,
    val purchaseIntroAprTermUnit: TermUnit? = null,
    val purchaseIntroAprText: String? = null,

    val maxCashAdvanceApr: Double? = null,
    val minCashAdvanceApr: Double? = null,
    val cashAdvanceAprText: String? = null,
    val maxCashAdvanceIntroApr: Double? = null,
    val minCashAdvanceIntroApr: Double? = null,
    val cashAdvanceIntroAprTermUnit: TermUnit? = null,
    val cashAdvanceIntroAprText: String? = null,

    val maxBalanceTransferApr: Double? = null,
    val minBalanceTransferApr: Double? = null,
    val balanceTransferAprText: String? = null,
    val maxBalanceTransferIntroApr: Double? = null,
    val minBalanceTransferIntroApr: Double? = null,
    val balanceTransferIntroAprTerm: Int? = null,
    val balanceTransferIntroAprTermUnit: TermUnit? = null,
    val balanceTransferIntroAprText: String? = null,
    val balanceTransferFee: Double? = null,
    val balanceTransferFeeDisclaimer: String? = null,

    val maxAnnualFee: Double? = null,
    val minAnnualFee: Double? = null,
    val annualFeeDisclaimer: String? = null,
    val annualIntroFee: Double? = null,
    val annualIntroFeeTerm: Int? = null,

    // Promotions
    val introOfferAmount: Double? = null,
    val introOfferText: String? = null,
    val introOfferDisclaimer: String? = null,
    val introOfferType: IntroOfferType? = null,
    val introOfferTitle: String? = null,

    // Details
    val details: List<String>? = null,
    val additionalDetails: List<String>? = null,
    val previewDetails: List<PreviewDetail>? = null,
    val cardType: CardType? = null,
    val minimumCreditLine: Double? = null,

    // Minimum Penalty APR
    val minimumPenaltyApr: Double? = null,

    // Maximum Penalty APR
    val maximumPenaltyApr: Double? = null,

    // APR Type
    val aprType: AprType? = null,

    val cashAdvanceFee: Double? = null,
    val lateFee: Double? = null,
    val foreignExchangeFee: Double? = null,
    val accountOpeningFee: Double? = null,
    val returnPaymentFee: Double? = null,
    val monthlyServiceFee: Double? = null,

    // Recommended Credit Rating
    val recommendedCreditRatings: List<@Contextual ProvidedCreditRating>? = null,
    val recommendedCreditRatingsDisclaimer: String? = null,
    val recommendedCreditRatingsText: String? = null,

    // Preselect/Preapprove Details
    val preQualified: Boolean? = null,
    val preApproved: Boolean? = null,
    val preSelected: Boolean? = null,

    //Foreign transaction fee
    val foreignTransactionFee: Double? = null,

    //Card Benefits
    val cardBenefits: List<@Contextual CardBenefit>? = null,

    // Rewards
    val rewardsDescription: String? = null,
    val rewardsDisclaimer: String? = null,
    // Deposit
    val minDepositAmount: Double? = null,
    val minDepositDisclaimer: String? = null,
    val badges: List<String>? = null
)
