/*
 * Supplies display helpers for the account enums: localized labels, icons and short status
 * messages, each chosen by a when over the enum, plus a string helper for balance signs.
 */
@file:JvmName("AccountMapperKt")

package com.rendavia.financialmonitoring.model.accounts

import com.rendavia.financialmonitoring.model.resources.MR
import dev.icerock.moko.resources.ImageResource
import dev.icerock.moko.resources.desc.ResourceStringDesc
import dev.icerock.moko.resources.desc.StringDesc
import dev.icerock.moko.resources.desc.Resource

/**
 * Replaces every plus sign with a minus, so "+12.50" becomes "-12.50"; strings without a plus come
 * back unchanged.
 */
fun String.normalizeBalanceSignage(): String {
    return this.replace('+', '-')
}

/**
 * OTHER reuses the banks label, so unrecognized server types read as banks. There is no else
 * branch, so adding a constant to AccountOverviewType fails to compile until it is handled here
 * and in imageResource.
 */
val AccountOverviewType.displayString: ResourceStringDesc
    get() = when (this) {
        AccountOverviewType.BANK -> StringDesc.Resource(MR.strings.fm_banks)
        AccountOverviewType.CREDIT_CARD -> StringDesc.Resource(MR.strings.fm_credit_cards)
        AccountOverviewType.INVESTMENT -> StringDesc.Resource(MR.strings.fm_investments)
        AccountOverviewType.LOAN -> StringDesc.Resource(MR.strings.fm_loans)
        AccountOverviewType.OTHER -> StringDesc.Resource(MR.strings.fm_banks)
        AccountOverviewType.DISCONNECTED -> StringDesc.Resource(MR.strings.fm_disconnected)
    }

/**
 * OTHER and DISCONNECTED both reuse the bank image.
 */
val AccountOverviewType.imageResource: ImageResource
    get() = when (this) {
        AccountOverviewType.BANK -> MR.images.fm_bank
        AccountOverviewType.CREDIT_CARD -> MR.images.fm_credit_card
        AccountOverviewType.INVESTMENT -> MR.images.fm_investments
        AccountOverviewType.LOAN -> MR.images.fm_loan
        AccountOverviewType.OTHER -> MR.images.fm_bank
        AccountOverviewType.DISCONNECTED -> MR.images.fm_bank
    }

/**
 * Only REMOVE has its own label; RECONNECT, NONE and UNKNOWN all show the reconnect text.
 */
val InstitutionCTA.displayString: ResourceStringDesc
    get() = when (this) {
        InstitutionCTA.RECONNECT -> StringDesc.Resource(MR.strings.fm_reconnect)
        InstitutionCTA.REMOVE -> StringDesc.Resource(MR.strings.fm_remove)
        InstitutionCTA.NONE -> StringDesc.Resource(MR.strings.fm_reconnect)
        InstitutionCTA.UNKNOWN -> StringDesc.Resource(MR.strings.fm_reconnect)
    }


/**
 * Several failure keys share the technical-error text, and ACTIVE maps to a default resource
 * instead of an error. Any key not listed falls back to the technical-error text.
 */
val InstitutionStatusKey.shortErrorMessage: ResourceStringDesc
    get() = when (this) {
        InstitutionStatusKey.ACTIVE -> StringDesc.Resource(MR.strings.fm_default_empty_string)
        InstitutionStatusKey.FW_USER_AUTH_REQUIRED -> StringDesc.Resource(MR.strings.fm_credentials_need_verification)
        InstitutionStatusKey.FW_TXN_NOT_AVAILABLE -> StringDesc.Resource(MR.strings.fm_technical_error_occurred)
        InstitutionStatusKey.FW_ACCOUNT_DATA_NOT_AVAILABLE -> StringDesc.Resource(MR.strings.fm_account_not_found)
        InstitutionStatusKey.FW_USER_ACTION_REQUIRED -> StringDesc.Resource(MR.strings.fm_account_no_longer_connected)
        InstitutionStatusKey.FW_INTERNAL_ERROR -> StringDesc.Resource(MR.strings.fm_technical_error_occurred)
        InstitutionStatusKey.FW_NOT_SUPPORTED -> StringDesc.Resource(MR.strings.fm_account_no_longer_supported)
        InstitutionStatusKey.FW_RECONNECT_INTERNAL_ERROR -> StringDesc.Resource(MR.strings.fm_technical_error_occurred)
        InstitutionStatusKey.FW_AUTH_ERROR -> StringDesc.Resource(MR.strings.fm_technical_error_occurred)
        InstitutionStatusKey.PENDING -> StringDesc.Resource(MR.strings.fm_accounts_being_updated)
        else -> StringDesc.Resource(MR.strings.fm_technical_error_occurred)
    }
