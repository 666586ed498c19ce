/*
 * Turns credit report, account, address, contact and provider models into text ready for display,
 * either as plain strings or as StringDesc values that resolve localized resources later. Most row
 * formatters share one shape: a null or empty source value gives an empty raw StringDesc, and any
 * other value is inserted into a resource template. Date properties treat the stored value as an
 * epoch number and pass it to DateFormatter. reportDateFormatted builds on generatedDateFormatted,
 * and emptyStateMessage builds on Provider.fullName.
 */
package com.rendavia.credit.model.report.model.ui

import com.rendavia.credit.model.report.viewmodel.accounts.CreditReportAccountsUiData
import com.rendavia.credit.model.report.viewmodel.accounts.FilterAccountState
import com.rendavia.credit.model.report.viewmodel.accounts.getNoAccountText
import com.rendavia.credit.model.resources.MR
import com.rendavia.credit.network.client.api.equifax.report.model.CreditReportAbstract
import com.rendavia.credit.template.engine.model.AccountType
import com.rendavia.credit.template.engine.model.Address
import com.rendavia.credit.template.engine.model.ContactInformation
import com.rendavia.credit.template.engine.model.PersonalInformation
import com.rendavia.credit.template.engine.model.Provider
import com.rendavia.itps.kmp.core.formatters.date.DateFormatter

import dev.icerock.moko.resources.StringResource
import dev.icerock.moko.resources.desc.Raw
import dev.icerock.moko.resources.desc.ResourceFormatted
import dev.icerock.moko.resources.desc.Resource
import dev.icerock.moko.resources.desc.ResourceStringDesc
import dev.icerock.moko.resources.desc.StringDesc

import kotlin.math.round

val CreditReportAccountUiModel.id: Long
    get() {
        // The key joins name, number, status text and open flag with spaces and hashes the result.
        // The status description wins over the raw status, and a null raw status becomes empty.
        // Equal inputs always give equal ids, but different accounts can collide because the
        // 32-bit hash is only widened to Long.
        val accountId = accountName + " " + accountNumber + " " +
                (accountStatusDescription ?: accountStatus.orEmpty()) +
                " " + isAccountOpen.toString()
        return accountId.hashCode().toLong()
    }

val CreditReportAccountUiModel.accountNameFormatted: StringDesc
    get() {
        // The open flag picks the template, and accountName and accountCondition fill it in that
        // order.
        val status = when (isAccountOpen) {
            true -> MR.strings.dash_open
            false -> MR.strings.dash_closed
        }
        return StringDesc.ResourceFormatted(
            status,
            accountName,
            accountCondition
        )
    }

/**
 * The template comes from the filter state, and the provider's full name is its only argument.
 */
fun Provider.emptyStateMessage(
    filterAccountState: FilterAccountState
): StringDesc = StringDesc.ResourceFormatted(
    filterAccountState.getNoAccountText(),
    fullName,
)

/**
 * Null and empty parts are dropped so no stray separators appear: address1 "1 Main St" with an
 * empty address2 gives "1 Main St".
 */
val Address.line1Formatted
    get() = listOfNotNull(address1, address2).filter { it.isNotEmpty() }.joinToString(separator = ", ")

val Address.line2Formatted
    get() = listOfNotNull(city, state, zip).filter { it.isNotEmpty() }.joinToString(separator = ", ")

val CreditReportAccountUiModel.displayablePercentage: String
    get() = percentageUsed?.let {
        // Rounds to two decimals: 45.678 becomes round(4567.8) / 100 = 45.68. A null percentage
        // yields "".
        val rounded = round(it.toFloat() * 100) / 100
        // A value such as 50.0 passes this check and shows as "50".
        if (rounded % 1 == 0f) {
            // If it's a whole number, don't include decimals.
            rounded.toInt().toString()
        } else {
            // If it is a number with a decimal place, display them
            rounded.toString()
        }
    } ?: ""

/**
 * A null isInstallmentOrMortgage counts as false, so it gets the "used" label.
 */
val CreditReportAccountUiModel.percentageUsedText: ResourceStringDesc
    get() = StringDesc.Resource(if (isInstallmentOrMortgage == true) MR.strings.percentage_paid else MR.strings.percentage_used)

/**
 * City and state are joined with ", ", then a space and the zip are added. With no address at all,
 * the result is a single space.
 */
val ContactInformation.cityStateZip
    get() = "${listOfNotNull(
        address?.city,
        address?.state
    ).filter { it.isNotEmpty() }.joinToString(separator = ", ")} ${address?.zip.orEmpty()}"

/**
 * The country code comes first without a dash, and each later part that is present gets a leading
 * dash: "1", "555", "123" gives "1-555-123".
 */
val ContactInformation.phoneNumber
    get() = phone?.countryCode.orEmpty() +
            phone?.areaCode?.let { "-$it" }.orEmpty() +
            phone?.exchange?.let { "-$it" }.orEmpty() +
            phone?.extension?.let { "-$it" }.orEmpty()

