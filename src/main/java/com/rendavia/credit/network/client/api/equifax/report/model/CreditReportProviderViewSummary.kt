/*
 * Holds one credit report summary that kotlinx.serialization decodes from JSON, with nested types
 * for its sections and two enums for fixed string codes. Every property has a default, so keys
 * missing from the payload still decode.
 */
package com.rendavia.credit.network.client.api.equifax.report.model

import kotlinx.datetime.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing key takes its default, which is null for every property except
 * creditFileSecurityFreezeFlag, which becomes false. An explicit JSON null still gives null. The
 * Instant properties expect ISO-8601 text.
 */
@Serializable
public data class CreditReportProviderViewSummary(
    public val id: String? = null,
    public val reportGenerated: Instant? = null,
    public val creditFileSecurityFreezeFlag: Boolean? = false,
    public val reportType: ReportType? = null,
    public val provider: Provider? = null,
    public val subject: CreditReportSummarySubject? = null,
    public val creditScore: CreditReportSummaryCreditScore? = null,
    public val revolvingAccounts: CreditReportSummaryRevolvingAccounts? = null,
    public val mortgageAccounts: CreditReportSummaryMortgageAccounts? = null,
    public val installmentAccounts: CreditReportSummaryInstallmentAccounts? = null,
    public val otherAccounts: CreditReportSummaryOtherAccounts? = null,
    public val totalOpenAccounts: CreditReportSummaryTotalOpenAccounts? = null,
    public val lengthOfCreditHistoryMonths: Int? = null,
    public val totalNegativeAccounts: Int? = null,
    public val averageAccountAgeMonths: Int? = null,
    public val oldestAccountOpenDate: Instant? = null,
    public val oldestAccountName: String? = null,
    public val mostRecentAccountOpenDate: Instant? = null,
    public val mostRecentAccountName: String? = null,
    public val totalConsumerStatements: Int? = null,
    public val mostRecentInquiryDate: Instant? = null,
    public val mostRecentInquiryName: String? = null,
    public val totalPersonalInformation: Int? = null,
    public val totalInquires: Int? = null,
    public val totalPublicRecords: Int? = null,
    public val totalCollections: Int? = null,
    public val disputeInformation: CreditReportSummaryDisputeInformation? = null
) {
  // Each wire string maps to a constant through its SerialName. With default Json settings, a
  // string not listed here fails decoding instead of becoming null.
  @Serializable
  public enum class ReportType(public val `value`: String) {
    @SerialName("US_EFX")
    EFX("US_EFX"),
    /**
     * The leading underscore is needed because a Kotlin identifier cannot start with a digit. The
     * wire name and value stay "US_3B".
     */
    @SerialName("US_3B")
    _3B("US_3B")
  }

  // UNKNOWN is an ordinary constant that the payload must name literally. It is not a fallback for
  // codes that are not listed.
  @Serializable
  public enum class Provider(public val `value`: String) {
    @SerialName("EFX")
    EFX("EFX"),
    @SerialName("TU")
    TU("TU"),
    @SerialName("EXP")
    EXP("EXP"),
    @SerialName("UNKNOWN")
    UNKNOWN("UNKNOWN")
  }
}
