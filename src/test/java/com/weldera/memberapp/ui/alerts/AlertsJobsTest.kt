package com.weldera.memberapp.ui.alerts

import android.app.NotificationManager
import android.provider.Settings
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.weldera.memberapp.R
import com.weldera.memberapp.ui.MemberJobs
import com.weldera.memberapp.ui.MemberJobs.await
import com.weldera.memberapp.ui.common.HomeActivity
import com.weldera.memberapp.ui.dashboard.DashboardJobs
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import com.pritario.feature.identity.R as IdentityR

/**
 * The alerts tab (nav_bottom_menu's AlertsWrapperFragment, which hosts the identity alerts) of a
 * member whose notifications are off: the inbox's banner says so, and its button opens the app's
 * notification settings; once the member has turned them on there and comes back, the banner goes.
 * (The tab's inbox and archive with notifications on: DashboardAlertsTabJobTest.)
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.weldera.memberapp.ui.alerts.notificationsofftest"])
class AlertsJobsTest : DashboardJobs() {
    @Test
    fun withNotificationsOffTheInboxBannerOpensTheAppsNotificationSettingsAndGoesOnceTheyAreOn() {
        MemberJobs.signIn("grace@example.com")
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        notifications.setNotificationsEnabled(false)
        val controller = homeController()
        val home = controller.get()
        home.findViewById<View>(R.id.nav_bottom_menu_alerts).performClick()
        assertEquals(R.id.nav_bottom_menu_alerts, navHost(home).navController.currentDestination?.id)

        val message = home.getString(IdentityR.string.ll_alert_inbox_notification_banner_msg_text)
        await("the notifications-off banner", home) { textView(home.window.decorView, message) }
        textView(home.window.decorView, home.getString(IdentityR.string.ll_alert_inbox_notification_banner_btn_text))!!.performClick()
        val settings = shadowOf(home).nextStartedActivity
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.action)
        assertEquals(app.packageName, settings.getStringExtra(Settings.EXTRA_APP_PACKAGE))

        // the member turns notifications on in the settings and comes back to the inbox
        notifications.setNotificationsEnabled(true)
        controller.pause().stop().restart().resume()
        await("the banner gone", home) { home.takeIf { textView(home.window.decorView, message) == null } }
    }
}

/**
 * The alerts tab when the home screen is recreated (a configuration change): the tab's restored host
 * shows the identity alerts' inbox again.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.weldera.memberapp.ui.alerts.recreatedtest"])
class AlertsRecreatedJobTest : DashboardJobs() {
    private fun inbox(home: HomeActivity) = navHost(home).childFragmentManager.fragments.filterIsInstance<AlertsWrapperFragment>().firstOrNull()
        ?.let { it.childFragmentManager.findFragmentById(R.id.alerts_nav_host_fragment) as? NavHostFragment }
        ?.navController?.currentDestination?.id?.takeIf { it == IdentityR.id.ll_alertsFragment }

    @Test
    fun theRecreatedHomeScreensAlertsTabShowsTheInboxAgain() {
        MemberJobs.signIn("grace@example.com")
        val controller = homeController()
        val home = controller.get()
        home.findViewById<View>(R.id.nav_bottom_menu_alerts).performClick()
        await("the inbox", home) { inbox(home) }
        val recreated = controller.recreate().get()
        await("the inbox again", recreated) { inbox(recreated) }
    }
}
