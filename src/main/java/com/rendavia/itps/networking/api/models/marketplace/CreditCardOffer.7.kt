package com.rendavia.itps.networking.api.models.marketplace

import kotlinx.serialization.Serializable

/**
 * Serializable credit card offer model. It holds the offer's nullable properties
 * for rates, fees, intro offers, penalties, ratings and benefits.
 */
@Serializable
data class CreditCardOffer(
    private val cardName: String? = null,
    private val cardImageUrl: String? = null,
    private val cardPurposes: List<CardPurpose>? = null,

    // Rates and terms
    private val ratesUrl: String? = null,
    private val maxPurchaseApr: Double? = null,
    private val minPurchaseApr: Double? = null,
    private val purchaseAprText: String? = null,
    private val regularIntroAprCombinedText: String? = null,
    private val purchaseAprDisclaimer: String? = null,
    private val maxPurchaseIntroApr: Double? = null,
    private val minPurchaseIntroApr: Double? = null,
    private val purchaseIntroAprTerm: Int? = null,
    private val purchaseIntroAprTermUnit: com.rendavia.itps.networking.api.models.marketplace.TermUnit? = null,
    private val purchaseIntroAprText: String? = null,
    private val maxCashAdvanceApr: Double? = null,
    private val minCashAdvanceApr: Double? = null,
    private val cashAdvanceAprText: String? = null,
    private val maxCashAdvanceIntroApr: Double? = null,
    private val minCashAdvanceIntroApr: Double? = null,
    private val cashAdvanceIntroAprTermUnit: TermUnit? = null,
    private val cashAdvanceIntroAprText: String? = null,
    private val maxBalanceTransferApr: Double? = null,
    private val minBalanceTransferApr: Double? = null,
    private val balanceTransferAprText: String? = null,
    private val maxBalanceTransferIntroApr: Double? = null,
    private val minBalanceTransferIntroApr: Double? = null,
    private val balanceTransferIntroAprTerm: Int? = null,
    private val balanceTransferIntroAprTermUnit: TermUnit? = null,
    private val balanceTransferIntroAprText: String? = null,
    private val balanceTransferFee: Double? = null,
    private val balanceTransferFeeDisclaimer: String? = null,

    // Fees
    private val maxAnnualFee: Double? = null,
    private val minAnnualFee: Double? = null,
    private val annualFeeDisclaimer: String? = null,
    private val annualIntroFee: Double? = null,
    private val annualIntroFeeTerm: Int? = null,
    private val introOfferAmount: Double? = null,
    private val introOfferText: String? = null,
    private val introOfferDisclaimer: String? = null,
    private val introOfferType: IntroOfferType? = null,
    private val introOfferTitle: String? = null,

    // Lists and details
    private val details: List<String>? = null,
    private val additionalDetails: List<String>? = null,
    private val previewDetails: List<PreviewDetail>? = null,

    // Enums and misc
    private val cardType: CardType? = null,
    private val minimumCreditLine: Double? = null,
    private val minimumPenaltyApr: Double? = null,
    private val maximumPenaltyApr: Double? = null,
    private val aprType: AprType? = null,
    private val cashAdvanceFee: Double? = null,
    private val lateFee: Double? = null,
    private val foreignExchangeFee: Double? = null,
    private val accountOpeningFee: Double? = null,
    private val returnPaymentFee: Double? = null,
    private val monthlyServiceFee: Double? = null,
    private val recommendedCreditRatings: List<ProvidedCreditRating>? = null,
    private val recommendedCreditRatingsDisclaimer: String? = null,
    private val recommendedCreditRatingsText: String? = null,
    private val preQualified: Boolean? = null,
    private val preApproved: Boolean? = null,
    private val preSelected: Boolean? = null,
    private val foreignTransactionFee: Double? = null,
    private val cardBenefits: List<CardBenefit>? = null,
    private val rewardsDescription: String? = null,
    private val rewardsDisclaimer: String? = null,
    private val minDepositAmount: Double? = null,
    private val minDepositDisclaimer: String? = null,

    // Badges
    private val badges: List<String>? = null,

)
