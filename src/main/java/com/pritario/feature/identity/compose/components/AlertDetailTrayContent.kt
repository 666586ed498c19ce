/*
 * Adapts the tray content to the lambda shape that AnimatedVisibility expects. It renders
 * AlertTraySection at full width with a minimum height of 136 dp, and taller content may grow past
 * that. The AnimatedVisibilityScope argument is accepted but not used.
 */
package com.pritario.feature.identity.compose.components

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.pritario.feature.identity.networking.api.models.AlertDetail
import com.pritario.feature.identity.networking.api.models.AlertSectionV2

/**
 * Composable content for the tray AnimatedVisibility block.
 */
internal class AlertDetailTrayContent(
    private val disposition: List<AlertSectionV2>,
    private val alertDetail: AlertDetail,
    private val clickAction: (String, String) -> Unit
) : @Composable ((androidx.compose.animation.AnimatedVisibilityScope) -> Unit) {
    @Composable
    override fun invoke(scope: androidx.compose.animation.AnimatedVisibilityScope) {
        // The tray is composed only after isDispositionable() has compared equal to true, so on
        // that path simpleDisposition receives true.
        AlertTraySection(
            disposition = disposition,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .defaultMinSize(minHeight = 136.dp),
            simpleDisposition = alertDetail.isDispositionable(),
            clickAction = clickAction
        )
    }
}
