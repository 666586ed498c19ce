/*
 * Composable that calls Preview with isDisabled set to false.
 */
package com.avast.android.ui.compose.components

import androidx.compose.runtime.Composable

@Composable
internal fun UiCheckboxLambda1() {
    Preview(isDisabled = false)
}
