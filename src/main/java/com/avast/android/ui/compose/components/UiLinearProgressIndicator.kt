/*
 * Draws a 4 dp tall, full-width progress bar from two stacked boxes. The outer box is painted with
 * the track color, and the inner box is painted with the progress color. The inner box's width is
 * the clamped progress fraction of the outer width, and both use a circle shape, so the ends are
 * rounded.
 */
package com.avast.android.ui.compose.components

import com.avast.android.ui.compose.weldera.theme.UiThemeWeldeRaPreview
import androidx.annotation.FloatRange
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.avast.android.ui.compose.LocalLightContentColor
import com.avast.android.ui.compose.UiTheme

/**
 * Linear progress indicator
 *
 * @param progress value from 0.0 to 1.0 where 1.0 is 100%
 * @param progressColor color of progress bar
 * @param trackColor color of the track
 */
@Composable
public fun UiLinearProgressIndicator(
    @FloatRange(from = 0.0, to = 1.0)
    progress: Float,
    modifier: Modifier = Modifier,
    progressColor: Color = UiTheme.colors.accentHighContrast,
    trackColor: Color = LocalLightContentColor.current
) {
    // The outer box sets the bar's size and its track. TopStart alignment pins the filled part to
    // the start edge, so the fill grows from the start toward the end.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(4.dp)
            .background(
                color = trackColor,
                shape = CircleShape
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // Progress is clamped before use, so 1.5f fills the whole width and -0.2f gives zero
        // width. With 0.2f the fill covers a fifth of the track.
        Box(
            modifier = Modifier
                .fillMaxWidth(progress.coerceIn(0f, 1f))
                .fillMaxHeight()
                .background(
                    color = progressColor,
                    shape = CircleShape
                )
        )
    }
}

@Preview
@Composable
private fun Preview() {
    // Shows three bars, at 20%, 60% and full progress, inside the preview theme.
    UiThemeWeldeRaPreview {
        UiLinearProgressIndicator(0.2f)
        UiLinearProgressIndicator(0.6f)
        UiLinearProgressIndicator(1f)
    }
}
