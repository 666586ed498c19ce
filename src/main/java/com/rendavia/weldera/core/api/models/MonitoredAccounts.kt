package com.rendavia.weldera.core.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * MonitoredAccounts : Information about monitored accounts and personal records.
 */

@Serializable
data class MonitoredAccounts (

    /* Information about monitored bank accounts. */
    @SerialName("bankAccounts") val bankAccounts: MonitoredItems<MonitoredBankAccount>? = null,

    /* Information about monitored credit debit cards. */
    @SerialName("creditDebitCards") val creditDebitCards: MonitoredItems<MonitoredCreditDebitCard>? = null,

    /* Information about monitored addresses. */
    @SerialName("addresses") val addresses: MonitoredItems<com.rendavia.weldera.core.api.models.MonitoredAddress>? = null,

    /* Information about monitored phone numbers. */
    @SerialName("phoneNumbers") val phoneNumbers: MonitoredItems<MonitoredPhoneNumber>? = null,

    /* Information about monitored emails. */
    @SerialName("emails") val emails: MonitoredItems<MonitoredEmail>? = null,

    /* Information of Mothers Maiden Name. */
    @SerialName("mothersMaidenName") val mothersMaidenName: MonitoredItems<MonitoredMothersMaidenName>? = null,

    /* Information about monitored drivers licenses. */
    @SerialName("driversLicense") val driversLicense: MonitoredItems<MonitoredDriversLicense>? = null,

    /* Information about monitored insurance cards. */
    @SerialName("insuranceCards") val insuranceCards: MonitoredItems<MonitoredInsuranceCard>? = null,

    /* Information about monitored gamer tags. */
    @SerialName("gamerTags") val gamerTags: MonitoredItems<MonitoredGamerTag>? = null,

    /* Information about monitored loyalty cards. */
    @SerialName("loyaltyCards") val loyaltyCard: MonitoredItems<MonitoredLoyaltyCard>? = null,

    /* Information about monitored passports. */
    @SerialName("passports") val passport: MonitoredItems<MonitoredPassport>? = null,

    /* Information about monitored CreditSafe Numbers. */
    @SerialName("companyCreditSafeNumbers") val companyCreditSafeNumbers: MonitoredItems<MonitoredCompanyCreditSafeNumber>? = null,

    /* Information about monitored Domains. */
    @SerialName("companyDomains") val companyDomains: MonitoredItems<MonitoredCompanyDomain>? = null,

    /* Information about monitored DUNS_numbers. */
    @SerialName("companyDunsNumbers") val companyDunsNumbers: MonitoredItems<MonitoredCompanyDunsNumber>? = null,

    /* Information about monitored EIN numbers. */
    @SerialName("companyEinNumbers") val companyEinNumbers: MonitoredItems<MonitoredCompanyEinNumber>? = null,

    /* Information about monitored Companies. */
    @SerialName("companyNames") val companyNames: MonitoredItems<MonitoredCompanyName>? = null,

    /* Information about monitored SOS Numbers. */
    @SerialName("companySosNumbers") val companySosNumbers: MonitoredItems<MonitoredCompanySosNumber>? = null,

    /* Information about monitored Tax numbers. */
    @SerialName("companyTaxNumbers") val companyTaxNumbers: MonitoredItems<MonitoredCompanyTaxNumber>? = null,

    /* Information about monitored VAT numbers. */
    @SerialName("companyVatNumbers") val companyVatNumbers: MonitoredItems<MonitoredCompanyVatNumber>? = null

)
