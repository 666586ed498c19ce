/*
 * Models one provider's section of a credit report for kotlinx.serialization, grouping its
 * accounts, inquiries, statements, public records and collections under a provider and summary.
 */
package com.rendavia.credit.network.client.api.equifax.report.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so keys missing from the JSON decode as null instead of
 * failing.
 */
@Serializable
data class CreditReportProviderView(
    val provider: Provider? = null,
    val summary: CreditReportProviderViewSummary? = null,
    val revolvingAccounts: List<CreditReportAccount>? = null,
    val mortgageAccounts: List<CreditReportAccount>? = null,
    val installmentAccounts: List<CreditReportAccount>? = null,
    val otherAccounts: List<CreditReportAccount>? = null,
    val inquiries: List<Inquiry>? = null,
    val consumerStatements: List<ConsumerStatement>? = null,
    val publicRecords: CreditReportProviderViewPublicRecords? = null,
    val collections: List<CollectionItem>? = null
) {
    /**
     * Each constant's SerialName equals its value, so the JSON string and value match.
     */
    @Serializable
    enum class Provider(val value: String) {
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
