/*
 * Holds ready-made composable lambdas that render sample progress indicators and stacked bar
 * graphs from fixed inputs. Each lambda is a val on a singleton object, so it is built once and
 * the same instance is reused wherever it is referenced. The progress samples step through empty,
 * half, full, custom background, fill color, gradient and indeterminate modes. The graph samples
 * pass hand-written or generated data into UiStackedBarGraphViewState.
 */
package com.avast.android.ui.compose.components

import androidx.compose.runtime.Composable
import com.avast.android.ui.compose.UiTheme

object `ComposableSingletons$UIStackedBarGraphKt` {

    internal val lambda_1: @Composable () -> Unit = {
        UILinearProgressIndicator(progress = 0f)
    }
    internal val lambda_2: @Composable () -> Unit = {
        UILinearProgressIndicator(progress = 0.5f)
    }
    internal val lambda_3: @Composable () -> Unit = {
        UILinearProgressIndicator(progress = 1f)
    }

    internal val lambda_4: @Composable () -> Unit = {
        UILinearProgressIndicator(
            progress = 0.6f,
            backgroundColor = UiTheme.colors.secondary
        )
    }

    /**
     * fillData takes a single color string here, while lambda_6 passes a gradient that toGradient
     * builds from two strings.
     */
    internal val lambda_5: @Composable () -> Unit = {
        UILinearProgressIndicator(
            progress = 0.7f,
            backgroundColor = UiTheme.colors.secondary,
            fillData = "#ff4444"
        )
    }

    internal val lambda_6: @Composable () -> Unit = {
        UILinearProgressIndicator(
            progress = 1f,
            backgroundColor = UiTheme.colors.secondary,
            fillData = listOf("#ff6666", "#ff8888").toGradient()
        )
    }

    /**
     * Only indeterminate is set, so progress and colors keep the indicator's default arguments.
     */
    internal val lambda_7: @Composable () -> Unit = {
        UILinearProgressIndicator(
            indeterminate = true,
        )
    }

    /**
     * Two labeled groups with one bar each, whose maxValue of 1000 and 9999 differ widely.
     */
    internal val lambda_8: @Composable () -> Unit = {
        UiStackedBarGraph(
            state = UiStackedBarGraphViewState(
                data = listOf(
                    UiStackedBarGraphData(
                        label = "2023",
                        bars = listOf(
                            UiStackedBar(color = UiTheme.colors.attention, maxValue = 1000),
                        )
                    ),
                    UiStackedBarGraphData(
                        label = "2024",
                        bars = listOf(
                            UiStackedBar(color = UiTheme.colors.accent, maxValue = 9999),
                        )
                    )
                )
            )
        )
    }

    /**
     * Generates twelve groups labeled 1 to 12, each with two bars that grow with the month: month
     * 1 gives 2 and 3, month 12 gives 24 and 36.
     */
    internal val lambda_9: @Composable () -> Unit = {
        UiStackedBarGraph(
            state = UiStackedBarGraphViewState(
                data = (1..12).map { month ->
                    UiStackedBarGraphData(
                        label = month.toString(),
                        bars = listOf(
                            UiStackedBar(
                                color = UiTheme.colors.attention,
                                maxValue = month * 2
                            ),
                            UiStackedBar(
                                color = UiTheme.colors.accent,
                                maxValue = month * 3
                            ),
                        )
                    )
                }
            )
        )
    }
}
