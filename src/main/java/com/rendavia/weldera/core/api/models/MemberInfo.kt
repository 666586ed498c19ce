/*
 * Holds one member's profile as decoded from JSON with kotlinx.serialization: identity, contact
 * details, monitored accounts, plan and several display flags.
 */
package com.rendavia.weldera.core.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Three JSON keys differ from the property names (accountId, swappable, accountGuid).
 * primaryAdministrator is the only property without a default, so under the default decoder
 * settings a payload missing that key fails to decode. Only userName and relationship are var, so
 * they alone can change after decoding.
 */
@Serializable
data class MemberInfo(
    @SerialName("accountId")
    val memberId: String? = null,
    val accountStatusCode: String? = null,
    val lastName: String? = null,
    val firstName: String? = null,
    val middleName: String? = null,
    val countryIdentificationNumber: CountryIdentificationNumber? = null,
    var userName: String? = null,
    var relationship: String? = null,
    val yearOfBirth: String? = null,
    val primaryEmail: MonitoredEmail? = null,
    val primaryPhone: MonitoredPhoneNumber? = null,
    val primaryAddress: MonitoredAddress? = null,
    val monitoredAccounts: MonitoredAccounts? = null,
    val partnerCode: String? = null,
    val primaryAdministrator: Boolean?,
    val plan: Plan? = null,
    @SerialName("swappable")
    val switchable: Boolean = true,
    @SerialName("accountGuid")
    val guid: String = "",
    val nortonGuid: String = "",
    val showLLOnboarding: Boolean? = false,
    val showLLOnboardingCredit: Boolean? = false,
    val showReimaginedExperience: Boolean? = false,
    val showLLDormantOnboarding: Boolean? = false,
    val primarySubscriptionStart: String = "",
    val showFmActivation: Boolean? = false,
    val showFmCreditBalanceActivation: Boolean? = false,
    val showFmNewAccountActivation: Boolean? = false
)
