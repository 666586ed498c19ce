/*
 * Reads licensing and onboarding settings from two remote sources: most values come from a
 * Firebase Remote Config fetcher, and one flag comes from a Shepherd2 config section. Both sources
 * are taken from Provider lazily, so creating an instance reads neither until a getter first needs
 * it. Getters turn raw values into what callers use: hex strings become color ints, a JSON string
 * becomes OnboardOptions, and empty strings become null or a default spec. All key names are kept
 * in the companion object.
 */
package com.pritario.feature.licensing

import android.content.Context
import android.graphics.Color
import com.avast.android.shepherd2.Shepherd2Config
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.pritario.analytics.firebaseremoteconfig.FirebaseRemoteConfigFetcher

internal class RemoteConfig {

    /**
     * Resolved from Provider on first access and then reused by every Shepherd-backed getter.
     */
    private val shepherdConfig: Shepherd2Config by lazy {
        Provider.shepherdConfig
    }
    private val firebaseRemoteConfigFetcher: FirebaseRemoteConfigFetcher by lazy {
        Provider.firebaseRemoteConfigFetcher
    }

    fun getOnboardingMultiOfferHeaderTitle(): String {
        return firebaseRemoteConfigFetcher.getString(FB_KEY_ONBOARDING_MULTI_OFFER_HEADER_TITLE)
    }

    fun getOnboardingMultiOfferHeaderSubtitle(): String {
        return firebaseRemoteConfigFetcher.getString(FB_KEY_ONBOARDING_MULTI_OFFER_HEADER_SUBTITLE)
    }

    fun getOnboardingImageUrl(context: Context): String {
        return firebaseRemoteConfigFetcher.getImageUrl(context, FB_KEY_ONBOARDING_IMAGE_URL)
    }

    /**
     * Each color is null when its key is empty or cannot be parsed, so the returned button config
     * may carry null colors while the text is still set.
     */
    fun getOnboardingMultiOfferCta(): ButtonRemoteConfig {
        return firebaseRemoteConfigFetcher.run {
            ButtonRemoteConfig(
                getString(FB_KEY_ONBOARDING_MULTI_OFFER_CTA_TXT),
                getColor(this, FB_KEY_ONBOARDING_MULTI_OFFER_CTA_TXT_COLOR),
                getColor(this, FB_KEY_ONBOARDING_MULTI_OFFER_CTA_BG_COLOR)
            )
        }
    }

    /**
     * Only JsonSyntaxException is caught; it is logged and mapped to null. An empty remote string
     * also gives null, because Gson returns null for empty input.
     */
    fun getOnboardOptions(): OnboardOptions? {
        val json = firebaseRemoteConfigFetcher.getString(FB_KEY_ONBOARDING_OPTIONS)
        LH.lf.d("$this.getOnboardOptions: $json")
        return try {
            Gson().fromJson(json, OnboardOptions::class.java)
        } catch (e: JsonSyntaxException) {
            LH.lf.d("$this.getOnboardOptions: getOnboardOption failed $e")
            null
        }
    }

    fun isValuePropositionEnabled(): Boolean {
        return firebaseRemoteConfigFetcher.getBoolean(
            FB_KEY_ONBOARDING_CHOOSE_PLAN_VALUE_PROPOSITION_ENABLED
        )
    }

    fun getSubscribeNowButton(): ButtonRemoteConfig {
        return firebaseRemoteConfigFetcher.run {
            ButtonRemoteConfig(
                getString(FB_KEY_ONBOARDING_OFFER_CARDS_CTA_TXT),
                getColor(this, FB_KEY_ONBOARDING_OFFER_CARDS_CTA_TXT_COLOR),
                getColor(this, FB_KEY_ONBOARDING_OFFER_CARDS_CTA_BG_COLOR)
            )
        }
    }

    /**
     * Reads the field from the "LicensingFeature" section, passing false as the fallback value.
     */
    fun showPaymentDeclinedUi(): Boolean {
        return shepherdConfig.getBoolean(
            SHP_SECTION_KEY_LICENSING_FEATURE,
            SHP_FIELD_KEY_SHOW_PAYMENT_DECLINED_UI,
            false
        )
    }

