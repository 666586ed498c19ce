/*
 * Describes an onboarding header that is read from JSON and can be passed between Android
 * components as a Parcelable. Its spec string selects a layout variant through parseSpec, and the
 * other fields hold resource names; only the secondary CTA has a non-empty default.
 */
package com.pritario.feature.licensing

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class OnboardingHeader(
    @SerializedName("spec")
    val spec: String = OnboardingHeaderSpec.ONBOARDING_HEADER_SPEC1.value,
    @SerializedName("company_logo")
    val imageCompanyLogoResName: String = "",
    @SerializedName("image")
    val imageResName: String = "",
    @SerializedName("title")
    val titleResName: String = "",
    @SerializedName("description")
    val descriptionResName: String = "",
    @SerializedName("sub_description")
    val subDescriptionResName: String = "",
    @SerializedName("secondary_cta")
    val secondaryCtaResName: String = "@string/license_paywall_sign_in_button_title",
) : Parcelable {

    // Unknown spec values fall back to the first spec
    fun parseSpec(): OnboardingHeaderSpec {
        // Matching is exact and case-sensitive, so "onboardingheaderspec2" or an empty spec gets
        // null from fromValue and resolves to SPEC1.
        return OnboardingHeaderSpec.fromValue(spec) ?: OnboardingHeaderSpec.ONBOARDING_HEADER_SPEC1
    }
}
