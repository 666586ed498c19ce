/*
 * Maps each FilterAccountState value to its localized text: a ready StringDesc label for the
 * filter itself and a raw StringResource for the message shown when a filter matches no accounts.
 * Both use when with no else branch, so a new FilterAccountState value fails compilation until
 * both mappings cover it.
 */
@file:JvmName("CreditReportAccountsViewModelKt")

package com.rendavia.credit.model.report.viewmodel.accounts

import com.rendavia.credit.model.resources.MR

import dev.icerock.moko.resources.StringResource
import dev.icerock.moko.resources.desc.Resource
import dev.icerock.moko.resources.desc.StringDesc

fun FilterAccountState.getDisplayText(): StringDesc {
    return when (this) {
        FilterAccountState.ALL -> StringDesc.Resource(MR.strings.all_accounts)
        FilterAccountState.OPEN -> StringDesc.Resource(MR.strings.open_accounts)
        FilterAccountState.CLOSED -> StringDesc.Resource(MR.strings.closed_accounts)
        FilterAccountState.BANK_RECORDS -> StringDesc.Resource(MR.strings.bank_records)
    }
}

fun FilterAccountState.getNoAccountText(): StringResource {
    return when (this) {
        FilterAccountState.ALL -> MR.strings.no_all_accounts_message
        FilterAccountState.OPEN -> MR.strings.no_open_accounts_message
        FilterAccountState.CLOSED -> MR.strings.no_closed_accounts_message
        FilterAccountState.BANK_RECORDS -> MR.strings.no_bank_records_message
    }
}
