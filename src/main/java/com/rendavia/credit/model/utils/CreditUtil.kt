/*
 * Gathers helpers for credit screens: merging 1B and 3B bureau report lists, mapping report types
 * to refresh kinds and providers to bureaus, converting timestamp strings, and choosing the plan
 * description text. The plan text reads its flags and bureau name from CreditProductFeatureHelper
 * on every call. It therefore reflects whatever state that helper holds at that moment. The
 * functions keep no state of their own.
 */
package com.rendavia.credit.model.utils

import com.rendavia.credit.model.resources.MR
import com.rendavia.credit.network.client.api.csr.model.RefreshBureauType
import com.rendavia.credit.network.client.models.Bureau
import com.rendavia.credit.network.client.models.isDaily
import com.rendavia.credit.network.client.models.isMonthly
import com.rendavia.credit.template.engine.model.Provider
import com.rendavia.credit.template.engine.model.ReportType
import com.rendavia.credit.template.engine.model.UnifiedCreditReportModel
import com.rendavia.itps.kmp.core.formatters.date.DateFormatter
import dev.icerock.moko.resources.desc.Resource
import dev.icerock.moko.resources.desc.ResourceFormatted
import dev.icerock.moko.resources.desc.StringDesc
import kotlinx.datetime.Clock
import kotlinx.datetime.DatePeriod
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.plus
import kotlinx.datetime.todayIn
import kotlinx.datetime.toLocalDateTime

const val REFRESH_TYPE_1B = "1B"
const val REFRESH_TYPE_2B = "2B"
const val REFRESH_TYPE_3B = "3B"
const val US_LOCALE = "US"

// Takes the Equifax entry from the 1B report and the other bureaus from the 3B report.
fun combine1BAnd3BReports(
    oneBCreditReport: List<UnifiedCreditReportModel>,
    threeBCreditReport: List<UnifiedCreditReportModel>
): List<UnifiedCreditReportModel> {
    return when {
        // With both lists empty the result is empty, and with only 1B empty the 3B list is
        // returned unchanged, Equifax entries included.
        oneBCreditReport.isEmpty() && threeBCreditReport.isEmpty() -> emptyList()
        oneBCreditReport.isEmpty() -> threeBCreditReport
        // Without a 3B report only the 1B Equifax entries remain, so a 1B list with no Equifax
        // entry yields an empty result.
        threeBCreditReport.isEmpty() -> oneBCreditReport.filter { it.provider == Provider.EFX }
        else -> {
            val threeBReports = threeBCreditReport.filter { it.provider != Provider.EFX }
            // Only the first Equifax entry is kept, and it is appended after the non-Equifax 3B
            // entries.
            val equifaxReport = oneBCreditReport.firstOrNull { it.provider == Provider.EFX }
            if (equifaxReport != null) {
                threeBReports + equifaxReport
            } else {
                // When 1B has no Equifax entry, the whole 3B list is used, its own Equifax entry
                // included.
                threeBCreditReport
            }
        }
    }
}

/**
 * Single-bureau types map to the 1B score refresh and US_3B to the 3B one, while the else branch
 * sends US_2B to 1B as well.
 */
fun determineScoreRefreshType(userType: ReportType): RefreshBureauType {
    return when (userType) {
        ReportType.US_EFX,
        ReportType.CA_1B,
        ReportType.US_1B -> RefreshBureauType.CREDIT_SCORE_1B

        ReportType.US_3B -> RefreshBureauType.CREDIT_SCORE_3B
        else -> RefreshBureauType.CREDIT_SCORE_1B
    }
}
/**
 * Works like determineScoreRefreshType but for report refreshes, with US_2B again falling to the
 * 1B kind.
 */
fun determineReportRefreshType(userType: ReportType): RefreshBureauType {
    return when (userType) {
        ReportType.US_EFX,
        ReportType.CA_1B, ReportType.US_1B -> RefreshBureauType.CREDIT_REPORT_1B
        ReportType.US_3B -> RefreshBureauType.CREDIT_REPORT_3B
        else -> RefreshBureauType.CREDIT_REPORT_1B
    }
}

/**
 * TU and CATU both map to TransUnion, and any provider not listed throws IllegalArgumentException.
 */
fun mapProviderToBureau(provider: Provider): Bureau {
    return when (provider) {
        Provider.EFX -> Bureau.EQUIFAX
        Provider.TU, Provider.CATU -> Bureau.TRANSUNION
        Provider.EXP -> Bureau.EXPERIAN
        else -> throw IllegalArgumentException("Unknown provider: $provider")
    }
}

/**
 * Has no else branch, so the compiler requires every ReportType to be listed, and a new type will
 * not build until it is mapped here.
 */
fun reportTypeToRefreshType(reportType: ReportType): String {
    return when (reportType) {
        ReportType.US_EFX,
        ReportType.CA_1B, ReportType.US_1B -> REFRESH_TYPE_1B

        ReportType.US_3B -> REFRESH_TYPE_3B
        ReportType.US_2B -> REFRESH_TYPE_2B
    }
}

