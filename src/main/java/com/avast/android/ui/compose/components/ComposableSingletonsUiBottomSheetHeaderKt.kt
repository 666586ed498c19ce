/*
 * Holds one reassignable composable that renders UiBottomSheetHeader with a drag handle and an
 * overlong title and subtitle.
 */
package com.avast.android.ui.compose.components

import androidx.compose.runtime.Composable

internal object ComposableSingletonsUiBottomSheetHeaderKt {
  internal var lambda_1: @Composable () -> Unit = {
    UiBottomSheetHeader(
      title = "Bottom sheet title that's super long and truncated to just be super :)",
      subtitle = "This is a long subtitle that will also get truncated, even though it's allowed to go on the default 2 max lines",
      showDragHandle = true,
    )
  }
}
