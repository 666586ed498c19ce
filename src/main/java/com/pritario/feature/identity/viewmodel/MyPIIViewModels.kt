/*
 * Turns a member's profile and a set of per-category field rules into display models for monitored
 * personal and business data. transformMonitoringModels reads MemberInfo once: full name, birth
 * date and country ID become single MonitoredAccount rows. Each monitored category becomes a
 * MonitoredItems list with blank entries removed; for addresses, emails and phones the primary
 * value is put at the head. Each list is then paired with its rules entry from
 * PIIFieldRulesResponse, string resources and an icon in a MonitoredInfo, and all of them go into
 * one MonitoredAccountsModel. Nothing is kept between calls, but the primary address, email and
 * phone objects inside memberInfo are changed in place.
 */
package com.pritario.feature.identity.viewmodel

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableStringBuilder
import com.rendavia.weldera.core.api.models.MemberInfo
import com.rendavia.weldera.core.api.models.MonitoredBankAccount
import com.rendavia.weldera.core.api.models.MonitoredCreditDebitCard
import com.rendavia.weldera.core.api.models.MonitoredMothersMaidenName
import com.rendavia.weldera.core.api.models.MonitoredAddress
import com.rendavia.weldera.core.api.models.MonitoredCompanyCreditSafeNumber
import com.rendavia.weldera.core.api.models.MonitoredCompanyDomain
import com.rendavia.weldera.core.api.models.MonitoredCompanyDunsNumber
import com.rendavia.weldera.core.api.models.MonitoredCompanyEinNumber
import com.rendavia.weldera.core.api.models.MonitoredCompanyName
import com.rendavia.weldera.core.api.models.MonitoredCompanySosNumber
import com.rendavia.weldera.core.api.models.MonitoredCompanyTaxNumber
import com.rendavia.weldera.core.api.models.MonitoredCompanyVatNumber
import com.rendavia.weldera.core.api.models.MonitoredDriversLicense
import com.rendavia.weldera.core.api.models.MonitoredEmail
import com.rendavia.weldera.core.api.models.MonitoredGamerTag
import com.rendavia.weldera.core.api.models.MonitoredInsuranceCard
import com.rendavia.weldera.core.api.models.MonitoredItems
import com.rendavia.weldera.core.api.models.MonitoredLoyaltyCard
import com.rendavia.weldera.core.api.models.MonitoredPassport
import com.rendavia.weldera.core.api.models.MonitoredPhoneNumber
import com.pritario.feature.identity.R
import com.pritario.feature.identity.extension.getStringWithId
import com.pritario.feature.identity.extension.locale
import com.pritario.feature.identity.networking.api.models.PIIFieldRulesResponse
import java.text.DateFormat
import java.util.Date
import java.util.GregorianCalendar

/**
 * Builds the whole model in one pass and has no side effects other than setting isPrimary on
 * memberInfo's primary items. The three single rows may be null. Every MonitoredInfo is always
 * present, even when its category has no entries.
 */
