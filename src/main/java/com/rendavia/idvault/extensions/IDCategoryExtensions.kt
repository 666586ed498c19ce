/*
 * Maps each ID category to what the vault UI uses: a label string resource, a list icon drawable,
 * and analytics event names for taps, edit taps and positive or negative feedback, both plain and
 * detail. Each property is a when expression with no else branch, so the compiler rejects it
 * unless every enum value is covered, and a new category needs a case in all of them.
 * NationalID_Front and NationalID_Back share one result in every property, and only displayString
 * depends on anything besides the category itself.
 */
package com.rendavia.idvault.extensions

import com.rendavia.idvault.IDVault
import com.rendavia.idvault.R
import com.rendavia.idvault.scanning.IDCategories
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.rendavia.itps.networking.api.models.Country

/**
 * The national ID label is re-read from IDVault.subscriptionCountry on every access: CANADA gives
 * the social insurance number string, and any other country gives the individual number card
 * string.
 */
val IDCategories.displayString: Int
    get() = when (this) {
        IDCategories.Passport -> R.string.id_vault_passport
        IDCategories.DriverLicense -> R.string.id_vault_drivers_licenses

        IDCategories.PaymentCards -> R.string.id_vault_credit_and_debit_cards
        IDCategories.NationalID_Front,
        IDCategories.NationalID_Back ->
            if (IDVault.subscriptionCountry == Country.CANADA) R.string.id_vault_social_insurance_number
            else R.string.id_vault_individual_number_cards
        IDCategories.Unknown -> R.string.id_vault_other
    }

/**
 * Unlike the label, the national ID icon is the same for every subscription country.
 */
val IDCategories.icon: Int
    get() = when (this) {
        IDCategories.Passport -> R.drawable.id_vault_list_icon_passport
        IDCategories.DriverLicense -> R.drawable.id_vault_list_icon_driver_license
        IDCategories.PaymentCards -> R.drawable.id_vault_list_icon_payment_card
        IDCategories.NationalID_Front,
        IDCategories.NationalID_Back -> R.drawable.id_vault_list_icon_individual_number_card
        IDCategories.Unknown -> R.drawable.id_vault_list_icon_other
    }

/**
 * Each event property returns the string value of an event-name constant, not the constant itself.
 */
val IDCategories.tapEvent: String
    get() = when (this) {
        IDCategories.Passport -> WeldeRaIdentityConstants.EventName.ID_VAULT_PASSPORT_TAPPED.value
        IDCategories.DriverLicense -> WeldeRaIdentityConstants.EventName.ID_VAULT_DRIVERS_LICENSE_TAPPED.value
        IDCategories.PaymentCards -> WeldeRaIdentityConstants.EventName.ID_VAULT_CREDIT_CARDS_TAPPED.value
        IDCategories.NationalID_Front,
        IDCategories.NationalID_Back -> WeldeRaIdentityConstants.EventName.ID_VAULT_INDIVIDUAL_NUMBER_CARD_TAPPED.value
        IDCategories.Unknown -> WeldeRaIdentityConstants.EventName.ID_VAULT_OTHER_TAPPED.value
    }

/**
 * Mirrors tapEvent case for case but uses the edit constants, so the two stay aligned only if both
 * are changed together.
 */
val IDCategories.editTapEvent: String
    get() = when (this) {
        IDCategories.Passport -> WeldeRaIdentityConstants.EventName.ID_VAULT_EDIT_PASSPORT_TAPPED.value
        IDCategories.DriverLicense -> WeldeRaIdentityConstants.EventName.ID_VAULT_EDIT_DRIVERS_LICENSE_TAPPED.value
        IDCategories.PaymentCards -> WeldeRaIdentityConstants.EventName.ID_VAULT_EDIT_CREDIT_CARDS_TAPPED.value
        IDCategories.NationalID_Front,
        IDCategories.NationalID_Back -> WeldeRaIdentityConstants.EventName.ID_VAULT_EDIT_INDIVIDUAL_NUMBER_CARD_TAPPED.value
        IDCategories.Unknown -> WeldeRaIdentityConstants.EventName.ID_VAULT_EDIT_OTHER_TAPPED.value
    }

