/*
 * Holds one credit card offer as decoded by kotlinx.serialization, with no behaviour of its own.
 * Every property is nullable and defaults to null, so a payload that carries only some fields
 * still decodes and the absent ones stay null. Rates and fees come as min/max pairs, which
 * describe a range rather than a single number. Each pair has a matching display text or
 * disclaimer string. Intro-period offers pair an Int term with a TermUnit, so a term of 12 means
 * nothing without its unit. Lists such as details, badges and card benefits may be null or empty,
 * and callers must handle both cases.
 */
package com.rendavia.itps.networking.api.models.marketplace

import kotlinx.serialization.Serializable

/**
 * The annotation generates a serializer from the constructor properties. Because each property has
 * a default, a missing key does not cause a decoding error and the field simply keeps null.
 * Whether null values are written back out when encoding depends on the settings of the Json
 * instance in use.
 */
@Serializable
data class CreditCardOffer (
    val cardName: String? = null,
    val cardImageUrl: String? = null,
    val cardPurposes: List<CardPurpose>? = null,

    //APR + interest rates
    val ratesUrl: String? = null,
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

    //Fees
    val maxAnnualFee: Double? = null,
    val minAnnualFee: Double? = null,
    val annualFeeDisclaimer: String? = null,

    val annualIntroFee: Double? = null,
    val annualIntroFeeTerm: Int? = null,

    //Common
    val introOfferAmount: Double? =  null,
    val introOfferText: String? = null,
    val introOfferDisclaimer: String? =  null,
    val introOfferType: IntroOfferType? = null,
    val introOfferTitle: String? = null,

    val details:  List<String>? = null,
    val additionalDetails: List<String>? = null,
    val previewDetails: List<PreviewDetail>? = null,


    val cardType: CardType? = null,
    val minimumCreditLine: Double? = null,
    val minimumPenaltyApr: Double? = null,
    val maximumPenaltyApr: Double? = null,
    val aprType: AprType? = null,
    val cashAdvanceFee: Double? = null,
    val lateFee: Double? = null,
    val foreignExchangeFee: Double? = null,
    val accountOpeningFee: Double? = null,
    val returnPaymentFee: Double? = null,
    val monthlyServiceFee: Double? = null,
    val recommendedCreditRatings: List<ProvidedCreditRating>? = null,
    val recommendedCreditRatingsDisclaimer: String? = null,
    val recommendedCreditRatingsText: String? = null,
    val preQualified: Boolean? = null,
    val preApproved: Boolean? = null,
    val preSelected: Boolean? = null,

    val foreignTransactionFee: Double? = null,

    val cardBenefits: List<CardBenefit>? = null,

    val rewardsDescription: String? = null,
    val rewardsDisclaimer: String? = null,

    val minDepositAmount: Double? = null,
    val minDepositDisclaimer: String? = null,

    val badges: List<String>? = null
) {
}
