/*
 * Holds eight shared lambdas that call Preview with fixed isChecked and isEnabled values; lambdas
 * 5 to 8 repeat the arguments of 1 to 4 in the same order, and any argument left out falls back to
 * Preview's default.
 */
package com.avast.android.ui.compose.components

import androidx.compose.runtime.Composable

/**
 * Shared composable lambdas of the UiSwitch previews.
 */
object `ComposableSingletons$UiSwitchKt` {
	internal val lambda_1: @Composable () -> Unit = {
		Preview(
			isChecked = false,
		)
	}
	internal val lambda_2: @Composable () -> Unit = {
		Preview(
			isChecked = true,
		)
	}
	internal val lambda_3: @Composable () -> Unit = {
		Preview(
			isEnabled = false,
			isChecked = false,
		)
	}
	/**
	 * Sets only isEnabled, so the checked state comes from Preview's default.
	 */
	internal val lambda_4: @Composable () -> Unit = {
		Preview(
			isEnabled = false,
		)
	}
	internal val lambda_5: @Composable () -> Unit = {
		Preview(
			isChecked = false,
		)
	}
	internal val lambda_6: @Composable () -> Unit = {
		Preview(
			isChecked = true,
		)
	}
	internal val lambda_7: @Composable () -> Unit = {
		Preview(
			isEnabled = false,
			isChecked = false,
		)
	}
	internal val lambda_8: @Composable () -> Unit = {
		Preview(
			isEnabled = false,
		)
	}
}