/**
 * Both national ID sides use the SIN feedback constants whatever the subscription country, even
 * though displayString switches that category's label by country.
 */
val IDCategories.feedbackPositive: String
    get() = when (this) {
        IDCategories.Passport -> WeldeRaIdentityConstants.EventName.ID_VAULT_PASSPORT_FEEDBACK_UP_TAPPED.value
        IDCategories.DriverLicense -> WeldeRaIdentityConstants.EventName.ID_VAULT_DL_FEEDBACK_UP_TAPPED.value
        IDCategories.PaymentCards -> WeldeRaIdentityConstants.EventName.ID_VAULT_CCDC_FEEDBACK_UP_TAPPED.value
        IDCategories.NationalID_Front,
        IDCategories.NationalID_Back -> WeldeRaIdentityConstants.EventName.ID_VAULT_SIN_FEEDBACK_UP_TAPPED.value
        IDCategories.Unknown -> WeldeRaIdentityConstants.EventName.ID_VAULT_OTHER_FEEDBACK_UP_TAPPED.value
    }

val IDCategories.feedbackNegative: String
    get() = when (this) {
        IDCategories.Passport -> WeldeRaIdentityConstants.EventName.ID_VAULT_PASSPORT_FEEDBACK_DOWN_TAPPED.value
        IDCategories.DriverLicense -> WeldeRaIdentityConstants.EventName.ID_VAULT_DL_FEEDBACK_DOWN_TAPPED.value
        IDCategories.PaymentCards -> WeldeRaIdentityConstants.EventName.ID_VAULT_CCDC_FEEDBACK_DOWN_TAPPED.value
        IDCategories.NationalID_Front,
        IDCategories.NationalID_Back -> WeldeRaIdentityConstants.EventName.ID_VAULT_SIN_FEEDBACK_DOWN_TAPPED.value
        IDCategories.Unknown -> WeldeRaIdentityConstants.EventName.ID_VAULT_OTHER_FEEDBACK_DOWN_TAPPED.value
    }

/**
 * The four feedback properties share one per-category shape and differ only in which up or down,
 * plain or detail constant they pick.
 */
val IDCategories.feedbackDetailPositive: String
    get() = when (this) {
        IDCategories.Passport -> WeldeRaIdentityConstants.EventName.ID_VAULT_PASSPORT_DETAIL_FEEDBACK_UP_TAPPED.value
        IDCategories.DriverLicense -> WeldeRaIdentityConstants.EventName.ID_VAULT_DL_DETAIL_FEEDBACK_UP_TAPPED.value
        IDCategories.PaymentCards -> WeldeRaIdentityConstants.EventName.ID_VAULT_CCDC_DETAIL_FEEDBACK_UP_TAPPED.value
        IDCategories.NationalID_Front,
        IDCategories.NationalID_Back -> WeldeRaIdentityConstants.EventName.ID_VAULT_SIN_DETAIL_FEEDBACK_UP_TAPPED.value
        IDCategories.Unknown -> WeldeRaIdentityConstants.EventName.ID_VAULT_OTHER_DETAIL_FEEDBACK_UP_TAPPED.value
    }
/**
 * Unknown maps to the OTHER constant here, as in every property in this file.
 */
val IDCategories.feedbackDetailNegative: String
    get() = when (this) {
        IDCategories.Passport -> WeldeRaIdentityConstants.EventName.ID_VAULT_PASSPORT_DETAIL_FEEDBACK_DOWN_TAPPED.value
        IDCategories.DriverLicense -> WeldeRaIdentityConstants.EventName.ID_VAULT_DL_DETAIL_FEEDBACK_DOWN_TAPPED.value
        IDCategories.PaymentCards -> WeldeRaIdentityConstants.EventName.ID_VAULT_CCDC_DETAIL_FEEDBACK_DOWN_TAPPED.value
        IDCategories.NationalID_Front,
        IDCategories.NationalID_Back -> WeldeRaIdentityConstants.EventName.ID_VAULT_SIN_DETAIL_FEEDBACK_DOWN_TAPPED.value
        IDCategories.Unknown -> WeldeRaIdentityConstants.EventName.ID_VAULT_OTHER_DETAIL_FEEDBACK_DOWN_TAPPED.value
    }
