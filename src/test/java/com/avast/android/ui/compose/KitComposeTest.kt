/*
 * Robolectric tests that compose kit components under UiThemeWeldeRa, read the merged semantics
 * tree and fire actions on its nodes directly. A link button and a switch, whose checked flag is
 * snapshot state, check taps and the colours the theme provides; a horizontal button group inside
 * a 220 dp box checks which buttons fit. nodes flushes snapshot writes and drains the main looper
 * before reading, so calling it again after an action sees the recomposed tree.
 */
package com.avast.android.ui.compose

import android.app.Application
import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.width
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.unit.dp
import com.avast.android.ui.compose.components.LinkButton
import com.avast.android.ui.compose.components.UiButton
import com.avast.android.ui.compose.components.UiButtonGroupHorizontal
import com.avast.android.ui.compose.components.UiSwitch
import com.avast.android.ui.compose.weldera.theme.UiThemeWeldeRa
import com.avast.android.ui.compose.weldera.theme.UiThemeWeldeRaColorPalette
import com.avast.android.ui.compose.weldera.theme.colors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Kit composables in a screen themed with the app's kit theme: they lay out, read the theme and act on taps. */
@RunWith(RobolectricTestRunner::class)
// the kit's screens share a sandbox of their own: Compose's main dispatcher is one per sandbox, and a state write
// from another thread as an earlier class ended (its task cleared from the looper with that test) stopped it for good
@Config(application = Application::class, instrumentedPackages = ["com.avast.android.ui.compose.kitsandbox"])
class KitComposeTest {

    /**
     * Expected theme colours: the whole palette captured in composition must equal it, and
     * onBackground must be the content colour.
     */
    private val palette = UiThemeWeldeRaColorPalette.LIGHT.colors

    /**
     * Looks up the compose root as the first child of the view under android.R.id.content; the
     * cast throws if that child is not a ViewRootForTest.
     */
    private fun nodes(activity: ComponentActivity): List<SemanticsNode> {
        // state written outside a composition reaches the recomposer once applied (as a compose test rule does)
        Snapshot.sendApplyNotifications()
        // Idling after the notifications runs the recomposition and layout they scheduled, so the
        // switch read after a tap shows its new state.
        shadowOf(Looper.getMainLooper()).idle()
        val content = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        return (content.getChildAt(0) as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
    }

    @Test
    fun linkButtonAndSwitchRenderInTheKitThemeAndReactToTaps() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var links = 0
        // Snapshot state, so the write in onCheckedChange makes the switch recompose; a plain var
        // would leave it showing Off.
        var checked by mutableStateOf(false)
        // Captured inside the theme's content, so they hold what UiTheme.colors and
        // LocalContentColor resolve to there.
        var themed: UiColors? = null
        var contentColor = Color.Unspecified
        activity.setContent {
            UiThemeWeldeRa {
                themed = UiTheme.colors
                contentColor = LocalContentColor.current
                Column {
                    LinkButton("Show more") { links++ }
                    UiSwitch(checked = checked, onCheckedChange = { checked = it })
                }
            }
        }

        // joinToString must equal exactly "Show more", so a node that merged in any further text
        // would not match and single() would throw.
        val link = nodes(activity).single { SemanticsProperties.Text in it.config && it.config[SemanticsProperties.Text].joinToString() == "Show more" }
        assertTrue(link.boundsInRoot.width > 0f && link.boundsInRoot.height > 0f)
        assertEquals(palette, themed)
        // content on the theme's background takes the background's content color
        assertEquals(palette.onBackground, contentColor)

        link.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(1, links)

        // The switch is located as the only node with a ToggleableState, because it carries no
        // text.
        val switch = nodes(activity).single { SemanticsProperties.ToggleableState in it.config }
        assertEquals(ToggleableState.Off, switch.config[SemanticsProperties.ToggleableState])
        switch.config[SemanticsActions.OnClick].action!!.invoke()
        // nodes is called again so the tree reflects the recomposition caused by the tap.
        assertEquals(ToggleableState.On, nodes(activity).single { SemanticsProperties.ToggleableState in it.config }.config[SemanticsProperties.ToggleableState])
    }

    @Test
    fun aButtonGroupShowsTheButtonsThatFitAndTheirTapsReachTheScreen() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val taps = mutableListOf<String>()
        activity.setContent {
            UiThemeWeldeRa {
                // The fixed 220 dp width is what limits how many 100 dp buttons the group can
                // place.
                Box(Modifier.width(220.dp)) {
                    UiButtonGroupHorizontal {
                        listOf("First", "Second", "Third").forEach { label ->
                            UiButton(modifier = Modifier.width(100.dp), text = label, onClick = { taps += label })
                        }
                    }
                }
            }
        }

        // A positive width keeps only texts that are laid out, so the third label drops out here
        // even if it still has a node.
        val shown = nodes(activity).filter { SemanticsProperties.Text in it.config && it.boundsInRoot.width > 0f }
        // 100 + 8 + 100 dp fit in 220 dp: the third button does not and is left out
        assertEquals(listOf("First", "Second"), shown.map { it.config[SemanticsProperties.Text].joinToString() })
        // The strict comparison requires a gap between the two buttons, not just that they sit
        // side by side.
        assertTrue(shown[0].boundsInRoot.right < shown[1].boundsInRoot.left)
        // The second button is tapped so the result shows taps are routed to the matching button
        // and not just to the first one.
        shown[1].config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(listOf("Second"), taps)
    }
}
