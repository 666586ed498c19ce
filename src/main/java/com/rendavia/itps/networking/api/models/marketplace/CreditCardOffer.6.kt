/*
 * Holds one credit card offer as decoded by kotlinx.serialization: card identity, APR ranges and
 * their display texts, fees, intro offer, detail lists, credit ratings, flags and deposit terms.
 * Every property is nullable, so callers must handle any field being absent. Only some properties
 * are public; the private ones are still serialized and still feed hashCode, so they affect
 * hashing even though outside code cannot read them. The class adds no behaviour beyond a
 * hand-written hash over all its state.
 */
package com.rendavia.itps.networking.api.models.marketplace

import kotlinx.serialization.Serializable

/**
 * The plugin-generated serializer covers every constructor property, private ones included. No
 * property has a default value, so a key missing from the input fails decoding unless the Json
 * configuration treats missing nullable keys as null.
 */
@Serializable
class CreditCardOffer(
    val cardName: String?,
    val cardImageUrl: String?,
    private val cardPurposes: List<CardPurpose>?,
    private val ratesUrl: String?,
    private val maxPurchaseApr: Double?,
    private val minPurchaseApr: Double?,
    // APR
    private val purchaseAprText: String?,
    val regularIntroAprCombinedText: String?,
    private val purchaseAprDisclaimer: String?,
    private val maxPurchaseIntroApr: Double?,
    private val minPurchaseIntroApr: Double?,
    private val purchaseIntroAprTerm: Int?,
    private val purchaseIntroAprTermUnit: TermUnit?,
    private val purchaseIntroAprText: String?,
    private val maxCashAdvanceApr: Double?,
    private val minCashAdvanceApr: Double?,
    private val cashAdvanceAprText: String?,
    private val maxCashAdvanceIntroApr: Double?,
    private val minCashAdvanceIntroApr: Double?,
    private val cashAdvanceIntroAprTermUnit: TermUnit?,
    private val cashAdvanceIntroAprText: String?,
    private val maxBalanceTransferApr: Double?,
    private val minBalanceTransferApr: Double?,
    private val balanceTransferAprText: String?,
    private val maxBalanceTransferIntroApr: Double?,
    private val minBalanceTransferIntroApr: Double?,
    private val balanceTransferIntroAprTerm: Int?,
    private val balanceTransferIntroAprTermUnit: TermUnit?,
    private val balanceTransferIntroAprText: String?,
    private val balanceTransferFee: Double?,
    private val balanceTransferFeeDisclaimer: String?,
    private val maxAnnualFee: Double?,
    private val minAnnualFee: Double?,
    private val annualFeeDisclaimer: String?,
    private val annualIntroFee: Double?,
    private val annualIntroFeeTerm: Int?,
    // Introductory Offer
    private val introOfferAmount: Double?,
    private val introOfferText: String?,
    private val introOfferDisclaimer: String?,
    private val introOfferType: IntroOfferType?,
    private val introOfferTitle: String?,
    // Details
    val details: List<String>?,
    // Additional Details
    val additionalDetails: List<String>?,
    private val previewDetails: List<PreviewDetail>?,
    private val cardType: CardType?,
    private val minimumCreditLine: Double?,
    private val minimumPenaltyApr: Double?,
    private val maximumPenaltyApr: Double?,
    private val aprType: AprType?,
    private val cashAdvanceFee: Double?,
    private val lateFee: Double?,
    private val foreignExchangeFee: Double?,
    private val accountOpeningFee: Double?,
    private val returnPaymentFee: Double?,
    private val monthlyServiceFee: Double?,
    private val recommendedCreditRatings: List<ProvidedCreditRating>?,
    private val recommendedCreditRatingsDisclaimer: String?,
    val recommendedCreditRatingsText: String?,
    // Card Details
    val preQualified: Boolean?,
    val preApproved: Boolean?,
    val preSelected: Boolean?,
    // Fees
    val foreignTransactionFee: Double?,
    val cardBenefits: List<CardBenefit>?,
    // Card Details - Rewards
    private val rewardsDescription: String?,
    private val rewardsDisclaimer: String?,
    // Card Details - Deposits
    val minDepositAmount: Double?,
    val minDepositDisclaimer: String?,
    val badges: List<String>?,
) {

    // Builds the hash by folding every constructor property into one Int in declaration order,
    // using the usual multiply-by-31-then-add step. A null property adds 0. Because each step
    // multiplies the running total, swapping two properties, or adding one mid-list, changes the
    // hash even when the values are unchanged. Int arithmetic wraps on overflow, which is expected
    // after a few dozen steps and does not throw.
    override fun hashCode(): Int {
        // Seeds the fold with the first property. For example, cardName "A" gives 65 and a null
        // cardName gives 0.
        var result = cardName?.hashCode() ?: 0
        // Continuing the example, cardName "A" with a null cardImageUrl gives 31 * 65 + 0 = 2015.
        // A following null cardPurposes then gives 31 * 2015 = 62465.
        result = 31 * result + (cardImageUrl?.hashCode() ?: 0)
        // List hashes depend on their elements and order, so two offers whose purposes differ only
        // in order hash differently. A null list hashes as 0, while an empty list hashes as 1, so
        // the two are not interchangeable here.
        result = 31 * result + (cardPurposes?.hashCode() ?: 0)
        result = 31 * result + (ratesUrl?.hashCode() ?: 0)
        // Double.hashCode is derived from the value's bits. So 0.0 and -0.0 give different hashes,
        // and every NaN collapses to one value.
        result = 31 * result + (maxPurchaseApr?.hashCode() ?: 0)
        result = 31 * result + (minPurchaseApr?.hashCode() ?: 0)
        result = 31 * result + (purchaseAprText?.hashCode() ?: 0)
        result = 31 * result + (regularIntroAprCombinedText?.hashCode() ?: 0)
        result = 31 * result + (purchaseAprDisclaimer?.hashCode() ?: 0)
        result = 31 * result + (maxPurchaseIntroApr?.hashCode() ?: 0)
        result = 31 * result + (minPurchaseIntroApr?.hashCode() ?: 0)
        result = 31 * result + (purchaseIntroAprTerm?.hashCode() ?: 0)
        // Any term-unit value is hashed through its own hashCode. If that comes from identity
        // rather than content, this hash is stable only within one process run and should not be
        // persisted or compared across runs.
        result = 31 * result + (purchaseIntroAprTermUnit?.hashCode() ?: 0)
        result = 31 * result + (purchaseIntroAprText?.hashCode() ?: 0)
        result = 31 * result + (maxCashAdvanceApr?.hashCode() ?: 0)
        result = 31 * result + (minCashAdvanceApr?.hashCode() ?: 0)
        result = 31 * result + (cashAdvanceAprText?.hashCode() ?: 0)
        result = 31 * result + (maxCashAdvanceIntroApr?.hashCode() ?: 0)
        result = 31 * result + (minCashAdvanceIntroApr?.hashCode() ?: 0)
        result = 31 * result + (cashAdvanceIntroAprTermUnit?.hashCode() ?: 0)
        result = 31 * result + (cashAdvanceIntroAprText?.hashCode() ?: 0)
        result = 31 * result + (maxBalanceTransferApr?.hashCode() ?: 0)
        result = 31 * result + (minBalanceTransferApr?.hashCode() ?: 0)
        result = 31 * result + (balanceTransferAprText?.hashCode() ?: 0)
        result = 31 * result + (maxBalanceTransferIntroApr?.hashCode() ?: 0)
        result = 31 * result + (minBalanceTransferIntroApr?.hashCode() ?: 0)
        result = 31 * result + (balanceTransferIntroAprTerm?.hashCode() ?: 0)
        result = 31 * result + (balanceTransferIntroAprTermUnit?.hashCode() ?: 0)
        result = 31 * result + (balanceTransferIntroAprText?.hashCode() ?: 0)
        result = 31 * result + (balanceTransferFee?.hashCode() ?: 0)
        result = 31 * result + (balanceTransferFeeDisclaimer?.hashCode() ?: 0)
        result = 31 * result + (maxAnnualFee?.hashCode() ?: 0)
        result = 31 * result + (minAnnualFee?.hashCode() ?: 0)
        result = 31 * result + (annualFeeDisclaimer?.hashCode() ?: 0)
        result = 31 * result + (annualIntroFee?.hashCode() ?: 0)
        result = 31 * result + (annualIntroFeeTerm?.hashCode() ?: 0)
        result = 31 * result + (introOfferAmount?.hashCode() ?: 0)
        result = 31 * result + (introOfferText?.hashCode() ?: 0)
        result = 31 * result + (introOfferDisclaimer?.hashCode() ?: 0)
        result = 31 * result + (introOfferType?.hashCode() ?: 0)
        result = 31 * result + (introOfferTitle?.hashCode() ?: 0)
        // The details and additionalDetails string lists are hashed by content. Moving a line from
        // one list to the other therefore changes the result.
        result = 31 * result + (details?.hashCode() ?: 0)
        result = 31 * result + (additionalDetails?.hashCode() ?: 0)
        result = 31 * result + (previewDetails?.hashCode() ?: 0)
        result = 31 * result + (cardType?.hashCode() ?: 0)
        result = 31 * result + (minimumCreditLine?.hashCode() ?: 0)
        result = 31 * result + (minimumPenaltyApr?.hashCode() ?: 0)
        result = 31 * result + (maximumPenaltyApr?.hashCode() ?: 0)
        result = 31 * result + (aprType?.hashCode() ?: 0)
        result = 31 * result + (cashAdvanceFee?.hashCode() ?: 0)
        result = 31 * result + (lateFee?.hashCode() ?: 0)
        result = 31 * result + (foreignExchangeFee?.hashCode() ?: 0)
        result = 31 * result + (accountOpeningFee?.hashCode() ?: 0)
        result = 31 * result + (returnPaymentFee?.hashCode() ?: 0)
        result = 31 * result + (monthlyServiceFee?.hashCode() ?: 0)
        result = 31 * result + (recommendedCreditRatings?.hashCode() ?: 0)
        result = 31 * result + (recommendedCreditRatingsDisclaimer?.hashCode() ?: 0)
        result = 31 * result + (recommendedCreditRatingsText?.hashCode() ?: 0)
        // A Boolean? can take three states here: true, false, or null (which adds 0). True and
        // false add different non-zero values, so a flag going from null to false still changes
        // the hash.
        result = 31 * result + (preQualified?.hashCode() ?: 0)
        result = 31 * result + (preApproved?.hashCode() ?: 0)
        result = 31 * result + (preSelected?.hashCode() ?: 0)
        result = 31 * result + (foreignTransactionFee?.hashCode() ?: 0)
        result = 31 * result + (cardBenefits?.hashCode() ?: 0)
        result = 31 * result + (rewardsDescription?.hashCode() ?: 0)
        result = 31 * result + (rewardsDisclaimer?.hashCode() ?: 0)
        result = 31 * result + (minDepositAmount?.hashCode() ?: 0)
        result = 31 * result + (minDepositDisclaimer?.hashCode() ?: 0)
        result = 31 * result + (badges?.hashCode() ?: 0)
        // The result is stable only while every hashed property is immutable. All are vals, but
        // list contents could still change if a caller passed in a mutable list.
        return result
    }
}
