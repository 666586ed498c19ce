/*
 * Holds a credit report summary decoded from JSON with kotlinx.serialization, mapping each JSON
 * key to a property through SerialName. Timestamps are read as ISO-8601 strings into
 * kotlinx.datetime Instant values. Report sections are nested summary types, and the report type
 * and data provider are closed enums.
 */
package com.rendavia.credit.network.client.api.equifax.report.model

import kotlinx.datetime.Instant
import kotlinx.datetime.serializers.InstantIso8601Serializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a JSON object lacking any key still decodes. A missing freeze
 * flag becomes false, but an explicit JSON null sets it to null because the type is nullable. All
 * other absent keys leave their property null.
 */
@Serializable
public data class CreditReportSummary(

    @SerialName(value = "id")
    val id: String? = null,

    @SerialName(value = "reportGenerated")
    @Serializable(with = InstantIso8601Serializer::class)
    val reportGenerated: Instant? = null,

    @SerialName(value = "creditFileSecurityFreezeFlag")
    val creditFileSecurityFreezeFlag: Boolean? = false,

    @SerialName(value = "reportType")
    val reportType: ReportType? = null,

    @SerialName(value = "provider")
    val provider: Provider? = null,

    @SerialName(value = "subject")
    val subject: CreditReportSummarySubject? = null,

    @SerialName(value = "creditScore")
    val creditScore: CreditReportSummaryCreditScore? = null,

    @SerialName(value = "revolvingAccounts")
    val revolvingAccounts: CreditReportSummaryRevolvingAccounts? = null,

    @SerialName(value = "mortgageAccounts")
    val mortgageAccounts: CreditReportSummaryMortgageAccounts? = null,

    @SerialName(value = "installmentAccounts")
    val installmentAccounts: CreditReportSummaryInstallmentAccounts? = null,

    @SerialName(value = "otherAccounts")
    val otherAccounts: CreditReportSummaryOtherAccounts? = null,

    @SerialName(value = "totalOpenAccounts")
    val totalOpenAccounts: CreditReportSummaryTotalOpenAccounts? = null,

    @SerialName(value = "lengthOfCreditHistoryMonths")
    val lengthOfCreditHistoryMonths: Int? = null,

    @SerialName(value = "totalNegativeAccounts")
    val totalNegativeAccounts: Int? = null,

    @SerialName(value = "averageAccountAgeMonths")
    val averageAccountAgeMonths: Int? = null,

    @SerialName(value = "oldestAccountOpenDate")
    @Serializable(with = InstantIso8601Serializer::class)
    val oldestAccountOpenDate: Instant? = null,

    @SerialName(value = "oldestAccountName")
    val oldestAccountName: String? = null,

    @SerialName(value = "mostRecentAccountOpenDate")
    @Serializable(with = InstantIso8601Serializer::class)
    val mostRecentAccountOpenDate: Instant? = null,

    @SerialName(value = "mostRecentAccountName")
    val mostRecentAccountName: String? = null,

    @SerialName(value = "totalConsumerStatements")
    val totalConsumerStatements: Int? = null,

    @SerialName(value = "mostRecentInquiryDate")
    @Serializable(with = InstantIso8601Serializer::class)
    val mostRecentInquiryDate: Instant? = null,

    @SerialName(value = "mostRecentInquiryName")
    val mostRecentInquiryName: String? = null,

    @SerialName(value = "totalPersonalInformation")
    val totalPersonalInformation: Int? = null,

    @SerialName(value = "totalInquires")
    val totalInquires: Int? = null,

    @SerialName(value = "totalPublicRecords")
    val totalPublicRecords: Int? = null,

    @SerialName(value = "totalCollections")
    val totalCollections: Int? = null,

    @SerialName(value = "disputeInformation")
    val disputeInformation: CreditReportSummaryDisputeInformation? = null,
) {
    /**
     * Values: US_EFX,US_3B
     */
    @Serializable
    public enum class ReportType(public val value: kotlin.String) {
        /**
         * The SerialName string, not the constant name, is what appears in JSON. The value
         * property repeats that string for code that needs it outside serialization. With a
         * default Json setup, an unlisted string fails decoding with a SerializationException.
         */
        @SerialName(value = "US_EFX")
        EFX("US_EFX"),

        /**
         * The constant is named _3B because a Kotlin identifier cannot start with a digit, while
         * its JSON form stays "US_3B".
         */
        @SerialName(value = "US_3B")
        _3B("US_3B");
    }

    /**
     * Values: EFX,TU,EXP,UNKNOWN
     */
    @Serializable
    public enum class Provider(public val value: kotlin.String) {
        /**
         * Each Provider constant's name matches its JSON string, so SerialName and value carry the
         * same text as the name.
         */
        @SerialName(value = "EFX")
        EFX("EFX"),

        @SerialName(value = "TU")
        TU("TU"),

        @SerialName(value = "EXP")
        EXP("EXP"),

        /**
         * UNKNOWN is decoded only when the JSON literally holds "UNKNOWN". Nothing here maps
         * unlisted provider strings to it.
         */
        @SerialName(value = "UNKNOWN")
        UNKNOWN("UNKNOWN");
    }
}
