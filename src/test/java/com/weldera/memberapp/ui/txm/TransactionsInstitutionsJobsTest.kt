package com.weldera.memberapp.ui.txm

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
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
import servers.MemberApiServer

/**
 * The member's financial accounts added, reconnected and removed from the transactions screen (the
 * financial monitoring widget's FeaturePlaceHolderActivity for TRANSACTIONS), with the member API
 * stand-in's institutions: the menu's add (after the aggregator's disclaimer) and an institution's
 * reconnect open Yodlee's web view; an institution the aggregator no longer serves is removed.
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
        assertEquals("Add Institution WebView", started(YodleeTokenWebViewActivity::class.java).getStringExtra("tracking_screen_name"))

        // the institution in error: its detail's Reconnect opens Yodlee's web view on that institution
        tap(row(list, app.getString(R.string.need_attention), screen))
        tap(row(list, "Example Card Co", screen))
        val reconnect = open(InstitutionErrorDetailActivity::class.java)
        tap(await("Reconnect", reconnect) { textView(reconnect.window.decorView, app.getString(R.string.reconnect)) })
        val yodlee = await("the web view", reconnect) { shadowOf(reconnect).nextStartedActivityForResult }.intent
        assertEquals(YodleeTokenWebViewActivity::class.java.name, yodlee.component?.className)
        assertEquals("MS-2", yodlee.getStringExtra("yodlee_account_id"))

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
