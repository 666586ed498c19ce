/*
 * Keeps one sample composable lambda that builds a fixed alert detail and renders it through
 * AlertDetailComponent. It passes a fresh tracker, a remembered scroll state, placeholder values
 * and two empty callbacks that discard both of their arguments.
 */
package com.pritario.feature.identity.compose.components

import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.unit.IntSize
import com.rendavia.weldera.util.analytics.AnalyticsTracker
import com.pritario.feature.identity.networking.api.models.AlertDetail

object `ComposableSingletons$AlertDetailKt` {
    /**
     * Sample alert detail rendered by AlertDetail.kt.
     * */
    @Suppress("ktlint:standard:function-naming")
    internal val `lambda-1`: @Composable (() -> Unit) =
        composableLambdaInstance(
            key = 1707982169,
            tracked = false,
        ) @Composable {
            // The tracker is not remembered, so a new one is created each time this lambda
            // recomposes.
            val tracker = AnalyticsTracker()
            val alertDetail =
                AlertDetail(
                    id = "id",
                    alertTypeName = "Social Media Notification",
                    labelText = "Inappropriate Content Has Been Detected In Your Facebook Account",
                )

            // The arguments are positional. The scroll state is remembered, so scroll position
            // survives recomposition. The null and IntSize.Zero arguments pass no value and a zero
            // size.
            AlertDetailComponent(
                { _, _ -> },
                "ic_details_digitalOnline@3x.png",
                tracker,
                alertDetail,
                rememberScrollState(),
                null,
                IntSize.Zero,
                { _, _ -> },
            )
        } as @Composable (() -> Unit)
}
