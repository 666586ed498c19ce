/*
 * Holds four composable lambdas, each created once by composableLambdaInstance with a fixed
 * integer key and tracking off, so callers reuse these instances. Two fill a list item's content
 * with literal text: one shows only a title, and the other shows a title and a subtitle. The other
 * two both call UpsellListItemsPreview under different keys.
 */
package com.avast.android.ui.compose.components.listitems

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.avast.android.ui.compose.utils.LazyString

// Cached composable lambdas with fixed keys, shared by the upsell list item previews.
@Suppress("UNCHECKED_CAST")
internal object `ComposableSingletons$UiUpsellListItemKt` {
    internal val lambda_1: @Composable UiListItemContentScope.() -> Unit = composableLambdaInstance(-860807683, false, @Composable fun UiListItemContentScope.() {
        // Only a title is passed here, unlike lambda_2, which also passes null and a subtitle.
        UiWidgetTitleSubtitle(LazyString.Str("Get Premium Support"))
    }) as @Composable UiListItemContentScope.() -> Unit
    internal val lambda_2: @Composable UiListItemContentScope.() -> Unit = composableLambdaInstance(-86391116, false, @Composable fun UiListItemContentScope.() {
        UiWidgetTitleSubtitle(LazyString.Str("Buy Me!"), null, LazyString.Str("I'm awesome"))
    }) as @Composable UiListItemContentScope.() -> Unit
    internal val lambda_3: @Composable () -> Unit = composableLambdaInstance(-2116719587, false, @Composable fun() {
        UpsellListItemsPreview()
    }) as @Composable () -> Unit
    internal val lambda_4: @Composable () -> Unit = composableLambdaInstance(1778543716, false, @Composable fun() {
        UpsellListItemsPreview()
    }) as @Composable () -> Unit
}
