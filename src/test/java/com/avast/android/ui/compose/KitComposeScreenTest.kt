/*
 * Robolectric tests that compose kit components under UiThemeWeldeRa in a plain ComponentActivity,
 * read the merged semantics tree and fire click actions on its nodes directly. Each test builds
 * its own activity and sets its content, then calls nodes, which idles the main looper so
 * composition and layout finish before the tree is read. Callbacks append tags or ids to local
 * lists, so one list comparison checks both which callbacks ran and their order. The surface test
 * reads composition locals from inside the content instead of the tree.
 */
package com.avast.android.ui.compose

import android.app.Application
import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.LocalContentColor
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.avast.android.ui.R
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import com.avast.android.ui.compose.components.UiButtonGroupOverflow
import com.avast.android.ui.compose.components.UiSurface
import com.avast.android.ui.compose.components.cards.UiCard
import com.avast.android.ui.compose.components.cards.UiWidgetTitleSubtitle
import com.avast.android.ui.compose.components.menu.MenuItemModel
import com.avast.android.ui.compose.components.menu.MenuItemStatus
import com.avast.android.ui.compose.components.menu.UiMenuDropDown
import com.avast.android.ui.compose.components.menu.UiMenuItemModelWithStatus
import com.avast.android.ui.compose.components.tile.UiStatusTile
import com.avast.android.ui.compose.components.listitems.UiListItem
import com.avast.android.ui.compose.components.listitems.UiWidgetTitleSubtitle
import com.avast.android.ui.compose.utils.LazyString
import com.avast.android.ui.compose.weldera.theme.UiThemeWeldeRa
import com.avast.android.ui.compose.weldera.theme.UiThemeWeldeRaColorPalette
import com.avast.android.ui.compose.weldera.theme.colors
import kotlinx.collections.immutable.persistentListOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A screen of the kit's card, list item, and overflow button group: texts shown, taps reaching the screen. */
@RunWith(RobolectricTestRunner::class)
// the kit's screens share a sandbox of their own (why: KitComposeTest)
@Config(application = Application::class, instrumentedPackages = ["com.avast.android.ui.compose.kitsandbox"])
class KitComposeScreenTest {

    /**
     * Expected colours: the surface test asserts that UiThemeWeldeRa resolves main and onMain to
     * this light palette's values.
     */
    private val palette = UiThemeWeldeRaColorPalette.LIGHT.colors