fun getFormatForCreditScoresTab(lastUpdated: Long): String {
    return DateFormatter.formatForCreditScoresTab(lastUpdated)
}

/**
 * Treats the string as epoch milliseconds and formats it as a time; a non-numeric string, a null
 * formatter result or any thrown exception returns the original string, so "abc" comes back as
 * "abc".
 */
fun String.toTime(): String {
    return try {
        val timestamp = this.toLongOrNull()
        if (timestamp != null) {
            DateFormatter.formatToTime(timestamp) ?: this
        } else {
            this
        }
    } catch (e: Exception) {
        this
    }
}

/**
 * Reads the string as epoch milliseconds and throws IllegalArgumentException when it is not a
 * whole number.
 */
internal fun String.toDate(): Instant {
    val timestamp = this.toLongOrNull() ?: throw IllegalArgumentException("Invalid timestamp")
    return Instant.fromEpochMilliseconds(timestamp)
}
/**
 * Parses ISO-8601 instant text rather than a millisecond number, and returns null instead of
 * throwing on bad input.
 */
internal fun String.toEpochMilliseconds(): Long? {
    return runCatching { Instant.parse(this).toEpochMilliseconds() }.getOrNull()
}
/**
 * Compares calendar dates in the system default time zone, so any hour of the next local day
 * counts.
 */
fun Instant.isDateTomorrow(): Boolean {
    val timeZone = TimeZone.currentSystemDefault()
    val tomorrow = Clock.System.todayIn(timeZone).plus(DatePeriod(days = 1))
    val localDate = toLocalDateTime(timeZone).date
    return localDate == tomorrow
}

/**
 * Branch order sets priority: the 3B flag wins regardless of provider, then a CATU provider, then
 * a monthly and then a daily primary frequency, with a fixed fallback text last. In the 3B,
 * monthly and daily branches, the migration flag swaps in the monitoring text.
 */
fun getPlanMessage(provider: Provider): StringDesc {
    val professional3B = CreditProductFeatureHelper.has3bScores
    val enhancedProgram2B = CreditProductFeatureHelper.has2bScores
    val isCodFrequencyMigration = CreditProductFeatureHelper.codFrequencyMigration
    val isDailyRefresh = CreditProductFeatureHelper.primaryBureauFrequencyUnit?.isDaily() == true
    val isMonthlyRefresh = CreditProductFeatureHelper.primaryBureauFrequencyUnit?.isMonthly() == true
    // Normalizes the bureau name's case before it fills the templates, so "EQUIFAX" becomes
    // "Equifax".
    val bureauName = CreditProductFeatureHelper.mapProviderToBureauName(
        CreditProductFeatureHelper.getProviderFromPlanTypeAndFulfillmentMode(
            provider
        )
    )
        .value.lowercase()
        .replaceFirstChar { it.uppercase() }
    return when {
        professional3B -> {
            if (isCodFrequencyMigration) {
                StringDesc.ResourceFormatted(
                    MR.strings.credit_score_plan_3b_score_report_monitoring,
                    bureauName
                )
            } else if (isDailyRefresh) {
                StringDesc.ResourceFormatted(
                    MR.strings.credit_score_plan_3b_annual_daily,
                    bureauName
                )
            } else {
                // Any 3B plan that is not daily, including one with no frequency set, gets the
                // monthly text.
                StringDesc.ResourceFormatted(
                    MR.strings.credit_score_plan_3b_annual_monthly,
                    bureauName
                )
            }
        }

        provider == Provider.CATU -> {
            val creditScore = CreditProductFeatureHelper.caTUCreditScore
            // CATU uses its own score's frequency instead of the primary bureau's, and a missing
            // score or frequency picks the monthly text.
            if (creditScore?.frequencyUnitType?.isDaily() == true) {
                StringDesc.Resource(MR.strings.catu_credit_score_text_daily)
            } else {
                StringDesc.Resource(MR.strings.catu_credit_score_text_monthy)
            }
        }

        isMonthlyRefresh-> {
            if (isCodFrequencyMigration) {
                StringDesc.ResourceFormatted(
                    MR.strings.credit_score_plan_1b_score_report_monitoring,
                    bureauName
                )
            } else {
                StringDesc.ResourceFormatted(
                    MR.strings.credit_score_plan_1b_monthly,
                    bureauName
                )
            }
        }

        isDailyRefresh  -> {
            if (isCodFrequencyMigration) {
                StringDesc.ResourceFormatted(
                    MR.strings.credit_score_plan_1b_score_report_monitoring,
                    bureauName
                )
            } else {
                StringDesc.ResourceFormatted(
                    MR.strings.credit_score_plan_1b_daily,
                    bureauName
                )
            }
        }

        else -> {
            // Reached by a non-CATU provider without the 3B flag whose primary frequency is
            // neither daily nor monthly, or is unset.
            StringDesc.Resource(MR.strings.telus_update_info)
        }
    }
}
