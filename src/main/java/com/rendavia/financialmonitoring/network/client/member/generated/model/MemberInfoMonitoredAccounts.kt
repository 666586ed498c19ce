/*
 * Groups a member's monitored identity data into eight optional categories, each with its own
 * serializable type, so a single kotlinx.serialization decode fills whichever categories are
 * present.
 */
package com.rendavia.financialmonitoring.network.client.member.generated.model

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so decoding never fails on a missing key: that category stays
 * null, just as it does for an explicit JSON null.
 */
@Serializable
data class MemberInfoMonitoredAccounts(
    val bankAccounts: MemberInfoMonitoredAccountsBankAccounts? = null,
    val creditDebitCards: MemberInfoMonitoredAccountsCreditDebitCards? = null,
    val addresses: MemberInfoMonitoredAccountsAddresses? = null,
    val phoneNumbers: MemberInfoMonitoredAccountsPhoneNumbers? = null,
    val emails: MemberInfoMonitoredAccountsEmails? = null,
    val mothersMaidenName: MemberInfoMonitoredAccountsMothersMaidenName? = null,
    val driversLicense: MemberInfoMonitoredAccountsDriversLicense? = null,
    val insuranceCards: MemberInfoMonitoredAccountsInsuranceCards? = null
)
