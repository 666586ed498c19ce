package com.weldera.memberapp.ui.account

import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.rendavia.itps.ui.theme.ThemeManager
import com.weldera.memberapp.ui.customview.LLSwitchRow
import com.weldera.memberapp.utility.marketing.AnalyticsTracker

/**
 * Tracks the experience switch, stores the dashboard opt-in from the switch state and applies the given theme.
 */
suspend fun applyAccountExperienceTheme(
    row: LLSwitchRow,
    fragment: AccountFragment,
    theme: ThemeManager.AppTheme,
) {
    // Checked logs the to-classic event, unchecked the to-new-experience one; both are prefixed
    // with the screen name and a colon.
    AnalyticsTracker.trackEvent(
        WeldeRaIdentityConstants.ScreenName.REIMAGINEMENU.value + ":" + (if (row.isChecked) WeldeRaIdentityConstants.EventName.REIMAGINEMENU_SWITCHTHEME_TOCLASSIC else WeldeRaIdentityConstants.EventName.REIMAGINEMENU_SWITCHTHEME_TONEWEXPERIENCE).value,
    )
    // Opt-in is saved before the theme changes.
    fragment.reImagineDashboardPrefs.setDashboardOptIn(row.isChecked)

    ThemeManager.setTheme(row.context, theme)
}
