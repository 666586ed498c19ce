/*
 * Robolectric tests run with native graphics, so drawing a view into a Bitmap gives real pixels
 * that the tests measure. The bar, circular and stacked-bar View wrappers live in the Screen
 * activity, while composed graphs, the card and the gauge run in a ComponentActivity built by
 * composed. texts gathers semantics from every compose root under a view, render draws a laid-out
 * view into an ARGB bitmap, and bars scans that bitmap for runs of one colour so bar proportions
 * can be compared within a few pixels.
 */
package com.avast.android.ui.compose

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import com.avast.android.ui.compose.components.UiBarGraphValue
import com.avast.android.ui.compose.components.UiCardWithCircularGraph
import com.avast.android.ui.compose.components.UiCardWithCircularGraphCategory
import com.avast.android.ui.compose.components.UiCardWithCircularGraphState
import com.avast.android.ui.compose.components.UiCircularGraph
import com.avast.android.ui.compose.components.UiCircularGraphState
import com.avast.android.ui.compose.components.UiCircularGraphValueModel
import com.avast.android.ui.compose.components.UiStackedBar
import com.avast.android.ui.compose.components.UiStackedBarGraphData
import com.avast.android.ui.compose.components.gaugegraph.UiGaugeAnimation
import com.avast.android.ui.compose.components.gaugegraph.UiGaugeContent
import com.avast.android.ui.compose.components.gaugegraph.UiGaugeGraph
import com.avast.android.ui.compose.components.gaugegraph.UiGaugeState
import com.avast.android.ui.compose.components.gaugegraph.UiGaugeStyle
import com.avast.android.ui.compose.components.updateCenterContent
import com.avast.android.ui.compose.utils.toLazyString
import com.avast.android.ui.compose.weldera.theme.UiThemeWeldeRa
import com.avast.android.ui.view.UiBarGraphView
import com.avast.android.ui.view.UiCircularGraphView
import com.avast.android.ui.view.UiStackedBarGraphView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The kit's graphs, composed and in their View wrappers: what they show, draw and report. */
@RunWith(RobolectricTestRunner::class)
// the kit's screens share a sandbox of their own (why: KitComposeTest)
@Config(application = Application::class, instrumentedPackages = ["com.avast.android.ui.compose.kitsandbox"])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class KitGraphsTest {

    /**
     * Sets the theme before super.onCreate so the views created after it are built under UI_Theme,
     * and keeps them in fields so tests can feed data to them and draw them.
     */
    class Screen : AppCompatActivity() {
        lateinit var bars: UiBarGraphView
        lateinit var circle: UiCircularGraphView
        lateinit var stacked: UiStackedBarGraphView
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(com.weldera.memberapp.R.style.UI_Theme)
            super.onCreate(savedInstanceState)
            // The bar colour is opaque red, the same value as android.graphics.Color.RED, which is
            // the colour bars() searches for.
            bars = UiBarGraphView(this, Robolectric.buildAttributeSet()
                .addAttribute(com.weldera.memberapp.R.attr.barColor, "#FFFF0000").build())
            circle = UiCircularGraphView(this)
            stacked = UiStackedBarGraphView(this)
            setContentView(LinearLayout(this).apply {
                orientation = LinearLayout.VERTICAL
                addView(bars)
                addView(circle)
                addView(stacked)
            })
        }
    }

    /** The semantics nodes of every compose root under [root]. */
    private fun texts(root: View, merged: Boolean = false): List<SemanticsNode> {
        shadowOf(Looper.getMainLooper()).idle()
        fun View.tree(): Sequence<View> =
            sequenceOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { g.getChildAt(it).tree() } } ?: emptySequence())
        return root.tree().filterIsInstance<ViewRootForTest>()
            .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = merged) }.toList()
    }

    private fun List<SemanticsNode>.text(value: String) =
        single { SemanticsProperties.Text in it.config && it.config[SemanticsProperties.Text].joinToString() == value }

    /**
     * Drains the looper so layout is done; view.width and view.height must be positive, since
     * createBitmap throws on a zero size.
     */
    private fun render(view: View): Bitmap {
        shadowOf(Looper.getMainLooper()).idle()
        return Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
    }

    /** (top, height) of each run of columns holding [color]: one per bar or segment. */
    private fun bars(image: Bitmap, color: Int): List<Pair<Int, Int>> {
        // Each column's colour count is taken as its height and its first matching row as its top;
        // a run keeps its tallest column, replaced only when a later column counts more. Example:
        // counts 3, 5, 5, 0, 2 give two runs, of heights 5 and 2.
        val runs = mutableListOf<Pair<Int, Int>>()
        var inBar = false
        for (x in 0 until image.width) {
            val ys = (0 until image.height).filter { image.getPixel(x, it) == color }
            // A column starts a new run after a column without the colour; inside a run it
            // replaces the last entry only when taller.
            if (ys.isNotEmpty() && (!inBar || ys.size > runs.last().second)) {
                if (inBar) runs.removeAt(runs.lastIndex)
                runs += ys.first() to ys.size
            }
            inBar = ys.isNotEmpty()
        }
        return runs
    }

    private fun composed(content: @androidx.compose.runtime.Composable () -> Unit): ComponentActivity =
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().apply {
            setContent { UiThemeWeldeRa { Column { content() } } }
        }

    @Test
    fun barGraphViewDrawsItsBarsScaledToTheLargestValue() {
        val screen = Robolectric.buildActivity(Screen::class.java).setup().get()
        // Mar's value 0 draws no red, so only two runs are expected: Jan and Feb.
        screen.bars.setData(listOf(UiBarGraphValue("Jan", 10), UiBarGraphValue("Feb", 5), UiBarGraphValue("Mar", 0)))
        val heights = bars(render(screen.bars), android.graphics.Color.RED).map { it.second }
        assertEquals(2, heights.size)
        // Feb's 5 is half of Jan's 10, so Jan's height should be twice Feb's, within two pixels.
        assertTrue("Feb is half of Jan: $heights", kotlin.math.abs(heights[0] - 2 * heights[1]) <= 2)
        // Jan is the largest value and so the tallest bar; its pixel height must equal the view
        // state's graphHeight, truncated to Int, less 32.
        assertEquals(heights[0], screen.bars.state.value.graphHeight.value.toInt() - 32)
    }

    @Test
    fun stackedBarGraphViewStacksEachBarsValuesTopDownScaledToTheLargestTotal() {
        val screen = Robolectric.buildActivity(Screen::class.java).setup().get()
        // Jan totals 40 (30 red over 10 blue) and Feb 20 (0 red, 20 blue); Feb's zero red draws
        // nothing, so exactly one red run is expected.
        screen.stacked.setData(listOf(
            UiStackedBarGraphData("Jan", listOf(UiStackedBar(Color.Red, 30), UiStackedBar(Color.Blue, 10))),
            UiStackedBarGraphData("Feb", listOf(UiStackedBar(Color.Red, 0), UiStackedBar(Color.Blue, 20))),
        ))
        val image = render(screen.stacked)
        val (red, blue) = bars(image, Color.Red.toArgb()).single() to bars(image, Color.Blue.toArgb())
        assertEquals(2, blue.size)
        // Jan: red on top of blue, three times its height; Feb (half Jan's total) is half as tall
        assertTrue("$red $blue", red.first < blue[0].first && kotlin.math.abs(red.second - 3 * blue[0].second) <= 3)
        // From the top of Jan's red to the bottom of its blue is Jan's whole stack, compared with
        // Feb's single blue segment.
        val janHeight = blue[0].first + blue[0].second - red.first
        assertTrue("$janHeight ${blue[1]}", kotlin.math.abs(janHeight - 2 * blue[1].second) <= 2)
    }

    @Test
    fun circularGraphShowsItsCentreAndDrawsEachShareInItsColour() {
        // Shares of 30, 5 and 15 (total 50): the pixel checks only test which colour covers two
        // points on the ring.
        val values = listOf(
            UiCircularGraphValueModel(30, Color.Red),
            UiCircularGraphValueModel(5, Color.Blue),
            UiCircularGraphValueModel(15, Color.Green),
        )
        // updateCenterContent returns a state, which carries the centre texts into the graph.
        val activity = composed { UiCircularGraph(UiCircularGraphState(values).updateCenterContent("100GB", "Storage usage")) }
        val root = activity.findViewById<ViewGroup>(android.R.id.content)
        val nodes = texts(root)
        // Used only as assertions: text() throws unless exactly one node shows the value.
        nodes.text("100GB")
        nodes.text("Storage usage")

        // 136 dp ring inset by 8 dp: its stroke runs through (128, 68) at 3 o'clock and (8, 68) at 9 o'clock
        val image = render(root)
        assertEquals(Color.Red.toArgb(), image.getPixel(128, 68))
        assertEquals(Color.Green.toArgb(), image.getPixel(8, 68))
    }

    @Test
    fun circularGraphViewShowsTheCentreItIsGiven() {
        val screen = Robolectric.buildActivity(Screen::class.java).setup().get()
        screen.circle.setItems(listOf(UiCircularGraphValueModel(1, Color.Red)))
        // The state comes from updateCenterContent, so its centre model is present when the !!
        // reads it.
        screen.circle.setCenterContent(UiCircularGraphState().updateCenterContent("16", "Threats").centerContentModel!!)
        val nodes = texts(screen.circle)
        nodes.text("16")
        nodes.text("Threats")
    }

    @Test
    fun cardListsItsCategoriesLargestFirstAndItsButtonCallsBack() {
        var clicks = 0
        val activity = composed {
            // Phishing (5) is listed before Malware (30), yet Malware is expected higher up, on
            // the same row as its value 30.
            UiCardWithCircularGraph(UiCardWithCircularGraphState(
                title = "Protection report".toLazyString(),
                categories = listOf(
                    UiCardWithCircularGraphCategory("Phishing".toLazyString(), 5, Color.Blue.toArgb()),
                    UiCardWithCircularGraphCategory("Malware".toLazyString(), 30, Color.Red.toArgb()),
                ),
                buttonText = "View more".toLazyString(),
                onClick = { clicks++ },
            ))
        }
        val nodes = texts(activity.findViewById(android.R.id.content))
        nodes.text("Protection report")
        assertTrue(nodes.text("Malware").boundsInRoot.top < nodes.text("Phishing").boundsInRoot.top)
        assertEquals(nodes.text("30").boundsInRoot.top, nodes.text("Malware").boundsInRoot.top)

        // The merged tree is needed here, since only there does one node carry both the button's
        // click and its text; getOrElseNullable skips nodes without Text without throwing.
        val button = texts(activity.findViewById(android.R.id.content), merged = true)
            .single { SemanticsActions.OnClick in it.config && it.config.getOrElseNullable(SemanticsProperties.Text) { null }?.joinToString() == "View more" }
        button.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(1, clicks)
    }

    @Test
    fun gaugeShowsItsTextsAndReportsItsProgressClampedToTheRange() {
        // Snapshot state, so each reassignment below recomposes the gauge; with animation off, the
        // progress reported should match the new state at once.
        var state by mutableStateOf(UiGaugeState(currentProgress = 7f, totalProgress = 10f))
        val activity = composed {
            UiGaugeGraph(
                state = state,
                style = UiGaugeStyle(animation = UiGaugeAnimation(animate = false)),
                content = UiGaugeContent(centerTitle = "415", centerSubtitle = "of 630", statusText = "Strong"),
            )
        }
        val root = activity.findViewById<ViewGroup>(android.R.id.content)
        // Re-reads the tree on each call, so it reports the gauge as it is after the latest state
        // change.
        fun progress() = texts(root).single { SemanticsProperties.ProgressBarRangeInfo in it.config }
            .config[SemanticsProperties.ProgressBarRangeInfo]
        val nodes = texts(root)
        listOf("415", "of 630", "Strong").forEach { nodes.text(it) }
        // 7 of 10 is reported as 0.7 on a 0..1 range.
        assertEquals(ProgressBarRangeInfo(0.7f, 0f..1f), progress())

        // more than the total is full, and a total of zero is empty
        state = UiGaugeState(currentProgress = 12f, totalProgress = 10f)
        // 12 of 10 is expected to clamp to full, 1.
        assertEquals(1f, progress().current)
        state = UiGaugeState(currentProgress = 3f, totalProgress = 0f)
        // A total of zero is expected to give 0, not a division result.
        assertEquals(0f, progress().current)
    }
}
