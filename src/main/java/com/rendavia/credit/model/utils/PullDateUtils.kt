package com.rendavia.credit.model.utils

import com.rendavia.credit.model.report.model.NextAvailablePullDate
import com.rendavia.credit.network.client.logging.CreditLoggerHelper
import com.rendavia.credit.network.client.models.Bureau
import com.rendavia.credit.network.client.models.FulfillmentMode
import com.rendavia.credit.network.client.models.PlanType
import com.rendavia.credit.template.engine.model.Provider
import com.rendavia.credit.template.engine.model.ReportType
import com.rendavia.itps.kmp.core.logging.LoggerType
import kotlinx.datetime.Clock

/**
 * Utility object for handling credit score and report pull date logic.
 * Provides functions to determine when credit scores or reports can be pulled
 * based on the next refresh dates and the pull allowance flags.
 */
internal object PullDateUtils {

    /**
     * Checks if a score pull is available based on the refresh date and allowance flag.
     *
     * @param date The [NextAvailablePullDate] containing refresh date and allowance information.
     * @return `true` if score pull is available (either date has passed or explicitly allowed),
     *         `false` otherwise.
     */
    fun isScorePullAvailable(date: NextAvailablePullDate): Boolean {
        // A missing score refresh date means no pull, even when isPullScoreAllowed is true.
        val refreshDate = date.nextScoreRefreshDate ?: return false
        
        // Get current device time in epoch millis
        val currentTime = Clock.System.now().toEpochMilliseconds()
        
        return try {
            // The date is expected as epoch milliseconds in a string. Any non-numeric value
            // returns false from the whole function, not just from the try block.
            val refreshDateMillis = refreshDate.toLongOrNull() ?: return false
            // Available if refresh date is in the past OR pull is explicitly allowed
            refreshDateMillis < currentTime || date.isPullScoreAllowed ?: false
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Checks if a report pull is available based on the refresh date and allowance flag.
     *
     * @param date The [NextAvailablePullDate] containing refresh date and allowance information.
     * @return `true` if report pull is available (the date has passed and the pull is explicitly allowed),
     *         `false` otherwise.
     */
    fun isReportPullAvailable(date: NextAvailablePullDate): Boolean {
        // A missing report refresh date means no pull, whatever isPullReportAllowed says.
        val refreshDate = date.nextReportRefreshDate ?: return false
        
        // Get current device time in epoch millis
        val currentTime = Clock.System.now().toEpochMilliseconds()
        
        return try {
            // As with scores, an unparseable date ends the check with false.
            val refreshDateMillis = refreshDate.toLongOrNull() ?: return false
            // Available if refresh date is in the past AND pull is explicitly allowed
            refreshDateMillis < currentTime && (date.isPullReportAllowed ?: false)
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Checks if any pull (score or report) is available.
     *
     * @param date The [NextAvailablePullDate] to check.
     * @return `true` if either score or report pull is available, `false` otherwise.
     */
    fun isAnyPullAvailable(date: NextAvailablePullDate): Boolean {
        // Score availability is tested first and short-circuits. A past score date alone is enough
        // here, even when report pulls are not allowed.
        return isScorePullAvailable(date) || isReportPullAvailable(date)
    }
    
    /**
     * Checks if a report pull is available.
     * Uses the same logic as [isReportPullAvailable].
     *
     * @param date The [NextAvailablePullDate] to check.
     * @return `true` if a report pull is available, `false` otherwise.
     */
    fun isAnyPullAvailableForReport(date: NextAvailablePullDate): Boolean {
         return isReportPullAvailable(date)
    }

    /**
     * Checks if a pull is available based on the next pull date response.
     *
     * @param nextPullDateResponse Map of available pull dates grouped by provider.
     * @return `true` if any pull operation is available, `false` otherwise.
     */
    fun isPullAvailable(
        nextPullDateResponse: Map<Provider, List<NextAvailablePullDate>>
    ): Boolean {
        // Get the fulfilled bureau from CreditProductFeatureHelper
        val fulfilledBureau = CreditProductFeatureHelper.fulfilledBureau
        // Map the fulfilled bureau to Provider type
        val fulfilledProvider = CreditProductFeatureHelper.mapBureauToProvider(fulfilledBureau)

        // Map iteration order matters, because the first provider that yields a pull date decides
        // the result and later providers are never checked.
        for ((provider, pullDates) in nextPullDateResponse) {
            // For the fulfilled provider, the chosen entry is returned even when it is
            // unavailable. For example, an EFX entry with a future date gives false even if
            // another provider has an open pull.
            val foundPullDate = if (provider == fulfilledProvider) {
                // If this provider matches the fulfilledProvider, find the specific pull date for the fulfilled bureau
                val reportTypeKey = when (fulfilledProvider) {
                    // These keys are compared with userType.toString(), so they must match that
                    // string exactly.
                    Provider.EFX -> "US_EFX"
                    Provider.CATU -> "CA_1B"
                    else -> "US_1B"
                }
                // If no entry matches the key, foundPullDate is null and the loop moves on to the
                // next provider.
                pullDates.find { it.userType.toString() == reportTypeKey }
            } else {
                // For other providers, find the first pull date that is currently available for a pull
                pullDates.firstOrNull { isAnyPullAvailable(it) }
            }
            // The first provider with a relevant pull date decides the result
            if (foundPullDate != null) return isAnyPullAvailable(foundPullDate)
        }
        // An empty map, or no provider with a matching or available entry, gives false.
        return false
    }

    /**
     * Checks if any report pull is available.
     * This method is specifically used for checking report availability based on the next pull date response.
     *
     * @param nextPullDateResponse Map of available pull dates grouped by provider.
     * @return `true` if any report pull operation is available, `false` otherwise.
     */
    fun isAnyPullReportAvailable(
        nextPullDateResponse: Map<Provider, List<NextAvailablePullDate>>
    ): Boolean {
        // Early return if response is empty
        if (nextPullDateResponse.isEmpty()) return false

        // Check if any report pull is available across all providers and pull dates
        return nextPullDateResponse.values.any { pullDates ->
            // Return false if pull dates list is empty
            if (pullDates.isEmpty()) return@any false

            // Check if any report pull is available for this provider's pull dates
            pullDates.any { isAnyPullAvailableForReport(it) }
        }
    }

    /**
     * Gets a list of available pull dates for all providers.
     *
     * @param nextPullDateResponse Map of available pull dates grouped by provider.
     * @return List of [NextAvailablePullDate] for which a score or report pull is available.
     */
    fun getAvailablePullDates(
        nextPullDateResponse: Map<Provider, List<NextAvailablePullDate>>
    ): List<NextAvailablePullDate> {
        // Entries keep the map's provider order, and duplicates across providers are not removed.
        return nextPullDateResponse.values
            .flatten() // Get all pull dates from all providers
            .filter { pullDate ->
                // Check if any pull is available (score or report)
                isAnyPullAvailable(pullDate)
            }
    }

    /**
     * Check if the newly fulfilled report is available or not for the current plan type.
     * This function determines the report availability based on the screen context.
     *
     * For two or three bureau plans with single bureau fulfillment, where the screen's bureau is the
     * primary bureau and the report type is US_3B, either the single bureau report (US_EFX for Equifax,
     * US_1B otherwise) or the US_3B report counts. In all other cases the report of the current
     * report type is checked.
     *
     * @param data The pull date response map grouped by provider
     * @param screenProvider The screen context provider
     * @return true if the report is available for the current screen context, false otherwise
     */
    fun isFulfilledReportAvailable(
        data: Map<Provider, List<NextAvailablePullDate>>,
        screenProvider: Provider
    ): Boolean {
        return try {
            // Lookups use the provider derived from the plan and fulfillment mode, which may
            // differ from screenProvider.
            val creditProveder = CreditProductFeatureHelper.getProviderFromPlanTypeAndFulfillmentMode(screenProvider)
            var isFulfilledReportAvailable = false
            val reportType = CreditProductFeatureHelper.reportType
            val primaryFulfillmentBureau = CreditProductFeatureHelper.primaryBureau
            val creditProductBureau = CreditProductFeatureHelper.mapProviderToBureauName(screenProvider)
            val(productType, fulfillmentMode) = CreditProductFeatureHelper.getPlanTypeAndFulfillmentMode()

            // Worked case: a THREE_BUREAU plan with SINGLE_BUREAU fulfillment, a screen bureau
            // equal to the primary bureau, and reportType US_3B. Then a true flag on either the
            // single-bureau entry or the US_3B entry counts.
            val isTwoOrThreeBureauWithSingleFulfillment = (productType == PlanType.THREE_BUREAU || productType == PlanType.TWO_BUREAU)
                    && fulfillmentMode == FulfillmentMode.SINGLE_BUREAU

            val isSingleBureauPlan = creditProductBureau == primaryFulfillmentBureau
            val isThreeBureauReport = reportType == ReportType.US_3B
            
            if (isTwoOrThreeBureauWithSingleFulfillment && isSingleBureauPlan && isThreeBureauReport) {
                if (primaryFulfillmentBureau == Bureau.EQUIFAX) {
                    // find takes the first entry of each type. A missing provider or entry yields
                    // null, which the == true checks treat as not available.
                    val equifaxUS = data[creditProveder]?.find { it.userType == ReportType.US_EFX }
                    val threeBureau = data[creditProveder]?.find { it.userType == ReportType.US_3B }
                    
                    isFulfilledReportAvailable = (equifaxUS?.fulfilledReportAvailable == true) ||
                            (threeBureau?.fulfilledReportAvailable == true)
                } else {
                    val oneBureau = data[creditProveder]?.find { it.userType == ReportType.US_1B }
                    val threeBureau = data[creditProveder]?.find { it.userType == ReportType.US_3B }
                    
                    isFulfilledReportAvailable = (oneBureau?.fulfilledReportAvailable == true) ||
                            (threeBureau?.fulfilledReportAvailable == true)
                }
            } else {
                // Outside the combined case, only the entry whose userType equals the current
                // reportType is checked.
                val targetReportData = data[creditProveder]?.find { it.userType == reportType }
                isFulfilledReportAvailable = targetReportData?.fulfilledReportAvailable == true

            }

            return isFulfilledReportAvailable
        } catch (e: IllegalStateException) {
            // IllegalStateException is caught before the general Exception handler so it is logged
            // under its own message. Both paths return false.
            CreditExceptionHandler.logToSumo(e.message?:"CreditProviderHomeScreenMetaDataViewModel: IllegalStateException in isFulfilledReportAvailable")
            CreditLoggerHelper.log(LoggerType.ERROR, "CreditProviderHomeScreenMetaDataViewModel: IllegalStateException in isFulfilledReportAvailable - ${e.message}")
            false
        } catch (e: Exception) {
            CreditExceptionHandler.logToSumo(e.message ?: "CreditProviderHomeScreenMetaDataViewModel: Exception in isFulfilledReportAvailable")
            CreditLoggerHelper.log(LoggerType.ERROR, "CreditProviderHomeScreenMetaDataViewModel: Exception in isFulfilledReportAvailable - ${e.message}")
            false
        }
    }
}
