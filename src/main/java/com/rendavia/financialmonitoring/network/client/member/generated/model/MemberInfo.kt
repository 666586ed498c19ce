/*
 * Holds one member's account, identity, contact, partner, plan and onboarding data as a
 * serializable model. Every property is nullable and defaults to null, so a payload that omits any
 * field still decodes and leaves that field null.
 */
package com.rendavia.financialmonitoring.network.client.member.generated.model

import com.rendavia.weldera.core.api.models.MonitoredAddress
import kotlinx.serialization.Serializable

/**
 * The generated serializer uses each Kotlin property name as its key, for example
 * "partnerLogoURL". Renaming a property therefore changes the expected key. Each nested type,
 * including MonitoredAddress, must itself be serializable for this to compile.
 */
@Serializable
public data class MemberInfo(
    public val accountId: String? = null,
    public val accountGuid: String? = null,
    public val accountStatusCode: String? = null,
    public val lastName: String? = null,
    public val firstName: String? = null,
    public val middleName: String? = null,
    public val countryIdentificationNumber: MemberInfoCountryIdentificationNumber? =
        null,
    public val userName: String? = null,
    public val relationship: String? = null,
    public val primaryAdministrator: Boolean? = null,
    public val yearOfBirth: String? = null,
    public val primaryEmail: MemberInfoPrimaryEmail? = null,
    public val primaryPhone: MemberInfoPrimaryPhone? = null,
    public val primaryAddress: MonitoredAddress? = null,
    public val partnerCode: String? = null,
    public val partnerUniqueId: String? = null,
    public val partnerLogoURL: String? = null,
    public val partnerShowSplash: Boolean? = null,
    public val verbalPasscode: Boolean? = null,
    public val enrollmentDate: String? = null,
    public val isJuniorToAdult: Boolean? = null,
    public val plan: MemberInfoPlan? = null,
    public val needsOnboarding: Boolean? = null,
    public val needsDSPOnboarding: Boolean? = null,
    public val lastLoginTime: String? = null,
    public val showLLOnboarding: Boolean? = null,
    public val showLLOnboardingCredit: Boolean? = null,
    public val showLLDormantOnboarding: Boolean? = null,
    public val monitoredAccounts: MemberInfoMonitoredAccounts? = null,
)
