package com.rendavia.idvault.compose.common

import androidx.compose.ui.graphics.painter.Painter

/**
 * Data class for Row containing icon and text.
 * @use RowWithIconText(data)
 */
data class RowWithIconTextData(
  val icon: Painter,
  val text: String,
  val iconTag: String = "",
  val textTag: String = ""
)
