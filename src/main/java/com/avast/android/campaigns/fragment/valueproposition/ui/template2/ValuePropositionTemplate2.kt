/*
 * Renders value proposition slides for template 2. It passes the slides, callbacks and tracker to
 * UiValuePropositionStoryBasedTemplate, which calls the content lambda with a page state. For each
 * page state, the code finds the slide whose analytics slide id matches and reports it to the
 * tracker. It then draws a header and an illustration from the state. The previews all start from
 * one sample slide, change one field each, and render it inside UiTheme with no-op callbacks and
 * PreviewTracker.
 */
package com.avast.android.campaigns.fragment.valueproposition.ui.template2

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.avast.android.campaigns.fragment.valueproposition.data.ValuePropositionStoryBasedTemplatePageState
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
import com.avast.android.campaigns.model.valueproposition.orDefault
import com.avast.android.campaigns.model.valueproposition.ValuePropositionTemplate
import com.avast.android.campaigns.model.valueproposition.ValuePropositionText
import com.avast.android.campaigns.model.valueproposition.ValuePropositionTopNavigation
import com.avast.android.ui.compose.UiTheme
import com.avast.android.ui.compose.LocalUiTypography
import com.avast.android.ui.compose.components.UiContentHeader
import java.io.File

/**
 * The same slides list goes to the shared template and is searched again inside content. A
 * slide-shown event is sent only when the page state's slideId equals some slide's
 * analytics.slideId. Pages with no such match still render but report nothing.
 */
@Composable
public fun UiValuePropositionTemplate2(
    slides: List<ValuePropositionSlide>,
    onExit: (message: ExitReason) -> Unit,
    onDeeplink: (deeplinkUrl: String) -> Unit,
    tracker: ValuePropositionTracker
) {
    // The content lambda builds the page from the state, not from the slide. A null title becomes
    // an empty header title, and a null body leaves the subtitle out. The illustration is loaded
    // from a File built from illustrationUrl, so it is treated as a local path. Its width and
    // height in dp come from illustrationSize.
    UiValuePropositionStoryBasedTemplate(
        slides = slides,
        onExit = onExit,
        onDeeplink = onDeeplink,
        tracker = tracker,
        content = { state: ValuePropositionStoryBasedTemplatePageState ->
            // Report the slide matching the currently displayed page
            val activeSlide = slides.find { it.analytics?.slideId == state.slideId }
            if (activeSlide != null) LaunchedEffect(activeSlide) {
                // LaunchedEffect is keyed on activeSlide, so this runs when a different slide
                // becomes active, not on every recomposition. indexOf uses equality and returns
                // the first equal entry, so two identical slides would report the same index.
                // slideStartTime scales the duration by 1000, so a duration of 5 reports 5000.
                tracker.trackSlideShown(
                    slideId = requireNotNull(activeSlide.analytics).slideId,
                    slideIndex = slides.indexOf(activeSlide),
                    slidesCount = slides.size,
                    slideStartTime = 1000L * activeSlide.slideshow.duration.orDefault(),
                )
            }

            UiContentHeader(
                title = (state.title ?: "").toLazyAnnotatedString(),
                style = LocalUiTypography.current.h1,
                subtitle = state.body?.toLazyAnnotatedString(),
            )

            AsyncImage(
                model = File(state.illustrationUrl),
                contentDescription = null,
                modifier = Modifier
                    .padding(top = 16.dp)
                    .size(
                        width = state.illustrationSize.width.dp,
                        height = state.illustrationSize.height.dp
                    )
            )
        }
    )
}

/**
 * Every preview below derives from this single slide via copy, so editing it changes all of them.
 */
private val previewData: List<ValuePropositionSlide> = listOf(
    ValuePropositionSlide(
        slideshow = ValuePropositionSlideshow(0, 1000),
        template = ValuePropositionTemplate.TEMPLATE2,
        title = ValuePropositionText("Keep your device protected"),
        body = ValuePropositionText("Against ransomware, malware, spyware, and other online threats."),
        illustration = ValuePropositionIllustration(
            size = ValuePropositionIllustration.Size.M,
            path = "https://static3.cdn.example/10004295/web/i/v3/aim/img/ultimate/media-image-1.png"
        ),
        topNavigation = ValuePropositionTopNavigation(
            actionEnd = ValuePropositionNavAction("Skip", ValuePropositionNavAction.Action.Skip)
        ),
        bottomNavigation = ValuePropositionBottomNavigation(
            nextText = "Next",
            styleName = "outlined"
        )
    )
)

/**
 * Shows the sample slide unchanged.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewClassic() {
    Preview(previewData)
}

@Preview(showBackground = true)
@Composable
private fun PreviewNoBody() {
    // Clearing body makes the header render without a subtitle.
    Preview(previewData.map { it.copy(body = null) })
}

@Preview(showBackground = true)
@Composable
private fun PreviewSubtitle() {
    Preview(previewData.map {
        // Puts inline markup in the title, which reaches the header through toLazyAnnotatedString.
        it.copy(title = ValuePropositionText("Hide your IP address:<br/><font color=\"#007644\">192.168.123.132</font>"))
    })
}

@Preview(showBackground = true)
@Composable
private fun PreviewTwoButtons() {
    // Adding prevText gives the bottom navigation both a back and a next label, with the outlined
    // style.
    Preview(previewData.map {
        it.copy(
            bottomNavigation = ValuePropositionBottomNavigation(
                prevText = "Back",
                nextText = "Next",
                styleName = "outlined"
            )
        )
    })
}

@Preview(showBackground = true)
@Composable
private fun PreviewTwoButtonsText() {
    // Same two labels as the previous preview, but with a different styleName so the other button
    // style can be compared.
    Preview(previewData.map {
        it.copy(
            bottomNavigation = ValuePropositionBottomNavigation(
                prevText = "Back",
                nextText = "Next",
                styleName = "notOutlined"
            )
        )
    })
}

/**
 * Wraps the template in UiTheme so it gets the theme's typography, including the h1 style the
 * header reads from LocalUiTypography.
 */
@Composable
private fun Preview(slides: List<ValuePropositionSlide>) {
    UiTheme {
        UiValuePropositionTemplate2(
            slides = slides,
            onExit = {},
            onDeeplink = {},
            tracker = PreviewTracker
        )
    }
}
