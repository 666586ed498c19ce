/*
 * Provides preview lambdas for UiMyStatisticsItem. lambda_1 shows the item with no subtitle and no
 * extra content. lambda_3 adds a subtitle and puts the text from lambda_2 in the content slot.
 * lambda_4 shows a different value with generic title and subtitle text.
 */
package com.avast.android.ui.compose.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.avast.android.ui.R

object `ComposableSingletons$UiMyStatisticsItemKt` {
    internal val lambda_1: @Composable (() -> Unit) = composableLambdaInstance(1682473002, false, @Composable fun() {
        UiMyStatisticsItem(
            statisticValue = 123,
            statisticTitle = "Avast Title",
            icon = R.drawable.ui_ic_shield,
            statisticSubtitle = null
        )
    }) as @Composable (() -> Unit)

    /**
     * Content composed inside the item's ColumnScope. lambda_3 uses it to show the optional
     * content slot.
     */
    internal val lambda_2: @Composable (ColumnScope.() -> Unit) = composableLambdaInstance(1404605874, false, @Composable fun ColumnScope.() {
        Text(text = "Content")
    }) as @Composable (ColumnScope.() -> Unit)

    internal val lambda_3: @Composable (() -> Unit) = composableLambdaInstance(1282482234, false, @Composable fun() {
        UiMyStatisticsItem(
            statisticValue = 123,
            statisticTitle = "Avast Title",
            icon = R.drawable.ui_ic_shield,
            content = lambda_2,
            statisticSubtitle = "Avast Subtitle"
        )
    }) as @Composable (() -> Unit)

    /**
     * Uses the value 999 instead of 123, so this preview shows how a three-digit value of
     * different width is rendered.
     */
    internal val lambda_4: @Composable (() -> Unit) = composableLambdaInstance(1573256272, false, @Composable fun() {
        UiMyStatisticsItem(
            statisticValue = 999,
            statisticTitle = "Title",
            icon = R.drawable.ui_ic_shield,
            statisticSubtitle = "Subtitle"
        )
    }) as @Composable (() -> Unit)
}
