/*
 * Pairs the shown theme configuration with its source, APPLICATION by default, and an optional
 * requested configuration.
 */
package com.avast.android.purchaseflow.tracking.data

data class ScreenTheme(
        val shownThemeConfiguration: ShownThemeConfiguration,
        val configurationSource: ConfigurationSource = ConfigurationSource.APPLICATION,
        val requestedThemeConfiguration: RequestedThemeConfiguration? = null
)
