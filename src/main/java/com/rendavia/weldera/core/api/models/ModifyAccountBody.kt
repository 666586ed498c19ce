/*
 * Serializable request body that carries the monitored items to change on an account, one optional
 * property per item kind. Every property defaults to null, so a caller sets only the kinds it
 * wants to change. With kotlinx.serialization's default Json settings, which leave encodeDefaults
 * off, any property still equal to its null default is left out of the encoded JSON.
 */
package com.rendavia.weldera.core.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ModifyAccountBody(
    var bankAccounts: MonitoredBankAccount? = null,
    var creditDebitCards: MonitoredCreditDebitCard? = null,
    var addresses: MonitoredAddress? = null,
    var phoneNumbers: MonitoredPhoneNumber? = null,
    var emails: MonitoredEmail? = null,
    var mothersMaidenName: MonitoredMothersMaidenName? = null,
    var driversLicense: MonitoredDriversLicense? = null,
    var insuranceCards: MonitoredInsuranceCard? = null,
    var primaryAddress: MonitoredAddress? = null,
    var primaryPhone: MonitoredPhoneNumber? = null,
    var primaryEmail: MonitoredEmail? = null,
    var gamerTags: MonitoredGamerTag? = null,
    @SerialName("loyaltyCards")
    var loyaltyCardNumber: MonitoredLoyaltyCard? = null,
    @SerialName("passports")
    var passportNumber: MonitoredPassport? = null,
    @SerialName("companyCreditSafeNumbers")
    var creditSafeNumber: MonitoredCompanyCreditSafeNumber? = null,
    @SerialName("companyDomains")
    var domain: MonitoredCompanyDomain? = null,
    @SerialName("companyDunsNumbers")
    var dunsNumber: MonitoredCompanyDunsNumber? = null,
    @SerialName("companyEinNumbers")
    var einNumber: MonitoredCompanyEinNumber? = null,
    @SerialName("companyNames")
    var name: MonitoredCompanyName? = null,
    @SerialName("companySosNumbers")
    var sosNumber: MonitoredCompanySosNumber? = null,
    @SerialName("companyTaxNumbers")
    var taxNumber: MonitoredCompanyTaxNumber? = null,
    @SerialName("companyVatNumbers")
    var vatNumber: MonitoredCompanyVatNumber? = null,
)
