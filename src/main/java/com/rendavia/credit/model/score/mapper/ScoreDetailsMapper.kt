/*
 * Builds the localized text for a credit-score details screen from a unified score record, a map
 * of pull-date entries keyed by provider, and two providers. mapToScoreDetails is the only public
 * entry. Each CreditPullInfo field comes from a private helper that picks a string resource by
 * comparing the provider with bureau settings read from CreditProductFeatureHelper: primary,
 * secondary and tertiary bureau, plan type, fulfillment mode, frequency units and subscription
 * country. The mapper keeps no state of its own, so the same arguments can give different text if
 * those helper values change between calls. Missing pull data mostly falls back to the
 * empty-string resource, while the score and updated-on messages become null.
 */
package com.rendavia.credit.model.score.mapper

import com.rendavia.credit.model.report.model.NextAvailablePullDate
import com.rendavia.credit.model.resources.MR
import com.rendavia.credit.model.score.model.ui.CreditPullInfo
import com.rendavia.credit.model.utils.CreditProductFeatureHelper
import com.rendavia.credit.model.utils.getPlanMessage
import com.rendavia.credit.model.utils.isDateTomorrow
import com.rendavia.credit.model.utils.toDate
import com.rendavia.credit.model.utils.toTime
import com.rendavia.credit.model.utils.PullDateUtils
import com.rendavia.credit.network.client.logging.CreditLoggerHelper
import com.rendavia.credit.network.client.models.Bureau
import com.rendavia.credit.network.client.models.FulfillmentMode
import com.rendavia.credit.network.client.models.PlanType
import com.rendavia.credit.network.client.models.isDaily
import com.rendavia.credit.network.client.models.isMonthly
import com.rendavia.credit.template.engine.model.Provider
import com.rendavia.credit.template.engine.model.ReportType
import com.rendavia.credit.template.engine.model.UnifiedCreditScoreAndHistory
import com.rendavia.itps.kmp.core.formatters.date.DateFormatter
import com.rendavia.itps.kmp.core.logging.LoggerType

import dev.icerock.moko.resources.desc.ResourceFormattedStringDesc
import dev.icerock.moko.resources.desc.ResourceFormatted
import dev.icerock.moko.resources.desc.Resource
import dev.icerock.moko.resources.desc.StringDesc

import java.util.Locale

/**
 * Stateless apart from its reads of CreditProductFeatureHelper, so one instance can be reused for
 * any number of calls.
 */
class ScoreDetailsMapper {

    /**
     * Assembles every screen string in one pass. Labels describing the score itself (score
     * message, score name, tap-to-see text) use provider. Labels about pulling, the plan, the
     * header and next availability use filteredProvider. Callers can pass different values for the
     * two to show one bureau's score under another bureau's pull options.
     */
    fun mapToScoreDetails(
        scoreAndHistory: UnifiedCreditScoreAndHistory,
        pullInfo: Map<Provider, List<NextAvailablePullDate>>,
        provider: Provider,
        filteredProvider: Provider,
    ): CreditPullInfo {
        val unifiedCreditScore = scoreAndHistory.creditScore
        return CreditPullInfo(
            scoreIn014Message = getScoreIn014Message(unifiedCreditScore.currentScore),
            updatedOnMessage = getUpdatedOnMessage(unifiedCreditScore.generatedDate?.toLongOrNull()),
            creditScoreMessage = getCreditScoreMessage(provider),
            creditScoreName = getCreditScoreName(provider),
            whatsChangedMessage = StringDesc.Resource(MR.strings.see_whats_changed),
            pullButtonText = getPullButtonText(filteredProvider, pullInfo),
            planMessage = getPlanMessage(filteredProvider),
            creditScoreHeader = StringDesc.ResourceFormatted(
                MR.strings.credit_score_vantage_score_header,
                getFullName(filteredProvider),
            ),
            frequencyAlertMessage = StringDesc.Resource(MR.strings.daily_score_plan_popup),
            tapToSeeWhatChangeSpannable = getTapToSeeSpannableMessage(provider),
            tapToSeeWhatChange = getTapToSeeMessage(provider),
            scoreReasons = unifiedCreditScore.scoreReasons,
            scorePullConfirmMessage = getScorePullConfirmMessage(
                filteredProvider,
                pullInfo,
            ),
            nextAvailabilityMessage = getNextAvailabilityMessage(
                pullInfo,
                filteredProvider,
            ),
        )
    }

