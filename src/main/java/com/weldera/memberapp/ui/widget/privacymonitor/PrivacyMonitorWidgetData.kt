/*
 * Display values for a privacy monitor card. By default there is no subtitle or icon, setup is
 * off, and the subtitle uses the secondary-text color attribute.
 */
package com.weldera.memberapp.ui.widget.privacymonitor

import com.avast.android.ui.R

data class PrivacyMonitorWidgetData(
    val widgetSubtitle: String? = null,
    val widgetSubtitleColor: Int = R.attr.colorOnBackgroundSecondary,
    val widgetIcon: Int? = null,
    val isSetupEnabled: Boolean = false,
    val licenseType: String? = null
)
