/*
 * Defines a closed set of settings actions. Navigation targets without data are singletons,
 * billing optionally carries a URL, and each legal-document action requires one.
 */
package com.weldera.memberapp.ui.settings.reimagine

sealed class SettingsAction {
  object NavigateToPlanDetails : SettingsAction()
  object NavigateToContactPreferences : SettingsAction()
  object NavigateToResetPin : SettingsAction()

  data class NavigateToBillingScreen(
    val hppBillingSpaUrl: String? = null
  ) : SettingsAction()

  data class OpenTermsAndConditions(val url: String) : SettingsAction()

  data class OpenPrivacyPolicy(val url: String) : SettingsAction()

  object OpenDeleteAccount : SettingsAction()
}
