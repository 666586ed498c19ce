package com.weldera.memberapp.ui.intro

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.airbnb.lottie.LottieAnimationView
import android.view.View
import android.view.ViewGroup
import androidx.core.util.PatternsCompat
import androidx.core.view.isVisible
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.weldera.memberapp.App
import com.weldera.memberapp.AppStartTest
import com.weldera.memberapp.R
import com.weldera.memberapp.ui.MemberJobs
import com.weldera.memberapp.ui.MemberJobs.await
import com.weldera.memberapp.ui.MemberJobs.texts
import com.weldera.memberapp.ui.intro.breach.BreachScanActivity
import com.weldera.memberapp.ui.intro.breach.BreachScanResultsFragment
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import servers.MemberApiServer

/**
 * The breach scan (nav_breach_scan) from the program's start, before anyone signs in: its intro, the
 * e-mail entry (an empty or malformed address refused), the scan's progress and its results, from the
 * member API stand-in's breach search. No screen of the program opens BreachScanActivity (the manifest
 * registers it, unexported), so it opens with the plain intent an in-app caller would send.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.weldera.memberapp.ui.intro.breachjob"])
class BreachScanJobTest {

    @Test
    fun aBreachedEmailShowsItsBreachesAndAnotherNone() {
        AppStartTest.newStart()
        val app = ApplicationProvider.getApplicationContext<App>()
        val scan = Robolectric.buildActivity(BreachScanActivity::class.java, Intent(app, BreachScanActivity::class.java)).setup().get()
        val nav = (scan.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        assertEquals(R.id.breach_scan_intro, nav.currentDestination?.id)
        scan.findViewById<View>(R.id.breach_check_btn).performClick()
        at(nav, R.id.breach_scan_entry, scan)

        // an empty and a malformed address are refused on the entry screen
        for (refused in listOf("", "jane.doe@")) {
            search(scan, refused)
            assertEquals(scan.getString(R.string.error_no_email), scan.findViewById<TextInputLayout>(R.id.email_til).error)
            assertEquals(R.id.breach_scan_entry, nav.currentDestination?.id)
        }

        // a breached address: its three breaches, the password one last in its row
        search(scan, "jane.doe@example.com")
        at(nav, R.id.breach_scan_progress, scan)
        at(nav, R.id.breach_scan_results, scan)
        awaitPlaying("the breach count", scan) { texts(scan).firstOrNull { it == "3" } }
        val list = scan.findViewById<RecyclerView>(R.id.breach_scan_result_rv)
        val rows = list.adapter as BreachScanResultsFragment.BreachResultAdapter
        // the first page (the stand-in's pages hold two), the password last in its row
        assertEquals(
            listOf(Triple("Example Forum", "2029-11-02", "Email, Password"), Triple("Shop Example", "2029-06-14", "Email, Name")),
            rows.items.take(2)
        )
        // each row shows its site, its date and what was exposed, in their own views
        val row = await("the first row", scan) { list.findViewHolderForAdapterPosition(0)?.itemView }
        assertEquals("Example Forum", row.findViewById<TextView>(R.id.breach_result_website).text.toString())
        assertEquals("2029-11-02", row.findViewById<TextView>(R.id.breach_result_date).text.toString())
        assertEquals("Email, Password WARNING_ICON", row.findViewById<TextView>(R.id.breach_result_info).text.toString())
        assertTrue(!scan.findViewById<View>(R.id.no_breaches_group).isVisible)

        // back to the entry, and an address with no breaches
        scan.findViewById<View>(R.id.protect_my_identity_btn).performClick()
        at(nav, R.id.breach_scan_entry, scan)
        search(scan, "nobody@example.com")
        at(nav, R.id.breach_scan_results, scan)
        awaitPlaying("no breaches", scan) { scan.findViewById<View>(R.id.no_breaches_group).takeIf { it.isVisible } }
        assertEquals("0", scan.findViewById<TextView>(R.id.breach_count_tv).text.toString())
        assertEquals(0, scan.findViewById<RecyclerView>(R.id.breach_scan_result_rv).adapter?.itemCount)
    }

    /** Types [email] and taps "see your results" (its taps are debounced by 200 ms). */
    private fun search(scan: BreachScanActivity, email: String) {
        // the stand-in's requests run under its lock: its answer waits, as a device's network does,
        // until the progress screen is up and its scan animation has loaded (that screen takes only a
        // result newer than the one held when it opens, and its end animation replaces the scan's)
        synchronized(memberApi) {
            scan.findViewById<TextInputEditText>(R.id.email_tv).setText(email)
            scan.findViewById<View>(R.id.see_your_results_btn).performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
            if (PatternsCompat.EMAIL_ADDRESS.matcher(email).matches()) await("the scan animation", scan) {
                scan.findViewById<LottieAnimationView>(R.id.breach_scan_progress)?.composition
            }
        }
    }

    /**
     * Robolectric's activity windows report their window visibility as GONE, and a Lottie animation plays
     * only while its drawable is visible (which a device's shown window makes it): the drawables of the
     * animations on screen are shown as on a device, so the progress screen's animations play and end.
     */
    private fun showAnimations(view: View) {
        if (view is LottieAnimationView && view.isShown) view.drawable?.takeIf { !it.isVisible }?.setVisible(true, false)
        if (view is ViewGroup) (0 until view.childCount).forEach { showAnimations(view.getChildAt(it)) }
    }

    private fun <T : Any> awaitPlaying(what: String, activity: Activity, done: () -> T?): T =
        await(what, activity) { showAnimations(activity.window.decorView); done() }

    private fun at(nav: NavController, destination: Int, scan: BreachScanActivity) =
        awaitPlaying("destination ${scan.resources.getResourceEntryName(destination)}", scan) {
            nav.currentDestination?.id?.takeIf { it == destination }
        }

    companion object {
        private val servers = mutableListOf<AutoCloseable>()
        private val memberApi get() = servers.filterIsInstance<MemberApiServer>().single()

        @BeforeClass
        @JvmStatic
        fun startServers() {
            servers += MemberJobs.startServers()
        }

        @AfterClass
        @JvmStatic
        fun stopServers() = servers.forEach { it.close() }
    }
}
