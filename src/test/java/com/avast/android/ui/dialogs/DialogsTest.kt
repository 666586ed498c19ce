/*
 * Runs InAppDialog and RichDialog under Robolectric inside a host activity that implements the
 * dialog listener interfaces and records each callback as a string. Each test builds a dialog
 * through its builder, idles the main looper so the dialog fragment gets shown, and finds views by
 * id in the dialog. It then clicks them, idles again, and compares the recorded events and the
 * dialog's showing state. One test gives the builder its own listener to check that the listener
 * receives the request code in place of the activity.
 */
package com.avast.android.ui.dialogs

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.avast.android.ui.R
import com.avast.android.ui.dialogs.interfaces.ICancelDialogListener
import com.avast.android.ui.dialogs.interfaces.ICheckedChangeDialogListener
import com.avast.android.ui.dialogs.interfaces.IPositiveButtonDialogListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** InAppDialog and RichDialog shown from an activity, their buttons reaching the activity's listeners. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DialogsTest {

    /**
     * Records callbacks as "kind code" strings, so one list comparison checks both their order and
     * their request codes.
     */
    class Host : AppCompatActivity(), IPositiveButtonDialogListener, ICancelDialogListener, ICheckedChangeDialogListener {
        val events = mutableListOf<String>()
        override fun onCreate(savedInstanceState: Bundle?) {
            // setTheme comes before super.onCreate, the usual point where it takes effect for
            // views inflated later, including the dialogs' layouts.
            setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
            super.onCreate(savedInstanceState)
        }
        override fun onPositiveButtonClicked(requestCode: Int) { events += "positive $requestCode" }
        override fun onCancelled(requestCode: Int) { events += "cancelled $requestCode" }
        override fun onCheckedChanged(dialogId: Int, isChecked: Boolean) { events += "checked $dialogId $isChecked" }
    }

    /**
     * JUnit creates a new instance of the test class for each test method, so every test gets a
     * fresh host with an empty events list. setup() moves the activity through create, start and
     * resume.
     */
    private val host = Robolectric.buildActivity(Host::class.java).setup().get()

    /**
     * DialogFragment.show commits a fragment transaction that runs later on the main looper, so
     * assertions about shown or dismissed dialogs need this call first.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun inAppDialogShowsItsTextsAndPositiveButtonReachesTheActivity() {
        val fragment = InAppDialog.createBuilder(host, host.supportFragmentManager)
            .setTitle("Title").setMessage("Message").setPositiveButtonText("OK").setRequestCode(7).show()
        idle()
        val dialog = fragment.requireDialog()
        assertTrue(dialog.isShowing)
        assertEquals("Title", dialog.findViewById<TextView>(R.id.title).text.toString())
        assertEquals("Message", dialog.findViewById<TextView>(R.id.message).text.toString())

        dialog.findViewById<TextView>(R.id.btn_positive).performClick()
        idle()
        // Exactly one event with request code 7 shows that the click reached the activity's
        // IPositiveButtonDialogListener.
        assertEquals(listOf("positive 7"), host.events)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun inAppDialogBuilderListenerWinsOverTheActivity() {
        val codes = mutableListOf<Int>()
        val fragment = InAppDialog.createBuilder(host, host.supportFragmentManager)
            .setMessage("Message").setPositiveButtonText("OK").setRequestCode(3)
            .setPositiveButtonListener { codes += it }.show()
        idle()
        fragment.requireDialog().findViewById<TextView>(R.id.btn_positive).performClick()
        // No idle() is needed after the click, because the builder listener runs synchronously
        // inside performClick.
        assertEquals(listOf(3), codes)
        // The activity recorded nothing, so the builder listener replaced the activity route
        // instead of adding to it.
        assertTrue(host.events.isEmpty())
    }

    @Test
    fun richDialogCheckboxAndCloseButtonReachTheActivity() {
        val fragment = RichDialog.createBuilder(host, host.supportFragmentManager)
            .setTitle("Rich").setPositiveButtonText("OK").setCheckboxText("Don't ask again").setRequestCode(5).show()
        idle()
        val dialog = fragment.requireDialog()
        assertEquals("Rich", dialog.findViewById<TextView>(R.id.title).text.toString())

        dialog.findViewById<CheckBox>(R.id.checkbox).performClick()
        // The close button reports a cancel, not a positive click.
        dialog.findViewById<android.view.View>(R.id.btn_close).performClick()
        idle()
        // The checkbox event comes first and carries the request code 5 as its dialogId.
        assertEquals(listOf("checked 5 true", "cancelled 5"), host.events)
        assertFalse(dialog.isShowing)
    }
}
