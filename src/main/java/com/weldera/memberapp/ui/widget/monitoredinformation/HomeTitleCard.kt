package com.weldera.memberapp.ui.widget.monitoredinformation

/**
 * Data class representing a title card displayed on the home screen.
 *
 * @param title The main title text for the card
 * @param subtitle The subtitle text providing additional context
 * @param iconResId Resource ID for the icon to display on the card
 */
data class HomeTitleCard(
  val title: String,
  val subtitle: String,
  val iconResId: Int
)
