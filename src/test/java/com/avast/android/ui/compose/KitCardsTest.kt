/*
 * Composes the kit's cards and state list items inside UiThemeWeldeRa on a Robolectric
 * ComponentActivity and checks them through the merged semantics tree. show() sets the content,
 * and nodes() idles the main looper and reads the semantics owner. texts() flattens the node
 * texts, and tap() invokes the OnClick of the first clickable node with a given text. The last
 * test uses the view-based CardListSpec3 and CardListSpec5, measuring and laying them out by hand
 * before reading their children.
 */
package com.avast.android.ui.compose

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.recyclerview.widget.RecyclerView
import com.avast.android.ui.R
import com.avast.android.ui.compose.components.UiButton
import com.avast.android.ui.compose.components.cards.UiDashboardCard
import com.avast.android.ui.compose.components.cards.UiDashboardCardType
import com.avast.android.ui.compose.components.cards.UiIssueCard
import com.avast.android.ui.compose.components.cards.UiRecommendationCard
import com.avast.android.ui.compose.components.listitems.RecommendationLabelType
import com.avast.android.ui.compose.components.listitems.RecommendationType
import com.avast.android.ui.compose.components.listitems.UiStateCrossSellListItem
import com.avast.android.ui.compose.components.listitems.UiStateUpsellListItem
import com.avast.android.ui.compose.components.listitems.UiWidgetTitleSubtitle
import com.avast.android.ui.compose.components.UiIconWithBadge.Badge
import com.avast.android.ui.compose.utils.LazyString
import com.avast.android.ui.compose.weldera.theme.UiThemeWeldeRa
import com.avast.android.ui.view.CardListSpec3
import com.avast.android.ui.view.CardListSpec5
import com.avast.android.ui.view.CardModelSpec3
import com.avast.android.ui.view.CardModelSpec5
import com.avast.android.ui.view.HeaderModelSpec3
import com.avast.android.ui.view.HeaderModelSpec5
import com.avast.android.ui.view.RowModelSpec3
import com.avast.android.ui.view.RowModelSpec5
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The kit's cards and state list items in a themed screen, and the card list views: what they show and what a tap does. */
@RunWith(RobolectricTestRunner::class)
// the kit's screens share a sandbox of their own (why: KitComposeTest)
@Config(application = Application::class, instrumentedPackages = ["com.avast.android.ui.compose.kitsandbox"])
class KitCardsTest {

    private fun show(content: @androidx.compose.runtime.Composable () -> Unit): ComponentActivity {
        // setup() moves the activity through create, start and resume before any content is set.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { UiThemeWeldeRa { Column { content() } } }
        return activity
    }

    private fun nodes(activity: ComponentActivity): List<SemanticsNode> {
        shadowOf(Looper.getMainLooper()).idle()
        // The compose view is the first child of the content frame, and its first child exposes
        // semanticsOwner. Either cast throws if that layout differs.
        val content = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        // Merged semantics fold child texts into their clickable parent. A button's text therefore
        // sits on the node holding its OnClick, which tap() relies on.
        return (content.getChildAt(0) as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
    }

    /**
     * A node without Text contributes nothing, and one node may carry several texts.
     */
    private fun texts(activity: ComponentActivity) = nodes(activity).flatMap { node ->
        node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text }
    }