    /**
     * Retrieve color int value from key
     * @param firebaseRemoteConfigFetcher firebase fetcher object
     * @param key Firebase key
     */
    private fun getColor(
        firebaseRemoteConfigFetcher: FirebaseRemoteConfigFetcher,
        key: String
    ): Int? {
        // For example, "#FF0000" parses to 0xFFFF0000; "" skips parsing and returns null; an
        // unrecognised string makes parseColor throw IllegalArgumentException, which is also
        // mapped to null.
        val colorKey = firebaseRemoteConfigFetcher.getString(key)
        try {
            if (colorKey.isNotEmpty()) {
                return Color.parseColor(colorKey)
            }
        } catch (exception: IllegalArgumentException) {
            return null
        }
        return null
    }

    fun getIapProductPeriod(): String? {
        val string = firebaseRemoteConfigFetcher.getString(FB_KEY_PLANS_PRODUCT_PERIOD)
        // An empty string means the key is unset, so it is returned as null rather than as "".
        if (string.isNotEmpty()) {
            return string
        }
        return null
    }

    fun getStorePurchaseCatalog(): String? {
        val string = firebaseRemoteConfigFetcher.getString(FB_KEY_IAP_PRICE_TESTING)
        // Same empty-to-null rule as getIapProductPeriod, so callers can test for an absent
        // catalog with a null check.
        if (string.isNotEmpty()) {
            return string
        }
        return null
    }

    private fun getColor(key: String): Int? {
        val colorKey = firebaseRemoteConfigFetcher.getString(key)
        try {
            if (colorKey.isNotEmpty()) {
                return Color.parseColor(colorKey)
            }
        } catch (exception: IllegalArgumentException) {
            return null
        }
        return null
    }

    fun getOnboardingSpec(): String {
        val spec = firebaseRemoteConfigFetcher.getString(FB_KEY_ONBOARDING_SPEC)
        // An empty remote value falls back to ONBOARDING_SPEC1's string, so callers always receive
        // a non-empty spec name.
        return spec.ifEmpty { OnboardingSpec.ONBOARDING_SPEC1.value }
    }

    companion object {
        /**
         * Names must match the parameter names defined in Firebase Remote Config exactly, or the
         * lookups read a different key.
         */
        private const val FB_KEY_ONBOARDING_MULTI_OFFER_HEADER_TITLE =
            "onboarding_multioffer_header_title_txt"
        private const val FB_KEY_ONBOARDING_MULTI_OFFER_HEADER_SUBTITLE =
            "onboarding_multioffer_header_subtitle_txt"

        private const val FB_KEY_ONBOARDING_CHOOSE_PLAN_VALUE_PROPOSITION_ENABLED =
            "onboarding_choose_plan_value_proposition_enabled"

        private const val FB_KEY_ONBOARDING_OPTIONS = "onboard_options"
        private const val FB_KEY_ONBOARDING_IMAGE_URL = "onboarding_image_url"
        private const val FB_KEY_ONBOARDING_MULTI_OFFER_CTA_TXT =
            "onboarding_multioffer_cta_txt"
        private const val FB_KEY_ONBOARDING_MULTI_OFFER_CTA_TXT_COLOR =
            "onboarding_multioffer_cta_txt_color"
        private const val FB_KEY_ONBOARDING_MULTI_OFFER_CTA_BG_COLOR =
            "onboarding_multioffer_cta_bg_color"
        private const val FB_KEY_ONBOARDING_OFFER_CARDS_CTA_TXT =
            "onboarding_offer_cards_cta_txt"
        private const val FB_KEY_ONBOARDING_OFFER_CARDS_CTA_TXT_COLOR =
            "onboarding_offer_cards_cta_txt_color"
        private const val FB_KEY_ONBOARDING_OFFER_CARDS_CTA_BG_COLOR =
            "onboarding_offer_cards_cta_bg_color"

        private const val FB_KEY_PLANS_PRODUCT_PERIOD = "plans_product_period"
        private const val FB_KEY_IAP_PRICE_TESTING = "android_iap_price_testing"

        private const val FB_KEY_ONBOARDING_SPEC = "onboarding_spec"

        // shepherd config keys
        private const val SHP_SECTION_KEY_LICENSING_FEATURE = "LicensingFeature"
        /**
         * Used with SHP_SECTION_KEY_LICENSING_FEATURE as a section and field pair in
         * showPaymentDeclinedUi.
         */
        private const val SHP_FIELD_KEY_SHOW_PAYMENT_DECLINED_UI = "showPaymentDeclinedUi"
    }
}
