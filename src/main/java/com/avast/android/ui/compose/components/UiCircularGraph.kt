/*
 * Draws a ring chart in which each coloured arc takes the share of 360° that its value holds in
 * the total, with optional composable content centred inside the ring. The StateFlow overload
 * collects the flow and passes each snapshot on. The state overload turns the state's center
 * content model into an icon or text composable. The values-only overload supplies the default
 * size. All of them end in the size-taking overload, which animates each sweep and draws the arcs
 * on a Canvas. The text and icon helpers render the centre, and the previews exercise each path
 * with the shared sample data.
 */
package com.avast.android.ui.compose.components

import com.avast.android.ui.compose.weldera.theme.UiThemeWeldeRaPreview
import androidx.annotation.DrawableRes
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.avast.android.ui.compose.LocalUiColors
import com.avast.android.ui.compose.LocalUiTypography
import com.avast.android.ui.compose.utils.string
import kotlinx.coroutines.flow.StateFlow

/**
 * Sample values total 50, so the first segment sweeps 30/50 × 360 = 216° and each of the other
 * four sweeps 36°.
 */
internal val previewGraphData =
    listOf(
        UiCircularGraphValueModel(30, Color(0xff00796b)),
        UiCircularGraphValueModel(5, Color(0xffff8a65)),
        UiCircularGraphValueModel(5, Color(0xff8e24aa)),
        UiCircularGraphValueModel(5, Color(0xff1e88e5)),
        UiCircularGraphValueModel(5, Color(0xffffeb3b)),
    )

@Composable
fun UiCircularGraph(
    state: StateFlow<UiCircularGraphState>,
    modifier: Modifier = Modifier
) {
    // The flow is collected with lifecycle awareness, so this recomposes with each emitted state
    // only while the lifecycle is active.
    UiCircularGraph(
        state = state.collectAsStateWithLifecycle().value,
        modifier = modifier
    )
}

@Composable
fun UiCircularGraph(
    state: UiCircularGraphState,
    modifier: Modifier = Modifier
) {
    UiCircularGraph(
        values = state.values,
        modifier = modifier,
        content = {
            when (val centerContentModel = state.centerContentModel) {
                is UiCircularGraphCenterContent.IconContent -> {
                    UiCircularGraphCenterContentIcon(icon = centerContentModel.icon)
                }

                is UiCircularGraphCenterContent.TextContent -> {
                    UiCircularGraphCenterContentText(
                        title = centerContentModel.title.string(),
                        subtitle = centerContentModel.subtitle.string(),
                        titleStyle = centerContentModel.titleStyle,
                        subtitleStyle = centerContentModel.subTitleStyle,
                        autoSizeText = centerContentModel.autoSizeText
                    )
                }

                else -> {
                    //no-op
                }
            }
        }
    )
}

@Composable
fun UiCircularGraph(
    values: List<UiCircularGraphValueModel>,
    modifier: Modifier = Modifier,
    content: @Composable (() -> Unit)? = null
) {
    // Only the size is fixed here. Everything else is forwarded unchanged.
    UiCircularGraph(
        values = values,
        size = UiCircularGraphSize.DEFAULT,
        modifier = modifier,
        content = content
    )
}

@Composable
fun UiCircularGraph(
    values: List<UiCircularGraphValueModel>,
    size: UiCircularGraphSize,
    modifier: Modifier = Modifier,
    content: @Composable (() -> Unit)? = null
) {
    // The sweep angles are derived from the sum of all values, so each segment's angle depends on
    // every other value too.
    val total = values.sumOf { it.value }
    // One animation is created per list position. When a value changes, that segment's sweep eases
    // from its old angle to the new one instead of jumping.
    val animatedValues = values.map {
        animateFloatAsState(it.value.toFloat() / total * 360).value
    }
    Box(
        modifier = modifier.size(size.graphSize),
        contentAlignment = Alignment.Center
    ) {
        // The 8.dp padding keeps the 12.dp stroke, which straddles the arc path by half its width,
        // inside the box bounds.
        Canvas(
            modifier = Modifier
                .fillMaxSize()
                .padding(8.dp)
        ) {
            // Small angular gap left between neighbouring segments
            val strokeWidth = 4.dp.toPx()
            // In Canvas angles, 270° points straight up. Starting at 270 minus the offset means
            // the first arc, drawn at startAngle plus the offset, begins exactly at the top. Each
            // arc is then cut short by half the offset to leave a gap. On a 2x density screen the
            // offset is 8, so the first arc runs from 270° for 216 − 4 = 212°.
            var startAngle = 270f - strokeWidth
            values.zip(animatedValues) { value, sweep ->
                drawArc(
                    color = value.color,
                    startAngle = startAngle + strokeWidth,
                    sweepAngle = sweep - strokeWidth / 2,
                    useCenter = false,
                    style = Stroke(12.dp.toPx())
                )
                // The start advances by the full animated sweep, not the shortened one, so each
                // arc begins exactly at its slot and the gaps do not add up around the ring.
                startAngle += sweep
            }
        }
        // Content goes into a smaller box of centerContentSize, centred over the canvas, so it
        // stays inside the ring.
        content?.run {
            Box(
                modifier = Modifier.size(size.centerContentSize),
                contentAlignment = Alignment.Center
            ) {
                // this@run is the content lambda itself, so this line invokes it.
                this@run()
            }
        }
    }
}