val AccountDatesUiModel.dateOpenedFormatted: StringDesc
    get() = dateOpened?.let {
        // An empty string and null both give the same empty Raw value.
        if (it.isEmpty()) {
            StringDesc.Raw("")
        } else {
            StringDesc.ResourceFormatted(
                MR.strings.date_opened_row,
                it
            )
        }
    } ?: StringDesc.Raw("")

val CreditReportAccountUiModel.accountTypeDescriptionFormatted: StringDesc
    get() = accountTypeDescription?.let {
        if (it.isEmpty()) {
            StringDesc.Raw("")
        } else {
            StringDesc.ResourceFormatted(
                MR.strings.account_type_row,
                it
            )
        }
    } ?: StringDesc.Raw("")

val CreditReportAccountUiModel.balanceRowFormatted: StringDesc
    get() = amounts.balanceAmount.let {
        // When there is a balance, the installment-or-mortgage flag picks the remaining-balance
        // wording over the account-balance wording.
        if (it.isNullOrEmpty()) {
            return@let StringDesc.Raw("")
        } else {
            val text: StringResource =
                if (isInstallmentOrMortgage == true) {
                    MR.strings.remaining_balance_row
                } else {
                    MR.strings.account_balance_row
                }

            StringDesc.ResourceFormatted(
                text,
                it
            )
        }
    }

val CreditReportAccountsUiData.reportGeneratedDateFormatted: String?
    get() = reportGeneratedDate?.let {
        DateFormatter.toLocalizedDateString(it.toLong())
    }

val AccountDatesUiModel.lastPaymentDateFormatted: StringDesc
    get() = lastPaymentDate.let {
        if (it.isNullOrEmpty()) {
            StringDesc.Raw("")
        } else {
            StringDesc.ResourceFormatted(
                MR.strings.last_payment_row,
                it
            )
        }
    }

/**
 * Unlike the other rows, this one always uses the template; a null activity date fills it with "".
 */
val AccountDatesUiModel.dateOfLastActivityFormatted: StringDesc
    get() = StringDesc.ResourceFormatted(
        MR.strings.date_of_last_activity_row,
        lastActivityDate.orEmpty()
    )

val AccountAmountsUiModel.minimumMonthlyPaymentFormatted: StringDesc
    get() = monthlyPayment.let {
        if (it.isNullOrEmpty()) {
            StringDesc.Raw("")
        } else {
            StringDesc.ResourceFormatted(
                MR.strings.minimum_monthly_payment_row,
                it
            )
        }
    }

val AccountAmountsUiModel.pastDueAmountFormatted: StringDesc
    get() = pastDueAmount.let {
        if (it.isNullOrEmpty()) {
            StringDesc.Raw("")
        } else {
            StringDesc.ResourceFormatted(
                MR.strings.past_due_row,
                it
            )
        }
    }

val PaymentHistorySummary.historySinceFormatted: StringDesc
    get() = StringDesc.ResourceFormatted(
        MR.strings.history_since,
        minYear.toString()
    )

/**
 * A date of birth that does not parse as a number yields "".
 */
val PersonalInformation.dateOfBirthFormatted: String
    get() = dateOfBirth.toLongOrNull()?.let { date ->
        DateFormatter.toLocalizedDateString(date)
    } ?: ""

/**
 * A value that does not parse as a number is returned unchanged, not blanked.
 */
val CreditAccountUtilizationSummary.lastUpdatedFormatted: String
    get() = lastUpdated.toLongOrNull()?.let { date ->
        DateFormatter.toLocalizedDateString(date)
    } ?: lastUpdated

/**
 * Only three account types have their own label; every other type falls to the "others" string.
 */
val AccountUtilizationItem.accountTypeText: ResourceStringDesc
    get() = StringDesc.Resource(
        when (accountType) {
            AccountType.REVOLVING -> MR.strings.credit_cards
            AccountType.MORTGAGE -> MR.strings.mortgage
            AccountType.INSTALLMENT_ACCOUNT -> MR.strings.installment_accounts
            else -> MR.strings.others
        }
    )

/**
 * TU and CATU share the same title, and UNKNOWN maps to the empty default resource.
 */
val Provider.fullName: StringDesc
    get() = StringDesc.Resource(
        when (this) {
            Provider.EFX -> MR.strings.title_equifax
            Provider.TU -> MR.strings.title_transunion
            Provider.EXP -> MR.strings.title_experian
            Provider.CATU -> MR.strings.title_transunion
            Provider.UNKNOWN -> MR.strings.credit_default_empty_string
        }
    )

val CreditReportAbstract.generatedDateFormatted
    get() = generatedDate?.let {
        DateFormatter.toLocalizedDateString(
            it.toLong()
        )
    } ?: ""

/**
 * Every slash in the localized date becomes a dash. When there is no generated date, the result
 * stays "".
 */
val CreditReportAbstract.reportDateFormatted
    get() = generatedDateFormatted.replace("/", "-")
