/*
 * Draws a horizontal stepper: a row of step indicators laid over a thin progress line, driven by a
 * list of step states. UiHorizontalStepper works out how far the line is filled from the first
 * in-progress step, then stacks the line and the indicator row in one centered Box. Each state
 * goes to StepIndicator, which picks the painter, the tint and whether a number is shown, and then
 * hands drawing to StepView. The previews render fixed step lists inside the preview theme.
 */
package com.avast.android.ui.compose.components

import com.avast.android.ui.compose.weldera.theme.UiThemeWeldeRaPreview
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.avast.android.ui.R
import com.avast.android.ui.compose.LocalUiTypography
import com.avast.android.ui.compose.UiTheme

@Composable
fun UiHorizontalStepper(
    stateOfSteps: List<UiStepState>,
    modifier: Modifier = Modifier,
    stepSize: Dp = 40.dp,
    lineHeight: Dp = 1.dp,
    progressColor: Color = UiTheme.colors.onBackgroundDisabled,
    progressTrackColor: Color = UiTheme.colors.onBackgroundDisabled,
    completePainter: Painter = painterResource(R.drawable.ui_naw_ic_step_complete),
    inProgressPainter: Painter = painterResource(R.drawable.ui_naw_ic_step_in_progress),
    skippedPainter: Painter = painterResource(R.drawable.ui_naw_ic_step_skipped),
    pendingPainter: Painter = painterResource(R.drawable.ui_naw_ic_step_pending),
    stepActiveColor: Color = UiTheme.colors.onAccent,
    stepSkippedColor: Color = UiTheme.colors.background,
    stepPendingColor: Color = UiTheme.colors.onBackgroundDisabled,
) {
    // Gaps between indicators number one less than the steps, so each gap is 1/(size-1) of the
    // line; with 3 steps a gap is 0.5.
    val stepsSize = stateOfSteps.size
    // indexOf gives the first IN_PROGRESS only, or -1 when there is none.
    val activeStep = stateOfSteps.indexOf(UiStepState.IN_PROGRESS)
    // A single step (or an empty list) has no gap, so the fraction falls back to 0 instead of
    // dividing by zero.
    val fraction = if (stepsSize > 1) 1f / (stepsSize - 1) else 0f
    // Example: [COMPLETE, IN_PROGRESS, PENDING] gives 0.5 * 1 = 0.5. With no in-progress step the
    // line is always drawn full, even when every step is pending or the list is empty.
    val progressFraction = if (activeStep >= 0) {
        fraction * activeStep
    } else 1f

    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {
        // The line is inset by one indicator width on each side, so it runs between the inner
        // edges of the first and last indicator. Because the inset is symmetric, a fraction of
        // k/(size-1) ends level with the center of the k-th indicator.
        UiLinearProgressIndicator(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = stepSize,
                    end = stepSize,
                )
                .height(lineHeight),
            progress = progressFraction,
            progressColor = progressColor,
            trackColor = progressTrackColor
        )
        // The Row is declared after the line, so the indicators draw on top of it. SpaceBetween
        // pins the first and last indicators to the edges.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            stateOfSteps.forEachIndexed { index, stepState ->
                StepIndicator(
                    number = index + 1,
                    state = stepState,
                    size = stepSize,
                    completePainter = completePainter,
                    inProgressPainter = inProgressPainter,
                    skippedPainter = skippedPainter,
                    pendingPainter = pendingPainter,
                    activeColor = stepActiveColor,
                    skippedColor = stepSkippedColor,
                    pendingColor = stepPendingColor,
                )
            }
        }
    }
}

@Composable
private fun StepIndicator(
    number: Int,
    state: UiStepState,
    size: Dp,
    completePainter: Painter,
    inProgressPainter: Painter,
    skippedPainter: Painter,
    pendingPainter: Painter,
    activeColor: Color,
    skippedColor: Color,
    pendingColor: Color,
) {
    Box(
        modifier = Modifier.size(size),
        contentAlignment = Alignment.Center,
    ) {
        when (state) {
            // Completed steps pass a null number, so StepView shows only the icon. They share
            // activeColor with the in-progress step.
            UiStepState.COMPLETE -> StepView(
                number = null,
                size = size,
                painter = completePainter,
                color = activeColor,
            )

            UiStepState.IN_PROGRESS -> StepView(
                number = number,
                size = size,
                painter = inProgressPainter,
                color = activeColor,
            )

            UiStepState.SKIPPED -> StepView(
                number = number,
                size = size,
                painter = skippedPainter,
                color = skippedColor,
            )

            UiStepState.PENDING -> StepView(
                number = number,
                size = size,
                painter = pendingPainter,
                color = pendingColor,
            )
        }
    }
}

@Composable
private fun StepView(
    number: Int?,
    size: Dp,
    painter: Painter,
    color: Color,
) {
    Box(
        modifier = Modifier.size(size),
        contentAlignment = Alignment.Center,
    ) {
        Image(
            painter = painter,
            contentDescription = number?.toString(),
            modifier = Modifier.size(size)
        )
        // The number is drawn after the image in the same centered Box, so it sits on top of the
        // icon.
        if (number != null) {
            Text(
                text = number.toString(),
                color = color,
                textAlign = TextAlign.Center,
                style = LocalUiTypography.current.buttonSmall
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun UiHorizontalStepperPreview_InProgress() {
    UiThemeWeldeRaPreview {
        UiHorizontalStepper(
            stateOfSteps = listOf(
                UiStepState.COMPLETE,
                UiStepState.IN_PROGRESS,
                UiStepState.PENDING,
            )
        )
    }
}

/**
 * With no IN_PROGRESS step, the line is drawn fully filled.
 */
@Preview(showBackground = true)
@Composable
private fun UiHorizontalStepperPreview_AllComplete() {
    UiThemeWeldeRaPreview {
        UiHorizontalStepper(
            stateOfSteps = listOf(
                UiStepState.COMPLETE,
                UiStepState.COMPLETE,
                UiStepState.COMPLETE,
            )
        )
    }
}

/**
 * SKIPPED does not count as in progress, so this list also shows a full line.
 */
@Preview(showBackground = true)
@Composable
private fun UiHorizontalStepperPreview_WithSkipped() {
    UiThemeWeldeRaPreview {
        UiHorizontalStepper(
            stateOfSteps = listOf(
                UiStepState.COMPLETE,
                UiStepState.SKIPPED,
                UiStepState.PENDING,
            )
        )
    }
}

/**
 * With two steps the fraction is 1, and the active index is 1, so the line is filled end to end.
 */
@Preview(showBackground = true)
@Composable
private fun UiHorizontalStepperPreview_TwoSteps() {
    UiThemeWeldeRaPreview {
        UiHorizontalStepper(
            stateOfSteps = listOf(
                UiStepState.COMPLETE,
                UiStepState.IN_PROGRESS,
            )
        )
    }
}
