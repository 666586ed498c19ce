package com.weldera.memberapp.ui.txm

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.weldera.memberapp.App
import com.weldera.memberapp.R
import com.weldera.memberapp.ui.MemberJobs
import com.weldera.memberapp.ui.MemberJobs.await
import com.weldera.memberapp.ui.MemberJobs.texts
import com.weldera.memberapp.ui.dashboard.FeaturePlaceHolderActivity
import com.weldera.memberapp.ui.dashboard.FeatureType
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
 * The transactions screens beyond the overview, each opened from the transactions screen (the
 * financial monitoring widget's FeaturePlaceHolderActivity for TRANSACTIONS) as its rows open them,
 * with the member API stand-in's institutions: the accounts by type, an account's transactions
 * (AllTransactionsActivity for its account id), the institution's detail, the institution that needs
 * attention and its error detail, a recurring bill's payments.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.weldera.memberapp.ui.txm.screenstest"], qualifiers = "w360dp-h2000dp")
class TransactionsScreensJobsTest {

    private val app by lazy { ApplicationProvider.getApplicationContext<App>() }

    @Test
    fun theTransactionsScreensRowsOpenTheAccountsTransactionsInstitutionsAndARecurringBill() {
        MemberJobs.signIn("ada@example.com")
        val intent = FeaturePlaceHolderActivity.makeIntent(app, FeatureType.TRANSACTIONS)
        val screen = Robolectric.buildActivity(FeaturePlaceHolderActivity::class.java, intent).setup().get()
        val list = await("the transactions list", screen) { screen.findViewById<RecyclerView>(R.id.transaction_rv) }

        // the overview counts the one active institution of three; the accounts by type
        await("the monitored count", screen) { row(list, "1/3") }
        tap(row(list, app.getString(R.string.banks), screen))
        // an account's row opens its own transactions: the checking account's two, not the card's
        tap(row(list, "Everyday Checking", screen))
        val account = open(AllTransactionsActivity::class.java)
        assertEquals("A-1", account.intent.getStringExtra(TransactionsRecyclerAdapter.KEY_ACCOUNT_ID))
        await("the account's transactions only", account) { listed(account).takeIf { it.containsAll(listOf("Corner Grocery", "Payroll")) && "Stream Service" !in it } }

        // the institution's row opens its detail with its accounts
        tap(row(list, "First Example Bank", screen))
        val detail = open(InstitutionDetailActivity::class.java)
        await("the institution's accounts", detail) { listed(detail).takeIf { it.contains("First Example Bank") && it.contains("Everyday Checking") } }

        // the institution that needs attention opens its error detail with its call to reconnect
        tap(row(list, app.getString(R.string.need_attention), screen))
        tap(row(list, "Example Card Co", screen))
        val error = open(InstitutionErrorDetailActivity::class.java)
        await("the institution's error", error) { texts(error).takeIf { it.containsAll(listOf("Example Card Co", app.getString(R.string.reconnect))) } }

        // the recurring bill's row opens the bill's payments: its two, each on its date from the card
        tap(row(list, app.getString(R.string.recurring_bills), screen))
        tap(row(list, "Stream Service", screen))
        val bill = open(RecurringTransactionDetailActivity::class.java)
        await("the bill's two payments", bill) {
            listed(bill).takeIf { shown -> shown.containsAll(listOf("Stream Service", "Example Card Co....9876")) && shown.filter { it.matches(Regex("""\d+/\d+/\d{4}""")) }.toSet().size == 2 }
        }
    }

    /** The shown text view reading [text] in [list], scrolled to. */
    private fun row(list: RecyclerView, text: String, screen: Activity? = null): TextView = await("the row $text", screen) {
        (0 until (list.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { position ->
            list.scrollToPosition(position)
            shadowOf(android.os.Looper.getMainLooper()).idle()
            textView(list, text)
        }
    }

    /** What [screen] shows, with each row of its lists scrolled to. */
    private fun listed(screen: Activity): List<String> {
        fun lists(view: View): List<RecyclerView> = when (view) {
            is RecyclerView -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { lists(view.getChildAt(it)) }
            else -> emptyList()
        }
        return texts(screen) + lists(screen.window.decorView).filter { it.isShown }.flatMap { list ->
            (0 until (list.adapter?.itemCount ?: 0)).flatMap { position ->
                list.scrollToPosition(position)
                shadowOf(android.os.Looper.getMainLooper()).idle()
                texts(list)
            }
        }
    }

    private fun textView(view: View, text: String): TextView? = when {
        !view.isShown -> null
        view is TextView -> view.takeIf { it.text.toString() == text }
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textView(view.getChildAt(it), text) }
        else -> null
    }

    /** Taps the row [view] belongs to: itself or the nearest view above it that listens for taps. */
    private fun tap(view: View) {
        var target: View? = view
        while (target != null && !target.hasOnClickListeners()) target = target.parent as? View
        target!!.performClick()
    }

    /** The screen the last tap started, as the program's intent opens it. */
    private fun <T : Activity> open(type: Class<T>): T {
        val started: Intent = await("the started ${type.simpleName}") { shadowOf(app).nextStartedActivity }
        assertEquals(type.name, started.component?.className)
        return Robolectric.buildActivity(type, started).setup().get()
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