/**
 * The title stays on one ellipsized line, and the subtitle is centred on up to two wrapped lines.
 * Null styles fall back to the theme's h2 and caption. The autoSizeText flag only swaps Text for
 * UiAutoSizeText with the same parameters.
 */
@Composable
fun UiCircularGraphCenterContentText(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    titleStyle: TextStyle? = null,
    subtitleStyle: TextStyle? = null,
    autoSizeText: Boolean = false
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if (autoSizeText) {
            UiAutoSizeText(
                text = title,
                color = LocalUiColors.current.onBackground,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
                style = titleStyle ?: LocalUiTypography.current.h2
            )

            UiAutoSizeText(
                text = subtitle,
                color = LocalUiColors.current.onBackgroundSecondary,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                softWrap = true,
                maxLines = 2,
                style = subtitleStyle ?: LocalUiTypography.current.caption
            )
        } else {
            Text(
                text = title,
                color = LocalUiColors.current.onBackground,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
                style = titleStyle ?: LocalUiTypography.current.h2
            )

            Text(
                text = subtitle,
                color = LocalUiColors.current.onBackgroundSecondary,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                softWrap = true,
                maxLines = 2,
                style = subtitleStyle ?: LocalUiTypography.current.caption
            )
        }
    }
}

/**
 * Centres a drawable resource. The content description defaults to null, so the icon is treated as
 * decorative unless one is passed.
 */
@Composable
fun UiCircularGraphCenterContentIcon(
    @DrawableRes icon: Int,
    modifier: Modifier = Modifier,
    contentDescription: String? = null
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painterResource(id = icon),
            contentDescription = contentDescription
        )
    }
}


/**
 * Uses the default size with no centre content.
 */
@Preview(name = "Small")
@Composable
fun PreviewCircularGraph() {
    UiThemeWeldeRaPreview {
        UiCircularGraph(previewGraphData)
    }
}


/**
 * Uses the large size with plain title and subtitle text in the centre.
 */
@Preview(name = "Large")
@Composable
fun PreviewLargeCircularGraph() {
    UiThemeWeldeRaPreview {
        UiCircularGraph(
            values = previewGraphData,
            size = UiCircularGraphSize.LARGE
        ) {
            UiCircularGraphCenterContentText(
                title = "100GB",
                subtitle = "Storage usage"
            )
        }
    }
}

/**
 * Same as the large preview, but the centre text uses the auto-size path.
 */
@Preview(name = "Large - AutoSize Text")
@Composable
fun PreviewLargeCircularGraphAutoSize() {
    UiThemeWeldeRaPreview {
        UiCircularGraph(
            values = previewGraphData,
            size = UiCircularGraphSize.LARGE
        ) {
            UiCircularGraphCenterContentText(
                title = "100GB",
                subtitle = "Storage usage",
                autoSizeText = true
            )
        }
    }
}


/**
 * Builds the centre text from state through updateCenterContent, supplying only a title.
 */
@Preview(name = "With Center Content From State")
@Composable
fun PreviewCircularGraphWithCenterContentModel() {
    UiThemeWeldeRaPreview {
        UiCircularGraph(
            state = UiCircularGraphState(previewGraphData)
                .run { updateCenterContent(title = "100GB") }
        )
    }
}


/**
 * Passes an icon directly as the centre content lambda.
 */
@Preview(name = "Icon mode")
@Composable
fun PreviewCircularGraphWithIcon() {
    UiThemeWeldeRaPreview {
        UiCircularGraph(
            values = previewGraphData,
            content = {
                UiCircularGraphCenterContentIcon(UiRes.drawables.securityWarning)
            }
        )
    }
}

/**
 * Routes the icon through the state's center content model instead of a lambda.
 */
@Preview(name = "Icon mode from State")
@Composable
fun PreviewCircularGraphWithIconWithCenterContentModel() {
    UiThemeWeldeRaPreview {
        UiCircularGraph(
            state = UiCircularGraphState(previewGraphData)
                .run { updateCenterContent(UiRes.drawables.locked) }
        )
    }
}