fun transformMonitoringModels(appContext: Context, memberInfo: MemberInfo, piiFieldRulesResponse: PIIFieldRulesResponse): MonitoredAccountsModel {

    // The name row exists only when the trimmed first-plus-last name is non-blank. When both parts
    // are missing, formattedFullName returns an empty string and fullName ends up null.
    val name = formattedFullName(memberInfo).takeIf { it.isNotBlank() }?.run {
        MonitoredAccount(
            R.drawable.ll_ic_pii_name,
            appContext.getString(R.string.ll_full_name),
            this,
            R.string.ll_pii_lock_update
        )
    }

    // Only the presence of a non-blank yearOfBirth decides whether this row appears. The member's
    // value is never shown: the row shows maskedLocalizedDate, which reveals only the locale's
    // date layout.
    val birthdate = memberInfo.yearOfBirth?.takeIf { it.isNotBlank() }?.let {
        MonitoredAccount(
            R.drawable.ll_ic_pii_dob,
            appContext.getString(R.string.ll_birth_date),
            maskedLocalizedDate(appContext),
            R.string.ll_pii_lock_hidden
        )
    }

    // The row depends on the identification type being set. The type's string comes from
    // getStringWithId. Because the value is read with !!, a null value with a non-null type throws
    // a NullPointerException instead of skipping the row.
    val countryId = memberInfo.countryIdentificationNumber?.type?.let {
        MonitoredAccount(
            R.drawable.ll_ic_pii_id,
            appContext.getStringWithId(it),
            memberInfo.countryIdentificationNumber?.value!!,
            R.string.ll_pii_lock_hidden
        )
    }

    // This may be null. Every category below then falls back to DEFAULT_MAX_COUNT, and each
    // category falls back to empty or null entries as its own branch decides.
    val monitoredAccounts = memberInfo.monitoredAccounts
    //region monitored items
    val addressesMonitored = MonitoredItems<MonitoredAddress>().apply {
        // The server's limit for this category is kept when it is present; otherwise it is
        // Int.MAX_VALUE through DEFAULT_MAX_COUNT.
        maxCount = monitoredAccounts?.addresses?.maxCount ?: DEFAULT_MAX_COUNT
        // The list is built only when the addresses group exists. If the group is null, entries is
        // null rather than empty, and the primary address is dropped with it. The primary address
        // goes first, so it heads the list after filtering.
        entries = monitoredAccounts?.addresses?.run {
            (arrayListOf<MonitoredAddress>().apply {
                // apply sets isPrimary on the same object that memberInfo holds, so the member
                // data is changed too. No deduplication is done, so a primary that also appears in
                // entries is listed twice.
                memberInfo.primaryAddress?.apply { isPrimary = true }?.let { add(it) }
                addAll(entries.orEmpty())
            }).filter {
                // An address is kept only if street1, city and postalCode are all non-blank. This
                // check covers the primary address as well, so an incomplete primary is removed.
                !it.street1.isNullOrBlank() && !it.city.isNullOrBlank() && !it.postalCode.isNullOrBlank()
            }
        }
    }
    // Uses the same pattern as addresses: primary email first with isPrimary set, then the group's
    // entries, then any with a blank emailAddress are removed. A missing emails group gives null
    // entries.
    val emailsMonitored = MonitoredItems<MonitoredEmail>().apply {
        maxCount = monitoredAccounts?.emails?.maxCount ?: DEFAULT_MAX_COUNT
        entries = monitoredAccounts?.emails?.run {
            (arrayListOf<MonitoredEmail>().apply {
                memberInfo.primaryEmail?.apply { isPrimary = true }?.let { add(it) }
                addAll(entries.orEmpty())
            }).filter {
                !it.emailAddress.isNullOrBlank()
            }
        }
    }
    // Same primary-first pattern for phones, filtered on phoneNumber. The primary phone appears
    // only when the phoneNumbers group itself is present.
    val phoneNumbersMonitored = MonitoredItems<MonitoredPhoneNumber>().apply {
        maxCount = monitoredAccounts?.phoneNumbers?.maxCount ?: DEFAULT_MAX_COUNT
        entries = monitoredAccounts?.phoneNumbers?.run {
            (arrayListOf<MonitoredPhoneNumber>().apply {
                memberInfo.primaryPhone?.apply { isPrimary = true }?.let { add(it) }
                addAll(entries.orEmpty())
            }).filter {
                !it.phoneNumber.isNullOrBlank()
            }
        }
    }
    // From here on, the groups have no primary item. Entries is only the server list without blank
    // key fields, and orEmpty makes it an empty list rather than null when the group is missing.
    val driversLicense = MonitoredItems<MonitoredDriversLicense>().apply {
        maxCount = monitoredAccounts?.driversLicense?.maxCount ?: DEFAULT_MAX_COUNT
        entries = monitoredAccounts?.driversLicense?.entries?.filter { !it.driverLicenseNumber.isNullOrBlank() }.orEmpty()
    }
    // Insurance cards are kept only with a non-blank policyNumber. Other fields on the card are
    // not checked.
    val insuranceCards = MonitoredItems<MonitoredInsuranceCard>().apply {
        maxCount = monitoredAccounts?.insuranceCards?.maxCount ?: DEFAULT_MAX_COUNT
        entries = monitoredAccounts?.insuranceCards?.entries?.filter { !it.policyNumber.isNullOrBlank() }.orEmpty()
    }
    // Gamer tags are filtered on the tag text alone.
    val gamerTags = MonitoredItems<MonitoredGamerTag>().apply {
        maxCount = monitoredAccounts?.gamerTags?.maxCount ?: DEFAULT_MAX_COUNT
        entries = monitoredAccounts?.gamerTags?.entries?.filter { !it.gamerTag.isNullOrBlank() }.orEmpty()
    }
    // Loyalty cards need a non-blank loyaltyCardNumber to stay in the list.
    val loyaltyCard = MonitoredItems<MonitoredLoyaltyCard>().apply {
        maxCount = monitoredAccounts?.loyaltyCard?.maxCount ?: DEFAULT_MAX_COUNT
        entries = monitoredAccounts?.loyaltyCard?.entries?.filter { !it.loyaltyCardNumber.isNullOrBlank() }.orEmpty()
    }
    // Passports need a non-blank passportNumber to stay in the list.
    val passport = MonitoredItems<MonitoredPassport>().apply {
        maxCount = monitoredAccounts?.passport?.maxCount ?: DEFAULT_MAX_COUNT
        entries = monitoredAccounts?.passport?.entries?.filter { !it.passportNumber.isNullOrBlank() }.orEmpty()
    }
    // Credit-safe numbers are filtered on creditSafeNumber. Unlike the other company categories,
    // this one is built before the pass-through groups.
    val companyCreditSafeNumbers = MonitoredItems<MonitoredCompanyCreditSafeNumber>().apply {
        maxCount = monitoredAccounts?.companyCreditSafeNumbers?.maxCount ?: DEFAULT_MAX_COUNT
        entries = monitoredAccounts?.companyCreditSafeNumbers?.entries?.filter { !it.creditSafeNumber.isNullOrBlank() }.orEmpty()
    }
    // Mothers' maiden names, bank accounts and cards are passed through as the server sent them:
    // the same MonitoredItems object, with its own maxCount and unfiltered entries. Only a missing
    // group is replaced, by an empty one with DEFAULT_MAX_COUNT.
    val mothersMaidenName = monitoredAccounts?.mothersMaidenName ?: MonitoredItems<MonitoredMothersMaidenName>().apply {
        maxCount = DEFAULT_MAX_COUNT
        entries = emptyList()
    }
    // Same fallback as above: the bank account group is used unchanged, or replaced by an empty
    // one when absent.
    val bankAccounts = monitoredAccounts?.bankAccounts ?: MonitoredItems<MonitoredBankAccount>().apply {
        maxCount = DEFAULT_MAX_COUNT
        entries = emptyList()
    }
    // Same fallback as above: the credit and debit card group is used unchanged, or replaced by an
    // empty one when absent.
    val creditDebitCards = monitoredAccounts?.creditDebitCards ?: MonitoredItems<MonitoredCreditDebitCard>().apply {
        maxCount = DEFAULT_MAX_COUNT
        entries = emptyList()
    }
    // The company categories below use the non-primary pattern, each filtered on its own
    // identifying field. Here that field is domain.
    val companyDomains = MonitoredItems<MonitoredCompanyDomain>().apply {
        maxCount = monitoredAccounts?.companyDomains?.maxCount ?: DEFAULT_MAX_COUNT
        entries = monitoredAccounts?.companyDomains?.entries?.filter { !it.domain.isNullOrBlank() }.orEmpty()
    }
    // DUNS entries are filtered on dunsNumber.
    val companyDunsNumbers = MonitoredItems<MonitoredCompanyDunsNumber>().apply {
        maxCount = monitoredAccounts?.companyDunsNumbers?.maxCount ?: DEFAULT_MAX_COUNT
        entries = monitoredAccounts?.companyDunsNumbers?.entries?.filter { !it.dunsNumber.isNullOrBlank() }.orEmpty()
    }
    // EIN entries are filtered on einNumber.
    val companyEinNumbers = MonitoredItems<MonitoredCompanyEinNumber>().apply {
        maxCount = monitoredAccounts?.companyEinNumbers?.maxCount ?: DEFAULT_MAX_COUNT
        entries = monitoredAccounts?.companyEinNumbers?.entries?.filter { !it.einNumber.isNullOrBlank() }.orEmpty()
    }
    // Company names are filtered on name.
    val companyNames = MonitoredItems<MonitoredCompanyName>().apply {
        maxCount = monitoredAccounts?.companyNames?.maxCount ?: DEFAULT_MAX_COUNT
        entries = monitoredAccounts?.companyNames?.entries?.filter { !it.name.isNullOrBlank() }.orEmpty()
    }
    // SOS entries are filtered on sosNumber.
    val companySosNumbers = MonitoredItems<MonitoredCompanySosNumber>().apply {
        maxCount = monitoredAccounts?.companySosNumbers?.maxCount ?: DEFAULT_MAX_COUNT
        entries = monitoredAccounts?.companySosNumbers?.entries?.filter { !it.sosNumber.isNullOrBlank() }.orEmpty()
    }
    // Tax entries are filtered on taxNumber.
    val companyTaxNumbers = MonitoredItems<MonitoredCompanyTaxNumber>().apply {
        maxCount = monitoredAccounts?.companyTaxNumbers?.maxCount ?: DEFAULT_MAX_COUNT
        entries = monitoredAccounts?.companyTaxNumbers?.entries?.filter { !it.taxNumber.isNullOrBlank() }.orEmpty()
    }
    // VAT entries are filtered on vatNumber.
    val companyVatNumbers = MonitoredItems<MonitoredCompanyVatNumber>().apply {
        maxCount = monitoredAccounts?.companyVatNumbers?.maxCount ?: DEFAULT_MAX_COUNT
        entries = monitoredAccounts?.companyVatNumbers?.entries?.filter { !it.vatNumber.isNullOrBlank() }.orEmpty()
    }
    //endregion

    //region personal monitored info
    val bankAccountMonitoredInfo = MonitoredInfo(
        monitoredItems = bankAccounts,
        piiFieldInfo = piiFieldRulesResponse.bankAccounts!!,
        monitoredItemNameResId = R.string.ll_bank_account,
        monitoredItemHelperTextResId = R.string.ll_monitoring_bank_account_benefits,
        monitoredItemHelperTitleResId = R.string.ll_why_monitor_bank_account,
        leftIcon = R.drawable.ll_ic_pii_bank
    )
    // Every rules field read in this function uses !!. So if the rules response lacks any one
    // category, the call throws, even when the member has no entries there. The rules object is
    // attached as is and is not checked against the items here.
    val creditDebitCardMonitoredInfo = MonitoredInfo(
        monitoredItems = creditDebitCards,
        piiFieldInfo = piiFieldRulesResponse.creditDebitCards!!,
        monitoredItemNameResId = R.string.ll_credit_debit_card,
        monitoredItemHelperTextResId = R.string.ll_monitoring_credit_debit_card_benefits,
        monitoredItemHelperTitleResId = R.string.ll_why_monitor_credit_debit_card,
        leftIcon = R.drawable.ll_ic_pii_card
    )
    // Mother's maiden name items come from the unfiltered pass-through group built above.
    val mothersMaidenNameMonitoredInfo = MonitoredInfo(
        monitoredItems = mothersMaidenName,
        piiFieldInfo = piiFieldRulesResponse.mothersMaidenName!!,
        monitoredItemNameResId = R.string.ll_mothers_maiden_name,
        monitoredItemHelperTextResId = R.string.ll_monitoring_mothers_maiden_name_benefits,
        monitoredItemHelperTitleResId = R.string.ll_why_monitor_mothers_maiden_name,
        leftIcon = R.drawable.ll_ic_pii_mmn
    )
    // This entry gets the address list that starts with the primary address. Its entries may be
    // null when the server sent no addresses group.
    val addressesMonitoredInfo = MonitoredInfo(
        monitoredItems = addressesMonitored,
        piiFieldInfo = piiFieldRulesResponse.addresses!!,
        monitoredItemNameResId = R.string.ll_address,
        monitoredItemHelperTextResId = R.string.ll_monitoring_address_benefits,
        monitoredItemHelperTitleResId = R.string.ll_why_monitor_address,
        leftIcon = R.drawable.ll_ic_pii_address
    )
    // This entry gets the phone list that starts with the primary phone.
    val phoneNumbersMonitoredInfo = MonitoredInfo(
        monitoredItems = phoneNumbersMonitored,
        piiFieldInfo = piiFieldRulesResponse.phoneNumbers!!,
        monitoredItemNameResId = R.string.ll_phone_number,
        monitoredItemHelperTextResId = R.string.ll_monitoring_phone_number_benefits,
        monitoredItemHelperTitleResId = R.string.ll_why_monitor_phone_number,
        leftIcon = R.drawable.ll_ic_pii_phone
    )

    // This entry gets the email list that starts with the primary email.
    val emailsMonitoredInfo = MonitoredInfo(
        monitoredItems = emailsMonitored,
        piiFieldInfo = piiFieldRulesResponse.emails!!,
        monitoredItemNameResId = R.string.ll_email_address,
        monitoredItemHelperTextResId = R.string.ll_monitoring_email_benefits,
        monitoredItemHelperTitleResId = R.string.ll_why_monitor_email,
        leftIcon = R.drawable.ll_ic_pii_email
    )
    // This entry and the ones after it get lists without blank entries, and those lists are never
    // null.
    val driversLicenseMonitoredInfo = MonitoredInfo(
        monitoredItems = driversLicense,
        piiFieldInfo = piiFieldRulesResponse.driversLicense!!,
        monitoredItemNameResId = R.string.ll_driver_license,
        monitoredItemHelperTextResId = R.string.ll_monitoring_driver_license_benefits,
        monitoredItemHelperTitleResId = R.string.ll_why_monitor_driver_license,
        leftIcon = R.drawable.ll_ic_pii_dl
    )
    // Insurance cards use ll_insurance for both the name and the string ids built from it.
    val insuranceCardMonitoredInfo = MonitoredInfo(
        monitoredItems = insuranceCards,
        piiFieldInfo = piiFieldRulesResponse.insuranceCards!!,
        monitoredItemNameResId = R.string.ll_insurance,
        monitoredItemHelperTextResId = R.string.ll_monitoring_insurance_benefits,
        monitoredItemHelperTitleResId = R.string.ll_why_monitor_insurance,
        leftIcon = R.drawable.ll_ic_pii_insurance
    )
    // This is the only entry that sets monitoredItemBenefitsHelperTextResId. Its benefits text
    // goes there, and monitoredItemHelperTextResId holds a description string instead of the
    // benefits text that other categories put there.
    val gamerTagMonitoredInfo = MonitoredInfo(
        monitoredItems = gamerTags,
        piiFieldInfo = piiFieldRulesResponse.gamerTags!!,
        monitoredItemNameResId = R.string.ll_gamer_tag,
        monitoredItemBenefitsHelperTextResId = R.string.ll_monitoring_gamer_tag_benefits,
        monitoredItemHelperTitleResId = R.string.ll_why_monitor_gamer_tags,
        leftIcon = R.drawable.ll_ic_pii_gamer_tag,
        monitoredItemHelperTextResId = R.string.ll_gamer_tag_description
    )
    // The rules come from the plural loyaltyCards field, while the items come from the singular
    // loyaltyCard group.
    val loyaltyCardMonitoredInfo = MonitoredInfo(
        monitoredItems = loyaltyCard,
        piiFieldInfo = piiFieldRulesResponse.loyaltyCards!!,
        monitoredItemNameResId = R.string.ll_loyalty_card,
        monitoredItemHelperTextResId = R.string.ll_monitoring_loyalty_card_benefits,
        monitoredItemHelperTitleResId = R.string.ll_why_monitor_loyalty_card,
        leftIcon = R.drawable.ll_ic_pii_loyalty_card
    )
    // Like loyalty cards, the rules field is plural, passports, while the items group is singular,
    // passport.
    val passportMonitoredInfo = MonitoredInfo(
        monitoredItems = passport,
        piiFieldInfo = piiFieldRulesResponse.passports!!,
        monitoredItemNameResId = R.string.ll_passport,
        monitoredItemHelperTextResId = R.string.ll_monitoring_passport_benefits,
        monitoredItemHelperTitleResId = R.string.ll_why_monitor_passport,
        leftIcon = R.drawable.ll_ic_pii_passport
    )
    //endregion

    //region business monitored info
    val companyCreditSafeNumberMonitoredInfo = MonitoredInfo(
        monitoredItems = companyCreditSafeNumbers,
        piiFieldInfo = piiFieldRulesResponse.companyCreditSafeNumbers!!,
        monitoredItemNameResId = R.string.ll_company_credit_safe_number,
        monitoredItemHelperTextResId = R.string.ll_monitoring_company_credit_safe_number_benefits,
        monitoredItemHelperTitleResId = R.string.ll_the_benefits_of_monitoring,
        leftIcon = R.drawable.ll_ic_pii_company_credit_safe_number
    )
    // All business entries share the same generic helper title, ll_the_benefits_of_monitoring.
    // Only the name, benefits text and icon differ between them.
    val companyDomainMonitoredInfo = MonitoredInfo(
        monitoredItems = companyDomains,
        piiFieldInfo = piiFieldRulesResponse.companyDomains!!,
        monitoredItemNameResId = R.string.ll_company_domain,
        monitoredItemHelperTextResId = R.string.ll_monitoring_company_domain_benefits,
        monitoredItemHelperTitleResId = R.string.ll_the_benefits_of_monitoring,
        leftIcon = R.drawable.ll_ic_pii_company_domain
    )
    // The DUNS entry follows the same shape as the other business entries.
    val companyDunsNumberMonitoredInfo = MonitoredInfo(
        monitoredItems = companyDunsNumbers,
        piiFieldInfo = piiFieldRulesResponse.companyDunsNumbers!!,
        monitoredItemNameResId = R.string.ll_company_duns_number,
        monitoredItemHelperTextResId = R.string.ll_monitoring_company_duns_number_benefits,
        monitoredItemHelperTitleResId = R.string.ll_the_benefits_of_monitoring,
        leftIcon = R.drawable.ll_ic_pii_company_duns_number
    )
    // The EIN entry follows the same shape as the other business entries.
    val companyEinNumberMonitoredInfo = MonitoredInfo(
        monitoredItems = companyEinNumbers,
        piiFieldInfo = piiFieldRulesResponse.companyEinNumbers!!,
        monitoredItemNameResId = R.string.ll_company_ein_number,
        monitoredItemHelperTextResId = R.string.ll_monitoring_company_ein_number_benefits,
        monitoredItemHelperTitleResId = R.string.ll_the_benefits_of_monitoring,
        leftIcon = R.drawable.ll_ic_pii_company_ein_number
    )
    // The company name entry follows the same shape as the other business entries.
    val companyNameMonitoredInfo = MonitoredInfo(
        monitoredItems = companyNames,
        piiFieldInfo = piiFieldRulesResponse.companyNames!!,
        monitoredItemNameResId = R.string.ll_company_name,
        monitoredItemHelperTextResId = R.string.ll_monitoring_company_name_benefits,
        monitoredItemHelperTitleResId = R.string.ll_the_benefits_of_monitoring,
        leftIcon = R.drawable.ll_ic_pii_company_name
    )
    // The SOS entry follows the same shape as the other business entries.
    val companySosNumberMonitoredInfo = MonitoredInfo(
        monitoredItems = companySosNumbers,
        piiFieldInfo = piiFieldRulesResponse.companySosNumbers!!,
        monitoredItemNameResId = R.string.ll_company_sos_number,
        monitoredItemHelperTextResId = R.string.ll_monitoring_company_sos_number_benefits,
        monitoredItemHelperTitleResId = R.string.ll_the_benefits_of_monitoring,
        leftIcon = R.drawable.ll_ic_pii_company_sos_number
    )
    // The tax number entry follows the same shape as the other business entries.
    val companyTaxNumberMonitoredInfo = MonitoredInfo(
        monitoredItems = companyTaxNumbers,
        piiFieldInfo = piiFieldRulesResponse.companyTaxNumbers!!,
        monitoredItemNameResId = R.string.ll_company_tax_number,
        monitoredItemHelperTextResId = R.string.ll_monitoring_company_tax_number_benefits,
        monitoredItemHelperTitleResId = R.string.ll_the_benefits_of_monitoring,
        leftIcon = R.drawable.ll_ic_pii_company_tax_number
    )
    // The VAT entry is the last business entry. Everything built above is then handed to the model
    // by name.
    val companyVatNumberMonitoredInfo = MonitoredInfo(
        monitoredItems = companyVatNumbers,
        piiFieldInfo = piiFieldRulesResponse.companyVatNumbers!!,
        monitoredItemNameResId = R.string.ll_company_vat_number,
        monitoredItemHelperTextResId = R.string.ll_monitoring_company_vat_number_benefits,
        monitoredItemHelperTitleResId = R.string.ll_the_benefits_of_monitoring,
        leftIcon = R.drawable.ll_ic_pii_company_vat_number
    )
    //endregion

    return MonitoredAccountsModel(
        fullName = name,
        countryIdentificationNumber = countryId,
        dateOfBirth = birthdate,
        bankAccounts = bankAccountMonitoredInfo,
        creditDebitCards = creditDebitCardMonitoredInfo,
        mothersMaidenName = mothersMaidenNameMonitoredInfo,
        addresses = addressesMonitoredInfo,
        phoneNumbers = phoneNumbersMonitoredInfo,
        emails = emailsMonitoredInfo,
        driversLicense = driversLicenseMonitoredInfo,
        insuranceCards = insuranceCardMonitoredInfo,
        gamerTags = gamerTagMonitoredInfo,
        loyaltyCard = loyaltyCardMonitoredInfo,
        passport = passportMonitoredInfo,
        companyCreditSafeNumber = companyCreditSafeNumberMonitoredInfo,
        companyDomains = companyDomainMonitoredInfo,
        companyDunsNumbers = companyDunsNumberMonitoredInfo,
        companyEinNumbers = companyEinNumberMonitoredInfo,
        companyNames = companyNameMonitoredInfo,
        companySosNumbers = companySosNumberMonitoredInfo,
        companyTaxNumbers = companyTaxNumberMonitoredInfo,
        companyVatNumbers = companyVatNumberMonitoredInfo
    )
}

