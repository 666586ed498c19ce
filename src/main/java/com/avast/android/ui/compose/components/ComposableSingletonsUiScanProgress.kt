/*
 * Keeps composable lambdas for UiScanProgress as single shared instances: one draws an animated
 * message, and two render the component at 500 dp, with and without sample progress text and
 * description.
 */
package com.avast.android.ui.compose.components

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.avast.android.ui.compose.UiTheme

/**
 * Shared composable lambdas of UiScanProgress: the animated message content and the previews.
 */
object `ComposableSingletons$UiScanProgressKt` {
	/**
	 * Padding follows fillMaxWidth, so the 8 dp inset sits inside the full width and the centered
	 * text wraps within it.
	 */
	internal val lambda_1: @Composable AnimatedContentScope.(String) -> Unit = { targetMessage: String ->
		Text(
			text = targetMessage,
			modifier = Modifier
					.fillMaxWidth()
					.padding(8.dp),
			textAlign = TextAlign.Center,
			style = UiTheme.typography.body1,
		)
	}
	internal val lambda_2: @Composable () -> Unit = {
		UiScanProgress(
			progressText = "45%",
			progressDescription = "Sample description",
			size = 500.dp,
		)
	}
	/**
	 * Omits progressText and progressDescription, so the component shows whatever defaults
	 * UiScanProgress declares.
	 */
	internal val lambda_3: @Composable () -> Unit = {
		UiScanProgress(
			size = 500.dp,
		)
	}
}
