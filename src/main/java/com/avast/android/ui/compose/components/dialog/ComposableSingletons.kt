/*
 * Defines fixed composable lambdas that build sample dialog content: two primary text buttons with
 * empty click handlers, a horizontal button group that lays them out, a title and subtitle body,
 * and two wrappers that show UiDialogPreview.
 */
package com.avast.android.ui.compose.components.dialog

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.avast.android.ui.compose.components.UiButtonGroupHorizontal
import com.avast.android.ui.compose.components.UiButtonText
import com.avast.android.ui.compose.components.UiButtonType
import com.avast.android.ui.compose.utils.LazyString

/**
 * Both buttons do nothing when clicked, so this only shows layout and styling.
 */
internal val lambda1: @Composable () -> Unit = {
  UiButtonText(
    text = "Continue scan",
    type = UiButtonType.PRIMARY,
    onClicked = {},
  )
  UiButtonText(
    text = "Stop scan",
    type = UiButtonType.PRIMARY,
    onClicked = {},
  )
}

/**
 * Fills the full width and aligns to the end, and draws the buttons from lambda1 as its children.
 */
internal val lambda2: @Composable () -> Unit = {
  UiButtonGroupHorizontal(
    Modifier.fillMaxWidth(),
    false,
    Alignment.End,
    lambda1,
  )
}

/**
 * Has a UiDialogContentScope receiver because UiWidgetTitleSubtitle is an extension on that scope.
 */
internal val lambda3: @Composable UiDialogContentScope.() -> Unit = {
  UiWidgetTitleSubtitle(
    title = LazyString.Str("Stop the scan?"),
    subtitle = LazyString.Str("Stopping the scan could compromise your security."),
  )
}

/**
 * lambda4 and lambda5 have the same body.
 */
internal val lambda4: @Composable () -> Unit = {
  UiDialogPreview()
}

internal val lambda5: @Composable () -> Unit = {
  UiDialogPreview()
}
