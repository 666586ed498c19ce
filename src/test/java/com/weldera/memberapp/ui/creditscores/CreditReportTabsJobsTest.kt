package com.weldera.memberapp.ui.creditscores

import android.content.Intent
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.weldera.memberapp.App
import com.weldera.memberapp.R
import com.weldera.memberapp.apimiddletier.equifaxapi.model.Provider
import com.weldera.memberapp.ui.MemberJobs
import com.weldera.memberapp.ui.MemberJobs.await
import com.weldera.memberapp.ui.MemberJobs.texts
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

/**
 * The credit report's screens as the program goes on from the score card's report button
 * (CreditReportActivity for Equifax): its inquiries, accounts (with an account's payment history and
 * the filter's empty case), utilization and personal info tabs from the report on file at the member
 * API stand-in, and the report-an-inaccuracy screen.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.weldera.memberapp.ui.creditscores.creditreporttabstest"], qualifiers = "w360dp-h2000dp")
class CreditReportTabsJobsTest {

    private fun View.textView(text: String): TextView? = when {
        this is TextView && this.text.toString() == text && isShown -> this
        this is android.view.ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).textView(text) }
        else -> null
    }

    @Test
    fun theReportsTabsShowTheMembersReportOnFile() {
        MemberJobs.signIn("ada@example.com")
        val app = ApplicationProvider.getApplicationContext<App>()
        // the intent the score card's report button builds
        val intent = Intent(app, CreditReportActivity::class.java).putExtra("CreditReportActivity.EXTRA_PROVIDER", Provider.EFX)
        val report = Robolectric.buildActivity(CreditReportActivity::class.java, intent).setup().get()
        val root = report.window.decorView

        // inquiries: the lender who asked, and the link to report an inaccuracy
        await("the member's inquiry", report) { texts(report).firstOrNull { it == "EXAMPLE AUTO LOANS" } }
        root.findViewById<View>(R.id.report_inaccuracy_ll).performClick()
        val inaccuracy = shadowOf(report).nextStartedActivity
        assertEquals(CreditReportInaccuracyActivity::class.java.name, inaccuracy.component?.className)
        val inaccuracyScreen = Robolectric.buildActivity(CreditReportInaccuracyActivity::class.java, inaccuracy).setup().get()
        assertEquals("Equifax", inaccuracyScreen.findViewById<View>(R.id.bureau_iv).contentDescription)

        // accounts: the member's card; its payment history counts the months paid on time and late
        await("the accounts tab", report) { root.textView("Credit accounts") }.performClick()
        await("the member's account", report) { texts(report).firstOrNull { it.startsWith("EXAMPLE BANK CARD") } }
        root.findViewById<View>(R.id.view_payment_history_tv).performClick()
        val history = shadowOf(report).nextStartedActivity
        assertEquals(PaymentHistoryActivity::class.java.name, history.component?.className)
        val historyScreen = Robolectric.buildActivity(PaymentHistoryActivity::class.java, history).setup().get()
        assertEquals("4", historyScreen.findViewById<TextView>(R.id.on_time_count_tv).text.toString())
        assertEquals("1", historyScreen.findViewById<TextView>(R.id.past_due_count_tv).text.toString())
        // the filter's closed accounts: the member has none
        root.findViewById<Spinner>(R.id.accounts_filter).setSelection(2)
        await("the no-closed-accounts message", report) { texts(report).firstOrNull { it.startsWith("No closed accounts") } }

        // utilization: the open card's balance
        await("the utilization tab", report) { root.textView("Utilization") }.performClick()
        await("the card balance", report) { texts(report).firstOrNull { it == "$1,250.00" } }

        // info: the member as the bureau has them on file
        await("the info tab", report) { root.textView("Info") }.performClick()
        await("the member's name", report) { texts(report).firstOrNull { it.split(" ").filter(String::isNotEmpty) == listOf("Jane", "Doe") } }
        assertTrue(texts(report).contains("100 Example St"))
    }

    companion object {
        private var servers = listOf<AutoCloseable>()

        @BeforeClass
        @JvmStatic
        fun startServers() { servers = MemberJobs.startServers() }

        @AfterClass
        @JvmStatic
        fun stopServers() = servers.forEach { it.close() }
    }
}
