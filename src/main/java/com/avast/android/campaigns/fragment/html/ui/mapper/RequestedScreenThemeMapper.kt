/*
 * Maps each requested screen theme one-to-one onto the tracking configuration value of the same
 * name. Any new theme value needs its own branch for this exhaustive when to compile.
 */
package com.avast.android.campaigns.fragment.html.ui.mapper

import com.avast.android.campaigns.config.RequestedScreenTheme
import com.avast.android.purchaseflow.tracking.data.RequestedThemeConfiguration

internal fun RequestedScreenTheme.toTrackingData(): RequestedThemeConfiguration = when (this) {
    RequestedScreenTheme.CURRENT -> RequestedThemeConfiguration.CURRENT
    RequestedScreenTheme.LIGHT -> RequestedThemeConfiguration.LIGHT
    RequestedScreenTheme.DARK -> RequestedThemeConfiguration.DARK
    RequestedScreenTheme.INVERT -> RequestedThemeConfiguration.INVERT
}