    /**
     * Returns a message only for the scores 0, 1 and 4, with the score inserted as text. For
     * example, 4 gives the formatted resource with "4", and 2 gives null.
     */
    private fun getScoreIn014Message(score: Int): ResourceFormattedStringDesc? = when (score) {
        0, 1, 4 -> StringDesc.ResourceFormatted(
            MR.strings.score_014_message,
            score.toString(),
        )

        else -> null
    }

    /**
     * The caller passes generatedDate through toLongOrNull, so a missing or non-numeric date
     * arrives here as null and produces no message rather than a formatting error.
     */
    private fun getUpdatedOnMessage(dateTime: Long?): ResourceFormattedStringDesc? = if (dateTime != null) {
        StringDesc.ResourceFormatted(
            MR.strings.updated,
            DateFormatter.toLocalizedDateString(dateTime),
        )
    } else {
        null
    }

    /**
     * Only CATU gets the CreditVision wording. Every other provider, including UNKNOWN, falls
     * through to the VantageScore wording.
     */
    private fun getCreditScoreMessage(provider: Provider) = when (provider) {
        Provider.CATU -> StringDesc.Resource(MR.strings.credit_score_credit_vision_message)
        else -> StringDesc.Resource(MR.strings.credit_score_vantage_score_message)
    }

    private fun getCreditScoreName(provider: Provider) = when (provider) {
        Provider.CATU -> StringDesc.Resource(MR.strings.credit_score_credit_vision)
        else -> StringDesc.Resource(MR.strings.credit_score_vantage_score)
    }

    /**
     * Picks the pull button label. CATU and the primary bureau with 3B scores depend on whether
     * any pull is currently available. The primary bureau without 3B scores always gets the
     * score-and-report label. Secondary or tertiary bureaus get the 3B label.
     */
    private fun getPullButtonText(
        preferredProvider: Provider,
        nextAvailablePullDate: Map<Provider, List<NextAvailablePullDate>>,
    ): StringDesc {
        // Computed once over the whole map, so an available pull under any provider counts, not
        // only one for preferredProvider.
        val isAnyPullReportAvailable = PullDateUtils.isAnyPullReportAvailable(nextAvailablePullDate)
        val has3BPulls = CreditProductFeatureHelper.has3bScores
        val country = CreditProductFeatureHelper.getSubscriptionCountry
        val primaryBureauProvider = CreditProductFeatureHelper.primaryBureauProvider
        val selectedBureauName = CreditProductFeatureHelper.mapProviderToBureauName(preferredProvider)
        val secondaryBureauName = CreditProductFeatureHelper.secondaryBureau
        val tertiaryBureauName = CreditProductFeatureHelper.tertiaryBureau
        // CATU is checked before the primary-bureau comparison, so a CATU primary bureau always
        // takes this branch. Example: no pull available gives get_latest_score.
        return if (preferredProvider == Provider.CATU) {
            if (isAnyPullReportAvailable) {
                StringDesc.Resource(MR.strings.get_score_and_report)
            } else {
                StringDesc.Resource(MR.strings.get_latest_score)
            }
        } else if (preferredProvider == primaryBureauProvider) {
            // With 3B scores, the label says "latest score" when no pull is available.
            if (has3BPulls) {
                if (isAnyPullReportAvailable) {
                    StringDesc.Resource(MR.strings.get_score_and_report)
                } else {
                    StringDesc.Resource(MR.strings.get_latest_score)
                }
            } else {
                // Without 3B scores the label does not depend on availability.
                StringDesc.Resource(MR.strings.get_score_and_report)
            }
        } else if (selectedBureauName == secondaryBureauName || selectedBureauName == tertiaryBureauName) {
            // Matches by bureau name rather than Provider, so any provider that maps to the
            // secondary or tertiary bureau gets the 3B label.
            StringDesc.Resource(MR.strings.get_score_and_report_3b)
        } else {
            // Reached for providers that are not CATU and match no configured bureau, such as one
            // whose bureau name maps to none of them.
            StringDesc.Resource(MR.strings.get_score_and_report)
        }
    }

