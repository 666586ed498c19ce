/*
 * Picks the credit bureau, bureau mode and report type for a screen's provider, and holds basic
 * report metadata. getBureau and getBureauMode both read plan type and fulfillment mode from
 * CreditProductFeatureHelper and throw IllegalStateException if either is missing, so that state
 * must be filled in first. When a two- or three-bureau plan is fulfilled from a single bureau,
 * both methods route through the primary bureau rather than the screen's provider.
 */
package com.rendavia.credit.model.report.model

import com.rendavia.credit.model.score.model.BureauType
import com.rendavia.credit.model.utils.CreditProductFeatureHelper
import com.rendavia.credit.network.client.api.csr.model.BureauMode
import com.rendavia.credit.network.client.models.Bureau
import com.rendavia.credit.network.client.models.FulfillmentMode
import com.rendavia.credit.network.client.models.PlanType
import com.rendavia.credit.template.engine.model.Provider
import com.rendavia.credit.template.engine.model.ReportType

/**
 * _monthlyDate is private, so callers read it only through getMonthlyDate, which falls back to
 * generatedDate.
 */
data class CreditReportBureauHelper(
    val id: String? = null,
    val reportType: ReportType? = null,
    val generatedDate: Long? = null,
    private val _monthlyDate: Long? = null,

    ) {
    companion object {
        fun getBureau(screenProvider: Provider): Bureau {
            val creditBureauPlanType = CreditProductFeatureHelper.creditBureauPlanType
                ?: throw IllegalStateException("No planType found in creditFeaturesSummary")
            val fulfillmentMode = CreditProductFeatureHelper.creditBureauFulfillmentMode
                ?: throw IllegalStateException("No fulfillmentMode found in creditFeaturesSummary")
            // A two- or three-bureau plan with single-bureau fulfillment ignores screenProvider
            // and returns the primary bureau. Any other combination maps the provider directly.
            return when {
                (creditBureauPlanType == PlanType.THREE_BUREAU && fulfillmentMode == FulfillmentMode.SINGLE_BUREAU)
                        || (creditBureauPlanType == PlanType.TWO_BUREAU && fulfillmentMode == FulfillmentMode.SINGLE_BUREAU) -> {
                    CreditProductFeatureHelper.primaryBureau // PRIMARY PRODUCT BUREAU
                }

                else -> CreditProductFeatureHelper.mapProviderToBureauName(screenProvider)
            }
        }

        // Mapping the string value of the Bureau fetched as a part of the Report Type
        fun reportTypeFromBureauMode(provider: Provider, bureauMode: String): ReportType {
            // bureauMode is matched against BureauMode string values. An unrecognized string falls
            // back to the one-bureau type of that branch: EFX gives US_EFX, and any other non-CATU
            // provider gives US_1B.
            when (provider) {
                Provider.EFX -> {
                    // Single bureau maps to the EFX report type for EFX only
                    return when (bureauMode) {
                        BureauMode.ONE_BUREAU.value -> ReportType.US_EFX
                        BureauMode.TWO_BUREAU.value -> ReportType.US_2B
                        BureauMode.THREE_BUREAU.value -> ReportType.US_3B
                        else -> ReportType.US_EFX // in case of unrecognized bureau mode
                    }
                }
                // CATU ignores bureauMode and always yields CA_1B.
                Provider.CATU -> {
                    return ReportType.CA_1B
                }
                else -> {
                    return when (bureauMode) {
                        BureauMode.ONE_BUREAU.value -> ReportType.US_1B
                        BureauMode.TWO_BUREAU.value -> ReportType.US_2B
                        BureauMode.THREE_BUREAU.value -> ReportType.US_3B
                        else -> ReportType.US_1B //in case of unrecognized bureau mode
                    }
                }
            }
        }

        fun bureauModeFromBureauType(bureauType: BureauType): BureauMode {
            // This when has no else branch, so adding a BureauType value breaks compilation here
            // until it is mapped.
            return when (bureauType) {
                BureauType.ONE_BUREAU -> BureauMode.ONE_BUREAU
                BureauType.TWO_BUREAU -> BureauMode.TWO_BUREAU
                BureauType.THREE_BUREAU -> BureauMode.THREE_BUREAU
            }
        }

        fun getBureauMode(screenProvider: Provider): BureauMode {
            val bureau = CreditProductFeatureHelper.mapProviderToBureauName(screenProvider)
            val creditBureauPlanType =
                CreditProductFeatureHelper.creditBureauPlanType ?: throw IllegalStateException(
                    "No planType found in creditFeaturesSummary"
                )
            val fullfillmentMode = CreditProductFeatureHelper.creditBureauFulfillmentMode
                ?: throw IllegalStateException("No fulfillmentMode found in creditFeaturesSummary")
            val primaryBureau = CreditProductFeatureHelper.primaryBureau // PRIMARY PRODUCT BUREAU

            // This is the same multi-bureau plan with single-fulfillment condition that getBureau
            // tests.
            if (((creditBureauPlanType == PlanType.THREE_BUREAU) || (creditBureauPlanType == PlanType.TWO_BUREAU))
                && fullfillmentMode == FulfillmentMode.SINGLE_BUREAU) {
                // in case of the case of single fulfillment mode even if the number of bureau selected is three, we always passed the bureau type of the primary bureau
                val reportBureauType = CreditProductFeatureHelper.getFulfilledBureauTypeForReport(primaryBureau)
                // For example, take a three-bureau plan with single fulfillment whose primary
                // bureau's type is THREE_BUREAU. A screen on the primary bureau gets ONE_BUREAU,
                // and a screen on any other bureau gets THREE_BUREAU.
                if ((reportBureauType == BureauType.THREE_BUREAU || reportBureauType == BureauType.TWO_BUREAU) && (bureau == primaryBureau)) {
                    return BureauMode.ONE_BUREAU
                } else {
                    return bureauModeFromBureauType(reportBureauType)
                }
            } else {
                // Otherwise the fulfilled type of the screen's own bureau decides the mode.
                return bureauModeFromBureauType(CreditProductFeatureHelper.getFulfilledBureauTypeForReport(bureau))
            }
        }
    }

    /**
     * If the monthly date is not available, the report generated date is used
     */
    fun getMonthlyDate(): Long? {
        // If _monthlyDate is null and generatedDate is 1000, this returns 1000. If both are null,
        // it returns null.
        return this._monthlyDate ?: generatedDate
    }
}
