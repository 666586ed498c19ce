/*
 * Holds the entry card's flags; the defaults show setup required.
 */
package com.pritario.feature.privacymonitor

data class PrivacyMonitorEntryFragmentUiState(
  val setupRequired: Boolean = true,
  val yourResultsAreReady: Boolean = false,
  val timeToSubmitRequest: Boolean = false
)
