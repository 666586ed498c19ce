/*
 * Keeps three composable lambdas as properties of a single object, so each lambda instance is
 * created once, when the object is initialised, and is then shared by every caller. Each one is
 * wrapped by composableLambdaInstance with its own integer key and cast back to a plain composable
 * function type, so callers can pass it wherever such a function is expected. lambda_1 renders a
 * label inside an AnimatedContentScope, and lambda_2 and lambda_3 both show ContentWidgetsPreview.
 */
package com.avast.android.ui.compose.components.listitems

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.avast.android.ui.compose.UiTheme

/**
 * Composable lambda singletons for the list item content slot: an animated label and two previews.
 */
object `ComposableSingletons$ListItemContentSlotDefaultsKt` {
    /**
     * The AnimatedContentScope receiver is ignored. A null label emits nothing, which leaves the
     * animated slot empty rather than showing a blank Text.
     */
    internal var lambda_1: @Composable AnimatedContentScope.(String?) -> Unit =
        composableLambdaInstance(
            1402936085,
            false,
            @Composable { _: AnimatedContentScope, label: String? ->
                if (label != null) {
                    // Only color and weight are overridden on body2, so size and line height still
                    // follow the theme. A label longer than two lines is cut with an ellipsis. The
                    // padding sits on the Text itself, so it exists only when a label is shown.
                    Text(
                        text = label,
                        style =
                            UiTheme.typography.body2.copy(
                                color = UiTheme.colors.onSurface,
                                fontWeight = FontWeight.Medium,
                            ),
                        modifier = Modifier.padding(horizontal = 8.dp, vertical = 6.dp),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                    )
                }
            },
        ) as @Composable AnimatedContentScope.(String?) -> Unit

    /**
     * lambda_2 and lambda_3 draw the same preview but are separate instances with different keys.
     */
    internal var lambda_2: @Composable () -> Unit =
        composableLambdaInstance(
            -1407738937,
            false,
            @Composable { ContentWidgetsPreview() },
        ) as @Composable () -> Unit

    internal var lambda_3: @Composable () -> Unit =
        composableLambdaInstance(
            -133203680,
            false,
            @Composable { ContentWidgetsPreview() },
        ) as @Composable () -> Unit
}
