package com.pritario.feature.identity.viewmodel

import android.content.Context
import android.content.Intent
import androidx.annotation.StringRes
import com.rendavia.itps.networking.api.models.FeatureDetails
import com.pritario.feature.identity.R
import com.pritario.feature.identity.screens.FeatureHostActivity
import com.pritario.feature.identity.screens.ITPSFeatureType
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

/**
 * Enum representing different types of PII (Personally Identifiable Information)
 * with associated string resources for titles and the type of add feature to be triggered.
 */
enum class PiiType(
    /**
     * String resource ID for the recommendation title.
     */
    @StringRes val recommendationTitleResId: Int,

    /**
     * The type of ITPS feature to be used for adding this PII type.
     */
    val itpsFeatureType: ITPSFeatureType,

    /**
     * The priority of the PII type.
     */
    val priority: Int
) {
    /**
     * Priorities run 1 to 11 in declaration order. Keep them unique when adding entries so
     * ordering by priority stays unambiguous.
     */
    EMAIL(
        R.string.ll_pii_recommendation_email_title,
        ITPSFeatureType.ADD_EMAIL,
        1
    ),
    /**
     * Phone maps to adding the primary phone, not a general phone entry.
     */
    PHONE_NUMBER(
        R.string.ll_pii_recommendation_phone_title,
        ITPSFeatureType.ADD_PRIMARY_PHONE,
        2
    ),
    ADDRESS(
        R.string.ll_pii_recommendation_address_title,
        ITPSFeatureType.ADD_ADDRESS,
        3
    ),
    DRIVERS_LICENSE(
        R.string.ll_pii_recommendation_drivers_license_title,
        ITPSFeatureType.ADD_DRIVERS_LICENSE,
        4
    ),
    CREDIT_DEBIT_CARD(
        R.string.ll_pii_recommendation_credit_card_title,
        ITPSFeatureType.ADD_CREDIT_DEBIT_CARD,
        5
    ),
    BANK_ACCOUNT(
        R.string.ll_pii_recommendation_bank_account_title,
        ITPSFeatureType.ADD_BANK_ACCOUNT,
        6
    ),
    INSURANCE_CARD(
        R.string.ll_pii_recommendation_insurance_title,
        ITPSFeatureType.ADD_INSURANCE_CARD,
        7
    ),
    MOTHERS_MAIDEN_NAME(
        R.string.ll_pii_recommendation_mothers_maiden_name_title,
        ITPSFeatureType.ADD_MOTHERS_MAIDEN_NAME,
        8
    ),
    PASSPORT(
        R.string.ll_pii_recommendation_passport_title,
        ITPSFeatureType.ADD_PASSPORT,
        9
    ),
    GAMER_TAG(
        R.string.ll_pii_recommendation_gamer_tag_title,
        ITPSFeatureType.ADD_GAMER_TAG,
        10
    ),
    LOYALTY_CARD(
        R.string.ll_pii_recommendation_loyalty_card_title,
        ITPSFeatureType.ADD_LOYALTY_CARD,
        11
    );

    /**
     * Creates an intent to add this PII type.
     *
     * @param context The context to use for creating the intent.
     * @return An Intent for adding this PII type.
     */
    fun createAddIntent(context: Context): Intent {
        // Every type opens the same host activity. Only the feature-type extra tells them apart.
        val intent = Intent(context, FeatureHostActivity::class.java)
        // Enums are Serializable, so this uses the Serializable putExtra overload. The key strings
        // must match what the host activity reads. The details extra below holds the JSON text
        // "null" rather than being absent.
        intent.putExtra("KEY_SDK_FEATURE_TYPE", itpsFeatureType)
        // No feature details are passed when adding a new item
        intent.putExtra(
            "KEY_FEATURE_DETAILS",
            Json.encodeToString(FeatureDetails.serializer().nullable, null)
        )
        // Every add intent carries the same scroll position, -1, whatever the type.
        intent.putExtra("KEY_SCROLL_TO_POSITION", -1)
        return intent
    }
}