    private fun tap(activity: ComponentActivity, text: String) {
        // first throws if no clickable node carries the text. The action is invoked directly, then
        // the looper is idled so the recomposition runs.
        nodes(activity).first { node ->
            SemanticsActions.OnClick in node.config &&
                node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { it.text == text }
        }.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun recommendationCardShowsItsTypeAndRoutesItsButtons() {
        var primary = 0
        var secondary = 0
        // Both cards get the same label, so its text is expected twice.
        val label = RecommendationLabelType.ScoreLabel(LazyString.Str("+10 pts"))
        val activity = show {
            UiRecommendationCard(
                recommendationType = RecommendationType.Pending(LazyString.Str("Protect your messages"), label),
                primaryLabel = LazyString.Str("Fix"),
                secondaryLabel = LazyString.Str("Later"),
                onSecondaryClick = { secondary++ },
                onPrimaryClick = { primary++ },
            )
            // Done shows a status row instead of its buttons
            UiRecommendationCard(
                recommendationType = RecommendationType.Done(LazyString.Str("All set"), label),
                primaryLabel = LazyString.Str("Never shown"),
                onPrimaryClick = { primary += 100 },
            )
        }
        val shown = texts(activity)
        assertTrue(shown.containsAll(listOf("Protect your messages", "Fix", "All set")))
        assertEquals(2, shown.count { it == "+10 pts" })
        assertFalse("Never shown" in shown)
        // the secondary button stands behind the overflow button, not on the card
        assertFalse("Later" in shown)

        tap(activity, "Fix")
        // primary is 1, not 101, so the Done card's callback never ran and the secondary one was
        // not triggered.
        assertEquals(1 to 0, primary to secondary)
    }

    @Test
    fun dashboardCardShowsTitleSubtitleAndButtonsAndItsActionButtonAnswers() {
        var actions = 0
        var scans = 0
        val activity = show {
            UiDashboardCard(
                title = LazyString.Str("Run Smart Scan"),
                subtitle = LazyString.Str("Find and fix security risks."),
                type = UiDashboardCardType.CRITICAL,
                action = { actions++ },
            ) {
                // The card's content lambda holds this button.
                UiButton(text = "Scan now", onClick = { scans++ })
            }
        }
        // the card composes its content twice (a measuring pass and the laid-out one)
        assertEquals(2, texts(activity).count { it == "Scan now" })
        assertTrue(texts(activity).containsAll(listOf("Run Smart Scan", "Find and fix security risks.")))
        tap(activity, "Scan now")
        assertEquals(1, scans)

        // the one clickable without text is the card's contextual (more) button
        nodes(activity).single { SemanticsActions.OnClick in it.config && SemanticsProperties.Text !in it.config }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // actions counts the contextual button, and scans stays at the single tap.
        assertEquals(1 to 1, actions to scans)
    }

    @Test
    fun issueCardShowsTheSecondButtonOnlyWithItsCallback() {
        var updates = 0
        val activity = show {
            // secondaryButtonText is given without onSecondaryClick.
            UiIssueCard(
                title = LazyString.Str("Protection update available"),
                subtitle = LazyString.Str("Update now."),
                icon = R.drawable.ui_ic_file_folder,
                primaryButtonText = LazyString.Str("Update"),
                onPrimaryClick = { updates++ },
                secondaryButtonText = LazyString.Str("Ignore"),
            )
        }
        val shown = texts(activity)
        assertTrue(shown.containsAll(listOf("Protection update available", "Update now.", "Update")))
        assertFalse("Ignore" in shown)
        // without onSecondaryClick there is a single button, so no overflow button either
        assertEquals(1, nodes(activity).count { SemanticsActions.OnClick in it.config })
        tap(activity, "Update")
        assertEquals(1, updates)
    }

    @Test
    fun stateListItemsShowTheirContentAndTakeTheTap() {
        var crossSell = 0
        var upsell = 0
        val activity = show {
            // Each item takes its text from its trailing UiWidgetTitleSubtitle. Merged semantics
            // put that text on the clickable item, so tapping it runs the item's onClick.
            UiStateCrossSellListItem(
                iconRes = R.drawable.ui_ic_avast_logo,
                endIconRes = R.drawable.ui_ic_add,
                onClick = { crossSell++ },
            ) { UiWidgetTitleSubtitle(title = LazyString.Str("Secure wallet"), subtitle = LazyString.Str("ACTIVATED")) }
            UiStateUpsellListItem(
                iconRes = R.drawable.ui_ic_scam_protection,
                badgeBottomEnd = Badge.StatusIcon.success(),
                onClick = { upsell++ },
            ) { UiWidgetTitleSubtitle(title = LazyString.Str("Call info overlay")) }
        }
        assertTrue(texts(activity).containsAll(listOf("Secure wallet", "ACTIVATED", "Call info overlay")))
        tap(activity, "Secure wallet")
        tap(activity, "Call info overlay")
        // Each callback ran exactly once, so each tap reached only its own item.
        assertEquals(1 to 1, crossSell to upsell)
    }

    @Test
    fun cardListsBindHeadersRowsAndTheHeaderAction() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var ends = 0
        val spec3 = CardListSpec3(activity)
        val spec5 = CardListSpec5(activity)
        // Both lists sit in one FrameLayout set as the content view.
        activity.setContentView(FrameLayout(activity).apply { addView(spec3); addView(spec5) })
        // One card with a clickable end image and two rows.
        spec3.setItems(
            listOf(
                CardModelSpec3(
                    HeaderModelSpec3(text = "Passwords", endImageResId = R.drawable.ui_ic_add, endImageClickListener = { ends++ }),
                    listOf(RowModelSpec3(R.drawable.ui_ic_file_folder, "Strong"), RowModelSpec3(R.drawable.ui_ic_file_document, "Unique")),
                ),
            ),
        )
        // Two cards: Empty has no rows, and Tips has one row titled Lock with the subtitle Use a
        // PIN.
        spec5.setItems(listOf(CardModelSpec5(HeaderModelSpec5("Empty"), emptyList()), CardModelSpec5(HeaderModelSpec5("Tips"), listOf(RowModelSpec5("Lock", "Use a PIN")))))
        measure(spec3)
        measure(spec5)

        val card = spec3.getChildAt(0)
        assertEquals("Passwords", card.findViewById<TextView>(R.id.header_text).text.toString())
        val rows = card.findViewById<ViewGroup>(R.id.rows_view)
        assertEquals(listOf("Strong", "Unique"), (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.row_text).text.toString() })
        // performClick returns true only when a click listener ran, so this shows that the
        // header's listener was bound.
        assertTrue(card.findViewById<View>(R.id.end_image).performClick())
        assertEquals(1, ends)

        // an empty card hides its divider; a card with rows shows them
        assertEquals(View.GONE, spec5.getChildAt(0).findViewById<View>(R.id.divider).visibility)
        val tips = spec5.getChildAt(1)
        assertEquals(View.VISIBLE, tips.findViewById<View>(R.id.divider).visibility)
        // A Spec5 card keeps its rows in a nested RecyclerView, which is measured on its own
        // before its first row is read.
        val tipRows = tips.findViewById<RecyclerView>(R.id.rows_recycler_view)
        measure(tipRows)
        assertEquals("Use a PIN", tipRows.getChildAt(0).findViewById<TextView>(R.id.subtitle_text).text.toString())
    }

    /**
     * Width is exactly 1080 and height at most 4000. Layout then uses the measured height, so the
     * children have positions before the tests read them.
     */
    private fun measure(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        view.layout(0, 0, 1080, view.measuredHeight)
    }
}
