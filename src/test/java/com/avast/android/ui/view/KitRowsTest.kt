/*
 * Builds one activity holding a header, an action row, a checkbox row, a card, a code input, a
 * list card and a vertical stepper. Each is configured through setters or Robolectric-built
 * attribute sets, and the tests then read the inflated child views by id. The tests cover texts
 * set through attributes or setters, clicks reaching listeners set after creation, the header's
 * status color, a custom icon background, stepper navigation limits and states, checkbox toggling
 * with and without the listener, and code-input filtering. All the views are created under the
 * theme set in onCreate.
 */
package com.avast.android.ui.view

import android.app.Application
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.avast.android.ui.R
import com.avast.android.ui.ScreenHeader
import com.avast.android.ui.enums.ColorStatus
import com.avast.android.ui.view.card.Card
import com.avast.android.ui.view.codeinput.InputCodeView
import com.avast.android.ui.view.list.ActionRow
import com.avast.android.ui.view.list.CheckBoxRow
import com.avast.android.ui.view.list.ListCard
import com.avast.android.ui.view.stepper.Step
import com.avast.android.ui.view.stepper.VerticalStepperItemView
import com.avast.android.ui.view.stepper.VerticalStepperItemView.State
import com.avast.android.ui.view.stepper.VerticalStepperView
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The kit's list rows, card and code input on one screen: what the screen sets shows, and taps reach its listeners. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KitRowsTest {

    /**
     * The fields are lateinit and filled in onCreate; tests read them only after setup() has run
     * onCreate.
     */
    class Screen : AppCompatActivity() {
        lateinit var row: ActionRow
        lateinit var checkRow: CheckBoxRow
        lateinit var card: Card
        lateinit var code: InputCodeView
        lateinit var listCard: ListCard
        lateinit var stepper: VerticalStepperView
        lateinit var header: ScreenHeader
        override fun onCreate(savedInstanceState: Bundle?) {
            // setTheme comes before super.onCreate so that the views built below resolve their
            // style attributes against this theme.
            setTheme(com.weldera.memberapp.R.style.UI_Theme)
            super.onCreate(savedInstanceState)
            // The title comes from an XML attribute rather than a setter, which exercises the
            // row's attribute parsing.
            row = ActionRow(this, Robolectric.buildAttributeSet().addAttribute(com.weldera.memberapp.R.attr.uiListRowTitle, "Wi-Fi").build())
            checkRow = CheckBoxRow(this).apply { setTitle("Alerts") }
            card = Card(this).apply { setTitle("Breach found") }
            // The code length of 4 is passed as a string attribute;
            // codeInputKeepsDigitsUpToItsLength depends on this value.
            code = InputCodeView(this, Robolectric.buildAttributeSet().addAttribute(com.weldera.memberapp.R.attr.uiInputCodeLength, "4").build())
            listCard = ListCard(this, Robolectric.buildAttributeSet()
                .addAttribute(com.weldera.memberapp.R.attr.title, "Dark web")
                .addAttribute(com.weldera.memberapp.R.attr.primaryButtonText, "Scan").build())
            stepper = VerticalStepperView(this)
            header = ScreenHeader(this).apply { setTitle("Identity"); setSubtitle("2 leaks") }
            setContentView(LinearLayout(this).apply {
                orientation = LinearLayout.VERTICAL
                // The views are added in this order, so the header is the first child of the
                // column and the stepper the last.
                listOf(header, row, checkRow, card, code, listCard, stepper).forEach(::addView)
            })
        }
    }

    /**
     * Each test method gets a fresh activity, so listeners, checked state and stepper steps from
     * one test never carry into another.
     */
    private val screen = Robolectric.buildActivity(Screen::class.java).setup().get()

    @Test
    fun rowsCardAndCodeInputShowAndAnswer() {
        assertEquals("Wi-Fi", screen.row.findViewById<TextView>(R.id.action_row_title).text.toString())
        assertEquals("Alerts", screen.checkRow.findViewById<TextView>(R.id.action_row_title).text.toString())
        assertEquals("Breach found", screen.card.findViewById<TextView>(R.id.generic_card_title).text.toString())

        var clicks = 0
        screen.row.setOnClickListener { clicks++ }
        screen.row.performClick()
        var primary = 0
        screen.card.setPrimaryButton("Fix") { primary++ }
        screen.card.findViewById<TextView>(R.id.buttons_group_button_primary).performClick()
        assertEquals(1, clicks)
        assertEquals(1, primary)

        assertEquals("Dark web", screen.listCard.findViewById<TextView>(R.id.list_card_title).text.toString())
        var scans = 0
        screen.listCard.setPrimaryButtonClickListener { scans++ }
        val scan = screen.listCard.findViewById<TextView>(R.id.anchb_primary_button)
        scan.performClick()
        // Comparing pairs checks the button's text and the single click in one assertion.
        assertEquals("Scan" to 1, scan.text.toString() to scans)

        // CRITICAL changes only the subtitle's color and leaves its text alone. 0xFFD32F2F.toInt()
        // turns the Long literal into the signed Int that currentTextColor returns.
        screen.header.setSubtitleStatus(ColorStatus.CRITICAL)
        val subtitle = screen.header.findViewById<TextView>(R.id.header_subtitle)
        assertEquals("2 leaks" to 0xFFD32F2F.toInt(), subtitle.text.toString() to subtitle.currentTextColor)
    }

    @Test
    fun screenHeaderKeepsItsCustomIconBackground() {
        val header = ScreenHeader(screen, Robolectric.buildAttributeSet()
            .addAttribute(com.weldera.memberapp.R.attr.uiScreenHeaderIconBackground, "@android:color/white").build())
        val background = header.findViewById<ImageView>(R.id.screen_header_image).background
        // as? yields null when the background is not a ColorDrawable, so the assertion fails
        // instead of throwing a ClassCastException.
        assertEquals(0xFFFFFFFF.toInt(), (background as? ColorDrawable)?.color)
    }

    /**
     * A minimal Step that records every state the stepper assigns it, so the test can read each
     * step's latest state.
     */
    private class TextStep(val name: String) : Step {
        val states = mutableListOf<State>()
        override fun createCustomView(context: Context, parent: VerticalStepperItemView): View = TextView(context)
        override fun getTitle(state: State) = name
        override fun setState(state: State, itemView: VerticalStepperItemView) { states += state }
    }

    @Test
    fun stepperMovesThroughItsStepsAndStopsAtTheEnds() {
        val first = TextStep("Verify")
        val second = TextStep("Protect")
        screen.stepper.steps = listOf(first, second)
        // prevStep returns false while the first step is current.
        assertFalse(screen.stepper.prevStep())
        assertTrue(screen.stepper.nextStep())
        // With two steps, the second nextStep call returns false because the last step is already
        // current.
        assertFalse(screen.stepper.nextStep())
        // After one move forward, the first step was last set to done and the second to selected.
        assertEquals(listOf(State.STATE_DONE, State.STATE_SELECTED), listOf(first.states.last(), second.states.last()))
        val secondItem = screen.stepper.getChildAt(2)
        assertEquals("Protect", secondItem.findViewById<TextView>(R.id.stepper_title).text.toString())
        // The custom view from createCustomView is visible on the second, selected item.
        assertEquals(View.VISIBLE, secondItem.findViewById<View>(R.id.stepper_custom_view).visibility)
    }

    @Test
    fun checkBoxRowTogglesOnTapAndTellsItsListener() {
        val seen = mutableListOf<Boolean>()
        screen.checkRow.setOnCheckedChangeListener { _, checked -> seen += checked }
        screen.checkRow.performClick()
        assertTrue(screen.checkRow.isChecked)
        screen.checkRow.performClick()
        assertFalse(screen.checkRow.isChecked)
        // setCheckedWithoutListener changes the state silently, so the recorded list holds only
        // the two taps.
        screen.checkRow.setCheckedWithoutListener(true)
        assertEquals(listOf(true, false), seen)
    }

    @Test
    fun codeInputKeepsDigitsUpToItsLength() {
        val codes = mutableListOf<String>()
        screen.code.setOnCodeChangedListener { codes += it }
        // The non-digit "-" is dropped, so "12-3" is stored as "123".
        screen.code.pairingCode = "12-3"
        assertEquals("123", screen.code.pairingCode)
        screen.code.pairingCode = "123456"
        // Digits beyond the length of 4 are cut, so "123456" keeps "1234".
        assertEquals("1234", screen.code.pairingCode)
        // The listener's first report is the filtered value, not the raw string that was set.
        assertEquals("123", codes.first())
    }
}
