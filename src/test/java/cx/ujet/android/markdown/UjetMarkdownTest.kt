/*
 * Checks the HTML string UjetMarkdown.parse makes from chat markdown, and what a MarkdownTextView
 * holds after setHtml is given that HTML together with the raw message. The view tests each build
 * a new view on the plain Application that the Config names. Some of them go as far as the
 * leading-margin spans that draw list markers, and the layout the view measures.
 */
package cx.ujet.android.markdown

import android.app.Application
import android.graphics.Canvas
import android.graphics.Paint
import android.text.Spanned
import android.text.StaticLayout
import android.text.TextPaint
import android.text.style.URLSpan
import android.view.View
import androidx.test.core.app.ApplicationProvider
import cx.ujet.android.markdown.span.TextLeadingMarginSpan
import cx.ujet.android.markdown.widgets.MarkdownTextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Chat message markdown: the HTML it becomes and the text a message view shows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UjetMarkdownTest {

    @Test
    fun inlineStylesBecomeHtml() {
        // Double stars become bold, underscores italic and double dashes underline; spaces between
        // them stay as they are.
        assertEquals("<b>Hi</b> <i>there</i> <u>now</u>", UjetMarkdown.parse("**Hi** _there_ --now--"))
        // A line break becomes a self-closing br tag.
        assertEquals("a<br/>b", UjetMarkdown.parse("a\nb"))
        // a star inside a line is no list
        assertEquals("2 * 3", UjetMarkdown.parse("2 * 3"))
    }

    @Test
    fun listsAndNestedItems() {
        // The parse wraps each numbered item in its own ol. The text line before the list keeps a
        // br, but the items do not.
        assertEquals("Steps:<br/><ol><li>one</li></ol><ol><li>two</li></ol>", UjetMarkdown.parse("Steps:\n1. one\n2. two"))
        // An item indented by two spaces is not nested: it becomes another single-item ul, its
        // indent turned into one non-breaking space.
        assertEquals("<ul><li>a</li></ul><ul><li>&nbsp;b</li></ul>", UjetMarkdown.parse("* a\n  * b"))
    }

    @Test
    fun messageViewShowsNumberedItems() {
        val view = MarkdownTextView(ApplicationProvider.getApplicationContext<Application>())
        val message = "Steps:\n1. one\n2. two"
        view.setHtml(UjetMarkdown.parse(message), message, false)
        // The "1." and "2." prefixes are gone from the text. The markers live in the two margin
        // spans, one per item, and the "Steps:" line has none.
        assertEquals("Steps:\none\ntwo", view.text.toString())
        val spans = (view.text as Spanned).getSpans(0, view.text.length, TextLeadingMarginSpan::class.java)
        assertEquals(2, spans.size)
    }

    @Test
    fun aNumberedListAfterABulletListCountsFromOne() {
        val view = MarkdownTextView(ApplicationProvider.getApplicationContext<Application>())
        val message = "* milk\n1. one\n2. two"
        view.setHtml(UjetMarkdown.parse(message), message, false)
        val text = view.text as Spanned
        // each item's margin span draws its marker
        val marks = mutableListOf<String>()
        // This canvas keeps the string of each drawText call instead of drawing. Only the String
        // overload is caught, so a marker drawn through another overload would leave marks empty.
        val canvas = object : Canvas() {
            override fun drawText(text: String, x: Float, y: Float, paint: Paint) { marks += text }
        }
        // drawLeadingMargin takes a layout, so one is built over the whole text at 1000 pixels
        // wide.
        val layout = StaticLayout.Builder.obtain(text, 0, text.length, TextPaint(), 1000).build()
        // getSpans order is not relied on: sorting by start puts the markers in text order, bullet
        // first.
        text.getSpans(0, text.length, TextLeadingMarginSpan::class.java).sortedBy { text.getSpanStart(it) }.forEach {
            // Each span draws with direction 1, at x 0, as the first line of its paragraph.
            it.drawLeadingMargin(canvas, Paint(), 0, 1, 0, 0, 0, text, text.getSpanStart(it), text.getSpanEnd(it), true, layout)
        }
        // The bullet item's marker comes first, and the numbering after it starts again at 1.
        assertEquals("the list's markers", listOf("\u2022", "1.", "2."), marks)
    }

    @Test
    fun aListItemIsLaidOutInsideItsMarginBeforeItIsDrawn() {
        val view = MarkdownTextView(ApplicationProvider.getApplicationContext<Application>())
        val message = "* milk\n* bread"
        view.setHtml(UjetMarkdown.parse(message), message, false)
        // The view is measured at exactly 1000 pixels wide with an unbounded height, and is never
        // drawn.
        view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        // the layout that the view measured, not yet drawn, leaves the item's margin for its bullet
        assertTrue("the item's margin", view.layout.getParagraphLeft(0) > 0)
    }

    @Test
    fun aMarkdownLinkKeepsTheUnderscoresOfItsAddress() {
        val view = MarkdownTextView(ApplicationProvider.getApplicationContext<Application>())
        // The address holds double underscores, which elsewhere would be markup; the test checks
        // that the URLSpan keeps them as typed.
        val message = "See [the guide](https://help.example.com/setup__guide__v2)"
        view.setHtml(UjetMarkdown.parse(message), message, false)
        val links = (view.text as Spanned).getSpans(0, view.text.length, URLSpan::class.java)
        assertEquals("the link's address", listOf("https://help.example.com/setup__guide__v2"), links.map { it.url })
    }
}
