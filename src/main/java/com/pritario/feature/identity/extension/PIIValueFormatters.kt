/*
 * Turns a monitored personal-data item into display text. `formatted` gives a fuller form, where
 * addresses and some bank accounts span two lines, and `formattedShort` always gives one line.
 * Both pick the output by checking the item's concrete subtype and return null for any subtype
 * they do not list. Most subtypes show their one field, or an empty string when that field is
 * null. Addresses, bank accounts, cards, insurance cards, driver licenses and phone numbers
 * combine fields, and phone numbers go through Android's `PhoneNumberUtils` with the item's own
 * country code.
 */
package com.pritario.feature.identity.extension

import android.content.Context
import android.telephony.PhoneNumberUtils

import com.rendavia.itps.networking.api.models.Country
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
import com.rendavia.weldera.util.capitalizeWords

fun MonitoredItem.formatted(context: Context): String? {
    return when (this) {
        is MonitoredAddress -> buildString {
            // Japanese addresses put postal code, state and city on the first line and the street
            // on the second. Other countries put the street first and the city line last.
            if (countryCode == Country.JAPAN.code) {
                append("$postalCode $stateCode $city$NEW_LINE")
                append(street1)
                // A blank second street line is dropped, so no stray space or comma is left
                // behind.
                if (!street2.isNullOrBlank()) {
                    append(" $street2")
                }
            } else {
                append(street1)
                if (!street2.isNullOrBlank()) {
                    append(", $street2")
                }
                // For example, street1 "1 Main St", street2 "Apt 2", city "Town", state "ST" and
                // postal "12345" gives "1 Main St, Apt 2", a line break, then "Town, ST 12345".
                append("$NEW_LINE$city, $stateCode $postalCode")
            }
        }
        is MonitoredBankAccount -> buildString {
            append(name)
            // With neither a bank code nor a branch code, the account number stays on the name
            // line.
            if (bankCode.isNullOrBlank() && branchCode.isNullOrBlank()) {
                append(" $accountNumber")
            } else {
                // Otherwise a second line joins only the non-blank values among bank code, branch
                // code and account number. For example, bank "001", branch "23" and a blank
                // account gives "001 - 23".
                append("\n")
                listOf(bankCode, branchCode, accountNumber)
                    .filter { it.isNullOrBlank().not() }
                    .joinTo(this, separator = " - ")
            }
            // The IBAN, when present, is added after a space at the very end, on whichever line
            // came last.
            if (!iban.isNullOrBlank()) {
                append(" $iban")
            }
        }
        is MonitoredCreditDebitCard -> "${context.getStringWithId(cardType ?: "Other").capitalizeWords()} $cardNumber"
        is MonitoredEmail -> emailAddress ?: ""
        is MonitoredPhoneNumber -> formattedPhoneNumberWithCountry()
        is MonitoredInsuranceCard -> "$providerName $policyNumber"
        is MonitoredMothersMaidenName -> name ?: ""
        is MonitoredGamerTag -> gamerTag ?: ""
        is MonitoredLoyaltyCard -> loyaltyCardNumber ?: ""
        is MonitoredPassport -> passportNumber ?: ""
        is MonitoredCompanyCreditSafeNumber -> creditSafeNumber ?: ""
        is MonitoredCompanyDomain -> domain ?: ""
        is MonitoredCompanyDunsNumber -> dunsNumber ?: ""
        is MonitoredCompanyEinNumber -> einNumber ?: ""
        is MonitoredCompanyName -> name ?: ""
        is MonitoredCompanySosNumber -> sosNumber ?: ""
        is MonitoredCompanyTaxNumber -> taxNumber ?: ""
        is MonitoredCompanyVatNumber -> vatNumber ?: ""
        is MonitoredDriversLicense -> {
            // The state is put before the number only when it has visible text. Otherwise the
            // number is returned as stored.
            if (driverLicenseState.isNullOrBlank().not()) {
                "$driverLicenseState $driverLicenseNumber"
            } else {
                driverLicenseNumber
            }
        }
        else -> null
    }
}

/**
 * Gives a one-line form. Addresses drop the city line, and bank accounts leave out bank and branch
 * codes.
 */
fun MonitoredItem.formattedShort(context: Context): String? {
    return when (this) {
        is MonitoredAddress -> buildString {
            append(street1)
            if (!street2.isNullOrBlank()) {
                append(", $street2")
            }
        }
        is MonitoredBankAccount -> {
            // With an IBAN, the account number is kept only if non-blank, so no double space
            // appears. Without one, name and account number are printed side by side.
            if (!iban.isNullOrBlank()) {
                buildString {
                    append(name)
                    if (!accountNumber.isNullOrBlank()) {
                        append(" $accountNumber")
                    }
                    append(" $iban")
                }
            } else
                "$name $accountNumber"
        }
        is MonitoredCreditDebitCard -> "${context.getStringWithId(cardType ?: "Other").capitalizeWords() ?: ""} $cardNumber"
        is MonitoredEmail -> emailAddress ?: ""
        is MonitoredPhoneNumber -> formattedPhoneNumberWithCountry()
        is MonitoredInsuranceCard -> "$providerName $policyNumber"
        is MonitoredMothersMaidenName -> name ?: ""
        is MonitoredGamerTag -> gamerTag ?: ""
        is MonitoredLoyaltyCard -> loyaltyCardNumber ?: ""
        is MonitoredPassport -> passportNumber ?: ""
        is MonitoredCompanyCreditSafeNumber -> creditSafeNumber ?: ""
        is MonitoredCompanyDomain -> domain ?: ""
        is MonitoredCompanyDunsNumber -> dunsNumber ?: ""
        is MonitoredCompanyEinNumber -> einNumber ?: ""
        is MonitoredCompanyName -> name ?: ""
        is MonitoredCompanySosNumber -> sosNumber ?: ""
        is MonitoredCompanyTaxNumber -> taxNumber ?: ""
        is MonitoredCompanyVatNumber -> vatNumber ?: ""
        is MonitoredDriversLicense -> {
            if (driverLicenseState.isNullOrBlank().not()) {
                "$driverLicenseState $driverLicenseNumber"
            } else {
                driverLicenseNumber
            }
        }
        else -> null
    }
}

/**
 * `formatNumber` reads the country code as the default region. It yields null when the number
 * cannot be formatted, and that null passes straight through to the caller.
 */
private fun MonitoredPhoneNumber.formattedPhoneNumberWithCountry(): String? {
    return PhoneNumberUtils.formatNumber(phoneNumber, countryCode)
}

private const val NEW_LINE = "\n"
