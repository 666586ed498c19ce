/*
 * Builds the display lists for a set of monitored identity data once, when it is constructed.
 * Three fields are single MonitoredAccount rows, and the rest are MonitoredInfo groups typed by
 * item kind. The init block derives four lists from these. They are the visible groups in a fixed
 * order, the rows that have a value, and the visible groups split into those with entries and
 * those without. All four are computed only in init, so later changes to the inputs do not reach
 * them; changed data needs a new model.
 */
package com.pritario.feature.identity.viewmodel

import com.rendavia.weldera.core.api.models.MonitoredAddress
import com.rendavia.weldera.core.api.models.MonitoredBankAccount
import com.rendavia.weldera.core.api.models.MonitoredCompanyCreditSafeNumber
import com.rendavia.weldera.core.api.models.MonitoredCompanyDomain
import com.rendavia.weldera.core.api.models.MonitoredCompanyDunsNumber
import com.rendavia.weldera.core.api.models.MonitoredCompanyEinNumber
import com.rendavia.weldera.core.api.models.MonitoredCompanyName
import com.rendavia.weldera.core.api.models.MonitoredCompanySosNumber
import com.rendavia.weldera.core.api.models.MonitoredCompanyTaxNumber
import com.rendavia.weldera.core.api.models.MonitoredCompanyVatNumber
import com.rendavia.weldera.core.api.models.MonitoredCreditDebitCard
import com.rendavia.weldera.core.api.models.MonitoredDriversLicense
import com.rendavia.weldera.core.api.models.MonitoredEmail
import com.rendavia.weldera.core.api.models.MonitoredGamerTag
import com.rendavia.weldera.core.api.models.MonitoredInsuranceCard
import com.rendavia.weldera.core.api.models.MonitoredItem
import com.rendavia.weldera.core.api.models.MonitoredLoyaltyCard
import com.rendavia.weldera.core.api.models.MonitoredMothersMaidenName
import com.rendavia.weldera.core.api.models.MonitoredPassport
import com.rendavia.weldera.core.api.models.MonitoredPhoneNumber

class MonitoredAccountsModel(
    val fullName: MonitoredAccount?,
    val countryIdentificationNumber: MonitoredAccount?,
    val dateOfBirth: MonitoredAccount?,
    val bankAccounts: MonitoredInfo<MonitoredBankAccount>,
    val creditDebitCards: MonitoredInfo<MonitoredCreditDebitCard>,
    val mothersMaidenName: MonitoredInfo<MonitoredMothersMaidenName>,
    val addresses: MonitoredInfo<MonitoredAddress>,
    val phoneNumbers: MonitoredInfo<MonitoredPhoneNumber>,
    val emails : MonitoredInfo<MonitoredEmail>,
    val driversLicense: MonitoredInfo<MonitoredDriversLicense>,
    val insuranceCards : MonitoredInfo<MonitoredInsuranceCard>,
    val gamerTags : MonitoredInfo<MonitoredGamerTag>,
    val loyaltyCard : MonitoredInfo<MonitoredLoyaltyCard>,
    val passport : MonitoredInfo<MonitoredPassport>,
    val companyCreditSafeNumber : MonitoredInfo<MonitoredCompanyCreditSafeNumber>,
    val companyDomains : MonitoredInfo<MonitoredCompanyDomain>,
    val companyDunsNumbers : MonitoredInfo<MonitoredCompanyDunsNumber>,
    val companyEinNumbers : MonitoredInfo<MonitoredCompanyEinNumber>,
    val companyNames : MonitoredInfo<MonitoredCompanyName>,
    val companySosNumbers : MonitoredInfo<MonitoredCompanySosNumber>,
    val companyTaxNumbers : MonitoredInfo<MonitoredCompanyTaxNumber>,
    val companyVatNumbers : MonitoredInfo<MonitoredCompanyVatNumber>
) {

    internal val allUnlockedMonitoredAccounts: List<MonitoredInfo<out MonitoredItem>>
    val lockedMonitoredAccounts: List<MonitoredAccount>
    val editableMonitoredAccounts: List<MonitoredInfo<*>>
    val missingItems: List<MonitoredInfo<*>>

    init {
        // This order sets the order of every derived group list. Only groups with isVisible true
        // are kept, so hidden groups never reach editableMonitoredAccounts or missingItems.
        allUnlockedMonitoredAccounts = listOf(
            companyNames, companyEinNumbers, companyDunsNumbers, companyCreditSafeNumber,
            companySosNumbers, companyTaxNumbers, companyVatNumbers, companyDomains, emails,
            phoneNumbers, addresses, driversLicense, creditDebitCards, bankAccounts, insuranceCards,
            mothersMaidenName, gamerTags, loyaltyCard, passport
        ).filter { it.isVisible }

        lockedMonitoredAccounts = listOf(
            fullName, countryIdentificationNumber, dateOfBirth
        ).filter {
            // Drops a null row and a row whose value is null or empty. For example, if fullName is
            // null and dateOfBirth has no value, only the countryIdentificationNumber row remains.
            !it?.value.isNullOrEmpty()
        }.mapNotNull {
            // The filter above has already removed nulls, so this identity mapNotNull only narrows
            // the element type to non-null MonitoredAccount.
            it
        }

        // Keeps a group whose entries list is non-null and has at least one element.
        editableMonitoredAccounts = allUnlockedMonitoredAccounts.filter {
            !it.entries.isNullOrEmpty()
        }

        // This is the exact opposite of the editable filter, so each visible group lands in
        // exactly one of the two lists, in the same relative order.
        missingItems = allUnlockedMonitoredAccounts.filter {
            it.entries.isNullOrEmpty()
        }
    }
}
