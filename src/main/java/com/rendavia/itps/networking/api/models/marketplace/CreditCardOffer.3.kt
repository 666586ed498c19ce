/*
 * Holds one credit card offer decoded by kotlinx.serialization. Every property is nullable and
 * defaults to null, so any key missing from the input simply stays null. The properties are
 * private, so callers read them through the explicit get methods. Each of those returns the stored
 * value unchanged, with no fallback or conversion. Nothing here changes state after construction,
 * so reads do not depend on call order.
 */
package com.rendavia.itps.networking.api.models.marketplace

import kotlinx.serialization.Serializable

/**
 * The generated serializer includes the private constructor properties, and since each has a
 * default, the input may leave any of them out. An explicit JSON null also decodes to null for
 * these nullable types. As a data class, equals, hashCode, toString and copy cover every
 * constructor parameter, private ones included.
 */
@Serializable
data class CreditCardOffer(
    private val cardName: String? = null,
    private val cardImageUrl: String? = null,
    private val cardPurposes: List<CardPurpose>? = null,
    private val ratesUrl: String? = null,
    private val maxPurchaseApr: Double? = null,
    private val minPurchaseApr: Double? = null,
    private val purchaseAprText: String? = null,
    private val regularIntroAprCombinedText: String? = null,
    private val purchaseAprDisclaimer: String? = null,
    private val maxPurchaseIntroApr: Double? = null,
    private val minPurchaseIntroApr: Double? = null,
    private val purchaseIntroAprTerm: Int? = null,
    private val purchaseIntroAprTermUnit: TermUnit? = null,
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
    private val details: List<String>? = null,
    private val additionalDetails: List<String>? = null,
    private val previewDetails: List<PreviewDetail>? = null,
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
    private val badges: List<String>? = null
) {

    // Kotlin generates no JVM getter for a private property with a default accessor. That is why
    // these hand-written methods can use the same getX names without a JVM signature clash.
    fun getCardName(): String? = cardName

    fun getCardImageUrl(): String? = cardImageUrl

    // Returns the decoded list itself, not a copy. Null means the key was absent or null, while an
    // empty array decodes to an empty list. A caller that treats both as "no purposes" has to
    // check for both.
    fun getCardPurposes(): List<CardPurpose>? = cardPurposes

    fun getRatesUrl(): String? = ratesUrl

    // The min and max values are returned exactly as decoded. Nothing here enforces min ≤ max or
    // fills one from the other, so showing a range such as 19.99 to 27.99 needs both this and the
    // next getter to be non-null.
    fun getMaxPurchaseApr(): Double? = maxPurchaseApr

    fun getMinPurchaseApr(): Double? = minPurchaseApr

    fun getPurchaseAprText(): String? = purchaseAprText

    fun getRegularIntroAprCombinedText(): String? = regularIntroAprCombinedText

    fun getPurchaseAprDisclaimer(): String? = purchaseAprDisclaimer

    fun getMaxPurchaseIntroApr(): Double? = maxPurchaseIntroApr

    fun getMinPurchaseIntroApr(): Double? = minPurchaseIntroApr

    // The term is a bare count with meaning only alongside the unit from the next getter. For
    // example, a term of 15 means fifteen of whatever TermUnit that getter returns. Either value
    // may be null independently of the other.
    fun getPurchaseIntroAprTerm(): Int? = purchaseIntroAprTerm

    fun getPurchaseIntroAprTermUnit(): TermUnit? = purchaseIntroAprTermUnit

    fun getPurchaseIntroAprText(): String? = purchaseIntroAprText

    fun getMaxCashAdvanceApr(): Double? = maxCashAdvanceApr

    fun getMinCashAdvanceApr(): Double? = minCashAdvanceApr

    fun getCashAdvanceAprText(): String? = cashAdvanceAprText

    fun getMaxCashAdvanceIntroApr(): Double? = maxCashAdvanceIntroApr

    fun getMinCashAdvanceIntroApr(): Double? = minCashAdvanceIntroApr

    fun getCashAdvanceIntroAprTermUnit(): TermUnit? = cashAdvanceIntroAprTermUnit

    fun getCashAdvanceIntroAprText(): String? = cashAdvanceIntroAprText

    fun getMaxBalanceTransferApr(): Double? = maxBalanceTransferApr

    fun getMinBalanceTransferApr(): Double? = minBalanceTransferApr

    fun getBalanceTransferAprText(): String? = balanceTransferAprText

    fun getMaxBalanceTransferIntroApr(): Double? = maxBalanceTransferIntroApr

    fun getMinBalanceTransferIntroApr(): Double? = minBalanceTransferIntroApr

    fun getBalanceTransferIntroAprTerm(): Int? = balanceTransferIntroAprTerm

    fun getBalanceTransferIntroAprTermUnit(): TermUnit? = balanceTransferIntroAprTermUnit

    fun getBalanceTransferIntroAprText(): String? = balanceTransferIntroAprText

    fun getBalanceTransferFee(): Double? = balanceTransferFee

    fun getBalanceTransferFeeDisclaimer(): String? = balanceTransferFeeDisclaimer

    fun getMaxAnnualFee(): Double? = maxAnnualFee

    fun getMinAnnualFee(): Double? = minAnnualFee

    fun getAnnualFeeDisclaimer(): String? = annualFeeDisclaimer

    // The intro fee and its term are separate nullable values. A caller that pairs them must
    // handle one being present without the other.
    fun getAnnualIntroFee(): Double? = annualIntroFee

    fun getAnnualIntroFeeTerm(): Int? = annualIntroFeeTerm

    fun getIntroOfferAmount(): Double? = introOfferAmount

    fun getIntroOfferText(): String? = introOfferText

    fun getIntroOfferDisclaimer(): String? = introOfferDisclaimer

    fun getIntroOfferType(): IntroOfferType? = introOfferType

    fun getIntroOfferTitle(): String? = introOfferTitle

    // details and additionalDetails are two independent lists of strings; nothing here merges them
    // or removes duplicates between them.
    fun getDetails(): List<String>? = details

    fun getAdditionalDetails(): List<String>? = additionalDetails

    // Like the other list getters, this hands back the decoded list reference directly, so null
    // and empty must be told apart by the caller.
    fun getPreviewDetails(): List<PreviewDetail>? = previewDetails

    fun getCardType(): CardType? = cardType

    // Returns the stored value with no default, so a missing credit line stays null rather than
    // becoming 0.0.
    fun getMinimumCreditLine(): Double? = minimumCreditLine
}
