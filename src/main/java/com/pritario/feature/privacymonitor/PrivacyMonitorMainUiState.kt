/*
 * Flags that tell the main screen to ask for sign-in or to show the agreement flow.
 */
package com.pritario.feature.privacymonitor

data class PrivacyMonitorMainUiState(
    val signInRequired: Boolean = true,
    val showAgreementFlow: Boolean = false
)
