package com.avast.android.ui.view

import android.app.Application
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.avast.android.ui.R
import com.avast.android.ui.view.card.Card
import com.avast.android.ui.view.codeinput.InputCodeView
import com.avast.android.ui.view.list.ActionRow
import com.avast.android.ui.view.list.CheckBoxRow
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

    class Screen : AppCompatActivity() {
        lateinit var row: ActionRow
        lateinit var checkRow: CheckBoxRow
        lateinit var card: Card
        lateinit var code: InputCodeView
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(com.weldera.memberapp.R.style.UI_Theme)
            super.onCreate(savedInstanceState)
            row = ActionRow(this, Robolectric.buildAttributeSet().addAttribute(com.weldera.memberapp.R.attr.uiListRowTitle, "Wi-Fi").build())
            checkRow = CheckBoxRow(this).apply { setTitle("Alerts") }
            card = Card(this).apply { setTitle("Breach found") }
            code = InputCodeView(this, Robolectric.buildAttributeSet().addAttribute(com.weldera.memberapp.R.attr.uiInputCodeLength, "4").build())
            setContentView(LinearLayout(this).apply {
                orientation = LinearLayout.VERTICAL
                listOf(row, checkRow, card, code).forEach(::addView)
            })
        }
    }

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
    }

    @Test
    fun checkBoxRowTogglesOnTapAndTellsItsListener() {
        val seen = mutableListOf<Boolean>()
        screen.checkRow.setOnCheckedChangeListener { _, checked -> seen += checked }
        screen.checkRow.performClick()
        assertTrue(screen.checkRow.isChecked)
        screen.checkRow.performClick()
        assertFalse(screen.checkRow.isChecked)
        screen.checkRow.setCheckedWithoutListener(true)
        assertEquals(listOf(true, false), seen)
    }

    @Test
    fun codeInputKeepsDigitsUpToItsLength() {
        val codes = mutableListOf<String>()
        screen.code.setOnCodeChangedListener { codes += it }
        screen.code.pairingCode = "12-3"
        assertEquals("123", screen.code.pairingCode)
        screen.code.pairingCode = "123456"
        assertEquals("1234", screen.code.pairingCode)
        assertEquals("123", codes.first())
    }
}
