/*
 * Builds fixed bar graph states for previews from one shared six-month list. Demos 1 to 6 take its
 * first one to six months with blue bars and gray labels. Demo 7 uses three months with the
 * default colors, demo 8 a twelve-month year, and demo 9 every default.
 */
package com.avast.android.ui.compose.components

import androidx.compose.ui.graphics.Color

// Sample states for the UiBarGraph previews: one to six months, a year, and no data.
private val demoMonths = listOf(
    UiBarGraphValue("Jan", 10),
    UiBarGraphValue("Feb", 50),
    UiBarGraphValue("Mar", 20),
    UiBarGraphValue("April", 40),
    UiBarGraphValue("May", 2),
    UiBarGraphValue("June", 1),
)

/**
 * Gives every demo built here blue bars and gray labels.
 */
private fun demoState(values: List<UiBarGraphValue>) =
    UiBarGraphViewState(barColor = Color.Blue, labelColor = Color.Gray, data = values)

internal val uiBarGraphViewStateDemo1 = demoState(demoMonths.take(1))
internal val uiBarGraphViewStateDemo2 = demoState(demoMonths.take(2))
internal val uiBarGraphViewStateDemo3 = demoState(demoMonths.take(3))
internal val uiBarGraphViewStateDemo4 = demoState(demoMonths.take(4))
internal val uiBarGraphViewStateDemo5 = demoState(demoMonths.take(5))
internal val uiBarGraphViewStateDemo6 = demoState(demoMonths)
/**
 * Omits the colors, so the state's defaults apply, unlike demos 1 to 6.
 */
internal val uiBarGraphViewStateDemo7 = UiBarGraphViewState(data = demoMonths.take(3))
/**
 * Each value takes its label by index, so the value list must have at most twelve entries. For
 * example, index 0 gives Jan with 250.
 */
internal val uiBarGraphViewStateDemo8 = UiBarGraphViewState(
    data = listOf(250, 70, 50, 35, 5, 1, 50, 20, 30, 10, 25, 15).mapIndexed { index, value ->
        UiBarGraphValue(
            listOf("Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec")[index],
            value
        )
    }
)
/**
 * Every field at its default, the no-data sample.
 */
internal val uiBarGraphViewStateDemo9 = UiBarGraphViewState()
