/*
 * Robolectric tests of the big switch, metro stepper and tile as composables, of their View
 * wrappers and the label, link, bottom sheet header and channel tag views, and of
 * ExhibitionWindow's popup. nodes reads the merged semantics of one compose root, keeping only
 * placed nodes, after flushing snapshot writes and advancing the looper by 500 ms. The extension
 * helpers build on it to find a node by text, list texts in order, click, and test the enabled
 * state. The wrapper test builds views from attribute sets and setters and then reads each
 * wrapper's own tree; the exhibition test checks the popup ends after its duration or on a touch
 * outside it.
 */
package com.avast.android.ui.compose

import android.app.Application
import android.graphics.Rect
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.state.ToggleableState
import com.avast.android.ui.R
import com.avast.android.ui.compose.components.UiBigSwitch
import com.avast.android.ui.compose.components.UiMetroStepper
import com.avast.android.ui.compose.components.UiTile
import com.avast.android.ui.compose.utils.LazyString
import com.avast.android.ui.compose.weldera.theme.UiThemeWeldeRa
import com.avast.android.ui.view.ExhibitionWindow
import com.avast.android.ui.view.UiBigSwitchView
import com.avast.android.ui.view.UiBottomSheetHeader
import com.avast.android.ui.view.UiChannelTagView
import com.avast.android.ui.view.UiLabelView
import com.avast.android.ui.view.UiLinkButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import com.avast.android.ui.view.UiMetroStepper as UiMetroStepperView
import com.avast.android.ui.view.UiTile as UiTileView

/** The kit's big switch, metro stepper and tile, as composables and through their View wrappers, and the exhibition popup: what they show and what a tap does. */
@RunWith(RobolectricTestRunner::class)
// the kit's screens share a sandbox of their own (why: KitComposeTest)
@Config(application = Application::class, instrumentedPackages = ["com.avast.android.ui.compose.kitsandbox"])
class KitControlsTest {

    /**
     * root must have a ViewRootForTest as its first child, or the cast throws: the ComposeView
     * under content in the composable test and each wrapper view itself in the wrapper test.
     */
    private fun nodes(root: ViewGroup): List<SemanticsNode> {
        // state written outside a composition reaches the recomposer once applied (as a compose test rule does)
        Snapshot.sendApplyNotifications()
        // idleFor advances the fake clock by 500 ms and runs tasks falling due in that time, not
        // just those queued now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // Only placed nodes are kept, so composed but unplaced children add no texts and cannot
        // satisfy withText.
        return (root.getChildAt(0) as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .filter { it.layoutInfo.isPlaced }
    }

    private fun List<SemanticsNode>.withText(text: String) =
        single { SemanticsProperties.Text in it.config && it.config[SemanticsProperties.Text].any { t -> t.text == text } }

    /**
     * Concatenates the text entries of every node in list order; nodes without Text add nothing,
     * so [tile].texts() is just that node's merged texts.
     */
    private fun List<SemanticsNode>.texts() =
        flatMap { if (SemanticsProperties.Text in it.config) it.config[SemanticsProperties.Text].map { t -> t.text } else emptyList() }

    /**
     * Throws if the node has no OnClick action, and the !! throws if that action's lambda is null.
     */
    private fun SemanticsNode.click() = config[SemanticsActions.OnClick].action!!.invoke()

    /**
     * A node counts as enabled only while it lacks the Disabled property; whether it has a click
     * action is not checked.
     */
    private fun SemanticsNode.enabled() = SemanticsProperties.Disabled !in config

    @Test
    fun bigSwitchMetroStepperAndTileShowTheirModelAndActOnTaps() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Snapshot state, so the switch's write is seen both by the assertion and by the
        // recomposition that nodes triggers.
        var checked by mutableStateOf(false)
        val clickedSteps = mutableListOf<String>()
        var tileClicks = 0
        // Ids "scan" and "report" are what onItemClicked is expected to report; the labels are
        // what withText looks up.
        val steps = UiMetroStepper.Model(
            listOf(
                UiMetroStepper.Item("scan", R.drawable.ui_ic_status_checkmark, text = LazyString.Str("Scan")),
                UiMetroStepper.Item("report", R.drawable.ui_ic_close, text = LazyString.Str("Report")),
            )
        )
        activity.setContent {
            UiThemeWeldeRa {
                Column {
                    UiBigSwitch(checked = checked, onCheckedChange = { checked = it }, onText = "ON", offText = "OFF")
                    UiMetroStepper(model = steps, position = 0f, onItemClicked = { clickedSteps += it })
                    UiTile("Wi-Fi", "Secured", UiTheme.colors.onBackground, R.drawable.ui_ic_status_checkmark, UiTheme.colors.accent) { tileClicks++ }
                    // No subtitle and enabled = false: the disabled tile should expose only its
                    // title and carry Disabled.
                    UiTile("VPN", null, UiTheme.colors.onBackground, R.drawable.ui_ic_close, UiTheme.colors.accent, enabled = false) { tileClicks++ }
                }
            }
        }
        // The ComposeView installed by setContent, passed to nodes, whose first child is the
        // compose root.
        val root = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup

        // the switch is a toggle that carries both labels and flips on a tap
        val switch = nodes(root).single { SemanticsProperties.ToggleableState in it.config }
        assertEquals(ToggleableState.Off, switch.config[SemanticsProperties.ToggleableState])
        // The texts of the toggle node alone must include both labels, whichever state is shown.
        assertTrue(listOf(switch).texts().containsAll(listOf("ON", "OFF")))
        switch.click()
        assertTrue(checked)
        assertEquals(ToggleableState.On, nodes(root).single { SemanticsProperties.ToggleableState in it.config }.config[SemanticsProperties.ToggleableState])

        // each step shows its label, and a tap reports the step's id
        nodes(root).withText("Report").click()
        nodes(root).withText("Scan").click()
        assertEquals(listOf("report", "scan"), clickedSteps)

        // the tile shows title and subtitle and is clickable only while enabled
        val tile = nodes(root).withText("Wi-Fi")
        // Title then subtitle, in that order, in the tile's single merged node.
        assertEquals(listOf("Wi-Fi", "Secured"), listOf(tile).texts())
        tile.click()
        assertEquals(1, tileClicks)
        val disabled = nodes(root).withText("VPN")
        assertFalse(disabled.enabled())
        assertEquals(listOf("VPN"), listOf(disabled).texts())
    }

