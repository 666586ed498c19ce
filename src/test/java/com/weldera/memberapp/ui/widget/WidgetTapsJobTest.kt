/*
 * Signs a member in, builds HomeActivity under Robolectric and waits until its nav host holds the
 * dashboard root and, inside that, the home page fragment. Then it taps each widget's container
 * and checks what the tap opens. Three taps start an activity, checked through the intent
 * Robolectric recorded. The alerts tap instead moves the nav host to the alerts destination. Each
 * await gets a block that gives null until the thing is there, and its result is used as non-null.
 * The companion starts the servers once before the class's tests and closes them after.
 */
package com.weldera.memberapp.ui.widget

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.weldera.memberapp.App
import com.weldera.memberapp.R
import com.weldera.memberapp.ui.MemberJobs
import com.weldera.memberapp.ui.MemberJobs.await
import com.weldera.memberapp.ui.common.HomeActivity
import com.weldera.memberapp.ui.dashboard.DashboardRootFragment
import com.weldera.memberapp.ui.dashboard.FeaturePlaceHolderActivity
import com.weldera.memberapp.ui.dashboard.FeatureType
import com.weldera.memberapp.ui.homepage.HomePageFragment
import com.weldera.memberapp.ui.privacyadvisor.PrivacyAdvisorActivity
import com.weldera.memberapp.ui.widget.alerts.AlertsWidget
import com.weldera.memberapp.ui.widget.financialmonitoring.FinancialMonitoringWidget
import com.weldera.memberapp.ui.widget.idrestoration.IDRestorationWidget
import com.weldera.memberapp.ui.widget.privacyadvisor.PrivacyAdvisorWidget
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The home page's widgets as the program shows them for a signed-in member (HomeActivity as the
 * sign-in's landing screen opens it, its dashboard tab's home page), each tap reaching the screen
 * the widget opens: transactions and ID restoration in the feature host, the privacy
 * advisor, and the alerts tab of the home screen.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.weldera.memberapp.ui.widget.widgettapstest"])
class WidgetTapsJobTest {

    @Test
    fun eachWidgetsTapOpensItsScreen() {
        // The sign-in comes before the activity is built, so the home screen starts for that
        // member.
        MemberJobs.signIn("ada@example.com")
        val app = ApplicationProvider.getApplicationContext<App>()
        val intent = Intent(app, HomeActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_TASK_ON_HOME)
        val home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        val host = home.supportFragmentManager.findFragmentById(R.id.home_nav_host_fragment) as NavHostFragment
        // The dashboard root is a child of the nav host fragment, not of the activity's own
        // manager. firstOrNull gives null until it has been added, so the await keeps asking.
        val root = await("the dashboard root", home) { host.childFragmentManager.fragments.filterIsInstance<DashboardRootFragment>().firstOrNull() }
        // The home page sits in the root's child manager under the tag "legacy_dashboard". The
        // safe cast gives null while that tag is missing or holds another fragment.
        val page = await("the home page", home) { root.childFragmentManager.findFragmentByTag("legacy_dashboard") as? HomePageFragment }

        // Finds the first view of the given class under the page, waits until its widget_container
        // is enabled and shown, clicks it and returns the next started activity.
        // nextStartedActivity removes that intent from the shadow's queue, so each tap sees only
        // what it started itself.
        fun tap(widget: Class<out View>): Intent {
            val container = await("a ready ${widget.simpleName}", home) {
                // requireView is called inside the block, so each attempt reads the page's current
                // view tree.
                find(page.requireView(), widget)?.findViewById<View>(R.id.widget_container)?.takeIf { it.isEnabled && it.isShown }
            }
            container.performClick()
            return await("the screen ${widget.simpleName} opens", home) { shadowOf(home).nextStartedActivity }
        }
        // Both widgets open the same FeaturePlaceHolderActivity, and only the FEATURE_NAME extra
        // tells them apart, so the class and the extra are both checked.
        for ((widget, feature) in listOf(FinancialMonitoringWidget::class.java to FeatureType.TRANSACTIONS,
            IDRestorationWidget::class.java to FeatureType.ID_RESTORATION)) {
            val opened = tap(widget)
            assertEquals(FeaturePlaceHolderActivity::class.java.name, opened.component?.className)
            assertEquals(feature, opened.getSerializableExtra(FeaturePlaceHolderActivity.FEATURE_NAME))
        }
        // The privacy advisor has its own activity, so only the started class is compared.
        assertEquals(PrivacyAdvisorActivity::class.java.name, tap(PrivacyAdvisorWidget::class.java).component?.className)

        // the alerts widget opens the home screen's alerts tab
        await("a ready alerts widget", home) { find(page.requireView(), AlertsWidget::class.java)?.findViewById<View>(R.id.widget_container) }.performClick()
        // The alerts tap starts no activity. This passes once the nav controller's current
        // destination has the alerts menu id, and gives null on any other destination.
        await("the alerts tab", home) { host.navController.currentDestination?.takeIf { it.id == R.id.nav_bottom_menu_alerts } }
    }

    /**
     * Searches depth first, the view itself before its children and the children in index order,
     * so the first match in that order wins. A leaf that is not of the type gives null. For
     * example, with two AlertsWidget views under the page, the one in the lower child index is
     * returned.
     */
    private fun <T : View> find(view: View, type: Class<out T>): T? = when {
        type.isInstance(view) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type) }
        else -> null
    }

    companion object {
        /**
         * Starts empty, so if startServers fails before assigning, stopServers closes nothing.
         */
        private var servers = listOf<AutoCloseable>()

        @BeforeClass
        @JvmStatic
        fun startServers() { servers = MemberJobs.startServers() }

        @AfterClass
        @JvmStatic
        fun stopServers() = servers.forEach { it.close() }
    }
}
