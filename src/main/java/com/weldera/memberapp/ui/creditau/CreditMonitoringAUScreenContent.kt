/*
 * Draws the credit monitoring screen by calling the fragment's own screen composable.
 */
package com.weldera.memberapp.ui.creditau

import androidx.compose.runtime.Composable

@Composable
internal fun CreditMonitoringAUScreenContent(fragment: CreditMonitoringAUFragment) {
    fragment.CreditMonitoringAUScreen()
}
