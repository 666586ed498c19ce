package com.weldera.memberapp.ui.txm

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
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
import servers.MemberApiServer

/**
 * The transactions screen's recent activity card (the financial monitoring widget's
 * FeaturePlaceHolderActivity for TRANSACTIONS): its recurring bills tab and its "view all" row,
 * which opens all the member's recurring bills (listed again when a pull to refresh follows one
 * that failed); its transactions tab's "view all" row, whose screen's search finds the member API
 * stand-in's transactions by merchant, or shows that none matches.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.weldera.memberapp.ui.txm.searchtest"], qualifiers = "w360dp-h2000dp")
class TransactionsSearchJobsTest {

    private val app by lazy { ApplicationProvider.getApplicationContext<App>() }

    @Test
    fun theRecentActivitysViewAllRowsOpenTheRecurringBillsAndTheSearchableTransactions() {
        MemberJobs.signIn("ada@example.com")
        val intent = FeaturePlaceHolderActivity.makeIntent(app, FeatureType.TRANSACTIONS)
        val screen = Robolectric.buildActivity(FeaturePlaceHolderActivity::class.java, intent).setup().get()
        val list = await("the transactions list", screen) { screen.findViewById<RecyclerView>(R.id.transaction_rv) }

        // the recurring bills tab lists the member's recurring bill; its view-all row opens them all
        tap(row(list, app.getString(R.string.recurring_bills), screen))
        row(list, "Stream Service", screen)
        tap(row(list, app.getString(R.string.view_all_recurring_bills), screen))
        val recurring = open(AllRecurringTransactionsActivity::class.java)
        await("the recurring bills", recurring) { listed(recurring).takeIf { "Stream Service" in it } }
        // a pull to refresh (the view model's refreshData) while the member API is down shows the error; the next one the bills
        val viewModel = ViewModelProvider(recurring, recurring.viewModelFactory)[AllRecurringTransactionsViewModel::class.java]
        val memberApi = servers.filterIsInstance<MemberApiServer>().single()
        memberApi.stop()
        viewModel.refreshData()
        await("the error", recurring) { recurring.findViewById<View>(R.id.view_api_error).takeIf { it.isShown } }
        memberApi.start()
        viewModel.refreshData()
        await("the bills instead of the error", recurring) {
            listed(recurring).takeIf { "Stream Service" in it && !recurring.findViewById<View>(R.id.view_api_error).isShown }
        }

        // the transactions tab's view-all row opens all transactions, whose menu opens the search
        tap(row(list, app.getString(R.string.transactions), screen))
        tap(row(list, app.getString(R.string.view_all_transactions), screen))
        val all = open(AllTransactionsActivity::class.java)
        await("the search in the menu", all) { all.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.txm_search_transactions) }
        all.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.txm_search_transactions, 0)
        val search = open(SearchTransactionsActivity::class.java)
        val query = search.findViewById<EditText>(R.id.search_transaction_tv)

        query.setText("groc")
        await("the matching transaction", search) { listed(search).takeIf { "Corner Grocery" in it && "Payroll" !in it } }
        query.setText("bakery")
        await("the empty state", search) { texts(search).takeIf { app.getString(R.string.no_transaction_match) in it && "Corner Grocery" !in it } }
    }

    /** The shown text view reading [text] in [list], scrolled to. */
    private fun row(list: RecyclerView, text: String, screen: Activity): TextView = await("the row $text", screen) {
        (0 until (list.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { position ->
            list.scrollToPosition(position)
            shadowOf(android.os.Looper.getMainLooper()).idle()
            textView(list, text)
        }
    }

    /** What [screen] shows, with each row of its shown lists scrolled to. */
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
