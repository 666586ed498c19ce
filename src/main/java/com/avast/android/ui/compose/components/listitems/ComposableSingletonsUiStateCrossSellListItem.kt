/*
 * Holds four composable lambdas, each created once by composableLambdaInstance with a fixed
 * integer key and tracking off, so callers reuse these instances. lambda_1 and lambda_3 draw the
 * same title and subtitle text from string resources. lambda_2 and lambda_4 draw
 * UiStateCrossSellListItem with a product icon and an external-link icon, taking lambda_1 and
 * lambda_3 as their content.
 */
package com.avast.android.ui.compose.components.listitems

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import com.avast.android.ui.R
import com.avast.android.ui.compose.utils.LazyString

// Cached composable lambdas with fixed keys, shared by the cross-sell list item previews.
@Suppress("UNCHECKED_CAST")
internal object `ComposableSingletons$UiStateCrossSellListItemKt` {
    internal val lambda_1: @Composable UiListItemContentScope.() -> Unit = composableLambdaInstance(1458104067, false, @Composable fun UiListItemContentScope.() {
        // stringResource is resolved while composing, so the text follows the current locale; the
        // middle argument is null.
        UiWidgetTitleSubtitle(LazyString.Str(stringResource(R.string.list_sample_multiline_title_subtitle)), null, LazyString.Str(stringResource(R.string.list_sample_text_long)))
    }) as @Composable UiListItemContentScope.() -> Unit
    internal val lambda_2: @Composable () -> Unit = composableLambdaInstance(-1757274647, false, @Composable fun() {
        // lambda_1 is read when this lambda runs, so the order of declarations does not affect it.
        UiStateCrossSellListItem(R.drawable.ic_24_product_passwords, null, R.drawable.ic_24_link_external, content = lambda_1)
    }) as @Composable () -> Unit
    internal val lambda_3: @Composable UiListItemContentScope.() -> Unit = composableLambdaInstance(-1098633526, false, @Composable fun UiListItemContentScope.() {
        UiWidgetTitleSubtitle(LazyString.Str(stringResource(R.string.list_sample_multiline_title_subtitle)), null, LazyString.Str(stringResource(R.string.list_sample_text_long)))
    }) as @Composable UiListItemContentScope.() -> Unit
    internal val lambda_4: @Composable () -> Unit = composableLambdaInstance(560588592, false, @Composable fun() {
        UiStateCrossSellListItem(R.drawable.ic_24_product_passwords, null, R.drawable.ic_24_link_external, content = lambda_3)
    }) as @Composable () -> Unit
}