/**
 * Capitalizes only the first character of each part, joins them with one space and trims. For
 * firstName "ada" and lastName null, the builder holds "Ada " and the result is "Ada".
 */
@SuppressLint("DefaultLocale")
private fun formattedFullName(info: MemberInfo): String {
    // The builder is local to this call, so nothing is shared between calls.
    return with(SpannableStringBuilder()) {
        // A null part becomes an empty string, so the name is never "null".
        append(info.firstName.orEmpty().capitalize())
        // The space is always added, and the trim below removes it when either part is empty.
        append(" ")
        append(info.lastName.orEmpty().capitalize())
        // trim on the builder returns a CharSequence, so toString is needed to return a plain
        // String. When both parts are missing, the result is empty.
        return@with trim().toString()
    }
}

// Formats a fixed date in the short locale pattern and masks its digits, so only the layout stays visible
private fun maskedLocalizedDate(context: Context): String {
    // Uses the SHORT style for the context's locale, so the order of fields and the separators
    // follow that locale.
    val format = (DateFormat.getDateInstance(DateFormat.SHORT, context.locale()))
    // GregorianCalendar months count from zero, so this is the 10th day of the 10th month of year
    // 2222. Every digit in the formatted result is then 0, 1 or 2.
    val maskingDate = Date(GregorianCalendar(2222, 9, 10).timeInMillis)
    return format.format(maskingDate)
        .replace("[0-1]".toRegex(), "*")
        .replace("2+".toRegex(), "****")
}

/**
 * Used as the maxCount whenever a category or its limit is missing from the member data.
 */
private const val DEFAULT_MAX_COUNT = Int.MAX_VALUE
