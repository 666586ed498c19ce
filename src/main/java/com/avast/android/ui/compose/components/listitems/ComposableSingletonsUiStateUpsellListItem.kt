/*
 * Holds four composable lambdas, each created once by composableLambdaInstance with a fixed
 * integer key and tracking off, so callers reuse these instances rather than making new ones per
 * composition. One fills a list item's end slot with a horizontal chevron. One fills the content
 * slot with a fixed English title and subtitle, and the other two both call ThemePreview.
 */
package com.avast.android.ui.compose.components.listitems

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.avast.android.ui.compose.utils.LazyString

// Cached composable lambdas with fixed keys, shared by the upsell list item previews.
@Suppress("UNCHECKED_CAST")
internal object `ComposableSingletons$UiStateUpsellListItemKt` {
    internal val lambda_1: @Composable UiListItemEndScope.() -> Unit = composableLambdaInstance(578881355, false, @Composable fun UiListItemEndScope.() {
        UiWidgetChevronHorizontal()
    }) as @Composable UiListItemEndScope.() -> Unit
    internal val lambda_2: @Composable UiListItemContentScope.() -> Unit = composableLambdaInstance(-493763499, false, @Composable fun UiListItemContentScope.() {
        // The literal strings are wrapped in LazyString.Str, and the middle argument is null.
        UiWidgetTitleSubtitle(LazyString.Str("Link Guard"), null, LazyString.Str("Checks links for threats before they open in your browser."))
    }) as @Composable UiListItemContentScope.() -> Unit
    internal val lambda_3: @Composable () -> Unit = composableLambdaInstance(164078532, false, @Composable fun() {
        ThemePreview()
    }) as @Composable () -> Unit
    internal val lambda_4: @Composable () -> Unit = composableLambdaInstance(-1360873507, false, @Composable fun() {
        ThemePreview()
    }) as @Composable () -> Unit
}
