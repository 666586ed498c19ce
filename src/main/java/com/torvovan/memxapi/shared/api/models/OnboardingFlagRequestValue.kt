/*
 * Lists the show and hide actions, each with its lowercase string.
 */
package com.torvovan.memxapi.shared.api.models

enum class OnboardingFlagRequestValue(val action: String) {
    SHOW("show"),
    HIDE("hide")
}
