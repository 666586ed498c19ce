/*
 * Holds one credit card marketplace offer decoded from a JSON object by kotlinx.serialization,
 * mapping each PascalCase key to a camelCase property through @SerialName. Every property is
 * nullable and defaults to null, so an object that omits keys, even an empty {}, still decodes,
 * with each missing field left null. Readers must null-check every value, including lists such as
 * cardPurposes and badges, which are null rather than empty when absent. The class holds no logic;
 * APR ranges, fees, terms and display texts arrive as separate fields and are kept as sent. As a
 * plain class, not a data class, it gets no generated equals, hashCode or copy.
 */
package com.rendavia.itps.networking.api.models.marketplace

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class CreditCardOffer(
    @SerialName("CardName")
    val cardName: String? = null,
    @SerialName("CardImageUrl")
    val cardImageUrl: String? = null,
    @SerialName("CardPurposes")
    val cardPurposes: List<CardPurpose>? = null,
    @SerialName("RatesUrl")
    val ratesUrl: String? = null,
    @SerialName("MaxPurchaseApr")
    val maxPurchaseApr: Double? = null,
    @SerialName("MinPurchaseApr")
    val minPurchaseApr: Double? = null,
    @SerialName("PurchaseAPRText")
    val purchaseAprText: String? = null,
    @SerialName("RegularIntroAPRCombinedText")
    val regularIntroAprCombinedText: String? = null,
    @SerialName("PurchaseAPRDisclaimer")
    val purchaseAprDisclaimer: String? = null,
    @SerialName("MaxPurchaseIntroApr")
    val maxPurchaseIntroApr: Double? = null,
    @SerialName("MinPurchaseIntroApr")
    val minPurchaseIntroApr: Double? = null,
    @SerialName("PurchaseIntroAprTerm")
    val purchaseIntroAprTerm: Int? = null,
    @SerialName("PurchaseIntroAprTermUnit")
    val purchaseIntroAprTermUnit: TermUnit? = null,
    @SerialName("PurchaseIntroAPRText")
    val purchaseIntroAprText: String? = null,
    @SerialName("MaxCashAdvanceApr")
    val maxCashAdvanceApr: Double? = null,
    @SerialName("MinCashAdvanceApr")
    val minCashAdvanceApr: Double? = null,
    @SerialName("CashAdvanceAPRText")
    val cashAdvanceAprText: String? = null,
    @SerialName("MaxCashAdvanceIntroApr")
    val maxCashAdvanceIntroApr: Double? = null,
    @SerialName("MinCashAdvanceIntroApr")
    val minCashAdvanceIntroApr: Double? = null,
    @SerialName("CashAdvanceIntroAprTermUnit")
    val cashAdvanceIntroAprTermUnit: TermUnit? = null,
    @SerialName("CashAdvanceIntroAPRText")
    val cashAdvanceIntroAprText: String? = null,
    @SerialName("MaxBalanceTransferApr")
    val maxBalanceTransferApr: Double? = null,
    @SerialName("MinBalanceTransferApr")
    val minBalanceTransferApr: Double? = null,
    @SerialName("BalanceTransferAPRText")
    val balanceTransferAprText: String? = null,
    @SerialName("MaxBalanceTransferIntroApr")
    val maxBalanceTransferIntroApr: Double? = null,
    @SerialName("MinBalanceTransferIntroApr")
    val minBalanceTransferIntroApr: Double? = null,
    @SerialName("BalanceTransferIntroAprTerm")
    val balanceTransferIntroAprTerm: Int? = null,
    @SerialName("BalanceTransferIntroAprTermUnit")
    val balanceTransferIntroAprTermUnit: TermUnit? = null,
    @SerialName("BalanceTransferIntroAPRText")
    val balanceTransferIntroAprText: String? = null,
    @SerialName("BalanceTransferFee")
    val balanceTransferFee: Double? = null,
    @SerialName("BalanceTransferFeeDisclaimer")
    val balanceTransferFeeDisclaimer: String? = null,
    @SerialName("MaxAnnualFee")
    val maxAnnualFee: Double? = null,
    @SerialName("MinAnnualFee")
    val minAnnualFee: Double? = null,
    @SerialName("AnnualFeeDisclaimer")
    val annualFeeDisclaimer: String? = null,
    @SerialName("AnnualIntroFee")
    val annualIntroFee: Double? = null,
    @SerialName("AnnualIntroFeeTerm")
    val annualIntroFeeTerm: Int? = null,
    @SerialName("IntroOfferAmount")
    val introOfferAmount: Double? = null,
    @SerialName("IntroOfferText")
    val introOfferText: String? = null,
    @SerialName("IntroOfferDisclaimer")
    val introOfferDisclaimer: String? = null,
    @SerialName("IntroOfferType")
    val introOfferType: IntroOfferType? = null,
    @SerialName("IntroOfferTitle")
    val introOfferTitle: String? = null,
    @SerialName("Details")
    val details: List<String>? = null,
    @SerialName("AdditionalDetails")
    val additionalDetails: List<String>? = null,
    @SerialName("PreviewDetails")
    val previewDetails: List<PreviewDetail>? = null,
    @SerialName("CardType")
    val cardType: CardType? = null,
    @SerialName("MinimumCreditLine")
    val minimumCreditLine: Double? = null,
    @SerialName("MinimumPenaltyApr")
    val minimumPenaltyApr: Double? = null,
    @SerialName("MaximumPenaltyApr")
    val maximumPenaltyApr: Double? = null,
    @SerialName("AprType")
    val aprType: AprType? = null,
    @SerialName("CashAdvanceFee")
    val cashAdvanceFee: Double? = null,
    @SerialName("LateFee")
    val lateFee: Double? = null,
    @SerialName("ForeignExchangeFee")
    val foreignExchangeFee: Double? = null,
    @SerialName("AccountOpeningFee")
    val accountOpeningFee: Double? = null,
    @SerialName("ReturnPaymentFee")
    val returnPaymentFee: Double? = null,
    @SerialName("MonthlyServiceFee")
    val monthlyServiceFee: Double? = null,
    @SerialName("RecommendedCreditRatings")
    val recommendedCreditRatings: List<ProvidedCreditRating>? = null,
    @SerialName("RecommendedCreditRatingsDisclaimer")
    val recommendedCreditRatingsDisclaimer: String? = null,
    @SerialName("RecommendedCreditRatingsText")
    val recommendedCreditRatingsText: String? = null,
    @SerialName("PreQualified")
    val preQualified: Boolean? = null,
    @SerialName("PreApproved")
    val preApproved: Boolean? = null,
    @SerialName("PreSelected")
    val preSelected: Boolean? = null,
    @SerialName("ForeignTransactionFee")
    val foreignTransactionFee: Double? = null,
    @SerialName("CardBenefits")
    val cardBenefits: List<CardBenefit>? = null,
    @SerialName("RewardsDescription")
    val rewardsDescription: String? = null,
    @SerialName("RewardsDisclaimer")
    val rewardsDisclaimer: String? = null,
    @SerialName("MinDepositAmount")
    val minDepositAmount: Double? = null,
    @SerialName("MinDepositDisclaimer")
    val minDepositDisclaimer: String? = null,
    @SerialName("Badges")
    val badges: List<String>? = null,
) {
}
