/*
 * Holds one credit card offer from the marketplace API as a flat, immutable record that
 * kotlinx.serialization decodes from a payload. Numeric rates and fees sit beside the display text
 * and disclaimers that go with them. Nested types such as CardPurpose, TermUnit and CardBenefit
 * must themselves be serializable for the generated serializer to compile.
 */
package com.rendavia.itps.networking.api.models.marketplace

import kotlinx.serialization.Serializable

@Serializable
data class CreditCardOffer(
    val cardName: String?,
    val cardImageUrl: String?,
    val cardPurposes: List<CardPurpose>?,
    val ratesUrl: String?,
    // APR fields
    val maxPurchaseApr: Double?,
    val minPurchaseApr: Double?,
    val purchaseAprText: String?,
    val regularIntroAprCombinedText: String?,
    val purchaseAprDisclaimer: String?,
    // Intro purchase APR
    val maxPurchaseIntroApr: Double?,
    val minPurchaseIntroApr: Double?,
    val purchaseIntroAprTerm: Int?,
    val purchaseIntroAprTermUnit: TermUnit?,
    val purchaseIntroAprText: String?,
    // Cash advance
    val maxCashAdvanceApr: Double?,
    val minCashAdvanceApr: Double?,
    val cashAdvanceAprText: String?,
    // Intro cash advance
    val maxCashAdvanceIntroApr: Double?,
    val minCashAdvanceIntroApr: Double?,
    val cashAdvanceIntroAprTermUnit: TermUnit?,
    val cashAdvanceIntroAprText: String?,
    // Balance transfer
    val maxBalanceTransferApr: Double?,
    val minBalanceTransferApr: Double?,
    val balanceTransferAprText: String?,
    // Intro balance transfer
    val maxBalanceTransferIntroApr: Double?,
    val minBalanceTransferIntroApr: Double?,
    val balanceTransferIntroAprTerm: Int?,
    val balanceTransferIntroAprTermUnit: TermUnit?,
    val balanceTransferIntroAprText: String?,
    // Fees
    val balanceTransferFee: Double?,
    val balanceTransferFeeDisclaimer: String?,
    val maxAnnualFee: Double?,
    val minAnnualFee: Double?,
    val annualFeeDisclaimer: String?,
    val annualIntroFee: Double?,
    val annualIntroFeeTerm: Int?,
    // Intro offer
    val introOfferAmount: Double?,
    val introOfferText: String?,
    val introOfferDisclaimer: String?,
    val introOfferType: IntroOfferType?,
    val introOfferTitle: String?,
    val details: List<String>?,
    val additionalDetails: List<String>?,
    val previewDetails: List<PreviewDetail>?,
    val cardType: CardType?,
    val minimumCreditLine: Double?,
    val minimumPenaltyApr: Double?,
    val maximumPenaltyApr: Double?,
    val aprType: AprType?,
    val cashAdvanceFee: Double?,
    val lateFee: Double?,
    val foreignExchangeFee: Double?,
    val accountOpeningFee: Double?,
    val returnPaymentFee: Double?,
    val monthlyServiceFee: Double?,
    val recommendedCreditRatings: List<ProvidedCreditRating>?,
    val recommendedCreditRatingsDisclaimer: String?,
    val recommendedCreditRatingsText: String?,
    val preQualified: Boolean?,
    val preApproved: Boolean?,
    val preSelected: Boolean?,
    val foreignTransactionFee: Double?,
    val cardBenefits: List<CardBenefit>?,
    val rewardsDescription: String?,
    val rewardsDisclaimer: String?,
    val minDepositAmount: Double?,
    val minDepositDisclaimer: String?,
    val badges: List<String>?
)
