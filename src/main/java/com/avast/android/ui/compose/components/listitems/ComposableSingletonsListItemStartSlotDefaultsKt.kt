/*
 * Builds each lambda once, on first access to the object, so every caller gets the same instance.
 * Each lambda is wrapped with its own key and cast to a plain composable type. lambda_1 shows the
 * same header drawable that the end slot object uses. lambda_2 and lambda_3 both call
 * StartWidgetsPreview.
 */
package com.avast.android.ui.compose.components.listitems

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.painterResource
import com.avast.android.ui.R

/**
 * Composable lambda singletons for the list item start slot: a sample image and two previews.
 */
object `ComposableSingletons$ListItemStartSlotDefaultsKt` {
    internal var lambda_1: @Composable () -> Unit =
        composableLambdaInstance(
            -1084778030,
            false,
            @Composable {
                // No modifier is set, so the image is laid out at the painter's intrinsic size.
                // The drawable is resolved from resources each time this lambda composes.
                Image(
                    painter = painterResource(R.drawable.email_guardian_img_header),
                    contentDescription = "",
                )
            },
        ) as @Composable () -> Unit

    /**
     * These are two distinct instances with different keys that render the same preview.
     */
    internal var lambda_2: @Composable () -> Unit =
        composableLambdaInstance(
            501563134,
            false,
            @Composable { StartWidgetsPreview() },
        ) as @Composable () -> Unit

    internal var lambda_3: @Composable () -> Unit =
        composableLambdaInstance(
            -659120489,
            false,
            @Composable { StartWidgetsPreview() },
        ) as @Composable () -> Unit
}
