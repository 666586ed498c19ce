/*
 * Holds one sample composable lambda that builds a single banner row and renders it with
 * BannerSimple. The sample has no icons, no call to action, a BODY section type and a fixed event
 * name.
 */
package com.pritario.feature.identity.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.rendavia.weldera.util.analytics.AnalyticsTracker
import com.pritario.feature.identity.screens.alert.SectionType
import com.pritario.feature.identity.viewmodel.AlertDataV2Parsed

object `ComposableSingletons$BannerSimpleKt` {
    /**
     * Sample banner rendered by BannerSimple.kt.
     * */
    @Suppress("ktlint:standard:function-naming")
    internal val `lambda-1`: @Composable (() -> Unit) =
        composableLambdaInstance(
            key = -1346783073,
            tracked = false,
        ) @Composable {
            // One row holding one cell: key carries the message text, value carries the link label
            // and link carries the target.
            val list =
                mutableListOf<List<AlertDataV2Parsed>>(
                    listOf(
                        AlertDataV2Parsed(
                            key = "Higher balances raise credit use and may affect your score.",
                            value = "View score",
                            link = "https://example.com",
                        ),
                    ),
                )
            // icon is an empty list and callToAction is null, so the sample supplies only the
            // banner text and its link. The tracker is not remembered, so it is created fresh on
            // each composition.
            BannerSimple(
                items = list,
                icon = emptyList(),
                sectionType = SectionType.BODY,
                alertTypeName = "Sample Alert Type",
                tracker = AnalyticsTracker(),
                callToAction = null,
                eventName = "BANNER_SIMPLE_CTA_TAP",
            )
        } as @Composable (() -> Unit)
}
