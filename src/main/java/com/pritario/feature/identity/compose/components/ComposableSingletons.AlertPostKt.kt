/*
 * Holds one sample composable lambda that feeds PostContent a post list with one row and one cell,
 * for a BODY section. It also passes a fresh tracker, a placeholder alert type name and an empty
 * trailing string.
 */
package com.pritario.feature.identity.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.rendavia.weldera.util.analytics.AnalyticsTracker
import com.pritario.feature.identity.screens.alert.SectionType
import com.pritario.feature.identity.viewmodel.AlertDataV2Parsed

object `ComposableSingletons$AlertPostKt` {
    /**
     * Sample post content rendered by AlertPost.kt.
     * */
    @Suppress("ktlint:standard:function-naming")
    internal val `lambda-1`: @Composable (() -> Unit) =
        composableLambdaInstance(
            key = -2114473541,
            tracked = false,
        ) @Composable {
            // The outer list holds rows, and each inner list holds the parsed cells of one row.
            // Here there is one row with one cell: its first three fields are null, and the rest
            // give an image URL and two text values.
            val list =
                mutableListOf<List<AlertDataV2Parsed>>(
                    listOf(
                        AlertDataV2Parsed(
                            null,
                            null,
                            null,
                            "https://cdn.vendor.example/assets/secure/images/memberportal/img/social_media_monitoring/youtube@3x.png",
                            "Youtube",
                            "@SMM",
                        ),
                    ),
                )

            // The arguments are positional. The section type is BODY, the two nulls leave those
            // inputs unset, and the last argument is an empty string.
            PostContent(
                "alertTypeName",
                null,
                SectionType.BODY,
                list,
                null,
                AnalyticsTracker(),
                "",
            )
        } as @Composable (() -> Unit)
}
