/*
 * Lists the header layout variants, each with the exact string used in JSON.
 */
package com.pritario.feature.licensing

enum class OnboardingHeaderSpec(val value: String) {
    ONBOARDING_HEADER_SPEC1("OnboardingHeaderSpec1"),
    ONBOARDING_HEADER_SPEC2("OnboardingHeaderSpec2"),
    ;

    companion object {
        /**
         * Scans the entries in order and returns null when none matches, leaving the fallback to
         * the caller.
         */
        fun fromValue(value: String): OnboardingHeaderSpec? {
            return OnboardingHeaderSpec.entries.find { it.value == value }
        }
    }
}