    /**
     * Chooses the confirmation text shown before a pull. The Canadian TransUnion case is decided
     * first. After that, the primary bureau is split by whether a score pull is allowed, and
     * secondary or tertiary bureaus are split by plan and fulfillment mode.
     */
    private fun getScorePullConfirmMessage(
        currentProvider: Provider,
        nextAvailablePullDate: Map<Provider, List<NextAvailablePullDate>>,
    ): StringDesc {
        // The map key comes from the helper's mapping of the provider, which need not be
        // currentProvider itself.
        val provider = CreditProductFeatureHelper.getProviderFromPlanTypeAndFulfillmentMode(currentProvider)
        // Starts from the configured report type. The next block may replace it for single-bureau
        // fulfillment of a multi-bureau plan.
        var currentReportType = CreditProductFeatureHelper.reportType
        CreditLoggerHelper.log(LoggerType.DEBUG, "PullAllowed: The provider is $provider")

        // Fetch corresponding PullDateTime for CATU or Non-CATU Providers
        val primaryBureauName = CreditProductFeatureHelper.primaryBureau
        val secondaryBureauName = CreditProductFeatureHelper.secondaryBureau
        val tertiaryBureauName = CreditProductFeatureHelper.tertiaryBureau
        val selectedBureauName = CreditProductFeatureHelper.mapProviderToBureauName(currentProvider)
        val planTypeAndFulfillmentModePair = CreditProductFeatureHelper.planTypeAndFulfillmentMode
        val planType = planTypeAndFulfillmentModePair.first
        val fulfillmentMode = planTypeAndFulfillmentModePair.second

        // On a 2B or 3B plan fulfilled as a single bureau, the primary bureau's entry is stored
        // under a one-bureau report type. It must be looked up that way, or the find below would
        // miss it and report the pull as not allowed.
        if ((planType == PlanType.THREE_BUREAU || planType == PlanType.TWO_BUREAU) &&
            fulfillmentMode == FulfillmentMode.SINGLE_BUREAU &&
            primaryBureauName == selectedBureauName
        ) {
            // Equifax has its own report type, and every other primary bureau uses US_1B. Example:
            // plan THREE_BUREAU, mode SINGLE_BUREAU, primary EFX selected gives US_EFX.
            currentReportType = if (currentProvider == Provider.EFX) {
                ReportType.US_EFX
            } else {
                ReportType.US_1B
            }
        }

        // Takes the first entry whose userType matches. A missing provider key, no matching entry
        // or a null flag all give null, which the primary-bureau branch treats as not allowed.
        val scorePullAllowed =
            nextAvailablePullDate[provider]?.find { it.userType == currentReportType }?.isPullScoreAllowed
        val subscriptionCountry = CreditProductFeatureHelper.getSubscriptionCountry
        // Canadian TransUnion wins over all bureau comparisons. The country comes from
        // CreditProductFeatureHelper and is matched case-insensitively through the root locale, so
        // "ca" matches too.
        if (selectedBureauName == Bureau.TRANSUNION &&
            subscriptionCountry?.uppercase(Locale.ROOT) == "CA"
        ) {
            // A null frequency unit is not treated as monthly and gets the new-report wording.
            return if (CreditProductFeatureHelper.caTUFrequencyUnit?.isMonthly == true) {
                StringDesc.Resource(MR.strings.telus_monthly_update_Confirmation_message)
            } else {
                StringDesc.Resource(MR.strings.telus_new_report_Confirmation_message)
            }
        } else {
            // Primary bureau: the score wording when a score pull is allowed, otherwise the report
            // wording.
            if (selectedBureauName == primaryBureauName) {
                // Only an explicit true counts. Null from a missing entry gives the report
                // confirmation.
                return if (scorePullAllowed == true) {
                    StringDesc.Resource(MR.strings.one_bureau_score_confirmation_message)
                } else {
                    StringDesc.Resource(MR.strings.one_bureau_report_confirmation_message)
                }
            } else if (selectedBureauName == secondaryBureauName || selectedBureauName == tertiaryBureauName) {
                // THREE_BUREAU plan with SINGLE_BUREAU fulfillment gives the three-bureau
                // confirmation.
                return if (planType == PlanType.THREE_BUREAU &&
                    fulfillmentMode == FulfillmentMode.SINGLE_BUREAU
                ) {
                    StringDesc.Resource(MR.strings.three_bureau_report_confirmation_message)
                } else if ((
                        planType == PlanType.THREE_BUREAU &&
                            fulfillmentMode == FulfillmentMode.THREE_BUREAU
                        ) ||
                    (
                        planType == PlanType.TWO_BUREAU &&
                            fulfillmentMode == FulfillmentMode.TWO_BUREAU
                        )
                ) {
                    // When fulfillment matches the plan size (3B/3B or 2B/2B), the one-bureau
                    // report wording is used.
                    StringDesc.Resource(MR.strings.one_bureau_report_confirmation_message)
                } else {
                    // Any other combination, for example a TWO_BUREAU plan with SINGLE_BUREAU
                    // fulfillment, also gets the three-bureau wording.
                    StringDesc.Resource(MR.strings.three_bureau_report_confirmation_message)
                }
            } else {
                // Selected bureaus that match none of the configured bureaus get the empty-string
                // resource instead of null.
                return StringDesc.Resource(MR.strings.credit_default_empty_string)
            }
        }
    }

