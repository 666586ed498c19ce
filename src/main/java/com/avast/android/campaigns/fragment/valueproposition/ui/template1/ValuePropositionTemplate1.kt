/*
 * Renders one value-proposition slide layout on top of UiValuePropositionStoryBasedTemplate, which
 * owns paging, navigation, exit and deeplink handling. The content lambda gets the current slide
 * state and draws an illustration above a title and body header. It also reports the shown slide
 * to the tracker once for each slideId it sees. The previews build variants of one sample slide
 * with copy and pass them through a shared Preview wrapper.
 */
package com.avast.android.campaigns.fragment.valueproposition.ui.template1

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage

import com.avast.android.campaigns.fragment.valueproposition.tracking.ValuePropositionTracker
import com.avast.android.campaigns.fragment.valueproposition.ui.ExitReason
import com.avast.android.campaigns.fragment.valueproposition.ui.common.PreviewTracker
import com.avast.android.campaigns.fragment.valueproposition.ui.common.UiValuePropositionStoryBasedTemplate
import com.avast.android.campaigns.fragment.valueproposition.ui.common.toLazyAnnotatedString
import com.avast.android.campaigns.model.valueproposition.ValuePropositionBottomNavigation
import com.avast.android.campaigns.model.valueproposition.ValuePropositionIllustration
import com.avast.android.campaigns.model.valueproposition.ValuePropositionNavAction
import com.avast.android.campaigns.model.valueproposition.ValuePropositionSlide
import com.avast.android.campaigns.model.valueproposition.ValuePropositionSlideshow
import com.avast.android.campaigns.model.valueproposition.ValuePropositionTemplate
import com.avast.android.campaigns.model.valueproposition.ValuePropositionText
import com.avast.android.campaigns.model.valueproposition.ValuePropositionTopNavigation
import com.avast.android.ui.compose.UiTheme
import com.avast.android.ui.compose.LocalUiTypography
import com.avast.android.ui.compose.components.UiContentHeader

import java.io.File

/**
 * A single sample slide at slideshow position 0 with an M illustration, a Skip action and an
 * outlined Next button. Each preview derives its variant from this slide with copy.
 */
private val previewData = listOf(
    ValuePropositionSlide(
        slideshow = ValuePropositionSlideshow(
            position = 0,
            duration = 1000
        ),
        template = ValuePropositionTemplate.TEMPLATE1,
        title = ValuePropositionText("Keep your device protected"),
        body = ValuePropositionText("Against ransomware, malware, spyware, and other online threats."),
        illustration = ValuePropositionIllustration(
            size = ValuePropositionIllustration.Size.M,
            path = "https://images.example/web/i/v3/aim/img/ultimate/media-image-1.png"
        ),
        topNavigation = ValuePropositionTopNavigation(
            actionEnd = ValuePropositionNavAction(
                text = "Skip",
                action = ValuePropositionNavAction.Action.Skip,
            )
        ),
        bottomNavigation = ValuePropositionBottomNavigation(
            nextText = "Next",
            styleName = "outlined",
        )
    )
)

/**
 * The order of slides is significant: the tracker receives each slide's index in this list and the
 * list size.
 */
@Composable
fun UiValuePropositionTemplate1(
    slides: List<ValuePropositionSlide>,
    tracker: ValuePropositionTracker,
    onExit: (ExitReason) -> Unit,
    onDeeplink: (String) -> Unit
) {
    // The trailing lambda runs with the state of the slide currently shown; everything inside it
    // is this template's slide body.
    UiValuePropositionStoryBasedTemplate(
        slides = slides,
        onExit = onExit,
        onDeeplink = onDeeplink,
        tracker = tracker,
    ) { state ->
        LaunchedEffect(state.slideId) {
            // Keyed on slideId, so the effect runs again only when the shown slide changes, not on
            // every recomposition. A slide without analytics, or with a slideId that no slide
            // matches, sends no event. Example: matching the second of three slides reports index
            // 1 and total 3.
            slides.firstOrNull { it.analytics?.slideId == state.slideId }?.let { slide ->
                tracker.trackSlideShown(requireNotNull(slide.analytics).slideId, slides.indexOf(slide), slides.size)
            }
        }

        // The illustration string is handed to Coil as a java.io.File, so it is treated as a file
        // path. Its width and height are used as dp, and no content description is set.
        AsyncImage(
            model = File(state.illustrationUrl),
            contentDescription = null,
            modifier = Modifier.size(
                width = state.illustrationSize.width.dp,
                height = state.illustrationSize.height.dp
            ),
        )

        // A null title becomes an empty string so the header always has a title. A null body
        // leaves the subtitle out, which PreviewNoBody shows.
        UiContentHeader(
            title = (state.title ?: "").toLazyAnnotatedString(),
            modifier = Modifier.padding(top = 16.dp),
            style = LocalUiTypography.current.h1,
            subtitle = state.body?.toLazyAnnotatedString()
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun PreviewClassic() {
    Preview(previewData)
}

@Preview(showBackground = true)
@Composable
private fun PreviewNoBody() {
    // Removes the body so only the title is rendered.
    Preview(previewData.map { it.copy(body = null) })
}

@Preview(showBackground = true)
@Composable
private fun PreviewSubtitle() {
    // The title carries HTML-style markup with a font color tag, which exercises
    // toLazyAnnotatedString.
    Preview(
        previewData.map {
            it.copy(
                title = ValuePropositionText("<p>Our product helps you achieve more with less effort. <font color=\"@{success}\">Try it now!</font></p>"),
                body = null
            )
        }
    )
}

@Preview(showBackground = true)
@Composable
private fun PreviewTwoButtons() {
    // Adding prevText shows a Back button next to Next, in the outlined style.
    Preview(
        previewData.map {
            it.copy(
                bottomNavigation = ValuePropositionBottomNavigation(
                    prevText = "Back",
                    nextText = "Next",
                    styleName = "outlined",
                )
            )
        }
    )
}

@Preview(showBackground = true)
@Composable
private fun PreviewTwoButtonsText() {
    // Same two buttons as PreviewTwoButtons, differing only in styleName.
    Preview(
        previewData.map {
            it.copy(
                bottomNavigation = ValuePropositionBottomNavigation(
                    prevText = "Back",
                    nextText = "Next",
                    styleName = "notOutlined",
                )
            )
        }
    )
}

@Composable
private fun Preview(previewData: List<ValuePropositionSlide>) {
    UiTheme {
        // PreviewTracker and empty callbacks let the previews render without real tracking, exit
        // or deeplink handling.
        UiValuePropositionTemplate1(
            slides = previewData,
            tracker = PreviewTracker,
            onExit = {},
            onDeeplink = {}
        )
    }
}