    @Test
    fun viewWrappersTakeTheirAttributesAndSettersAndReportTaps() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Set before the wrapper views are constructed below, so they are created under this
        // theme.
        activity.setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        // The wrapper's starting state is read from this set; after layout the test expects
        // checked to be true.
        val switchAttrs = Robolectric.buildAttributeSet()
            .addAttribute(com.weldera.memberapp.R.attr.checkedText, "Protected")
            .addAttribute(com.weldera.memberapp.R.attr.uncheckedText, "Exposed")
            .addAttribute(com.weldera.memberapp.R.attr.enabled, "true")
            .build()
        // Subtitle visibility is false, so "Never run" must not appear among the tile's texts.
        val tileAttrs = Robolectric.buildAttributeSet()
            .addAttribute(com.weldera.memberapp.R.attr.uiTileViewIcon, "@drawable/ui_ic_status_checkmark")
            .addAttribute(com.weldera.memberapp.R.attr.uiTileViewTitle, "Scan")
            .addAttribute(com.weldera.memberapp.R.attr.uiTileViewSubtitle, "Never run")
            .addAttribute(com.weldera.memberapp.R.attr.uiTileViewSubtitleVisible, "false")
            .build()
        val bigSwitch = UiBigSwitchView(activity, switchAttrs)
        val stepper = UiMetroStepperView(activity)
        val tile = UiTileView(activity, tileAttrs)
        val label = UiLabelView(activity)
        val link = UiLinkButton(activity)
        val header = UiBottomSheetHeader(activity)
        val tag = UiChannelTagView(activity)
        // Attaching the views to the activity's window lets their compose roots compose, which
        // nodes needs before it can read them.
        activity.setContentView(LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            listOf<View>(bigSwitch, stepper, tile, label, link, header, tag).forEach { addView(it) }
        })

        // the big switch starts from its XML state and writes a tap back to `checked`
        assertTrue(bigSwitch.checked)
        // Each wrapper is a ViewGroup whose first child is its compose root, so nodes can be
        // pointed at the wrapper directly.
        val switch = nodes(bigSwitch).single { SemanticsProperties.ToggleableState in it.config }
        assertTrue(listOf(switch).texts().containsAll(listOf("Protected", "Exposed")))
        switch.click()
        assertFalse(bigSwitch.checked)

        // stepper items are clickable only with a listener, which gets the item's id
        stepper.setItems(listOf(UiMetroStepperView.Item("a", R.drawable.ui_ic_status_checkmark, 0, com.weldera.memberapp.R.string.btn_done)))
        // Before a listener is set, the item's node is expected to carry Disabled.
        assertFalse(nodes(stepper).withText("Done").enabled())
        val clicked = mutableListOf<String>()
        stepper.setOnItemClickListener(object : UiMetroStepperView.OnItemClickListener {
            override fun onItemClicked(id: String) { clicked += id }
        })
        // The tree is read again after the listener is set, so the item is now clickable and
        // reports its id "a".
        nodes(stepper).withText("Done").click()
        assertEquals(listOf("a"), clicked)

        // the tile view shows its XML title, hides the subtitle the XML hides and clicks through the View
        var tileClicks = 0
        // The listener is set on the View, and a click action fired from the tile's semantics node
        // is expected to reach it.
        tile.setOnClickListener { tileClicks++ }
        assertEquals(listOf("Scan"), nodes(tile).texts())
        nodes(tile).withText("Scan").click()
        assertEquals(1, tileClicks)
        // Disabling the View must show up as Disabled in the semantics read right after.
        tile.isEnabled = false
        assertFalse(nodes(tile).withText("Scan").enabled())

        label.setText("New")
        var links = 0
        link.setText("Learn more")
        link.setOnClickListener { links++ }
        header.setTitle("Choose a plan")
        header.setSubtitle("Billed yearly")
        tag.setText("Email")
        // Each setter's value is read back from that wrapper's own tree, so texts from other
        // wrappers cannot satisfy an assertion.
        assertEquals(listOf("New"), nodes(label).texts())
        nodes(link).withText("Learn more").click()
        assertEquals(1, links)
        assertEquals(listOf("Choose a plan", "Billed yearly"), nodes(header).texts())
        assertEquals(listOf("Email"), nodes(tag).texts())
    }

    @Test
    fun exhibitionWindowShowsItsViewsOverTheScreenAndEndsOnTimeOrOnATouchOutsideThem() {
        // the window measures the activity's display, which Robolectric gives only to activity contexts
        System.setProperty("robolectric.createActivityContexts", "true")
        try {
            val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
            val exhibited = TextView(activity).apply { text = "Scan" }
            activity.setContentView(FrameLayout(activity).apply { addView(exhibited, FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)) })
            // Drains the looper so the layout pass runs before the exhibition begins on the
            // exhibited view.
            shadowOf(Looper.getMainLooper()).idle()
            val hint = TextView(activity).apply { text = "Tap to scan" }
            val window = ExhibitionWindow(activity)

            window.beginExhibition(exhibited, ExhibitionWindow.Content().addExhibitAnchoredView(hint).addSpotlightAsBackground(exhibited), Duration.ofSeconds(3))
            // Robolectric records the most recently shown PopupWindow, which is the one
            // beginExhibition opened.
            val popup = shadowOf(activity.application).latestPopupWindow
            assertTrue(popup.isShowing)
            // The hint is added straight into the popup's content view, not wrapped in another
            // layout.
            assertSame(popup.contentView, hint.parent)
            // Advances the fake clock by exactly the exhibition's three seconds, after which the
            // popup must have closed.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            assertFalse(popup.isShowing)

            // a new exhibition may begin once the last one ended; a touch away from its views ends it
            val kept = TextView(activity).apply { text = "Got it" }
            // No duration is given, so this exhibition can only end through the outside touch
            // checked below.
            window.beginExhibition(exhibited, ExhibitionWindow.Content().addExhibitAnchoredView(kept))
            val second = shadowOf(activity.application).latestPopupWindow
            // Idling lets the popup lay out, so getGlobalVisibleRect returns kept's real on-screen
            // rectangle.
            shadowOf(Looper.getMainLooper()).idle()
            val inside = Rect().also { kept.getGlobalVisibleRect(it) }
            // obtain(downTime, eventTime, action, x, y, metaState): a down event at the centre of
            // kept, sent to the popup's root view, which must leave the popup showing.
            second.contentView.rootView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, inside.exactCenterX(), inside.exactCenterY(), 0))
            assertTrue(second.isShowing)
            val metrics = activity.resources.displayMetrics
            // The bottom-right pixel of the display lies outside the wrap-content view kept, so
            // this down event counts as outside and ends the exhibition.
            second.contentView.rootView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, metrics.widthPixels - 1f, metrics.heightPixels - 1f, 0))
            assertFalse(second.isShowing)
        } finally {
            System.clearProperty("robolectric.createActivityContexts")
        }
    }
}
