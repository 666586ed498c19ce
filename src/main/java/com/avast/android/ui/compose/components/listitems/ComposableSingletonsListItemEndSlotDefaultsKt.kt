/*
 * Stores three reusable composable lambdas for the list item end slot, each built once when the
 * object is first accessed. lambda_1 draws the email_guardian_img_header drawable as an Image.
 * lambda_2 and lambda_3 each render EndWidgetsPreview.
 */
package com.avast.android.ui.compose.components.listitems

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.painterResource
import com.avast.android.ui.R

object `ComposableSingletons$ListItemEndSlotDefaultsKt` {
    internal var lambda_1: @Composable () -> Unit =
        composableLambdaInstance(
            1148461362,
            false,
            @Composable {
                // With no modifier, the Image takes the painter's intrinsic size. painterResource
                // resolves the drawable during composition.
                Image(
                    painter = painterResource(R.drawable.email_guardian_img_header),
                    contentDescription = "",
                )
            },
        ) as @Composable () -> Unit

    /**
     * These two lambdas differ only in their key and produce identical content.
     */
    internal var lambda_2: @Composable () -> Unit =
        composableLambdaInstance(
            1114737573,
            false,
            @Composable { EndWidgetsPreview() },
        ) as @Composable () -> Unit

    internal var lambda_3: @Composable () -> Unit =
        composableLambdaInstance(
            219676030,
            false,
            @Composable { EndWidgetsPreview() },
        ) as @Composable () -> Unit
}