    /**
     * Builds the "next available" line. A CATU primary bureau shows its next report date.
     * Otherwise the text depends on whether currentProvider is the primary bureau, whether pulls
     * are allowed now, whether a 3B pull is open anywhere, 3B entitlement and the primary bureau's
     * update frequency. Every path without the needed date returns the empty-string resource.
     */
    private fun getNextAvailabilityMessage(
        nextAvailablePullDate: Map<Provider, List<NextAvailablePullDate>>,
        currentProvider: Provider,
    ): StringDesc {
        // Resolves the map key and report type the same way as getScorePullConfirmMessage, so both
        // messages read the same entry.
        val provider = CreditProductFeatureHelper.getProviderFromPlanTypeAndFulfillmentMode(currentProvider)
        var currentReportType = CreditProductFeatureHelper.reportType
        val primaryBureauName = CreditProductFeatureHelper.primaryBureau
        val selectedBureauName = CreditProductFeatureHelper.mapProviderToBureauName(currentProvider)
        val planTypeAndFulfillmentModePair = CreditProductFeatureHelper.planTypeAndFulfillmentMode
        val planType = planTypeAndFulfillmentModePair.first
        val fulfillmentMode = planTypeAndFulfillmentModePair.second
        // Same override as in getScorePullConfirmMessage: single-bureau fulfillment of a 2B or 3B
        // plan on the primary bureau switches the lookup to US_EFX or US_1B.
        if ((planType == PlanType.THREE_BUREAU || planType == PlanType.TWO_BUREAU) &&
            fulfillmentMode == FulfillmentMode.SINGLE_BUREAU &&
            primaryBureauName == selectedBureauName
        ) {
            currentReportType = if (currentProvider == Provider.EFX) {
                ReportType.US_EFX
            } else {
                ReportType.US_1B
            }
        }
        // Null when the provider key is absent or has no entry for the report type. The flags
        // below then default to false.
        val currentPullDate =
            nextAvailablePullDate[provider]?.find { it.userType == currentReportType }

        // Null flags also count as false, so a partial entry blocks the "already available" case.
        val isScorePullAllowed = currentPullDate?.isPullScoreAllowed ?: false
        val isReportPullAllowed = currentPullDate?.isPullReportAllowed ?: false
        // Flattens every provider's entries into one list, so the 3B and 2B checks and the later
        // 3B date lookups are not tied to the current provider.
        val nextAvailablePullReport = nextAvailablePullDate.flatMap { it.value }

        // Checks if user has other pull report of 3B and 2B
        val isThreeBureauPullAllowed =
            nextAvailablePullReport.any { it.userType == ReportType.US_3B && it.isPullReportAllowed == true }
        // A null isPullReportAllowed does not count as allowed, because of the explicit comparison
        // with true.
        val isTwoBureauPullAllowed =
            nextAvailablePullReport.any { it.userType == ReportType.US_2B && it.isPullReportAllowed == true }

        // When the frequency-migration flag is set, the daily and monthly special wording below is
        // skipped and a plain date format is used instead.
        val has3BPulls = CreditProductFeatureHelper.has3bScores
        val isCodFrequencyMigration = CreditProductFeatureHelper.codFrequencyMigration
        val isPrimaryFrequencyDaily =
            CreditProductFeatureHelper.primaryBureauFrequencyUnit?.isDaily == true
        val isPrimaryFrequencyMonthly =
            CreditProductFeatureHelper.primaryBureauFrequencyUnit?.isMonthly == true
        val country = CreditProductFeatureHelper.getSubscriptionCountry
        val primaryBureauProvider = CreditProductFeatureHelper.primaryBureauProvider
        val secondaryBureauName = CreditProductFeatureHelper.secondaryBureau
        val ternaryBureauName = CreditProductFeatureHelper.tertiaryBureau
        // A CATU primary bureau is handled apart from all other bureau logic, using only the CATU
        // key and the current report type.
        return if (primaryBureauProvider == Provider.CATU) {
            // Looked up directly under Provider.CATU, not under the helper-mapped provider.
            val nextAvailablePullReportCatu =
                nextAvailablePullDate[Provider.CATU]?.find { it.userType == currentReportType }
            val nextReportRefreshDate = nextAvailablePullReportCatu?.nextReportRefreshDate
            val formattedDate =
                nextReportRefreshDate?.toLongOrNull()?.let { DateFormatter.toLocalizedDateString(it) }
            // Both checks are needed: a non-numeric date string gives a null formattedDate, and
            // the empty-string resource is returned rather than raw text.
            if (nextReportRefreshDate != null && formattedDate != null) {
                // A daily frequency adds the time of the refresh. Any other frequency uses the
                // annual-style wording with the date only.
                if (isDaily(CreditProductFeatureHelper.caTUFrequencyUnit)) {
                    StringDesc.ResourceFormatted(
                        MR.strings.next_credit_score_text_daily,
                        formattedDate,
                        nextReportRefreshDate.toTime(),
                    )
                } else {
                    StringDesc.ResourceFormatted(
                        MR.strings.next_credit_score_ca_text_annual,
                        formattedDate,
                    )
                }
            } else {
                StringDesc.Resource(MR.strings.credit_default_empty_string)
            }
        } else {
            // A non-primary provider shows a date only when it maps to the secondary or tertiary
            // bureau and no 3B report pull is open.
            if (currentProvider != primaryBureauProvider) {
                // A non-primary provider that matches neither bureau falls to the empty-string
                // resource.
                if (selectedBureauName == secondaryBureauName || selectedBureauName == ternaryBureauName) {
                    // Uses the first US_3B entry from any provider. A date that is not numeric is
                    // shown as its raw string instead of being dropped.
                    return if (!isThreeBureauPullAllowed) {
                        // No 3B report pull is allowed, show when the next 3B report is available
                        nextAvailablePullReport.find { it.userType == ReportType.US_3B }?.nextReportRefreshDate
                            ?.let { nextReportRefreshDate ->
                                StringDesc.ResourceFormatted(
                                    MR.strings.next_available_3b_text,
                                    nextReportRefreshDate.toLongOrNull()
                                        ?.let { DateFormatter.toLocalizedDateString(it) }
                                        ?: nextReportRefreshDate,
                                )
                            } ?: StringDesc.Resource(MR.strings.credit_default_empty_string)
                    } else {
                        StringDesc.Resource(MR.strings.credit_default_empty_string)
                    }
                } else {
                    return StringDesc.Resource(MR.strings.credit_default_empty_string)
                }
            } else {
                // When the current entry already allows a score or report pull there is nothing to
                // wait for, so no date is shown.
                return if (isReportPullAllowed || isScorePullAllowed) {
                    StringDesc.Resource(MR.strings.credit_default_empty_string)
                } else {
                    // The current pull is blocked but a 3B report pull is open somewhere, so the
                    // line tells when the current bureau's score can be refreshed.
                    if (isThreeBureauPullAllowed) {
                        // Reads the score refresh date from the same provider key and report type
                        // as currentPullDate.
                        val nextAvailablePullScoreDate = nextAvailablePullDate.let { it[provider] }
                            ?.find { it.userType == currentReportType }?.nextScoreRefreshDate
                        // Without a score date there is nothing to report, so the empty-string
                        // resource is returned.
                        if (nextAvailablePullScoreDate != null) {
                            // Daily primary frequency without migration says "tomorrow" or "today
                            // at time". Otherwise a full date is shown.
                            if (isPrimaryFrequencyDaily && !isCodFrequencyMigration) {
                                if ((nextAvailablePullScoreDate.toDate())
                                        .isDateTomorrow()
                                ) {
                                    // Case: tomorrow
                                    StringDesc.ResourceFormatted(
                                        MR.strings.next_available_three_bureau_score_tomorrow_text,
                                        getFullName(currentProvider),
                                    )
                                } else {
                                    // Case: today
                                    StringDesc.ResourceFormatted(
                                        MR.strings.next_available_three_bureau_score_today_text,
                                        getFullName(currentProvider),
                                        nextAvailablePullScoreDate.toTime(),
                                    )
                                }
                            } else {
                                // Non-daily or migrated plans format the numeric date. A
                                // non-numeric value is shown as its raw string.
                                StringDesc.ResourceFormatted(
                                    MR.strings.next_available_three_bureau_score_date,
                                    getFullName(currentProvider),
                                    nextAvailablePullScoreDate.toLongOrNull()
                                        ?.let { DateFormatter.toLocalizedDateString(it) }
                                        ?: nextAvailablePullScoreDate,
                                )
                            }
                        } else {
                            StringDesc.Resource(MR.strings.credit_default_empty_string)
                        }
                    } else if (has3BPulls) {
                        // Both a current-bureau score date and a 3B report date are needed. If
                        // either is missing, the result is the empty-string resource.
                        val nextAvailablePullScoreDate =
                            nextAvailablePullDate[provider]?.find { it.userType == currentReportType }?.nextScoreRefreshDate
                        // The 3B report date comes from the first US_3B entry across all
                        // providers, not only the current one.
                        val nextAvailablePullReportDate = nextAvailablePullReport.find {
                            it.userType == ReportType.US_3B
                        }?.nextReportRefreshDate

                        // This return leaves the whole method, bypassing the outer if-expression.
                        // It still yields the same value the branch would.
                        return if (nextAvailablePullScoreDate != null && nextAvailablePullReportDate != null) {
                            // The tomorrow/today decision uses the score date, while the message
                            // always shows the 3B report date as a date.
                            if (isPrimaryFrequencyDaily && !isCodFrequencyMigration) {
                                // Case: DAILY UPDATE
                                if (nextAvailablePullScoreDate.toDate().isDateTomorrow()) {
                                    // Case: tomorrow
                                    StringDesc.ResourceFormatted(
                                        MR.strings.next_available_daily_3b_tomorrow_text,
                                        getFullName(currentProvider),
                                        nextAvailablePullReportDate.toLongOrNull()
                                            ?.let { DateFormatter.toLocalizedDateString(it) }
                                            ?: nextAvailablePullReportDate,
                                    )
                                } else {
                                    // Case: today
                                    StringDesc.ResourceFormatted(
                                        MR.strings.next_available_daily_3b_today_text,
                                        getFullName(currentProvider),
                                        nextAvailablePullScoreDate.toTime(),
                                        nextAvailablePullReportDate.toLongOrNull()
                                            ?.let { DateFormatter.toLocalizedDateString(it) }
                                            ?: nextAvailablePullReportDate,
                                    )
                                }
                            } else {
                                // The non-daily wording shows both dates. Each one falls back to
                                // its raw string when it is not numeric.
                                StringDesc.ResourceFormatted(
                                    MR.strings.next_available_three_bureau_report_date,
                                    getFullName(currentProvider),
                                    nextAvailablePullScoreDate.toLongOrNull()
                                        ?.let { DateFormatter.toLocalizedDateString(it) }
                                        ?: nextAvailablePullScoreDate,
                                    nextAvailablePullReportDate.toLongOrNull()
                                        ?.let { DateFormatter.toLocalizedDateString(it) }
                                        ?: nextAvailablePullReportDate,
                                )
                            }
                        } else {
                            StringDesc.Resource(MR.strings.credit_default_empty_string)
                        }
                    } else {
                        // Without a 3B entitlement only the current bureau's report refresh date
                        // matters. If it is missing, the result is the empty-string resource.
                        val nextAvailablePullReportDate =
                            nextAvailablePullDate[provider]?.find { it.userType == currentReportType }?.nextReportRefreshDate
                        if (nextAvailablePullReportDate != null) {
                            // Monthly is checked before daily. Migration turns off both special
                            // wordings and leads to the generic date text.
                            if (isPrimaryFrequencyMonthly && !isCodFrequencyMigration) {
                                StringDesc.ResourceFormatted(
                                    MR.strings.next_available_one_bureau_monthly_report_date,
                                    getFullName(currentProvider),
                                    nextAvailablePullReportDate.toLongOrNull()
                                        ?.let { DateFormatter.toLocalizedDateString(it) }
                                        ?: nextAvailablePullReportDate,
                                )
                            } else {
                                // A daily primary bureau without migration shows a "tomorrow"
                                // message without arguments, or a "today" message with only the
                                // time.
                                if (isPrimaryFrequencyDaily && !isCodFrequencyMigration) {
                                    // The tomorrow test uses the report date here, not a score
                                    // date.
                                    if ((nextAvailablePullReportDate.toDate()).isDateTomorrow()) {
                                        // Case: tomorrow
                                        StringDesc.Resource(MR.strings.next_available_1b_with_3b_monitor_date_tomorrow_text)
                                    } else {
                                        // Case: today
                                        StringDesc.ResourceFormatted(
                                            MR.strings.next_available_1b_with_3b_monitor_date_today_text,
                                            nextAvailablePullReportDate.toTime(),
                                        )
                                    }
                                } else {
                                    // Any other frequency, or any migrated plan, shows the
                                    // formatted date, or the raw string when it is not numeric.
                                    StringDesc.ResourceFormatted(
                                        MR.strings.next_available_advantage_date_text,
                                        nextAvailablePullReportDate.toLongOrNull()
                                            ?.let { DateFormatter.toLocalizedDateString(it) }
                                            ?: nextAvailablePullReportDate,
                                    )
                                }
                            }
                        } else {
                            // No report refresh date for the current entry gives the empty-string
                            // resource.
                            StringDesc.Resource(MR.strings.credit_default_empty_string)
                        }
                    }
                }
            }
        }
    }

