package com.weldera.memberapp.ui.txm

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.weldera.memberapp.App
import com.weldera.memberapp.R
import com.weldera.memberapp.ui.MemberJobs
import com.weldera.memberapp.ui.MemberJobs.await
import com.weldera.memberapp.ui.dashboard.FeaturePlaceHolderActivity
import com.weldera.memberapp.ui.dashboard.FeatureType
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import kotlin.concurrent.thread
import servers.MemberApiServer

/**
 * The member's financial accounts added, reconnected and removed from the transactions screen (the
 * financial monitoring widget's FeaturePlaceHolderActivity for TRANSACTIONS), with the member API
 * stand-in's institutions: the menu's add (after the aggregator's disclaimer) and an institution's
 * reconnect open Yodlee's web view, whose page's messages open a link, or close it (a linked site with
 * the institutions fetched again, the member's close with a cancel); an institution the aggregator no
 * longer serves is removed.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.weldera.memberapp.ui.txm.institutionstest"])
class TransactionsInstitutionsJobsTest {

    private val app by lazy { ApplicationProvider.getApplicationContext<App>() }

    @Test
    fun theTransactionsScreenAddsAnAccountReconnectsAnInstitutionAndRemovesOne() {
        MemberJobs.signIn("ada@example.com")
        val intent = FeaturePlaceHolderActivity.makeIntent(app, FeatureType.TRANSACTIONS)
        val screen = Robolectric.buildActivity(FeaturePlaceHolderActivity::class.java, intent).setup().visible().get()
        val list = await("the transactions list", screen) { screen.findViewById<RecyclerView>(R.id.transaction_rv) }
        await("the monitored count", screen) { row(list, "1/3") }

        // the menu's add: the disclaimer first, whose continue opens Yodlee's web view to add an institution
        // (the screen's own toolbar: the fragment's layout holds one of the same id)
        val toolbar = screen.findViewById<ViewGroup>(R.id.feature_placeholder_container).children.filterIsInstance<Toolbar>().single()
        val menu = await("the screen's menu", screen) { toolbar.menu.takeIf { it.findItem(R.id.add_menu) != null } }
        menu.performIdentifierAction(R.id.add_menu, 0)
        dialog(app.getString(R.string.cap_continue)).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val add = started(YodleeTokenWebViewActivity::class.java)
        assertEquals("Add Institution WebView", add.getStringExtra("tracking_screen_name"))
        // Yodlee's page, posted with a FastLink token from the member API, speaks to the screen through its
        // interface (on a web view thread): a link opens in the browser; the exit with the linked site
        // refreshes the member's institutions and closes the screen with its result
        val link = Robolectric.buildActivity(YodleeTokenWebViewActivity::class.java, add).setup().visible().get()
        await("the FastLink token", link) { memberApi.requests.takeIf { "GET /v1/transactions/fastLinkToken" in it } }
        val fetched = memberApi.requests.count { it == "GET /v1/transactions/institutionAccounts" }
        page(link, """{"type":"OPEN_EXTERNAL_URL","data":{"url":"https://www.example.com/help"}}""")
        assertEquals("https://www.example.com/help", await("the browser") { shadowOf(app).nextStartedActivity }.dataString)
        // and a link of the page to another site opens in the browser, not in the web view that holds the interface
        val web = link.findViewById<WebView>(R.id.settings_wv)
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, object : WebResourceRequest {
            override fun getUrl() = Uri.parse("https://www.example.com/terms")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        assertEquals("https://www.example.com/terms", await("the browser for the other site") { shadowOf(app).nextStartedActivity }.dataString)
        page(link, """{"type":"POST_MESSAGE","data":{"action":"exit","sites":[{"providerId":16441,"providerName":"Woodgrove Bank",""" +
            """"requestId":"RQ-1","status":"SUCCESS","additionalStatus":"AVAILABLE_DATA_RETRIEVED","providerAccountId":10057,"accountId":10069,"isAlreadyVerified":false}]}}""")
        await("the screen closed", link) { link.takeIf { it.isFinishing } }
        assertEquals(Activity.RESULT_OK, shadowOf(link).resultCode)
        assertEquals(View.VISIBLE, link.findViewById<View>(R.id.settings_wv).visibility)
        await("the institutions fetched again") { memberApi.requests.takeIf { r -> r.count { it == "GET /v1/transactions/institutionAccounts" } > fetched } }

        // the institution in error: its detail's Reconnect opens Yodlee's web view on that institution
        tap(row(list, app.getString(R.string.need_attention), screen))
        tap(row(list, "Example Card Co", screen))
        val reconnect = open(InstitutionErrorDetailActivity::class.java)
        tap(await("Reconnect", reconnect) { textView(reconnect.window.decorView, app.getString(R.string.reconnect)) })
        val yodlee = await("the web view", reconnect) { shadowOf(reconnect).nextStartedActivityForResult }.intent
        assertEquals(YodleeTokenWebViewActivity::class.java.name, yodlee.component?.className)
        assertEquals("MS-2", yodlee.getStringExtra("yodlee_account_id"))
        // the page's close leaves it with a cancel
        val reconnectPage = Robolectric.buildActivity(YodleeTokenWebViewActivity::class.java, yodlee).setup().visible().get()
        page(reconnectPage, """{"type":"POST_MESSAGE","data":{"action":"exit","status":"USER_CLOSE_ACTION","viewName":"LOGIN_PAGE"}}""")
        await("the screen closed", reconnectPage) { reconnectPage.takeIf { it.isFinishing } }
        assertEquals(Activity.RESULT_CANCELED, shadowOf(reconnectPage).resultCode)

        // the institution the aggregator no longer serves: Remove, confirmed, deletes it at the member API
        tap(row(list, "Old Town Savings", screen))
        val remove = open(InstitutionErrorDetailActivity::class.java)
        tap(await("Remove", remove) { textView(remove.window.decorView, app.getString(R.string.remove)) })
        dialog(app.getString(R.string.institution_delete_body)).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        await("the institution deleted", remove) { memberApi.institutionIds().takeIf { "I-3" !in it } }
        assertEquals(listOf("I-1", "I-2"), memberApi.institutionIds())
        // its done refreshes the member's institutions: the transactions screen no longer shows it
        tap(await("Done", remove) { remove.findViewById<View>(R.id.institution_done_btn)?.takeIf { it.isShown } })
        await("the monitored count without it", screen) { row(list, "1/2") }
        assertFalse(listed(list).contains("Old Town Savings"))
    }

    /** Posts [message] to the interface [screen] gave its page, from a thread of the web view's own, as the page's script does. */
    private fun page(screen: Activity, message: String) {
        val handler = shadowOf(screen.findViewById<WebView>(R.id.settings_wv)).getJavascriptInterface("YWebViewHandler") as JSInterfaceHandler
        thread { handler.postMessage(message) }.join()
    }

    /** The shown alert dialog whose texts hold [text]. */
    private fun dialog(text: String): AlertDialog = await("the dialog with \"$text\"") {
        ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().lastOrNull { d ->
            d.isShowing && (listOf(d.getButton(DialogInterface.BUTTON_POSITIVE)?.text?.toString()) + MemberJobs.texts(d.window!!.decorView)).contains(text)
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

    /** What [list] shows, with each of its rows scrolled to. */
    private fun listed(list: RecyclerView): List<String> = (0 until (list.adapter?.itemCount ?: 0)).flatMap { position ->
        list.scrollToPosition(position)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        MemberJobs.texts(list)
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

    /** The intent of the screen the last tap started, of [type]. */
    private fun started(type: Class<out Activity>): Intent {
        val started: Intent = await("the started ${type.simpleName}") { shadowOf(app).nextStartedActivity }
        assertEquals(type.name, started.component?.className)
        return started
    }

    /** The screen the last tap started, as the program's intent opens it. */
    private fun <T : Activity> open(type: Class<T>): T = Robolectric.buildActivity(type, started(type)).setup().visible().get()

    companion object {
        private var servers = listOf<AutoCloseable>()
        private val memberApi: MemberApiServer get() = servers.filterIsInstance<MemberApiServer>().single()

        @BeforeClass
        @JvmStatic
        fun startServers() { servers = MemberJobs.startServers() }

        @AfterClass
        @JvmStatic
        fun stopServers() = servers.forEach { it.close() }
    }
}
