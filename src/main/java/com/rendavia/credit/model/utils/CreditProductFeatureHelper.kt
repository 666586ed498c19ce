package com.rendavia.credit.model.utils

import com.rendavia.credit.model.score.model.BureauType
import com.rendavia.credit.model.score.model.FlowType
import com.rendavia.credit.network.client.api.equifax.report.model.CreditReportAbstract
import com.rendavia.credit.network.client.exception.FeatureBaseException
import com.rendavia.credit.network.client.exception.MinorErrorCode
import com.rendavia.credit.network.client.models.Bureau
import com.rendavia.credit.network.client.models.BureauFeature
import com.rendavia.credit.network.client.models.BureauMode
import com.rendavia.credit.network.client.models.CreditFeature
import com.rendavia.credit.network.client.models.CreditFeaturesSummary
import com.rendavia.credit.network.client.models.CreditProductFeatureDetails
import com.rendavia.credit.network.client.models.DeferredState
import com.rendavia.credit.network.client.models.FeatureStatus
import com.rendavia.credit.network.client.models.FrequencyUnit
import com.rendavia.credit.network.client.models.FulfillmentMode
import com.rendavia.credit.network.client.models.FulfillmentStatus
import com.rendavia.credit.network.client.models.PlanType
import com.rendavia.credit.network.client.utils.CreditNetworkInfoHelper
import com.rendavia.credit.template.engine.model.Provider
import com.rendavia.credit.template.engine.model.ReportType
import com.rendavia.credit.template.engine.model.ScoreType
import com.rendavia.itps.networking.api.models.AppConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Helper class for extracting credit product features and mapping bureau-related information.
 * Provides centralized access to feature availability, bureau mappings, and provider logic.
 */
