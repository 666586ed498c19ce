/*
 * Holds one marketplace loan offer as a serializable value. It carries the amount range, the term,
 * the APR, the fees, the payment figures and the ranking figures, plus display text, with the term
 * unit and APR type held as the TermUnit and AprType types.
 */
package com.rendavia.itps.networking.api.models.marketplace

import kotlinx.serialization.Serializable

/**
 * Every property is nullable and defaults to null, so a JSON object missing any key still decodes
 * and leaves that property null. Callers must handle null for each field. With the library's
 * default settings, encoding leaves out properties still equal to their null default.
 */
@Serializable
data class LoanOffer(
    val uuid: String? = null,
    val productSubTypeDisclaimer: String? = null,
    val url: String? = null,
    val originatorId: String? = null,
    val preQualified: Boolean? = null,
    val preApproved: Boolean? = null,
    val secured: Boolean? = null,
    val coApplicant: Boolean? = null,
    val sponsored: Boolean? = null,
    val maxAmount: Int? = null,
    val minAmount: Int? = null,
    val termLength: Int? = null,
    val termUnit: TermUnit? = null,
    val displayTermUnit: String? = null,
    val termDescription: String? = null,
    val maxApr: Double? = null,
    val minApr: Double? = null,
    val meanApr: Double? = null,
    val aprType: AprType? = null,
    val aprDescription: String? = null,
    val feeRate: Double? = null,
    val maxFeeRate: Double? = null,
    val minFeeRate: Double? = null,
    val feeFixed: Double? = null,
    val maxFeeFixed: Double? = null,
    val minFeeFixed: Double? = null,
    val allowPrepayment: Boolean? = null,
    val prepaymentFee: Double? = null,
    val monthlyPayment: Double? = null,
    val maxMonthlyPayment: Double? = null,
    val minMonthlyPayment: Double? = null,
    val monthlyPaymentDescription: String? = null,
    val meanMonthlyPayment: Double? = null,
    val maxTotalPayment: Double? = null,
    val minTotalPayment: Double? = null,
    val meanTotalPayment: Double? = null,
    val recommendationScore: Double? = null,
    val payout: Double? = null,
    val conversionProbability: Double? = null,
    val terms: String? = null,
    val amountPrefix: String? = null
)
