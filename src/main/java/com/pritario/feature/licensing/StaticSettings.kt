/*
 * Holds the licensing and onboarding settings that Gson reads from JSON, mapping each snake_case
 * key to a property through @SerializedName. Nested sections default to their own empty instances.
 * Optional sections and string fields default to null, and brandName defaults to a resource-style
 * reference string.
 */
package com.pritario.feature.licensing

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, and Gson uses it.
 * Keys missing from the JSON therefore keep these defaults rather than becoming null. For example,
 * parsing {} yields empty nested sections, null optional fields and the default brandName.
 */
data class StaticSettings(
    @SerializedName("onboarding_header") val onboardingHeader: OnboardingHeader = OnboardingHeader(),
    @SerializedName("onboarding_spec_2") val onboardingSpec2: OnboardingSpec2 = OnboardingSpec2(),
    @SerializedName("onboard_with_receipt_options") val onboardWithReceiptOptions: OnboardWithReceiptOptions = OnboardWithReceiptOptions(),
    @SerializedName("onboard_options") val onboardOptions: OnboardOptions = OnboardOptions(),
    @SerializedName("onboard_with_sign_in_options") val onboardWithSignInOptions: OnboardWithSignInOptions = OnboardWithSignInOptions(),
    @SerializedName("plans_layout") val plansLayout: PlansLayout = PlansLayout(),
    @SerializedName("value_proposition") val valueProposition: ValueProposition? = null,
    @SerializedName("license_information_motivation") val licenseInformationMotivation: LicenseInformationMotivation? = null,
    @SerializedName("license_subscription_card") val licenseSubscriptionCard: LicenseSubscriptionCard = LicenseSubscriptionCard(),
    @SerializedName("delete_account_ssdcat") val deleteAccountSsdcat: String? = null,
    @SerializedName("lsa_ssdcat") val lsaSsdcat: String? = null,
    @SerializedName("privacy_policy_ssdcat") val privacyPolicySsdcat: String? = null,
    @SerializedName("open_source_licenses") val openSourceLicensesResName: String? = null,
    @SerializedName("exit_confirmation") val exitConfirmation: ExitConfirmation? = null,
    @SerializedName("copyright_with_year") val copyrightWithYear: String? = null,
    @SerializedName("copyright_without_year") val copyrightWithoutYear: String? = null,
    @SerializedName("brand_name") val brandName: String = "@string/license_brand_name"
)