class CreditProductFeatureHelper {
    companion object {
        /**
         * All state lives in the companion and is shared by the whole process. SupervisorJob keeps
         * a failing child coroutine from cancelling the scope itself.
         */
        private val helperScope = CoroutineScope(Dispatchers.Default + SupervisorJob())
        @Volatile private var isInitialized = false
        /**
         * Null means no config is present yet. Every reader treats null as disabled or missing and
         * never waits for a value.
         */
        internal val _appConfig = MutableStateFlow<AppConfig?>(null)


        /** Fills _appConfig from the app config repository (initializeAppConfigCoroutine). */
        private suspend fun loadAppConfig() = initializeAppConfigCoroutine()

        private fun initializeAppConfig() {
            if (!isInitialized) {
                // The flag is set before the load is launched and is never cleared, so later calls
                // return without starting another load. Whatever loadAppConfig does on failure, it
                // is not retried from here.
                isInitialized = true
                helperScope.launch { loadAppConfig() }
            }
        }

        /**
         * Every helper re-reads feature info through this call on each use, and nothing is cached
         * here.
         */
        fun getFeatureInfo(): CreditProductFeatureDetails =
            CreditNetworkInfoHelper.getCreditFeatures()

        fun getHas3bScores(): Boolean {
            val summary = getCreditFeaturesSummary()
            // Any bureau counts, not only the primary. Only AVAILABLE counts, so UPGRADE or
            // ACTIVATE gives false, and a null summary or byBureaus gives false.
            return summary?.byBureaus?.values?.any { bureauFeatures ->
                bureauFeatures.any { feature ->
                    feature.bureauMode == BureauMode.THREE_BUREAU &&
                     feature.scores?.featureStatus == FeatureStatus.AVAILABLE
                }
            } ?: false
        }

        fun getHas1BScores(): Boolean {
            val summary = getCreditFeaturesSummary()
            return summary?.byBureaus?.values?.any { bureauFeatures ->
                bureauFeatures.any { feature ->
                    feature.bureauMode == BureauMode.SINGLE_BUREAU &&
                     feature.scores?.featureStatus == FeatureStatus.AVAILABLE
                }
            } ?: false
        }

        fun getHas1BCAScores(): Boolean {
            val subscriptionCountry = getGetSubscriptionCountry()
            return if (subscriptionCountry?.uppercase() == "CA") {
                val summary = getCreditFeaturesSummary()
                // Only the TRANSUNION entry is examined, and the primary bureau is not checked,
                // unlike isCaCreditScore.
                summary?.byBureaus?.get(Bureau.TRANSUNION)?.any { feature ->
                    feature.bureauMode == BureauMode.SINGLE_BUREAU &&
                     feature.scores?.featureStatus == FeatureStatus.AVAILABLE
                } ?: false
            } else {
                false
            }
        }

        fun getHas2bScores(): Boolean {
            val summary = getCreditFeaturesSummary()
            return summary?.byBureaus?.values?.any { bureauFeatures ->
                bureauFeatures.any { feature ->
                    feature.bureauMode == BureauMode.TWO_BUREAU &&
                     feature.scores?.featureStatus == FeatureStatus.AVAILABLE
                }
            } ?: false
        }

      /**
         * Returns true if the primary bureau is TransUnion, the subscription country is CA and the
         * single-bureau scores feature is available or needs activation.
         * @return Boolean indicating if this condition applies.
         */
        fun isCaCreditScore(): Boolean {
            // getPrimaryBureau throws when there is no summary or the bureauOrder is empty, so
            // this check throws there rather than returning false.
            val primaryBureau = getPrimaryBureau()
            val subscriptionCountry = getGetSubscriptionCountry()

            if (primaryBureau != Bureau.TRANSUNION) {
                return false
            }

            if (subscriptionCountry?.uppercase() != "CA") {
                return false
            }

            val scoreFeature = getBureauScores(primaryBureau, BureauMode.SINGLE_BUREAU)
            val featureStatus = scoreFeature?.featureStatus

            // ACTIVATE counts here as well as AVAILABLE, so a feature that still needs activation
            // is treated as a Canadian score.
            return featureStatus in listOf(FeatureStatus.AVAILABLE, FeatureStatus.ACTIVATE)
        }

      /**
         * Returns true if any bureau's reports feature is available, unless the primary bureau is
         * TransUnion with a CA subscription.
         * @return Boolean indicating if this condition applies.
         */
        fun getHasNonCanadaTransUnionCreditReports(): Boolean {
            // Check if it's NOT the Canadian TransUnion scenario
            if (!(getPrimaryBureau() == Bureau.TRANSUNION &&
                  getGetSubscriptionCountry()?.uppercase() == "CA")) {
                val summary = getCreditFeaturesSummary()
                return summary?.byBureaus?.values?.any { bureauFeatures ->
                    bureauFeatures.any { feature ->
                        val reportFeature = feature.reports
                        reportFeature?.featureStatus == FeatureStatus.AVAILABLE
                    }
                } ?: false
            }
            return false
        }

        /** The reports the download check counts: Canadian TransUnion (CA 1B) reports are left out. */
        fun filterCanadianTransUnionProductionMode(reports: List<CreditReportAbstract>): List<CreditReportAbstract> =
            reports.filter { it.reportType != CreditReportAbstract.ReportType.CA_1B }

        fun getHasCreditReports(): Boolean {
            val summary = getCreditFeaturesSummary()
            return summary?.byBureaus?.values?.any { bureauFeatures ->
                bureauFeatures.any { feature ->
                    val reportFeature = feature.reports
                    reportFeature?.featureStatus == FeatureStatus.AVAILABLE
                }
            } ?: false
        }

      /**
         * Returns true if creditInsightsEnabled is true.
         * @return Boolean indicating if credit insights are enabled.
         */
        fun isCreditInsightsEnabled(): Boolean {
            // A null flag counts as disabled.
            return getFeatureInfo().creditInsightsEnabled == true
        }

      /**
         * Returns the codFrequencyMigration value.
         */
        fun getGetCodFrequencyMigration(): Boolean {
            // This returns the same value as getCodFrequencyMigration, and null reads as false.
            return getFeatureInfo().codFrequencyMigration ?: false
        }

        /**
         * Returns the FrequencyUnit type for primary bureau based on its single-bureau scores feature.
         * @return FrequencyUnit for the primary bureau, or null for Canadian TransUnion subscriptions.
         */
        fun getPrimaryBureauFrequencyUnit(): FrequencyUnit? {
            // getPrimaryBureau throws for an empty bureauOrder before any country check.
            val primaryBureau = getPrimaryBureau()
            val subscriptionCountry = getGetSubscriptionCountry()

            // If primary bureau is TU and subscription is CA, return null (not supported)
            val isCaTUSubscription = primaryBureau == Bureau.TRANSUNION &&
                                   subscriptionCountry?.uppercase() == "CA"

            if (isCaTUSubscription) {
                return null
            }

            // For primary bureau, check SINGLE_BUREAU mode
            val scoreFeature = getBureauScores(primaryBureau, BureauMode.SINGLE_BUREAU)
            return scoreFeature?.frequencyUnitType
        }

        /**
         * Returns the FrequencyUnit type for Canadian TransUnion based on its single-bureau scores feature.
         * @return FrequencyUnit for Canadian TransUnion, or null if not a Canadian TransUnion subscription.
         */
        fun getCaTUFrequencyUnit(): FrequencyUnit? {
            // firstOrNull is used here so a missing summary or an empty order returns null rather
            // than throwing as getPrimaryBureau would.
            val primaryBureau = getCreditFeaturesSummary()?.bureauOrder?.firstOrNull() ?: return null
            val subscriptionCountry = getGetSubscriptionCountry()

            // Check if primary bureau is TU and subscription is CA
            if (primaryBureau == Bureau.TRANSUNION &&
                subscriptionCountry?.uppercase() == "CA") {

                // Get the SINGLE_BUREAU mode score feature
                val scoreFeature = getBureauScores(primaryBureau, BureauMode.SINGLE_BUREAU)
                return scoreFeature?.frequencyUnitType
            }

            return null
        }

      /**
         * Returns the subscriptionCountry value.
         * @return String value of the subscription country.
         */
        fun getGetSubscriptionCountry(): String? {
            return getFeatureInfo().subscriptionCountry
        }

      /**
         * Returns true if any bureau's scoreHistory feature is available.
         * @return Boolean indicating if this condition applies.
         */
        fun isCreditHistoryAvailable(): Boolean {
            val summary = getCreditFeaturesSummary()
            return summary?.byBureaus?.values?.any { bureauFeatures ->
                bureauFeatures.any { feature ->
                    val scoreHistoryFeature = feature.scoreHistory
                    scoreHistoryFeature?.featureStatus == FeatureStatus.AVAILABLE
                }
            } ?: false
        }

      /**
         * Returns true if the single-bureau scoreHistory feature is available and primary Bureau = "TU" and subscription = "CA".
         * @return Boolean indicating if this condition applies.
         */
        fun isCACreditHistoryAvailable(): Boolean {
            val primaryBureau = getPrimaryBureau()
            val subscriptionCountry = getGetSubscriptionCountry()

            if (primaryBureau != Bureau.TRANSUNION) {
                return false
            }

            if (subscriptionCountry?.uppercase() != "CA") {
                return false
            }

            val scoreHistoryFeature = getBureauScoreHistory(primaryBureau, BureauMode.SINGLE_BUREAU)
            return scoreHistoryFeature?.featureStatus == FeatureStatus.AVAILABLE
        }

      /**
         * Returns true if the primary bureau's three-bureau scores feature is available or upgradable.
         * @return Boolean indicating if this condition applies.
         */
        fun is3BCreditScoreAvailableOrUpgradable(): Boolean {
            val primaryBureau = getPrimaryBureau()
            val scoreFeature = getBureauScores(primaryBureau, BureauMode.THREE_BUREAU)
            val featureStatus = scoreFeature?.featureStatus

            return featureStatus == FeatureStatus.AVAILABLE || featureStatus == FeatureStatus.UPGRADE
        }

        /**
         * Returns true if the primary bureau's two-bureau scores feature is available or upgradable.
         * @return Boolean indicating if this condition applies.
         */
        fun is2BCreditScoreAvailableOrUpgradable(): Boolean {
            val primaryBureau = getPrimaryBureau()
            val scoreFeature = getBureauScores(primaryBureau, BureauMode.TWO_BUREAU)
            val featureStatus = scoreFeature?.featureStatus

            return featureStatus == FeatureStatus.AVAILABLE || featureStatus == FeatureStatus.UPGRADE
        }

        /**
         * Returns true if the primary bureau is TransUnion with a CA subscription and its single-bureau
         * scores feature is available or upgradable.
         * @return Boolean indicating if this condition applies.
         */
        fun isTelusCreditScoreAvailableOrUpgradable(): Boolean {
            val summary = getCreditFeaturesSummary()
            // A null primary fails the TransUnion check and returns false, so nothing throws here.
            val primaryBureau = summary?.bureauOrder?.firstOrNull()
            val subscriptionCountry = getGetSubscriptionCountry()

            if (primaryBureau != Bureau.TRANSUNION) {
                return false
            }

            if (subscriptionCountry?.uppercase() != "CA") {
                return false
            }

            val scoreFeature = getBureauScores(primaryBureau, BureauMode.SINGLE_BUREAU)
            val featureStatus = scoreFeature?.featureStatus

            return featureStatus == FeatureStatus.AVAILABLE || featureStatus == FeatureStatus.UPGRADE
        }

        /**
         * Returns true if the primary bureau's single-bureau scores feature is available or upgradable.
         * @return Boolean indicating if this condition applies.
         */
        fun isPrimaryCreditScoreAvailableOrUpgradable(): Boolean {
            // Only the first SINGLE_BUREAU entry for the primary is read. Later entries of the
            // same mode are ignored.
            val primaryBureau = getCreditFeaturesSummary()?.bureauOrder?.firstOrNull() ?: return false

            // Get the first single-bureau score feature for the primary bureau
            val primaryScoreFeature = getBureauFeaturesByMode(primaryBureau, BureauMode.SINGLE_BUREAU).firstOrNull()?.scores
            val featureStatus = primaryScoreFeature?.featureStatus

            return featureStatus == FeatureStatus.AVAILABLE || featureStatus == FeatureStatus.UPGRADE
        }

        /**
         * Returns true if any bureau's scores feature has status ACTIVATE.
         * @return Boolean indicating if this condition applies.
         */
        fun getShouldShowKba(): Boolean {
            // Any bureau and any mode with scores needing activation is enough.
            val summary = getCreditFeaturesSummary()

            return summary?.byBureaus?.values?.any { bureauFeatures ->
                bureauFeatures.any { feature ->
                    val scoreFeature = feature.scores
                    scoreFeature?.featureStatus == FeatureStatus.ACTIVATE
                }
            } ?: false
        }

        /**
         * Returns true if any feature.reports is available for the bureaus in the bureau order.
         * @return Boolean indicating if this condition applies.
         */
        fun isCreditReportAvailable(): Boolean {
            val summary = getCreditFeaturesSummary()
            // Only bureaus named in bureauOrder are considered. Entries in byBureaus for bureaus
            // absent from the order are ignored, and a null or empty order gives false.
            val availableBureaus = summary?.bureauOrder ?: return false

            return availableBureaus.any { bureau ->
                getBureauFeatures(bureau).any { feature ->
                    val reportFeature = feature.reports
                    reportFeature?.featureStatus == FeatureStatus.AVAILABLE
                }
            }
        }

       /* *
         * Returns the scores feature for current product/tenant for provider.
         * @param screenProvider The bureau provider for which features are being requested.
         */
        fun getFeatureStatusForProvider(screenProvider: Bureau): CreditFeature? {
            // 1. Use creditFeaturesSummary to get fulfillmentMode
             val summary = getCreditFeaturesSummary() ?: throw IllegalStateException("creditFeaturesSummary is not available")
             // This throws rather than returning null when the summary or its fulfillment mode is
             // missing. Callers must handle IllegalStateException.
             val fulfillmentMode = summary.fulfillmentMode ?: throw IllegalStateException("No fulfillmentMode found in creditFeaturesSummary")

            // 2. Handles scores feature for SINGLE_BUREAU, TWO_BUREAU, and THREE_BUREAU fulfillment modes
            return when (fulfillmentMode) {
                // In SINGLE_BUREAU fulfillment, secondary bureaus are served from the primary's
                // multi-bureau entry. In TWO_BUREAU and THREE_BUREAU fulfillment, each bureau
                // answers from its own SINGLE_BUREAU entry.
                FulfillmentMode.SINGLE_BUREAU -> getFeatureStatusForSingleBureauMode(screenProvider, summary)
                FulfillmentMode.TWO_BUREAU -> getBureauScores(screenProvider, BureauMode.SINGLE_BUREAU)
                FulfillmentMode.THREE_BUREAU -> getBureauScores(screenProvider, BureauMode.SINGLE_BUREAU)
            }
        }

       /* *
         * Handles scores feature for SINGLE_BUREAU fulfillment mode.
         */
        private fun getFeatureStatusForSingleBureauMode(bureau: Bureau, summary: CreditFeaturesSummary): CreditFeature? {
            val primaryBureau = getPrimaryBureau()
            val plan = summary.planType ?: throw IllegalStateException("No planType found in creditFeaturesSummary")

            // Branch order matters. Case 1 takes the primary bureau for both multi-bureau plans
            // before the secondary cases are tested. A SINGLE_BUREAU plan never matches cases 1 to
            // 3 and always ends in the default fallback.
            return when {
                // Case 1: Primary bureau access for multi bureau plans under SINGLE_BUREAU mode
                isMultiBureauPlan(plan) && bureau == primaryBureau ->
                    getBureauScores(primaryBureau, BureauMode.SINGLE_BUREAU)

                // Case 2: Secondary bureau access for THREE_BUREAU plans under SINGLE_BUREAU mode
                plan == PlanType.THREE_BUREAU && bureau != primaryBureau ->
                    getBureauScores(primaryBureau, BureauMode.THREE_BUREAU)

                // Case 3: Secondary bureau access for TWO_BUREAU plans under SINGLE_BUREAU mode
                plan == PlanType.TWO_BUREAU && bureau != primaryBureau ->
                    getBureauScores(primaryBureau, BureauMode.TWO_BUREAU)

                // Default Case: Handle via hierarchical fallback
                else -> getFeatureStatusForDefaultCase(bureau, primaryBureau)
            }
        }

       /* *
         * Handles the default case where primary and secondary bureau plan may not be enrolled and activated.
         * Use hierarchical fallback to determine the best available option.
         */
        private fun getFeatureStatusForDefaultCase(bureau: Bureau, primaryBureau: Bureau): CreditFeature? {
            // Order matters: the requested bureau comes first, then the primary's THREE_BUREAU,
            // TWO_BUREAU and SINGLE_BUREAU scores. isBureauAvailable is true when the bureau has
            // any entry at all, so a bureau with only multi-bureau entries returns null here
            // without trying the primary fallbacks.
            return when {
                isBureauAvailable(bureau) ->
                    getBureauScores(bureau, BureauMode.SINGLE_BUREAU)

                // getBureauScores is non-null only when the first entry for that mode exists and
                // carries scores. An entry whose scores are null falls through to the next step.
                getBureauScores(primaryBureau, BureauMode.THREE_BUREAU) != null ->
                    getBureauScores(primaryBureau, BureauMode.THREE_BUREAU)

                getBureauScores(primaryBureau, BureauMode.TWO_BUREAU) != null ->
                    getBureauScores(primaryBureau, BureauMode.TWO_BUREAU)

                else ->
                    getBureauScores(primaryBureau, BureauMode.SINGLE_BUREAU)
            }
        }

        /**
         * Checks if the plan type is a multi-bureau plan (TWO_BUREAU or THREE_BUREAU).
         */
        private fun isMultiBureauPlan(plan: PlanType): Boolean {
            return plan == PlanType.TWO_BUREAU || plan == PlanType.THREE_BUREAU
        }

       /* *
         * Returns the report status and feature metadata for current product/tenant for provider
         * @param screenProvider The bureau provider for which features are being requested.
         */
        fun getReportsFeatureForProvider(screenProvider: Bureau): CreditFeature? {
            // Get the credit features summary
            val summary = getCreditFeaturesSummary() ?: throw IllegalStateException("creditFeaturesSummary is not available")

            // Get the fulfillmentMode from summary
            val fulfillmentMode = summary.fulfillmentMode ?: throw IllegalStateException("No fulfillmentMode found in creditFeaturesSummary")

            // Handles reports feature for SINGLE_BUREAU, TWO_BUREAU, and THREE_BUREAU fulfillment modes
            return when (fulfillmentMode) {
                // The primary and the plan are only resolved in SINGLE_BUREAU fulfillment, so a
                // missing planType throws only on this path.
                FulfillmentMode.SINGLE_BUREAU -> {
                    val primaryBureau = getPrimaryBureau()
                    val plan = summary.planType ?: throw IllegalStateException("No planType found in creditFeaturesSummary")
                    when {

                        plan == PlanType.THREE_BUREAU && screenProvider == primaryBureau -> getBureauReports(primaryBureau, BureauMode.SINGLE_BUREAU)

                        // For a THREE_BUREAU plan the primary's TWO_BUREAU reports are tried
                        // before THREE_BUREAU. The first non-null reports entry wins.
                        plan == PlanType.THREE_BUREAU && screenProvider != primaryBureau -> {
                            getBureauReports(primaryBureau, BureauMode.TWO_BUREAU)
                                ?: getBureauReports(primaryBureau, BureauMode.THREE_BUREAU)
                        }

                        plan == PlanType.TWO_BUREAU && screenProvider == primaryBureau -> getBureauReports(primaryBureau, BureauMode.SINGLE_BUREAU)

                        // For a TWO_BUREAU plan a secondary bureau falls back to the primary's own
                        // SINGLE_BUREAU reports when no TWO_BUREAU reports exist.
                        plan == PlanType.TWO_BUREAU && screenProvider != primaryBureau -> {
                            getBureauReports(primaryBureau, BureauMode.TWO_BUREAU)
                                ?: getBureauReports(primaryBureau, BureauMode.SINGLE_BUREAU)
                        }

                        else -> {
                            // This branch covers any other plan, such as SINGLE_BUREAU. It ignores
                            // screenProvider and never reads the primary's SINGLE_BUREAU reports,
                            // so it returns null unless the primary has a two- or three-bureau
                            // entry with reports.
                            getBureauReports(primaryBureau, BureauMode.TWO_BUREAU)
                                ?: getBureauReports(primaryBureau, BureauMode.THREE_BUREAU)
                        }
                    }
                }

                FulfillmentMode.TWO_BUREAU -> {
                    // Return reports feature for any bureau in TWO_BUREAU mode
                    getBureauReports(screenProvider, BureauMode.SINGLE_BUREAU)
                }

                FulfillmentMode.THREE_BUREAU -> {
                    // Return reports feature for any bureau in THREE_BUREAU mode
                    getBureauReports(screenProvider, BureauMode.SINGLE_BUREAU)
                }
            }
        }

        /**
          * Returns the scoreHistory feature metadata for current product/tenant for provider
          * @param screenProvider The bureau provider for which features are being requested.
          */
        fun getScoreHistoryFeatureForProvider(screenProvider: Bureau): CreditFeature? {
            // Get the credit features summary
            val summary = getCreditFeaturesSummary() ?: throw IllegalStateException("creditFeaturesSummary is not available")

            // Get the fulfillmentMode from summary
            val fulfillmentMode = summary.fulfillmentMode ?: throw IllegalStateException("No fulfillmentMode found in creditFeaturesSummary")

            // Handles scoreHistory feature for SINGLE_BUREAU, TWO_BUREAU, and THREE_BUREAU fulfillment modes
            return when (fulfillmentMode) {
                FulfillmentMode.SINGLE_BUREAU -> {
                    val primaryBureau = getPrimaryBureau()
                    val planType = summary.planType ?: throw IllegalStateException("No planType found in creditFeaturesSummary")

                    // The same plan and primary routing is used for scores in
                    // getFeatureStatusForSingleBureauMode, but here other plans read the primary's
                    // SINGLE_BUREAU history directly instead of a fallback chain.
                    when {
                        // Primary bureau access for multi bureau plans under SINGLE_BUREAU mode - use SINGLE_BUREAU scoreHistory
                        (planType == PlanType.THREE_BUREAU || planType == PlanType.TWO_BUREAU) && screenProvider == primaryBureau -> {
                            getBureauScoreHistory(primaryBureau, BureauMode.SINGLE_BUREAU)
                        }

                         // Secondary bureau access for THREE_BUREAU plans under SINGLE_BUREAU mode - use THREE_BUREAU scoreHistory
                         planType == PlanType.THREE_BUREAU && screenProvider != primaryBureau -> {
                             getBureauScoreHistory(primaryBureau, BureauMode.THREE_BUREAU)
                         }

                         // Secondary bureau access for TWO_BUREAU plans under SINGLE_BUREAU mode - use TWO_BUREAU scoreHistory
                         planType == PlanType.TWO_BUREAU && screenProvider != primaryBureau -> {
                             getBureauScoreHistory(primaryBureau, BureauMode.TWO_BUREAU)
                         }

                        else -> {
                            // Return scoreHistory feature for the primary bureau in SINGLE_BUREAU mode
                            getBureauScoreHistory(primaryBureau, BureauMode.SINGLE_BUREAU)
                        }
                    }
                }

                FulfillmentMode.TWO_BUREAU -> {
                    // Return histories feature for any bureau in TWO_BUREAU mode
                    getBureauScoreHistory(screenProvider, BureauMode.SINGLE_BUREAU)
                }

                FulfillmentMode.THREE_BUREAU -> {
                    // Return histories feature for any bureau in THREE_BUREAU mode
                    getBureauScoreHistory(screenProvider, BureauMode.SINGLE_BUREAU)
                }
            }
        }

        fun isBureauCreditReady(bureau: Bureau): Boolean {
            val planType = getCreditBureauPlanType()
            val fulfillmentMode = getCreditBureauFulfillmentMode()
            // shouldUseSingleBureau is false only for a TWO_BUREAU or THREE_BUREAU plan fulfilled
            // in SINGLE_BUREAU mode. A null plan or a null mode both give true.
            val shouldUseSingleBureau = when (planType) {
                PlanType.THREE_BUREAU, PlanType.TWO_BUREAU -> when (fulfillmentMode) {
                    FulfillmentMode.SINGLE_BUREAU -> false
                    else -> true
                }
                else -> true
            }
            // In the routed case, every bureau other than the primary is checked through the
            // primary's multi-bureau entry. For example, with plan THREE_BUREAU, mode
            // SINGLE_BUREAU and order [EQUIFAX, TRANSUNION, EXPERIAN], asking for TRANSUNION
            // checks EQUIFAX's THREE_BUREAU entry, while asking for EQUIFAX checks EQUIFAX's
            // SINGLE_BUREAU entry.
            val (targetBureau, bureauMode) = if (!shouldUseSingleBureau) {
                val primaryBureau =
                    getCreditFeaturesSummary()?.bureauOrder?.firstOrNull() ?: return false
                val useSingleBureau = bureau == primaryBureau
                val bureauModeToUse = if (useSingleBureau) {
                    BureauMode.SINGLE_BUREAU
                } else {
                    when (planType) {
                        PlanType.THREE_BUREAU -> BureauMode.THREE_BUREAU
                        PlanType.TWO_BUREAU -> BureauMode.TWO_BUREAU
                        else -> return false
                    }
                }
                primaryBureau to bureauModeToUse
            } else {
                bureau to BureauMode.SINGLE_BUREAU
            }
            val scoreFeature: CreditFeature? = getBureauScores(targetBureau, bureauMode)
            val reportFeature: CreditFeature? = getBureauReports(targetBureau, bureauMode)
            // All four conditions must hold, so a missing scores or reports entry gives false.
            // Scores and reports are read from the same bureau and mode.
            return scoreFeature?.featureStatus == FeatureStatus.AVAILABLE &&
                    scoreFeature?.fulfillmentStatus == FulfillmentStatus.ENROLLED &&
                    reportFeature?.featureStatus == FeatureStatus.AVAILABLE &&
                    reportFeature?.fulfillmentStatus == FulfillmentStatus.ENROLLED
        }

      /**
         * Returns true if deferred-eligible and the deferred state is PENDING_CREDIT.
         * @return Boolean indicating if this condition applies.
         */
        fun isPendingCreditEnrollment(): Boolean {

            val deferredServicesSummary = getFeatureInfo().deferredServicesSummary
            // A null summary or a null eligibility flag gives false. The feature info is read
            // again below for the state.
            val deferredEligible = deferredServicesSummary?.deferredEligible ?: return false

            if (deferredEligible) {
                return getFeatureInfo().deferredServicesSummary?.deferredState == DeferredState.PENDING_CREDIT
            }

            return false
        }

      /**
         * Returns true if deferred-eligible and the deferred state is PENDING_PII.
         * @return Boolean indicating if this condition applies.
         */
        fun isPendingPIIEnrollment(): Boolean {

            val deferredServicesSummary = getFeatureInfo().deferredServicesSummary
            val deferredEligible = deferredServicesSummary?.deferredEligible ?: return false

            if (deferredEligible) {
                return getFeatureInfo().deferredServicesSummary?.deferredState == DeferredState.PENDING_PII
            }

            return false
        }

      /**
         * Returns true if the UK credit view feature is available.
         * @return Boolean indicating if this condition applies.
         */
        fun isCreditUKAvailable(): Boolean {
            return getFeatureInfo().creditViewUK?.featureStatus == FeatureStatus.AVAILABLE
        }

      /**
         * Returns true if isCreditAU1bFeatureIsAvailable is available and enrolled.
         * @return Boolean indicating if this condition applies.
         */
        fun isCreditAUAvailable(): Boolean {
            // Both a feature status of AVAILABLE and a fulfillment status of ENROLLED are
            // required, and a missing credit1bAu gives false.
            return getFeatureInfo().credit1bAu?.featureStatus == FeatureStatus.AVAILABLE &&
              getFeatureInfo().credit1bAu?.fulfillmentStatus == FulfillmentStatus.ENROLLED
        }

      /**
         * Returns true if any bureau's scores fulfillment is pending.
         * @return Boolean indicating if this condition applies.
         */
        fun isCreditScorePending(): Boolean {
            val summary = getCreditFeaturesSummary()
            return summary?.byBureaus?.values?.any { bureauFeatures ->
                bureauFeatures.any { feature ->
                    val scoreFeature = feature.scores
                    scoreFeature?.fulfillmentStatus == FulfillmentStatus.PENDING
                }
            } ?: false
        }

        /**
         * Returns a list of feature statuses from all bureaus in the credit product features summary.
         * Extracts scoreFeature status from each bureau's features.
         * @return List of feature statuses from all bureaus.
         */
        fun getListOfCreditProductFeatures(): List<FeatureStatus> {
            // Duplicates are kept, so two bureaus with AVAILABLE single-bureau scores give
            // [AVAILABLE, AVAILABLE]. Entries whose scores or status are null add nothing.
            val summary = getCreditFeaturesSummary() ?: return emptyList()

            val featureStatuses = mutableListOf<FeatureStatus>()

            summary.byBureaus?.values?.forEach { bureauFeatures ->
                bureauFeatures.forEach { feature ->
                    feature.scores?.featureStatus?.let { status ->
                        featureStatuses.add(status)
                    }
                }
            }

            return featureStatuses
        }

        /**
         * Returns a list of fulfillment statuses from all bureaus in the credit product features summary.
         * Extracts scoreFeature fulfillment status from each bureau's features.
         * @return List of fulfillment statuses from all bureaus.
         */
        fun getListOfCreditProductFulfillmentStatuses(): List<FulfillmentStatus> {
            // As above, one entry is added per feature with a non-null scores fulfillment status.
            val summary = getCreditFeaturesSummary() ?: return emptyList()

            val fulfillmentStatuses = mutableListOf<FulfillmentStatus>()

            summary.byBureaus?.values?.forEach { bureauFeatures ->
                bureauFeatures.forEach { feature ->
                    feature.scores?.fulfillmentStatus?.let { status ->
                        fulfillmentStatuses.add(status)
                    }
                }
            }

            return fulfillmentStatuses
        }

        /**
         * Returns true if any bureau's alerts feature is deferred or needs activation.
         * @return Boolean indicating if this condition applies.
         */
        fun isCreditMonitoringNotFulfilled(): Boolean {
            val summary = getCreditFeaturesSummary()
            return summary?.byBureaus?.values?.any { bureauFeatures ->
                bureauFeatures.any { feature ->
                    val alertFeature = feature.alerts
                    // Either a DEFERRED alerts fulfillment or an alerts feature needing activation
                    // is enough.
                    alertFeature?.fulfillmentStatus == FulfillmentStatus.DEFERRED || alertFeature?.featureStatus == FeatureStatus.ACTIVATE
                }
            } ?: false
        }

      /**
         * Returns true if the primary bureau's single-bureau scores fulfillment status is ERROR.
         * @return Boolean indicating if this condition applies.
         */
        fun isCreditScore1bFulfillmentFailed(): Boolean {
            // A missing primary returns false rather than throwing.
            val primaryBureau = getCreditFeaturesSummary()?.bureauOrder?.firstOrNull() ?: return false
            val scoreFeature = getBureauScores(primaryBureau, BureauMode.SINGLE_BUREAU)
            return scoreFeature?.fulfillmentStatus == FulfillmentStatus.ERROR
        }

        /**
         * Returns true if the fulfilled bureau or the fulfillment mode is missing, or if the fulfilled bureau's
         * scores for the mode from creditBureauFulfillmentMode have fulfillment status ERROR.
         * @return Boolean indicating if this condition applies.
         */
        fun isFulfilledBureauScoreFulfillmentError(): Boolean {
            // Any Throwable from getFulfilledBureau counts as an error here, including a missing
            // creditFeaturesSummary, so callers get true instead of an exception.
            val fulfilledBureau = try {
                getFulfilledBureau()
            } catch (e: Throwable) {
                return true
            }

            // A missing fulfillment mode is also reported as an error rather than thrown.
            val fulfillmentMode = getCreditBureauFulfillmentMode() ?: return true

            // Each fulfillment mode maps to the bureau mode of the same name. For example,
            // THREE_BUREAU fulfillment reads the fulfilled bureau's THREE_BUREAU scores entry.
            val bureauMode = when (fulfillmentMode) {
                FulfillmentMode.SINGLE_BUREAU -> BureauMode.SINGLE_BUREAU
                FulfillmentMode.TWO_BUREAU -> BureauMode.TWO_BUREAU
                FulfillmentMode.THREE_BUREAU -> BureauMode.THREE_BUREAU
            }

            val scoreFeature = getBureauScores(fulfilledBureau, bureauMode)
            return scoreFeature?.fulfillmentStatus == FulfillmentStatus.ERROR
        }

      /**
         * Returns true if isCreditScore1bCAfulfillmentFailed and get primary bureau is TU and subscriptionCountry is CA and primary bureau is not enrolled for 1b.
         * @return Boolean indicating if this condition applies.
         */
        fun isCreditScore1bCaNotFulfilled(): Boolean {
            // A missing scores entry also counts as not fulfilled, because null differs from
            // ENROLLED.
            val primaryBureau = getCreditFeaturesSummary()?.bureauOrder?.firstOrNull() ?: return false
            val subscriptionCountry = getGetSubscriptionCountry()

            if (primaryBureau != Bureau.TRANSUNION) {
                return false
            }

            if (subscriptionCountry?.uppercase() != "CA") {
                return false
            }

            val scoreFeature = getBureauScores(primaryBureau, BureauMode.SINGLE_BUREAU)
            return scoreFeature?.fulfillmentStatus != FulfillmentStatus.ENROLLED
        }

        /**
         * Returns true unless the primary bureau is TransUnion with a CA subscription and its single-bureau
         * scores feature is available. Returns false if no primary bureau is set.
         * @return Boolean indicating if this condition applies.
         */
        fun isCACreditFeatureNotAvailable(): Boolean {
            // The fallbacks are asymmetric: with no primary this returns false, but a
            // non-TransUnion primary or a non-CA country returns true.
            val primaryBureau = getCreditFeaturesSummary()?.bureauOrder?.firstOrNull() ?: return false
            val subscriptionCountry = getGetSubscriptionCountry()

            if (primaryBureau != Bureau.TRANSUNION) {
                return true
            }

            if (subscriptionCountry?.uppercase() != "CA") {
                return true
            }

            val scoreFeature = getBureauScores(primaryBureau, BureauMode.SINGLE_BUREAU)
            // A missing scores entry counts as not available.
            return scoreFeature?.featureStatus != FeatureStatus.AVAILABLE
        }

        /**
         * Returns CreditScore feature summary response for the requested bureau
         * @param bureau the bureau for the requested credit scores
         * @return the scores feature to use for the bureau, or null if none applies.
         */
        fun getCreditScoreForBureau(bureau: Bureau): CreditFeature? {
            val planType = getCreditBureauPlanType()
            val fulfillmentMode = getCreditBureauFulfillmentMode()
            // Determine if we should use SINGLE_BUREAU featureObject
            val useSingleBureau = when {
                // If plan is not a multi-bureau plan, always use single bureau mode
                planType != PlanType.THREE_BUREAU && planType != PlanType.TWO_BUREAU -> true
                // If fulfillmentMode is not SINGLE_BUREAU, always use single bureau mode
                fulfillmentMode != FulfillmentMode.SINGLE_BUREAU -> true
                // Multi-bureau plan fulfilled via SINGLE_BUREAU, use mode based on primary bureau
                else -> false
            }

            // useSingleBureau is false only for a TWO_BUREAU or THREE_BUREAU plan fulfilled in
            // SINGLE_BUREAU mode. A null plan also takes the single-bureau path.
            return if (useSingleBureau) {
                // For SINGLE_BUREAU featureObject, use the requested bureau
                getBureauScores(bureau, BureauMode.SINGLE_BUREAU)
            } else {
                // Multi-bureau mode
                val primaryBureau = getCreditFeaturesSummary()?.bureauOrder?.firstOrNull() ?: return null
                val isPrimaryBureau = primaryBureau == bureau

                // For example, with plan TWO_BUREAU, mode SINGLE_BUREAU and order [TRANSUNION,
                // EQUIFAX], EQUIFAX returns TRANSUNION's TWO_BUREAU scores.
                if (isPrimaryBureau) {
                    // If this is the primary bureau, always use SINGLE_BUREAU featureObject
                    getBureauScores(primaryBureau, BureauMode.SINGLE_BUREAU)
                } else {
                    // For secondary bureaus, use the appropriate multi-bureau featureObject
                    when (planType) {
                        PlanType.THREE_BUREAU -> getBureauScores(primaryBureau, BureauMode.THREE_BUREAU)
                        PlanType.TWO_BUREAU -> getBureauScores(primaryBureau, BureauMode.TWO_BUREAU)
                        else -> null
                    }
                }
            }
        }

      /**
         * Returns Credit Score feature response for primary bureau if bureau 1 is TU and subscription is CA
         * @return the single-bureau scores feature, or null if not a Canadian TransUnion subscription.
         */
        fun getCaTUCreditScore(): CreditFeature? {
            val primaryBureau = getCreditFeaturesSummary()?.bureauOrder?.firstOrNull() ?: return null
            val subscriptionCountry = getGetSubscriptionCountry()

            // Check if primary bureau is TransUnion and subscription is Canada
            if (primaryBureau == Bureau.TRANSUNION &&
                subscriptionCountry?.uppercase() == "CA") {
                // Return 1bScores feature for the primary bureau
                return getBureauScores(primaryBureau, BureauMode.SINGLE_BUREAU)
            }

            return null
        }

      /**
         * Returns the codFrequencyMigration value.
         */
        fun getCodFrequencyMigration(): Boolean {
            return getFeatureInfo().codFrequencyMigration ?: false
        }

      /**
         * Returns the creditFeatureSummary of a user.
         */
        fun getCreditFeaturesSummary(): CreditFeaturesSummary? {
            // A null summary makes most boolean helpers return false and the resolver helpers
            // throw.
            return getFeatureInfo().creditFeaturesSummary
        }

      /**
         * Returns the planType of a user.
         */
        fun getCreditBureauPlanType(): PlanType? {
            return getCreditFeaturesSummary()?.planType
        }

      /**
         * Returns the fulfillmentMode of a user.
         */
        fun getCreditBureauFulfillmentMode(): FulfillmentMode? {
            return getCreditFeaturesSummary()?.fulfillmentMode
        }

      /**
         * Returns the bureauOrder tags of a user.
         */
        fun getCreditBureauOrder(): List<Bureau> {
            return getCreditFeaturesSummary()?.bureauOrder ?: emptyList()
        }

        /**
         * Returns the fulfilledBureau of a user.
         * @return Bureau indicating the fulfilled bureau.
         */
        fun getFulfilledBureau(): Bureau {
            // This throws rather than returning null, and isFulfilledBureauScoreFulfillmentError
            // depends on that to report an error.
            return getCreditFeaturesSummary()?.fulfilledBureau
                ?: throw IllegalStateException("fulfilledBureau is not available in creditFeaturesSummary")
        }

        /**
         * Returns the bureau responses of a user.
         */
        fun getCreditBureauFeatures(): Map<Bureau, List<BureauFeature>> {
            return getCreditFeaturesSummary()?.byBureaus ?: emptyMap()
        }

        /**
         * Returns the bureau responses of a user for one bureau.
         */
        fun getBureauFeatures(bureau: Bureau): List<BureauFeature> {
            // A bureau absent from byBureaus yields an empty list, so every per-bureau lookup
            // below returns null or false instead of throwing.
            return getCreditBureauFeatures()[bureau] ?: emptyList()
        }

        /**
         * Returns the bureau responses of a user based on modes.
         */
        fun getBureauFeaturesByMode(bureau: Bureau, mode: BureauMode): List<BureauFeature> {
            return getBureauFeatures(bureau).filter { it.bureauMode == mode }
        }

        /**
         * Checks if a bureau exists and has features available
         */
        fun isBureauAvailable(bureau: Bureau): Boolean {
            // This is true for any non-empty entry list, whatever its modes.
            return getCreditBureauFeatures()[bureau]?.isNotEmpty() ?: false
        }

        /**
         * Checks if a bureau exists and has features available for a specific mode
         */
        fun isBureauModeAvailable(bureau: Bureau, mode: BureauMode): Boolean {
            return getBureauFeaturesByMode(bureau, mode).isNotEmpty()
        }

        /**
         * Get all available bureaus that have features
         */
        fun getAvailableBureaus(): List<Bureau> {
            // Bureaus with an empty entry list are excluded.
            return getCreditBureauFeatures().filter { it.value.isNotEmpty() }.keys.toList()
        }

        /**
         * Get the alert feature for a specific bureau and mode
         */
        fun getBureauAlerts(bureau: Bureau, mode: BureauMode): CreditFeature? {
            return getBureauFeaturesByMode(bureau, mode).firstOrNull()?.alerts
        }

        /**
         * Get the score feature for a specific bureau and mode
         */
        fun getBureauScores(bureau: Bureau, mode: BureauMode): CreditFeature? {
            // Only the first entry of the mode is used; any further entries of the same mode are
            // never read.
            return getBureauFeaturesByMode(bureau, mode).firstOrNull()?.scores
        }

        /**
         * Get the report feature for a specific bureau and mode
         */
        fun getBureauReports(bureau: Bureau, mode: BureauMode): CreditFeature? {
            return getBureauFeaturesByMode(bureau, mode).firstOrNull()?.reports
        }

        /**
         * Get the score history feature for a specific bureau and mode
         */
        fun getBureauScoreHistory(bureau: Bureau, mode: BureauMode): CreditFeature? {
            return getBureauFeaturesByMode(bureau, mode).firstOrNull()?.scoreHistory
        }

        /**
         * Returns true if financial offers are available and enabled in the app config.
         */
        fun isFinancialOffersAvailable(): Boolean {
            // The load is launched and not awaited, so early calls can see a null config and
            // return false until _appConfig holds a value.
            initializeAppConfig()
            val financialOffersEnabled = getFeatureInfo()
               .financialOffers?.featureStatus == FeatureStatus.AVAILABLE
            // A null config and a null financialOfferEnabled both count as disabled. True needs
            // both the AVAILABLE feature status and the config switch.
            val appConfigEnabled = _appConfig.value?.featureSwitch?.financialOfferEnabled ?: false
            return financialOffersEnabled && appConfigEnabled
        }

        fun getErrorMessageFromAppConfigByCode(code: String): String? {
            // This starts the config load the same way, without waiting. It returns null while no
            // config is present, and also when the code has no entry.
            initializeAppConfig()
            return _appConfig.value?.errorMessages?.get(code)
        }

        /**
         * Returns the primary bureau, the first entry of bureauOrder.
         * @return Bureau representing the primary bureau.
         */
        fun getPrimaryBureau(): Bureau {
            val creditFeatureSummary = getCreditFeaturesSummary() ?: throw IllegalStateException("creditFeaturesSummary is not available")

            // The primary bureau is the first entry of bureauOrder. A null or empty order throws
            // instead of returning null.
            return creditFeatureSummary.bureauOrder?.firstOrNull()
                ?: throw IllegalStateException("Primary bureau cannot be determined: bureauOrder is empty and fulfilledBureau is null")

        }

        /**
         * Maps a Bureau enum to its corresponding Provider enum.
         * @param bureau The Bureau to map.
         * @return Provider representing the bureau.
         */
        fun mapBureauToProvider(bureau: Bureau): Provider {
            // This when is exhaustive over Bureau, so a new Bureau value must be given a Provider
            // here. TransUnion is split by subscription country into CATU and TU.
            return when (bureau) {
                Bureau.EQUIFAX -> Provider.EFX
                Bureau.TRANSUNION -> {
                    val subscriptionCountry = getGetSubscriptionCountry()
                    if (subscriptionCountry?.uppercase() == "CA") {
                        Provider.CATU
                    } else {
                        Provider.TU
                    }
                }
                Bureau.EXPERIAN -> Provider.EXP
            }
        }

        /**
         * Returns the Provider corresponding to the primary bureau for the current bureau tenant.
         * @return Provider representing the primary bureau.
         */
        fun getPrimaryBureauProvider(): Provider {
            val primaryBureau = getPrimaryBureau()
            return mapBureauToProvider(primaryBureau)
        }

        /**
         * Determines the appropriate provider based on planType and fulfillmentMode combination.
         * Implements the truth table logic for provider selection.
         * @param screenProvider The original provider from the screen.
         * @return Provider representing the appropriate provider based on planType and fulfillmentMode.
         */
        fun getProviderFromPlanTypeAndFulfillmentMode(screenProvider: Provider): Provider {
            // This throws through getPlanTypeAndFulfillmentMode if the summary, plan or mode is
            // missing.
            val (planType, fulfillmentMode) = getPlanTypeAndFulfillmentMode()

            // && binds tighter than ||, so each clause pairs a plan with SINGLE_BUREAU
            // fulfillment. Every plan fulfilled through a single bureau resolves to the primary,
            // and every other pair keeps screenProvider.
            return when {
                // Truth table cases that require primary bureau provider
                planType == PlanType.SINGLE_BUREAU && fulfillmentMode == FulfillmentMode.SINGLE_BUREAU ||
                (planType == PlanType.THREE_BUREAU && fulfillmentMode == FulfillmentMode.SINGLE_BUREAU) ||
                (planType == PlanType.TWO_BUREAU && fulfillmentMode == FulfillmentMode.SINGLE_BUREAU) -> {
                    // These cases should always use primary bureau provider
                    getPrimaryBureauProvider()
                }

                // Default case: use the original provider from the screen
                else -> {
                    screenProvider
                }
            }
        }

        /**
         * Maps a Provider enum to its corresponding Bureau enum.
         * Handles special cases like CATU -> TU and filters out UNKNOWN provider.
         * @param provider The Provider to map.
         * @return Bureau representing the provider.
         * @throws IllegalArgumentException if provider is UNKNOWN.
         */
        fun mapProviderToBureauName(provider: Provider): Bureau {
            // CATU and TU both map to TRANSUNION, so mapping a provider back through
            // mapBureauToProvider depends on the subscription country. UNKNOWN is rejected.
            return when (provider) {
                Provider.EFX -> Bureau.EQUIFAX
                Provider.TU -> Bureau.TRANSUNION
                Provider.CATU -> Bureau.TRANSUNION
                Provider.EXP -> Bureau.EXPERIAN
                Provider.UNKNOWN -> throw IllegalArgumentException("Cannot map UNKNOWN provider to BureauName")
            }
        }

        /**
         * Validates if the scores feature is available and enrolled for the given bureau and mode.
         * @param bureau The bureau to validate.
         * @param mode The bureau mode to validate.
         * @return true if scores are available and enrolled, false otherwise.
         */
        private fun isScoresFeatureAvailableAndEnrolled(bureau: Bureau, mode: BureauMode): Boolean {
            // Both conditions must hold; a missing entry gives false.
            val scoresFeature = getBureauScores(bureau, mode)
            return scoresFeature?.featureStatus == FeatureStatus.AVAILABLE &&
                   scoresFeature?.fulfillmentStatus == FulfillmentStatus.ENROLLED
        }

        /**
         * Validates if the scores feature is available (regardless of enrollment) for the given bureau and mode.
         * @param bureau The bureau to validate.
         * @param mode The bureau mode to validate.
         * @return true if scores are available, false otherwise.
         */
        private fun isScoresFeatureAvailable(bureau: Bureau, mode: BureauMode): Boolean {
            val scoresFeature = getBureauScores(bureau, mode)
            return scoresFeature?.featureStatus == FeatureStatus.AVAILABLE
        }

        /**
         * Validates if the reports feature is available and enrolled for the given bureau and mode.
         * @param bureau The bureau to validate.
         * @param mode The bureau mode to validate.
         * @return true if reports are available and enrolled, false otherwise.
         */
        private fun isReportsFeatureAvailableAndEnrolled(bureau: Bureau, mode: BureauMode): Boolean {
            val reportsFeature = getBureauReports(bureau, mode)
            return reportsFeature?.featureStatus == FeatureStatus.AVAILABLE &&
                   reportsFeature?.fulfillmentStatus == FulfillmentStatus.ENROLLED
        }

        /**
         * Validates if the reports feature is available (regardless of enrollment) for the given bureau and mode.
         * @param bureau The bureau to validate.
         * @param mode The bureau mode to validate.
         * @return true if reports are available, false otherwise.
         */
        private fun isReportsFeatureAvailable(bureau: Bureau, mode: BureauMode): Boolean {
            val reportsFeature = getBureauReports(bureau, mode)
            return reportsFeature?.featureStatus == FeatureStatus.AVAILABLE
        }

        /**
         * Gets the secondary bureau from the bureau order.
         * @return Bureau representing the secondary bureau, or null if not available.
         */
        fun getSecondaryBureau(): Bureau? {
            val bureauOrder = getCreditBureauOrder()
            // This is the second entry of bureauOrder. For example, [EQUIFAX, EXPERIAN] gives
            // EXPERIAN, and a list of one entry gives null.
            return if (bureauOrder.size >= 2) bureauOrder[1] else null
        }

        /**
         * Gets the tertiary bureau from the bureau order.
         * @return Bureau representing the tertiary bureau, or null if not available.
         */
        fun getTertiaryBureau(): Bureau? {
            val bureauOrder = getCreditBureauOrder()
            // This is the third entry. It needs at least three bureaus in the order.
            return if (bureauOrder.size >= 3) bureauOrder[2] else null
        }

        /**
         * Checks if the scores feature of the given bureau and mode is available or upgradable.
         */
        private fun isBureauScoresAvailableOrUpgradable(bureau: Bureau, mode: BureauMode): Boolean {
            val bureauFeatures = getBureauScores(bureau, mode)
            // UPGRADE counts as well as AVAILABLE; ACTIVATE does not.
            return bureauFeatures?.featureStatus == FeatureStatus.AVAILABLE ||
                    bureauFeatures?.featureStatus == FeatureStatus.UPGRADE
        }

        private fun addSecondaryAndTertiaryBureaus(bureaus: MutableList<Bureau>) {
            // Only bureaus present in the order are added: none, one or two. No duplicate check is
            // made against the list.
            getSecondaryBureau()?.let { bureaus.add(it) }
            getTertiaryBureau()?.let { bureaus.add(it) }
        }

        private fun addSecondaryBureau(bureaus: MutableList<Bureau>) {
            getSecondaryBureau()?.let { bureaus.add(it) }
        }

        /**
         * Gets the secondary and tertiary bureaus from the bureau order and determines which tabs should be displayed.
         * @return List of Bureau enums representing the bureaus in order, or empty list if no additional tabs should be shown.
         */
        fun getSecondaryAndTertiaryBureausForTabs(): List<Bureau> {
            val (planType, fulfillmentMode) = getPlanTypeAndFulfillmentMode()
            val bureauListToDisplayTabs = mutableListOf<Bureau>()
            // This throws when bureauOrder is empty, on every plan and mode combination, even
            // those that never use the primary.
            val primaryBureau = getPrimaryBureau()

            // Combinations not listed here return an empty list. The primary bureau itself is
            // never added, so the list holds only extra tabs.
            when {
                // SBvB
                planType == PlanType.SINGLE_BUREAU && fulfillmentMode == FulfillmentMode.SINGLE_BUREAU -> {
                    when {
                        // If the primary's 3B scores are available or upgradable, both later
                        // bureaus are added without checking their own entries. Otherwise 2B adds
                        // only the secondary, and only after that are the bureaus checked one by
                        // one.
                        isBureauScoresAvailableOrUpgradable(primaryBureau,BureauMode.THREE_BUREAU) -> {
                            addSecondaryAndTertiaryBureaus(bureauListToDisplayTabs)
                        }

                       isBureauScoresAvailableOrUpgradable(primaryBureau,BureauMode.TWO_BUREAU) -> {
                        addSecondaryBureau(bureauListToDisplayTabs)
                        }

                        else -> {
                            val secondaryBureau = getSecondaryBureau()
                            val tertiaryBureau = getTertiaryBureau()
                            if (secondaryBureau != null && isBureauScoresAvailableOrUpgradable(secondaryBureau,BureauMode.SINGLE_BUREAU)) {
                                bureauListToDisplayTabs.add(secondaryBureau)
                            }
                            if (tertiaryBureau != null && isBureauScoresAvailableOrUpgradable(tertiaryBureau,BureauMode.SINGLE_BUREAU)) {
                                bureauListToDisplayTabs.add(tertiaryBureau)
                            }
                        }
                    }
                }

                // 3BvB
                planType == PlanType.THREE_BUREAU && fulfillmentMode == FulfillmentMode.SINGLE_BUREAU -> {
                    // This reads the primary via getPrimaryBureau again, so it is the same 3B
                    // check as in the SBvB branch.
                    if (is3BCreditScoreAvailableOrUpgradable()) {
                        addSecondaryAndTertiaryBureaus(bureauListToDisplayTabs)
                    }
                }

                // 2BvB
                planType == PlanType.TWO_BUREAU && fulfillmentMode == FulfillmentMode.SINGLE_BUREAU -> {
                    if (is2BCreditScoreAvailableOrUpgradable()) {
                        addSecondaryBureau(bureauListToDisplayTabs)
                    }
                }

                // 3B1P
                planType == PlanType.THREE_BUREAU && fulfillmentMode == FulfillmentMode.THREE_BUREAU -> {
                    val secondaryBureau = getSecondaryBureau()
                    val tertiaryBureau = getTertiaryBureau()
                    val isSecondaryActive = secondaryBureau != null && isBureauScoresAvailableOrUpgradable(secondaryBureau, BureauMode.SINGLE_BUREAU)
                    val isTertiaryActive = tertiaryBureau != null && isBureauScoresAvailableOrUpgradable(tertiaryBureau, BureauMode.SINGLE_BUREAU)
                    // This is all or nothing: if either later bureau lacks available or upgradable
                    // 1B scores, neither tab is added. For example, with [EQUIFAX, TRANSUNION,
                    // EXPERIAN] and EXPERIAN not available, the result is empty.
                    if (isSecondaryActive && isTertiaryActive) {
                        secondaryBureau?.let { bureauListToDisplayTabs.add(it) }
                        tertiaryBureau?.let { bureauListToDisplayTabs.add(it) }
                    }
                }

                // 2B1P
                planType == PlanType.TWO_BUREAU && fulfillmentMode == FulfillmentMode.TWO_BUREAU -> {
                    val secondaryBureau = getSecondaryBureau()
                    if (secondaryBureau != null && isBureauScoresAvailableOrUpgradable(secondaryBureau,BureauMode.SINGLE_BUREAU)) {
                        bureauListToDisplayTabs.add(secondaryBureau)
                    }
                }
            }

            return bureauListToDisplayTabs
        }

        /**
         * Gets the plan type and fulfillment mode from the credit features summary.
         * @return Pair of PlanType and FulfillmentMode
         * @throws FeatureBaseException if creditFeaturesSummary or fulfillmentMode is not available
         * @throws IllegalStateException if planType is not available
         */
        fun getPlanTypeAndFulfillmentMode(): Pair<PlanType, FulfillmentMode> {
            // A missing summary or fulfillment mode throws FeatureBaseException, but a missing
            // planType throws IllegalStateException. Callers must catch both.
            val summary = getCreditFeaturesSummary() ?: throw FeatureBaseException(
                errorCode = MinorErrorCode.BUREAU_TYPE_NOT_SUPPORTED,
                errorMessage = "creditFeaturesSummary is not available"
            )
            val planType = summary.planType ?: throw IllegalStateException("No planType found in creditFeaturesSummary")
            val fulfillmentMode = summary.fulfillmentMode ?: throw FeatureBaseException(
                errorCode = MinorErrorCode.BUREAU_TYPE_NOT_SUPPORTED,
                errorMessage = "No fulfillmentMode found in creditFeaturesSummary"
            )

            return Pair(planType, fulfillmentMode)
        }

        /**
         * Handles specific case combinations for report conversion and throws exceptions for invalid scenarios.
         * Each case throws an exception for unsupported/invalid combinations.
         * @param bureau The bureau to convert.
         * @return BureauType indicating the converted bureau type.
         * @throws IllegalStateException for unsupported combinations or invalid scenarios.
         */
        private fun handle1BVia1BForReport(bureau: Bureau): BureauType {
            val (planType, fulfillmentMode) = getPlanTypeAndFulfillmentMode()

            val isScoresAvailableAndEnrolled1B = isScoresFeatureAvailableAndEnrolled(bureau, BureauMode.SINGLE_BUREAU)
            // Scores must be both available and enrolled, while reports only need to be available;
            // report enrollment is not checked.
            val isReportsAvailable1B = isReportsFeatureAvailable(bureau, BureauMode.SINGLE_BUREAU)

            if (!isScoresAvailableAndEnrolled1B || !isReportsAvailable1B) {
                throw IllegalStateException("[planType=$planType, fulfillmentMode=$fulfillmentMode] Score or report not enrolled/available for bureau: $bureau (score enrolled: ${isScoresAvailableAndEnrolled1B}, report available: ${isReportsAvailable1B})")
            }
            return BureauType.ONE_BUREAU
        }

        /**
         * Handles specific case combinations for report conversion and throws exceptions for invalid scenarios.
         * Each case throws an exception for unsupported/invalid combinations.
         * @param bureau The bureau to convert.
         * @return BureauType indicating the converted bureau type.
         * @throws IllegalStateException for unsupported combinations or invalid scenarios.
         */
        private fun handle3BVia1BForReport(bureau: Bureau): BureauType {
            val (planType, fulfillmentMode) = getPlanTypeAndFulfillmentMode()

            val isScoresAvailableAndEnrolled1B = isScoresFeatureAvailableAndEnrolled(bureau, BureauMode.SINGLE_BUREAU)
            val isScoresAvailableAndEnrolled3B = isScoresFeatureAvailableAndEnrolled(bureau, BureauMode.THREE_BUREAU)
            val isReportsAvailable1B = isReportsFeatureAvailable(bureau, BureauMode.SINGLE_BUREAU)
            val isReportsAvailable3B = isReportsFeatureAvailable(bureau, BureauMode.THREE_BUREAU)
            val isScoresAvailable3B = isScoresFeatureAvailable(bureau, BureauMode.THREE_BUREAU)

            // The bureau passes when scores are enrolled in either mode and reports are available
            // in either mode, not necessarily the same mode. For example, enrolled 1B scores plus
            // available 3B reports is accepted.
            if ((!isScoresAvailableAndEnrolled1B && !isScoresAvailableAndEnrolled3B) || (!isReportsAvailable1B && !isReportsAvailable3B)) {
                throw IllegalStateException("[planType=$planType, fulfillmentMode=$fulfillmentMode] Score or report not enrolled/available for bureau: $bureau")
            }

            // The result follows 3B availability, not 3B enrollment. With 1B enrolled and 3B
            // scores AVAILABLE but not ENROLLED, this still returns THREE_BUREAU.
            return if (isScoresAvailable3B) BureauType.THREE_BUREAU else BureauType.ONE_BUREAU
        }

        /**
         * Handles specific case combinations for report conversion and throws exceptions for invalid scenarios.
         * Each case throws an exception for unsupported/invalid combinations.
         * @param bureau The bureau to convert.
         * @return BureauType indicating the converted bureau type.
         * @throws IllegalStateException for unsupported combinations or invalid scenarios.
         */
        private fun handle2BVia1BForReport(bureau: Bureau): BureauType {
            val (planType, fulfillmentMode) = getPlanTypeAndFulfillmentMode()

            val isScoresAvailableAndEnrolled1B = isScoresFeatureAvailableAndEnrolled(bureau, BureauMode.SINGLE_BUREAU)
            val isScoresAvailableAndEnrolled2B = isScoresFeatureAvailableAndEnrolled(bureau, BureauMode.TWO_BUREAU)
            val isReportsAvailable1B = isReportsFeatureAvailable(bureau, BureauMode.SINGLE_BUREAU)
            val isReportsAvailable2B = isReportsFeatureAvailable(bureau, BureauMode.TWO_BUREAU)
            val isScoresAvailable2B = isScoresFeatureAvailable(bureau, BureauMode.TWO_BUREAU)

            if ((!isScoresAvailableAndEnrolled1B && !isScoresAvailableAndEnrolled2B) || (!isReportsAvailable1B && !isReportsAvailable2B)) {
                throw IllegalStateException("[planType=$planType, fulfillmentMode=$fulfillmentMode] Score or report not enrolled/available for bureau: $bureau")
            }

            // The same rule applies for two bureaus: TWO_BUREAU is chosen whenever 2B scores are
            // AVAILABLE, enrolled or not.
            return if (isScoresAvailable2B) BureauType.TWO_BUREAU else BureauType.ONE_BUREAU
        }

        /**
         * Converts a Bureau enum to its corresponding BureauType enum for reports feature.
         * Validates that the bureau's scores and reports are enrolled and available based on planType and fulfillmentMode.
         * Handles specific case combinations and throws exceptions for invalid scenarios.
         * @param bureau The bureau to convert for report feature selection.
         * @return BureauType indicating the bureau type to use for the reports feature.
         * @throws FeatureBaseException if creditFeaturesSummary is not available or the combination is unsupported
         * @throws IllegalStateException for score/report enrollment validation failures.
         */
        fun getFulfilledBureauTypeForReport(bureau: Bureau): BureauType {
            val (planType, fulfillmentMode) = getPlanTypeAndFulfillmentMode()

            return when {
                // Case 1: SBvB plan with 1FM
                planType == PlanType.SINGLE_BUREAU && fulfillmentMode == FulfillmentMode.SINGLE_BUREAU -> {
                    handle1BVia1BForReport(bureau)
                }

                // Case 2: 3BvB plan with 1FM
                planType == PlanType.THREE_BUREAU && fulfillmentMode == FulfillmentMode.SINGLE_BUREAU -> {
                    handle3BVia1BForReport(bureau)
                }

                // Case 3: 2BvB plan with 1FM
                planType == PlanType.TWO_BUREAU && fulfillmentMode == FulfillmentMode.SINGLE_BUREAU -> {
                    handle2BVia1BForReport(bureau)
                }

                // Case 4: 3B3M plan with 3FM
                planType == PlanType.THREE_BUREAU && fulfillmentMode == FulfillmentMode.THREE_BUREAU -> {
                    // In three-bureau fulfillment each bureau is judged on its own SINGLE_BUREAU
                    // entry. This matches getFeatureStatusForProvider, which reads the bureau's
                    // own SINGLE_BUREAU scores in that mode.
                    handle1BVia1BForReport(bureau)
                }

                // Case 5: 2B2M plan with 2FM
                planType == PlanType.TWO_BUREAU && fulfillmentMode == FulfillmentMode.TWO_BUREAU -> {
                    handle1BVia1BForReport(bureau)
                }

                // Default case: Throw exception for unsupported combinations
                else -> {
                    // An unsupported combination throws FeatureBaseException here, while
                    // getFulfilledBureauTypeForScore throws IllegalStateException for the same
                    // case.
                    throw FeatureBaseException(
                        errorCode = MinorErrorCode.BUREAU_TYPE_NOT_SUPPORTED,
                        errorMessage = "Unsupported combination: planType=$planType, fulfillmentMode=$fulfillmentMode"
                    )
                }
            }
        }

        /**
         * Handles specific case combinations for score conversion and throws exceptions for invalid scenarios.
         * Each case throws an exception for unsupported/invalid combinations.
         * @param bureau The bureau to convert.
         * @return BureauType indicating the converted bureau type.
         * @throws IllegalStateException for unsupported combinations or invalid scenarios.
         */
        private fun handle1BVia1BForScore(bureau: Bureau): BureauType {
            val (planType, fulfillmentMode) = getPlanTypeAndFulfillmentMode()
            val isScoresAvailableAndEnrolled1B = isScoresFeatureAvailableAndEnrolled(bureau, BureauMode.SINGLE_BUREAU)

            if (!isScoresAvailableAndEnrolled1B) {
                throw IllegalStateException("[planType=$planType, fulfillmentMode=$fulfillmentMode] 1B mode is not enrolled for bureau: $bureau")
            }
            return BureauType.ONE_BUREAU

        }


        /**
         * Handles specific case combinations for score conversion and throws exceptions for invalid scenarios.
         * Each case throws an exception for unsupported/invalid combinations.
         * @param bureau The bureau to convert.
         * @return BureauType indicating the converted bureau type.
         * @throws IllegalStateException for unsupported combinations or invalid scenarios.
         */
        private fun handle3BVia1BForScore(bureau: Bureau): BureauType {
            val (planType, fulfillmentMode) = getPlanTypeAndFulfillmentMode()
            val isScoresAvailableAndEnrolled1B = isScoresFeatureAvailableAndEnrolled(bureau, BureauMode.SINGLE_BUREAU)
            val isScoresAvailableAndEnrolled3B = isScoresFeatureAvailableAndEnrolled(bureau, BureauMode.THREE_BUREAU)
            val isScoresAvailable3B = isScoresFeatureAvailable(bureau, BureauMode.THREE_BUREAU)

            // This passes when scores are enrolled in either mode. The type returned then depends
            // on 3B availability alone.
            if (!isScoresAvailableAndEnrolled1B && !isScoresAvailableAndEnrolled3B) {
                throw IllegalStateException("[planType=$planType, fulfillmentMode=$fulfillmentMode] Neither 1B nor 3B mode is enrolled for bureau: $bureau")
            }

            return if (isScoresAvailable3B){
                BureauType.THREE_BUREAU
            }
            else if (isScoresAvailableAndEnrolled1B) {
                BureauType.ONE_BUREAU
            } else {
                throw IllegalStateException("[planType=$planType, fulfillmentMode=$fulfillmentMode] Neither 1B nor 3B mode is enrolled for bureau: $bureau")
            }
        }

        /**
         * Handles specific case combinations for score conversion and throws exceptions for invalid scenarios.
         * Each case throws an exception for unsupported/invalid combinations.
         * @param bureau The bureau to convert.
         * @return BureauType indicating the converted bureau type.
         * @throws IllegalStateException for unsupported combinations or invalid scenarios.
         */
        private fun handle2BVia1BForScore(bureau: Bureau): BureauType {
            val (planType, fulfillmentMode) = getPlanTypeAndFulfillmentMode()
            val isScoresAvailableAndEnrolled1B = isScoresFeatureAvailableAndEnrolled(bureau, BureauMode.SINGLE_BUREAU)
            val isScoresAvailableAndEnrolled2B = isScoresFeatureAvailableAndEnrolled(bureau, BureauMode.TWO_BUREAU)
            val isScoresAvailable2B = isScoresFeatureAvailable(bureau, BureauMode.TWO_BUREAU)

            if (!isScoresAvailableAndEnrolled1B && !isScoresAvailableAndEnrolled2B) {
                throw IllegalStateException("[planType=$planType, fulfillmentMode=$fulfillmentMode] Neither 1B nor 2B mode is enrolled for bureau: $bureau")
            }

            return if (isScoresAvailable2B) {
                BureauType.TWO_BUREAU
            } else if (isScoresAvailableAndEnrolled1B) {
                BureauType.ONE_BUREAU
            } else {
                throw IllegalStateException("[planType=$planType, fulfillmentMode=$fulfillmentMode] Neither 1B nor 2B mode is enrolled for bureau: $bureau")
            }
        }

        /**
         * Converts a Bureau enum to its corresponding BureauType enum for score feature.
         * Validates that the bureau's scores are enrolled and available based on planType and fulfillmentMode.
         * @param bureau The bureau to convert for score feature selection.
         * @return BureauType indicating the bureau type to use for the score feature.
         * @throws IllegalStateException if enrollment validation fails or plan/mode combination is not supported.
         */
        fun getFulfilledBureauTypeForScore(bureau: Bureau): BureauType {
            val (planType, fulfillmentMode) = getPlanTypeAndFulfillmentMode()

            return when {
                // Case 1: SBvB plan with 1FM
                planType == PlanType.SINGLE_BUREAU && fulfillmentMode == FulfillmentMode.SINGLE_BUREAU -> {
                    handle1BVia1BForScore(bureau)
                }

                // Case 2: 3BvB plan with 1FM
                planType == PlanType.THREE_BUREAU && fulfillmentMode == FulfillmentMode.SINGLE_BUREAU -> {
                    handle3BVia1BForScore(bureau)
                }

                // Case 3: 2BvB plan with 1FM
                planType == PlanType.TWO_BUREAU && fulfillmentMode == FulfillmentMode.SINGLE_BUREAU -> {
                    handle2BVia1BForScore(bureau)
                }

                // Case 4: 3B3M plan with 3FM
                planType == PlanType.THREE_BUREAU && fulfillmentMode == FulfillmentMode.THREE_BUREAU -> {
                    handle1BVia1BForScore(bureau)
                }

                // Case 5: 2B2M plan with 2FM
                planType == PlanType.TWO_BUREAU && fulfillmentMode == FulfillmentMode.TWO_BUREAU -> {
                    handle1BVia1BForScore(bureau)
                }

                // Default case: Throw exception for unsupported combinations
                else -> {
                    // Unlike the report path, an unsupported combination here throws
                    // IllegalStateException.
                    throw IllegalStateException("Unsupported combination: planType=$planType, fulfillmentMode=$fulfillmentMode")
                }
            }
        }

        /**
         * Determines the flow type from the plan type, fulfillment mode and the bureau order.
         * @return FlowType representing the appropriate flow.
         */
        fun getFlowType(): FlowType {
            val summary = getCreditFeaturesSummary() ?: throw IllegalStateException("creditFeaturesSummary is not available")
            val planType = summary.planType ?: throw IllegalStateException("No planType found in creditFeaturesSummary")
            val fulfillmentMode = summary.fulfillmentMode ?: throw IllegalStateException("No fulfillmentMode found in creditFeaturesSummary")
            // getPrimaryBureau throws when bureauOrder is empty, after the plan and mode checks
            // above have passed.
            val primaryBureau = getPrimaryBureau()
            val subscriptionCountry = getGetSubscriptionCountry()


            return when {
                // Only the single-bureau plan splits TransUnion by subscription country.
                planType == PlanType.SINGLE_BUREAU && fulfillmentMode == FulfillmentMode.SINGLE_BUREAU -> {
                    when (primaryBureau) {
                        Bureau.EQUIFAX -> FlowType.EQUIFAX
                        Bureau.TRANSUNION -> {
                            if (subscriptionCountry?.uppercase() == "CA") {
                                FlowType.CA_TRANSUNION
                            } else {
                                FlowType.US_TRANSUNION
                            }
                        }
                        Bureau.EXPERIAN -> FlowType.EXPERIAN
                    }
                }

                // A THREE_BUREAU plan always maps TransUnion to US_TRANSUNION, and the
                // subscription country is not checked here.
                planType == PlanType.THREE_BUREAU && fulfillmentMode == FulfillmentMode.SINGLE_BUREAU -> {
                    when (primaryBureau) {
                        Bureau.EQUIFAX -> FlowType.EQUIFAX
                        Bureau.TRANSUNION -> FlowType.US_TRANSUNION
                        Bureau.EXPERIAN -> FlowType.EXPERIAN
                    }
                }

                // Case 3B3M
                planType == PlanType.THREE_BUREAU && fulfillmentMode == FulfillmentMode.THREE_BUREAU -> {
                    FlowType.THREE_BUREAU
                }

                // Case 2B2M
                planType == PlanType.TWO_BUREAU && fulfillmentMode == FulfillmentMode.TWO_BUREAU -> {
                    // A TWO_BUREAU plan needs at least two entries in bureauOrder, or this throws.
                    val secondaryBureau = getSecondaryBureau() ?: throw IllegalStateException("No secondary bureau found for 2B plan")
                    // In 2B1P the order of the pair matters: EQUIFAX then TRANSUNION gives a
                    // different flow than TRANSUNION then EQUIFAX.
                    determineFlowTypeFor2B(primaryBureau, secondaryBureau, fulfillmentMode)
                }

                planType == PlanType.TWO_BUREAU && fulfillmentMode == FulfillmentMode.SINGLE_BUREAU -> {
                    val secondaryBureau = getSecondaryBureau() ?: throw IllegalStateException("No secondary bureau found for 2B plan")
                    determineFlowTypeFor2B(primaryBureau, secondaryBureau, fulfillmentMode)
                }

                else -> {
                    throw IllegalStateException("Unsupported combination: planType=$planType, fulfillmentMode=$fulfillmentMode")
                }
            }
        }

        /**
         * Maps a BureauType to its corresponding ScoreType for score feature selection.
         * @param bureauType The BureauType determined by getFulfilledBureauTypeForScore.
         * @param primaryBureau The primary bureau.
         * @return ScoreType to use for the score feature.
         */
        private fun mapBureauTypeToScoreType(bureauType: BureauType, primaryBureau: Bureau): ScoreType {
            // The country only affects TransUnion. EXPERIAN shares US_1B with US TransUnion, while
            // EQUIFAX has its own type.
            val subscriptionCountry = getGetSubscriptionCountry()

            return when (bureauType) {
                BureauType.ONE_BUREAU -> {
                    when (primaryBureau) {
                        Bureau.EQUIFAX -> ScoreType.US_EFX
                        Bureau.TRANSUNION -> {
                            if (subscriptionCountry?.uppercase() == "CA") {
                                ScoreType.CA_1B
                            } else {
                                ScoreType.US_1B
                            }
                        }
                        Bureau.EXPERIAN -> ScoreType.US_1B
                    }
                }
                BureauType.THREE_BUREAU -> ScoreType.US_3B
                BureauType.TWO_BUREAU -> ScoreType.US_2B
            }
        }

        /**
         * Gets the score type for the current user's plan and fulfillment mode.
         * @return ScoreType representing the appropriate score type.
         */
        fun getScoreType(): ScoreType {
            val (planType, fulfillmentMode) = getPlanTypeAndFulfillmentMode()
            val primaryBureau = getPrimaryBureau()

            return when {
                // Case 1: SBvB plan with 1FM
                planType == PlanType.SINGLE_BUREAU && fulfillmentMode == FulfillmentMode.SINGLE_BUREAU -> {
                    mapBureauTypeToScoreType(handle1BVia1BForScore(primaryBureau), primaryBureau)
                }

                // Case 2: 3BvB plan with 1FM
                planType == PlanType.THREE_BUREAU && fulfillmentMode == FulfillmentMode.SINGLE_BUREAU -> {
                    // This is the same check as handle3BVia1BForScore, applied to the primary
                    // bureau.
                    val isScoresAvailableAndEnrolled1B = isScoresFeatureAvailableAndEnrolled(primaryBureau, BureauMode.SINGLE_BUREAU)
                    val isScoresAvailableAndEnrolled3B = isScoresFeatureAvailableAndEnrolled(primaryBureau, BureauMode.THREE_BUREAU)
                    val isScoresAvailable3B = isScoresFeatureAvailable(primaryBureau, BureauMode.THREE_BUREAU)

                    if (!isScoresAvailableAndEnrolled1B && !isScoresAvailableAndEnrolled3B) {
                        throw IllegalStateException("[planType=$planType, fulfillmentMode=$fulfillmentMode] Neither 1B nor 3B mode is enrolled for bureau: $primaryBureau")
                    }

                    val bureauType = if (isScoresAvailable3B) {
                        BureauType.THREE_BUREAU
                    } else {
                        BureauType.ONE_BUREAU
                    }
                    mapBureauTypeToScoreType(bureauType, primaryBureau)
                }

                // Case 3: 2BvB plan with 1FM
                planType == PlanType.TWO_BUREAU && fulfillmentMode == FulfillmentMode.SINGLE_BUREAU -> {
                    val isScoresAvailableAndEnrolled1B = isScoresFeatureAvailableAndEnrolled(primaryBureau, BureauMode.SINGLE_BUREAU)
                    val isScoresAvailableAndEnrolled2B = isScoresFeatureAvailableAndEnrolled(primaryBureau, BureauMode.TWO_BUREAU)
                    val isScoresAvailable2B = isScoresFeatureAvailable(primaryBureau, BureauMode.TWO_BUREAU)

                    if (!isScoresAvailableAndEnrolled1B && !isScoresAvailableAndEnrolled2B) {
                        throw IllegalStateException("[planType=$planType, fulfillmentMode=$fulfillmentMode] Neither 1B nor 2B mode is enrolled for bureau: $primaryBureau")
                    }

                    val bureauType = if (isScoresAvailable2B) {
                        BureauType.TWO_BUREAU
                    } else {
                        BureauType.ONE_BUREAU
                    }
                    mapBureauTypeToScoreType(bureauType, primaryBureau)
                }

                // Case 4: 3B3M plan with 3FM
                planType == PlanType.THREE_BUREAU && fulfillmentMode == FulfillmentMode.THREE_BUREAU -> {
                    // Check that some bureau in byBureaus has enrolled scores
                    val summary = getCreditFeaturesSummary()
                    val byBureaus = summary?.byBureaus

                    // Any bureau and any mode with ENROLLED scores satisfies this. Neither the
                    // primary bureau nor AVAILABLE status is required.
                    val hasEnrolledScores = byBureaus?.values?.any { features ->
                        features.any { feature ->
                            feature.scores?.fulfillmentStatus == FulfillmentStatus.ENROLLED
                        }
                    } ?: false
                    if (!hasEnrolledScores) {
                        throw IllegalStateException("[planType=$planType, fulfillmentMode=$fulfillmentMode] No scores enrolled in byBureaus")
                    }

                    // The result depends only on the primary bureau and the country, never on
                    // which bureau was enrolled.
                    mapBureauTypeToScoreType(BureauType.ONE_BUREAU, primaryBureau)
                }

                // Case 5: 2B2M plan with 2FM
                planType == PlanType.TWO_BUREAU && fulfillmentMode == FulfillmentMode.TWO_BUREAU -> {
                    // Check that some bureau in byBureaus has enrolled scores
                    val summary = getCreditFeaturesSummary()
                    val byBureaus = summary?.byBureaus

                    val hasEnrolledScores = byBureaus?.values?.any { features ->
                        features.any { feature ->
                            feature.scores?.fulfillmentStatus == FulfillmentStatus.ENROLLED
                        }
                    } ?: false
                    if (!hasEnrolledScores) {
                        throw IllegalStateException("[planType=$planType, fulfillmentMode=$fulfillmentMode] No scores enrolled in byBureaus")
                    }

                    mapBureauTypeToScoreType(BureauType.ONE_BUREAU, primaryBureau)
                }

                // Default case: Throw exception for unsupported combinations
                else -> {
                    throw IllegalStateException("Unsupported combination: planType=$planType, fulfillmentMode=$fulfillmentMode")
                }
            }
        }


        /**
         * Maps a BureauType to its corresponding ReportType for report feature selection.
         * @param bureauType The BureauType determined by getFulfilledBureauTypeForReport.
         * @param primaryBureau The primary bureau.
         * @return ReportType to use for the report feature.
         */
        private fun mapBureauTypeToReportType(bureauType: BureauType, primaryBureau: Bureau): ReportType {
            // This follows the same country rule as mapBureauTypeToScoreType.
            val subscriptionCountry = getGetSubscriptionCountry()
            return when (bureauType) {
                BureauType.ONE_BUREAU -> {
                    when (primaryBureau) {
                        Bureau.EQUIFAX -> ReportType.US_EFX
                        Bureau.TRANSUNION -> {
                            if (subscriptionCountry?.uppercase() == "CA") {
                                ReportType.CA_1B
                            } else {
                                ReportType.US_1B
                            }
                        }
                        Bureau.EXPERIAN -> ReportType.US_1B
                    }
                }
                BureauType.THREE_BUREAU -> ReportType.US_3B
                BureauType.TWO_BUREAU -> ReportType.US_2B
            }
        }

        /**
         * Gets the report type for the current user's plan and fulfillment mode.
         * @return ReportType representing the appropriate report type.
         */
        fun getReportType(): ReportType {
            val (planType, fulfillmentMode) = getPlanTypeAndFulfillmentMode()
            val primaryBureau = getPrimaryBureau()

            return when {
                // Case 1: SBvB plan with 1FM
                planType == PlanType.SINGLE_BUREAU && fulfillmentMode == FulfillmentMode.SINGLE_BUREAU -> {
                    mapBureauTypeToReportType(handle1BVia1BForReport(primaryBureau), primaryBureau)
                }

                // Case 2: 3BvB plan with 1FM
                planType == PlanType.THREE_BUREAU && fulfillmentMode == FulfillmentMode.SINGLE_BUREAU -> {
                      // This is the same check as handle3BVia1BForReport, applied to the primary
                      // bureau.
                      val isScoresAvailableAndEnrolled1B = isScoresFeatureAvailableAndEnrolled(primaryBureau, BureauMode.SINGLE_BUREAU)
                      val isScoresAvailableAndEnrolled3B = isScoresFeatureAvailableAndEnrolled(primaryBureau, BureauMode.THREE_BUREAU)
                      val isReportsAvailable1B = isReportsFeatureAvailable(primaryBureau, BureauMode.SINGLE_BUREAU)
                      val isReportsAvailable3B = isReportsFeatureAvailable(primaryBureau, BureauMode.THREE_BUREAU)
                      val isScoresAvailable3B = isScoresFeatureAvailable(primaryBureau, BureauMode.THREE_BUREAU)

                      if ((!isScoresAvailableAndEnrolled1B && !isScoresAvailableAndEnrolled3B) || (!isReportsAvailable1B && !isReportsAvailable3B)) {
                          throw IllegalStateException("[planType=$planType, fulfillmentMode=$fulfillmentMode] Score or report not enrolled/available for bureau: $primaryBureau")
                      }

                      val bureauType = if (isScoresAvailable3B) {
                          BureauType.THREE_BUREAU
                      } else {
                          BureauType.ONE_BUREAU
                      }
                      mapBureauTypeToReportType(bureauType, primaryBureau)
                }

                // Case 3: 2BvB plan with 1FM
                planType == PlanType.TWO_BUREAU && fulfillmentMode == FulfillmentMode.SINGLE_BUREAU -> {
                      val isScoresAvailableAndEnrolled1B = isScoresFeatureAvailableAndEnrolled(primaryBureau, BureauMode.SINGLE_BUREAU)
                      val isScoresAvailableAndEnrolled2B = isScoresFeatureAvailableAndEnrolled(primaryBureau, BureauMode.TWO_BUREAU)
                      val isReportsAvailable1B = isReportsFeatureAvailable(primaryBureau, BureauMode.SINGLE_BUREAU)
                      val isReportsAvailable2B = isReportsFeatureAvailable(primaryBureau, BureauMode.TWO_BUREAU)
                      val isScoresAvailable2B = isScoresFeatureAvailable(primaryBureau, BureauMode.TWO_BUREAU)

                      if ((!isScoresAvailableAndEnrolled1B && !isScoresAvailableAndEnrolled2B) || (!isReportsAvailable1B && !isReportsAvailable2B)) {
                          throw IllegalStateException("[planType=$planType, fulfillmentMode=$fulfillmentMode] Score or report not enrolled/available for bureau: $primaryBureau")
                      }

                      val bureauType = if (isScoresAvailable2B) {
                          BureauType.TWO_BUREAU
                      } else {
                          BureauType.ONE_BUREAU
                      }
                      mapBureauTypeToReportType(bureauType, primaryBureau)
                }

                // Case 4: 3B3M plan with 3FM
                planType == PlanType.THREE_BUREAU && fulfillmentMode == FulfillmentMode.THREE_BUREAU -> {
                    // Check that some bureau in byBureaus has enrolled scores and available reports
                    val summary = getCreditFeaturesSummary()
                    val byBureaus = summary?.byBureaus

                    // Scores enrollment and reports availability must hold on the same feature
                    // entry, not merely somewhere in byBureaus.
                    val hasEnrolledScoresAndReports = byBureaus?.values?.any { features ->
                        features.any { feature ->
                            feature.scores?.fulfillmentStatus == FulfillmentStatus.ENROLLED &&
                            feature.reports?.featureStatus == FeatureStatus.AVAILABLE
                        }
                    } ?: false
                    if (!hasEnrolledScoresAndReports) {
                        throw IllegalStateException("[planType=$planType, fulfillmentMode=$fulfillmentMode] No scores and reports enrolled in byBureaus")
                    }

                    mapBureauTypeToReportType(BureauType.ONE_BUREAU, primaryBureau)
                }

                // Case 5: 2B2M plan with 2FM
                planType == PlanType.TWO_BUREAU && fulfillmentMode == FulfillmentMode.TWO_BUREAU -> {
                    // Check that some bureau in byBureaus has enrolled scores and available reports
                    val summary = getCreditFeaturesSummary()
                    val byBureaus = summary?.byBureaus

                    val hasEnrolledScoresAndReports = byBureaus?.values?.any { features ->
                        features.any { feature ->
                            feature.scores?.fulfillmentStatus == FulfillmentStatus.ENROLLED &&
                            feature.reports?.featureStatus == FeatureStatus.AVAILABLE
                        }
                    } ?: false
                    if (!hasEnrolledScoresAndReports) {
                        throw IllegalStateException("[planType=$planType, fulfillmentMode=$fulfillmentMode] No scores and reports enrolled in byBureaus")
                    }

                    // As with scores, the type is always ONE_BUREAU for the primary, whatever
                    // bureau passed the check.
                    mapBureauTypeToReportType(BureauType.ONE_BUREAU, primaryBureau)
                }

                // Default case: Throw exception for unsupported combinations
                else -> {
                    throw IllegalStateException("Unsupported combination: planType=$planType, fulfillmentMode=$fulfillmentMode")
                }
            }
        }

        /**
         * Determines flow type for 2B plans based on fulfillment mode.
         */
        private fun determineFlowTypeFor2B(
            primaryBureau: Bureau,
            secondaryBureau: Bureau,
            fulfillmentMode: FulfillmentMode?
        ): FlowType {
            // fulfillmentMode is nullable, and null or THREE_BUREAU falls to the throwing else
            // branch.
            return when (fulfillmentMode) {
                FulfillmentMode.SINGLE_BUREAU -> {
                    // 2B1P combinations
                    when {
                        primaryBureau == Bureau.EQUIFAX && secondaryBureau == Bureau.TRANSUNION -> {
                            FlowType.EQUIFAX_1B_TRANSUNION
                        }

                        primaryBureau == Bureau.EQUIFAX && secondaryBureau == Bureau.EXPERIAN -> {
                            FlowType.EQUIFAX_1B_EXPERIAN
                        }

                        primaryBureau == Bureau.TRANSUNION && secondaryBureau == Bureau.EQUIFAX -> {
                            FlowType.TRANSUNION_1B_EQUIFAX
                        }

                        primaryBureau == Bureau.TRANSUNION && secondaryBureau == Bureau.EXPERIAN -> {
                            FlowType.TRANSUNION_1B_EXPERIAN
                        }

                        primaryBureau == Bureau.EXPERIAN && secondaryBureau == Bureau.EQUIFAX -> {
                            FlowType.EXPERIAN_1B_EQUIFAX
                        }

                        primaryBureau == Bureau.EXPERIAN && secondaryBureau == Bureau.TRANSUNION -> {
                            FlowType.EXPERIAN_1B_TRANSUNION
                        }

                        else -> throw IllegalStateException("Unsupported 2B-1P bureau combination: primary=$primaryBureau, secondary=$secondaryBureau")
                    }
                }

                FulfillmentMode.TWO_BUREAU -> {
                    // 2B2P combinations
                    val bureauPair = setOf(primaryBureau, secondaryBureau)
                    when (bureauPair) {
                        setOf(Bureau.EQUIFAX, Bureau.TRANSUNION) -> FlowType.EQUIFAX_2B_TRANSUNION
                        setOf(Bureau.EQUIFAX, Bureau.EXPERIAN) -> FlowType.EQUIFAX_2B_EXPERIAN
                        setOf(Bureau.TRANSUNION, Bureau.EXPERIAN) -> FlowType.TRANSUNION_2B_EXPERIAN
                        else -> throw IllegalStateException("Unsupported 2B-2P bureau combination: primary=$primaryBureau, secondary=$secondaryBureau")
                    }
                }
                else -> throw IllegalStateException("Unsupported fulfillmentMode for 2B plan: $fulfillmentMode")
            }
        }

        // The same values read as properties, the form most callers use (a JVM name of their own keeps
        // each getter apart from the function above).
        @get:JvmName("featureInfoValue") val featureInfo: CreditProductFeatureDetails get() = getFeatureInfo()
        @get:JvmName("has3bScoresValue") val has3bScores: Boolean get() = getHas3bScores()
        @get:JvmName("has1BScoresValue") val has1BScores: Boolean get() = getHas1BScores()
        @get:JvmName("has1BCAScoresValue") val has1BCAScores: Boolean get() = getHas1BCAScores()
        @get:JvmName("has2bScoresValue") val has2bScores: Boolean get() = getHas2bScores()
        @get:JvmName("isCaCreditScoreValue") val isCaCreditScore: Boolean get() = isCaCreditScore()
        @get:JvmName("hasNonCanadaTransUnionCreditReportsValue") val hasNonCanadaTransUnionCreditReports: Boolean get() = getHasNonCanadaTransUnionCreditReports()
        @get:JvmName("hasCreditReportsValue") val hasCreditReports: Boolean get() = getHasCreditReports()
        @get:JvmName("isCreditInsightsEnabledValue") val isCreditInsightsEnabled: Boolean get() = isCreditInsightsEnabled()
        @get:JvmName("getCodFrequencyMigrationValue") val getCodFrequencyMigration: Boolean get() = getGetCodFrequencyMigration()
        @get:JvmName("primaryBureauFrequencyUnitValue") val primaryBureauFrequencyUnit: FrequencyUnit? get() = getPrimaryBureauFrequencyUnit()
        @get:JvmName("caTUFrequencyUnitValue") val caTUFrequencyUnit: FrequencyUnit? get() = getCaTUFrequencyUnit()
        @get:JvmName("getSubscriptionCountryValue") val getSubscriptionCountry: String? get() = getGetSubscriptionCountry()
        @get:JvmName("shouldShowKbaValue") val shouldShowKba: Boolean get() = getShouldShowKba()
        @get:JvmName("isCreditScorePendingValue") val isCreditScorePending: Boolean get() = isCreditScorePending()
        @get:JvmName("listOfCreditProductFeaturesValue") val listOfCreditProductFeatures: List<FeatureStatus> get() = getListOfCreditProductFeatures()
        @get:JvmName("caTUCreditScoreValue") val caTUCreditScore: CreditFeature? get() = getCaTUCreditScore()
        @get:JvmName("codFrequencyMigrationValue") val codFrequencyMigration: Boolean get() = getCodFrequencyMigration()
        @get:JvmName("creditBureauPlanTypeValue") val creditBureauPlanType: PlanType? get() = getCreditBureauPlanType()
        @get:JvmName("creditBureauFulfillmentModeValue") val creditBureauFulfillmentMode: FulfillmentMode? get() = getCreditBureauFulfillmentMode()
        @get:JvmName("fulfilledBureauValue") val fulfilledBureau: Bureau get() = getFulfilledBureau()
        @get:JvmName("primaryBureauValue") val primaryBureau: Bureau get() = getPrimaryBureau()
        @get:JvmName("primaryBureauProviderValue") val primaryBureauProvider: Provider get() = getPrimaryBureauProvider()
        @get:JvmName("secondaryBureauValue") val secondaryBureau: Bureau? get() = getSecondaryBureau()
        @get:JvmName("tertiaryBureauValue") val tertiaryBureau: Bureau? get() = getTertiaryBureau()
        @get:JvmName("planTypeAndFulfillmentModeValue") val planTypeAndFulfillmentMode: Pair<PlanType, FulfillmentMode> get() = getPlanTypeAndFulfillmentMode()
        @get:JvmName("flowTypeValue") val flowType: FlowType get() = getFlowType()
        @get:JvmName("reportTypeValue") val reportType: ReportType get() = getReportType()
    }
}
