/*
 * Holds one institution's data decoded from JSON with kotlinx.serialization: its accounts are
 * grouped into investment, banking, card and loan lists, alongside state, refresh, logo and
 * consent details. Every field except institutionActions defaults to null, so a missing key
 * decodes to null, but institutionActions has no default and must be present in the input.
 */
package com.weldera.memberapp.apimiddletier.memapi.model

import com.weldera.memberapp.utility.NullDateTimeSerializer
import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The refresh date is decoded by NullDateTimeSerializer instead of the default LocalDateTime
 * serializer, and isOpenBank is read from the JSON key "isOb".
 */
@Serializable
class InstitutionApiModel(
    val institutionDisplayName: String? = null,
    val institutionId: String? = null,
    val accountGroup: String? = null,
    val currencyCode: String? = null,
    val institutionState: String? = null,
    val institutionActions: ArrayList<String>,
    val institutionCta: String? = null,
    val institutionUrl: String? = null,
    val autoRefreshState: String? = null,
    @Serializable(NullDateTimeSerializer::class) val institutionRefreshDate: LocalDateTime? = null,
    val memSiteAccountId: String? = null,
    val investmentAccounts: List<InvestmentAccountApiModel>? = null,
    val bankingAccounts: List<BankAccountApiModel>? = null,
    val cardAccounts: List<CardAccountApiModel>? = null,
    val loanAccounts: List<LoanAccountApiModel>? = null,
    val logo: String? = null,
    val messageCode: String? = null,
    val accountsList: List<InstitutionAccountApiModel>? = null,
    @SerialName("isOb")
    val isOpenBank: Boolean? = null,
    val consent: Consent? = null,
)
