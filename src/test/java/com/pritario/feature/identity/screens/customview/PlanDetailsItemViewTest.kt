/*
 * Builds a PlanDetailsItemView and gives it one paragraph whose text holds an HTML anchor. It then
 * reads the first child of the content layout as a TextView, expecting a URLSpan that keeps the
 * href and a LinkMovementMethod.
 */
package com.pritario.feature.identity.screens.customview

import android.app.Application
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.ContextThemeWrapper
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.pritario.feature.identity.R
import com.rendavia.itps.networking.api.models.ContentData
import com.rendavia.itps.networking.api.models.Detail
import com.rendavia.itps.networking.api.models.DetailsContent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A plan detail's content as the item view shows it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlanDetailsItemViewTest {

    @Test
    fun aParagraphLinkWithoutParamsStaysATappableLink() {
        // The view is created under the member app's UI_Theme instead of the plain application
        // context.
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext<Application>(), com.weldera.memberapp.R.style.UI_Theme)
        val item = PlanDetailsItemView(context)
        item.setContent(Detail(content = listOf(DetailsContent(
            style = "paragraph",
            data = listOf(ContentData(text = "Read the <a href=\"https://example.com/faq\">FAQ</a>")),
        ))))
        val paragraph = item.findViewById<ViewGroup>(R.id.ll_plan_details_content_layout).getChildAt(0) as TextView
        // With safe calls, text that is not Spanned yields null, so the assertion fails with a
        // mismatch instead of a cast error.
        val links = (paragraph.text as? Spanned)?.getSpans(0, paragraph.text.length, URLSpan::class.java)?.map { it.url }
        assertEquals(listOf("https://example.com/faq"), links)
        // A URLSpan without a LinkMovementMethod is displayed, but tapping it does nothing.
        assertTrue(paragraph.movementMethod is LinkMovementMethod)
    }
}