    /**
     * Any provider other than the configured primary bureau, including CATU when it is not
     * primary, gets the 3B wording.
     */
    private fun getTapToSeeMessage(currentProvider: Provider): StringDesc =
        if (currentProvider == CreditProductFeatureHelper.primaryBureauProvider) {
            StringDesc.Resource(MR.strings.tap_to_see_what_change)
        } else {
            StringDesc.Resource(MR.strings.tap_to_see_what_change_3b)
        }

    /**
     * Uses the same primary-bureau test as getTapToSeeMessage, so the plain and spannable texts
     * always pick the same variant.
     */
    private fun getTapToSeeSpannableMessage(currentProvider: Provider) =
        if (currentProvider == CreditProductFeatureHelper.primaryBureauProvider) {
            StringDesc.Resource(MR.strings.tap_to_see_what_change_spannable)
        } else {
            StringDesc.Resource(MR.strings.tap_to_see_what_change_spannable_3b)
        }

    /**
     * Covers every Provider value without an else branch, so the compiler flags any new value that
     * lacks a name. CATU shares the TransUnion title.
     */
    private fun getFullName(provider: Provider): StringDesc =
        when (provider) {
            Provider.EFX -> StringDesc.Resource(MR.strings.title_equifax)
            Provider.TU -> StringDesc.Resource(MR.strings.title_transunion)
            Provider.EXP -> StringDesc.Resource(MR.strings.title_experian)
            Provider.CATU -> StringDesc.Resource(MR.strings.title_transunion)
            // UNKNOWN gets the empty-string resource, so formatted messages that take the name
            // still build, with no bureau name in them.
            Provider.UNKNOWN -> StringDesc.Resource(MR.strings.credit_default_empty_string)
        }
}
