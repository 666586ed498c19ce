/*
 * These tests store a member's monitoring items through the adapter that DatabaseModule builds,
 * then read them back. Before each test the database is opened. updateEntries writes a response
 * under a member id, and loadAsApiModel rebuilds the API model for that id, or returns null. The
 * tests expect four things: names and HTML kept in order, the header replaced by the fixed
 * default, empty or null answers ignored, and a different member's answer replacing what was
 * stored.
 */
package com.weldera.memberapp.database

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.weldera.memberapp.DatabaseModule
import com.weldera.memberapp.apimiddletier.memapi.model.Alerts411Response
import com.weldera.memberapp.apimiddletier.memapi.model.Alerts411Type
import com.weldera.memberapp.database.domain.alert.DEFAULT_MONITORING_HEADER_TEXT
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The monitoring items' table (weldera.db) through the adapter DatabaseModule provides. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class Alert411DbAdapterTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val module = DatabaseModule()
    /**
     * The adapter is built from the module's open-helper wrapper, using the Robolectric
     * application context.
     */
    private val adapter = module.provideAlertMonitoringItemDbAdapter(module.provideDbOpenHelperWrapper(app))

    /**
     * For example, response("A", "B") has title "Monitoring of 2" and two "Active" types whose
     * htmlContent is "<p>A</p>" and "<p>B</p>". That lets each stored field be matched to its
     * name.
     */
    private fun response(vararg names: String) = Alerts411Response().apply {
        title = "Monitoring of ${names.size}"
        types = names.map { n -> Alerts411Type().apply { name = n; status = "Active"; htmlContent = "<p>$n</p>" } }
    }

    @Before
    fun open() = adapter.openDatabase()

    @Test
    fun aMembersItemsAreStoredAndReadBackInOrder() {
        adapter.updateEntries(response("Email addresses", "Phone numbers"), "M-1")

        val stored = adapter.loadAsApiModel("M-1")!!
        assertEquals(listOf("Email addresses", "Phone numbers"), stored.types!!.map { it.name })
        assertEquals("<p>Phone numbers</p>", stored.types!![1].htmlContent)
        // the header is the fixed one, not the response's title
        assertEquals(DEFAULT_MONITORING_HEADER_TEXT, stored.title)
        // Nothing was stored under M-2, so the load gives null rather than a model with no types.
        assertNull(adapter.loadAsApiModel("M-2"))
    }

    @Test
    fun anEmptyAnswerKeepsTheItemsAndAnotherMembersAnswerReplacesThem() {
        adapter.updateEntries(response("Email addresses"), "M-1")

        adapter.updateEntries(response(), "M-1")
        adapter.updateEntries(null, "M-1")
        assertEquals(listOf("Email addresses"), adapter.loadAsApiModel("M-1")!!.types!!.map { it.name })

        // Storing for M-2 leaves M-1 with nothing, so the table holds only one member's items at a
        // time.
        adapter.updateEntries(response("Bank accounts"), "M-2")
        assertNull(adapter.loadAsApiModel("M-1"))
        assertEquals(listOf("Bank accounts"), adapter.loadAsApiModel("M-2")!!.types!!.map { it.name })
    }
}
