/*
 * Holds ready-made composable lambdas that render gauge graph samples. Two of them draw the same
 * 48 dp idle icon. Each of the other two stacks five UiGaugeGraph calls in a Column, one each for
 * the Success, Critical, Warning, Waiting and Loading statuses, all measured against a maxValue of
 * 630. The Waiting gauges take an icon lambda as their footer, so lambda_2 reads lambda_1 and
 * lambda_4 reads lambda_3 when they compose. lambda_4 repeats lambda_2 apart from its Waiting
 * gauge, which starts at zero, gets vertical padding and uses a dashed track.
 */
package com.avast.android.ui.compose.components.gaugegraph

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.avast.android.ui.R

/**
 * Shared composable lambdas of the gauge graph.
 */
internal object ComposableSingletons {
    /**
     * Draws the idle drawable at a fixed 48 dp square; the null content description marks it as
     * decorative for accessibility, and the Waiting gauge in lambda_2 passes it as its footer.
     */
    internal val lambda_1: @Composable () -> Unit = {
        Image(
            painter = painterResource(R.drawable.ui_ic_24_idle),
            contentDescription = null,
            modifier = Modifier.size(48.dp)
        )
    }

    /**
     * Top arrangement with Start alignment stacks the gauges in call order against the left edge,
     * so reordering the calls below reorders them on screen.
     */
    internal val lambda_2: @Composable () -> Unit = {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The header text and the state are passed separately; nothing here derives headerText
            // from value, so changing 400f leaves "415" shown as is.
            UiGaugeGraph(
                state = UiGaugeState(
                    value = 400f,
                    maxValue = 630f
                ),
                style = UiGaugeStyle(
                    status = UiGaugeStatus.Success,
                    size = UiGaugeSize.DEFAULT
                ),
                angle = UiGaugeAngle(),
                content = UiGaugeContent(
                    headerText = "415",
                    subHeaderText = "of 630",
                    text = "Strong",
                    icon = R.drawable.ui_ic_score_graph_strong
                )
            )

            // Shares the 400 of 630 state and the "At Risk" text with the Warning and Loading
            // gauges below, so status and icon are what tell these three apart.
            UiGaugeGraph(
                state = UiGaugeState(
                    value = 400f,
                    maxValue = 630f
                ),
                style = UiGaugeStyle(
                    status = UiGaugeStatus.Critical,
                    size = UiGaugeSize.DEFAULT,
                ),
                angle = UiGaugeAngle(),
                content = UiGaugeContent(
                    headerText = "400",
                    subHeaderText = "of 630",
                    text = "At Risk",
                    icon = R.drawable.ui_ic_score_graph_critical
                )
            )

            // Keeps the Critical gauge's texts but swaps in the alert icon alongside the Warning
            // status.
            UiGaugeGraph(
                state = UiGaugeState(
                    value = 400f,
                    maxValue = 630f
                ),
                style = UiGaugeStyle(
                    status = UiGaugeStatus.Warning,
                    size = UiGaugeSize.DEFAULT
                ),
                angle = UiGaugeAngle(),
                content = UiGaugeContent(
                    headerText = "400",
                    subHeaderText = "of 630",
                    text = "At Risk",
                    icon = R.drawable.ui_ic_score_graph_alert
                )
            )

            // Passes only text, so header, sub header and icon take their defaults; value 10f is
            // under 2 percent of 630, and lambda_1 fills the footer slot.
            UiGaugeGraph(
                state = UiGaugeState(
                    value = 10f,
                    maxValue = 630f
                ),
                style = UiGaugeStyle(
                    status = UiGaugeStatus.Waiting,
                    size = UiGaugeSize.DEFAULT
                ),
                angle = UiGaugeAngle(),
                content = UiGaugeContent(
                    text = "Waiting"
                ),
                footer = lambda_1
            )

            // Content is identical to the Critical gauge, including the critical icon, so only the
            // Loading status differs between the two.
            UiGaugeGraph(
                state = UiGaugeState(
                    value = 400f,
                    maxValue = 630f
                ),
                style = UiGaugeStyle(
                    status = UiGaugeStatus.Loading,
                    size = UiGaugeSize.DEFAULT
                ),
                angle = UiGaugeAngle(),
                content = UiGaugeContent(
                    headerText = "400",
                    subHeaderText = "of 630",
                    text = "At Risk",
                    icon = R.drawable.ui_ic_score_graph_critical
                )
            )
        }
    }

    /**
     * Same idle icon as lambda_1, kept as a separate value that serves as the footer for the
     * Waiting gauge in lambda_4.
     */
    internal val lambda_3: @Composable () -> Unit = {
        Image(
            painter = painterResource(R.drawable.ui_ic_24_idle),
            contentDescription = null,
            modifier = Modifier.size(48.dp)
        )
    }

    /**
     * Same five-gauge column as lambda_2; only the fourth, Waiting gauge is configured
     * differently.
     */
    internal val lambda_4: @Composable () -> Unit = {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // Success gauge matching the first one in lambda_2, with the same "415" header over a
            // value of 400f.
            UiGaugeGraph(
                state = UiGaugeState(
                    value = 400f,
                    maxValue = 630f
                ),
                style = UiGaugeStyle(
                    status = UiGaugeStatus.Success,
                    size = UiGaugeSize.DEFAULT
                ),
                angle = UiGaugeAngle(),
                content = UiGaugeContent(
                    headerText = "415",
                    subHeaderText = "of 630",
                    text = "Strong",
                    icon = R.drawable.ui_ic_score_graph_strong
                )
            )

            // Critical gauge matching lambda_2, ending the same "At Risk" text with the critical
            // icon.
            UiGaugeGraph(
                state = UiGaugeState(
                    value = 400f,
                    maxValue = 630f
                ),
                style = UiGaugeStyle(
                    status = UiGaugeStatus.Critical,
                    size = UiGaugeSize.DEFAULT,
                ),
                angle = UiGaugeAngle(),
                content = UiGaugeContent(
                    headerText = "400",
                    subHeaderText = "of 630",
                    text = "At Risk",
                    icon = R.drawable.ui_ic_score_graph_critical
                )
            )

            // Warning gauge matching lambda_2, with the alert icon.
            UiGaugeGraph(
                state = UiGaugeState(
                    value = 400f,
                    maxValue = 630f
                ),
                style = UiGaugeStyle(
                    status = UiGaugeStatus.Warning,
                    size = UiGaugeSize.DEFAULT
                ),
                angle = UiGaugeAngle(),
                content = UiGaugeContent(
                    headerText = "400",
                    subHeaderText = "of 630",
                    text = "At Risk",
                    icon = R.drawable.ui_ic_score_graph_alert
                )
            )

            // Value 0f against 630f, 24 dp padding above and below, and a Dashed track with a 10
            // dp dash stroke set through UiGaugeTrack; the other gauges omit track and so use
            // UiGaugeStyle's default.
            UiGaugeGraph(
                modifier = Modifier
                    .padding(
                        vertical = 24.dp
                    ),
                state = UiGaugeState(
                    value = 0f,
                    maxValue = 630f
                ),
                style = UiGaugeStyle(
                    status = UiGaugeStatus.Waiting,
                    size = UiGaugeSize.DEFAULT,
                    track = UiGaugeTrack(
                        style = UiGaugeTrackStyle.Dashed,
                        dashStroke = 10.dp
                    )
                ),
                angle = UiGaugeAngle(),
                content = UiGaugeContent(
                    text = "Waiting"
                ),
                footer = lambda_3
            )

            // Loading gauge copied from lambda_2, closing the column with the critical icon.
            UiGaugeGraph(
                state = UiGaugeState(
                    value = 400f,
                    maxValue = 630f
                ),
                style = UiGaugeStyle(
                    status = UiGaugeStatus.Loading,
                    size = UiGaugeSize.DEFAULT
                ),
                angle = UiGaugeAngle(),
                content = UiGaugeContent(
                    headerText = "400",
                    subHeaderText = "of 630",
                    text = "At Risk",
                    icon = R.drawable.ui_ic_score_graph_critical
                )
            )
        }
    }
}