    /**
     * Idles first so pending composition, layout and semantics work runs, then takes the first
     * child under android.R.id.content (the view setContent installed) and that view's first
     * child, which must be a ViewRootForTest or the cast throws; merging folds the texts of a
     * clickable component into the one node that carries its click action.
     */
    private fun nodes(activity: ComponentActivity): List<SemanticsNode> {
        shadowOf(Looper.getMainLooper()).idle()
        val content = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        return (content.getChildAt(0) as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
    }

    /**
     * single() throws on zero or several matches, so each lookup also asserts that the text occurs
     * in exactly one merged node; any() is needed because a merged node holds the texts of all its
     * merged children.
     */
    private fun List<SemanticsNode>.withText(text: String) =
        single { SemanticsProperties.Text in it.config && it.config[SemanticsProperties.Text].any { t -> t.text == text } }

    @Test
    fun cardListItemAndButtonGroupShowTheirTextsAndPassTapsOn() {
        // setup() drives the activity through its lifecycle to resumed, so the content set below
        // attaches to a live window.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val taps = mutableListOf<String>()
        activity.setContent {
            UiThemeWeldeRa {
                UiSurface(color = UiTheme.colors.background) {
                    Column {
                        // Each callback appends a fixed tag, so the final list shows both which
                        // callbacks fired and in what order.
                        UiCard(onClick = { taps += "card" }) {
                            UiWidgetTitleSubtitle(title = LazyString.Str("Card title"), subtitle = LazyString.Str("Card text"))
                        }
                        UiListItem(
                            content = { UiWidgetTitleSubtitle(title = LazyString.Str("Row title"), subtitle = LazyString.Str("Row text")) },
                            onActionClick = { taps += "row" },
                        )
                        // onClick receives the button's id, so tapping "Renew" is expected to
                        // append "renew" and not the label.
                        UiButtonGroupOverflow(
                            buttons = persistentListOf(
                                UiButtonGroupOverflow.Button("renew", LazyString.Str("Renew")),
                                UiButtonGroupOverflow.Button("later", LazyString.Str("Later")),
                            ),
                            onClick = { taps += it },
                        )
                    }
                }
            }
        }

        val shown = nodes(activity)
        listOf("Card title", "Card text", "Row title", "Row text", "Renew").forEach {
            // A node can exist with zero height; requiring a positive height checks the text is
            // really laid out, and passing the text as the message names the one that failed.
            assertTrue(it, shown.withText(it).boundsInRoot.height > 0f)
        }
        // the second button waits behind the overflow button
        assertTrue(shown.none { SemanticsProperties.Text in it.config && it.config[SemanticsProperties.Text].any { t -> t.text == "Later" } })

        // Invoking the semantics action bypasses touch dispatch; the title's node carries the
        // card's click because the title is merged into the clickable card.
        shown.withText("Card title").config[SemanticsActions.OnClick].action!!.invoke()
        // The row's merged node carries the action wired to onActionClick, which is expected to
        // append "row".
        shown.withText("Row title").config[SemanticsActions.OnClick].action!!.invoke()
        shown.withText("Renew").config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(listOf("card", "row", "renew"), taps)
    }

    @Test
    fun aSurfaceGivesItsContentItsColourAsBackgroundAndTheMatchingContentColour() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Unspecified is the starting value: if the content never composes, both assertions fail
        // because it matches no palette colour.
        var background = Color.Unspecified
        var content = Color.Unspecified
        activity.setContent {
            UiThemeWeldeRa {
                UiSurface(color = UiTheme.colors.main) {
                    // Read inside the surface's content, so these are the values UiSurface
                    // provides to its children.
                    background = LocalBackgroundColor.current
                    content = LocalContentColor.current
                }
            }
        }
        // Only idling is needed here: composition has run once the looper is drained, and no
        // semantics are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(palette.main, background)
        assertEquals(palette.onMain, content)
    }

    @Test
    fun anExpandedMenuListsItsItemsAndTheChosenItemReachesTheScreen() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val chosen = mutableListOf<String>()
        val tileTaps = mutableListOf<String>()
        // VPN has a subtitle and CRITICAL status, Scan has no subtitle and LOCKED status, so the
        // menu is checked with both kinds of item.
        val items = persistentListOf(
            MenuItemModel("vpn", LazyString.Str("VPN"), LazyString.Str("Not connected"), R.drawable.ui_ic_vpn_protection, MenuItemStatus.CRITICAL, false),
            MenuItemModel("scan", LazyString.Str("Scan"), null, R.drawable.ui_ic_idle, MenuItemStatus.LOCKED, false),
        )
        activity.setContent {
            UiThemeWeldeRa {
                Column {
                    // expanded = true composes the items at once, with no tap needed to open the
                    // menu.
                    UiMenuDropDown(
                        title = LazyString.Str("Protection"),
                        iconRes = R.drawable.ui_ic_vpn_protection,
                        expanded = true,
                        menuItems = { UiMenuItemModelWithStatus(items, onMenuItemClick = { chosen += it.id }) },
                    )
                    UiStatusTile(
                        icon = ImageVector.vectorResource(R.drawable.ui_ic_wifi_scan),
                        title = LazyString.Str("Network"),
                        subtitle = LazyString.Str("Trusted network"),
                        statusTint = UiTheme.colors.success,
                        onClick = { tileTaps += "tile" },
                    )
                }
            }
        }

        val shown = nodes(activity)
        listOf("Protection", "VPN", "Not connected", "Scan", "Network", "Trusted network").forEach {
            assertTrue(it, shown.withText(it).boundsInRoot.height > 0f)
        }
        // a locked item is offered as an upsell entry, and choosing it still reaches the screen
        shown.withText("Scan").config[SemanticsActions.OnClick].action!!.invoke()
        // Scan is tapped before VPN, so the expected list runs against the model's order and shows
        // each tap reaching the screen as it happens.
        shown.withText("VPN").config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(listOf("scan", "vpn"), chosen)
        // The tile keeps its own tap list, separate from the menu's, so its click is checked in
        // isolation.
        shown.withText("Network").config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(listOf("tile"), tileTaps)
    }
}
