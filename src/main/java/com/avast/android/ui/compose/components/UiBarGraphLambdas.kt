/*
 * Defines seven composable lambdas that each build a UiBarGraphViewState and pass it to
 * UiBarGraph. All seven use Color.Blue bars on a Color.Gray background and differ only in their
 * list of UiBarGraphValue label and number pairs. Lambdas one to five grow the list by one month
 * at a time, and the last two swap in six entries with a wide spread of values.
 */
package com.avast.android.ui.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal object UiBarGraphLambdas {

    /**
     * Uses a single entry, Jan at 10.
     */
    internal val lambda1: @Composable() () -> Unit = {
        UiBarGraph(
            UiBarGraphViewState(
                barColor = Color.Blue,
                chartBackgroundColor = Color.Gray,
                values = listOf(UiBarGraphValue("Jan", 10))
            )
        )
    }

    /**
     * Uses two entries, Jan 10 and Feb 20, and the larger value is double the smaller one.
     */
    internal val lambda2: @Composable() () -> Unit = {
        UiBarGraph(
            UiBarGraphViewState(
                barColor = Color.Blue,
                chartBackgroundColor = Color.Gray,
                values = listOf(
                    UiBarGraphValue("Jan", 10),
                    UiBarGraphValue("Feb", 20),
                )
            )
        )
    }

    /**
     * Restarts the series with Jan at 5, then rises by steps of 5 to 15 for March.
     */
    internal val lambda3: @Composable() () -> Unit = {
        UiBarGraph(
            UiBarGraphViewState(
                barColor = Color.Blue,
                chartBackgroundColor = Color.Gray,
                values = listOf(
                    UiBarGraphValue("Jan", 5),
                    UiBarGraphValue("Feb", 10),
                    UiBarGraphValue("Mar", 15)
                )
            )
        )
    }

    /**
     * Keeps the three entries from lambda3 and adds Apr at 25, a step of 10 where the others step
     * by 5.
     */
    internal val lambda4: @Composable() () -> Unit = {
        UiBarGraph(
            UiBarGraphViewState(
                barColor = Color.Blue,
                chartBackgroundColor = Color.Gray,
                values = listOf(
                    UiBarGraphValue("Jan", 5),
                    UiBarGraphValue("Feb", 10),
                    UiBarGraphValue("Mar", 15),
                    UiBarGraphValue("Apr", 25)
                )
            )
        )
    }

    /**
     * Adds May at 20 after Apr at 25, the first drop in the series, so the values no longer only
     * rise.
     */
    internal val lambda5: @Composable() () -> Unit = {
        UiBarGraph(
            UiBarGraphViewState(
                barColor = Color.Blue,
                chartBackgroundColor = Color.Gray,
                values = listOf(
                    UiBarGraphValue("Jan", 5),
                    UiBarGraphValue("Feb", 10),
                    UiBarGraphValue("Mar", 15),
                    UiBarGraphValue("Apr", 25),
                    UiBarGraphValue("May", 20)
                )
            )
        )
    }

    /**
     * Uses six entries with full names for April and June, and values ranging from 1 to 50, so the
     * June bar is one fiftieth of the Feb bar.
     */
    internal val lambda6: @Composable() () -> Unit = {
        UiBarGraph(
            UiBarGraphViewState(
                barColor = Color.Blue,
                chartBackgroundColor = Color.Gray,
                values = listOf(
                    UiBarGraphValue("Jan", 10),
                    UiBarGraphValue("Feb", 50),
                    UiBarGraphValue("Mar", 20),
                    UiBarGraphValue("April", 40),
                    UiBarGraphValue("May", 2),
                    UiBarGraphValue("June", 1),
                )
            )
        )
    }

    /**
     * Repeats lambda6 with one change, Jan at 100 instead of 10. The largest value moves from Feb
     * (50) to Jan (100), and the range becomes 1 to 100.
     */
    internal val lambda7: @Composable() () -> Unit = {
        UiBarGraph(
            UiBarGraphViewState(
                barColor = Color.Blue,
                chartBackgroundColor = Color.Gray,
                values = listOf(
                    UiBarGraphValue("Jan", 100),
                    UiBarGraphValue("Feb", 50),
                    UiBarGraphValue("Mar", 20),
                    UiBarGraphValue("April", 40),
                    UiBarGraphValue("May", 2),
                    UiBarGraphValue("June", 1),
                )
            )
        )
    }

}
