/*
 * Models one value-proposition slide for kotlinx.serialization, where slideshow, templateName and
 * illustration have no defaults, and text, badge, navigation and analytics default to null.
 */
package com.avast.android.campaigns.data.pojo

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The subtitle property maps to the serialized key "badge", so renaming the property leaves the
 * wire format unchanged.
 */
@Serializable
public data class ValuePropositionSlide(
  val slideshow: ValuePropositionSlideshow,
  val templateName: String,
  val title: ValuePropositionText? = null,
  val body: ValuePropositionText? = null,
  @SerialName("badge") val subtitle: ValuePropositionBadge? = null,
  val illustration: ValuePropositionIllustration,
  val topNavigation: ValuePropositionTopNavigation? = null,
  val bottomNavigation: ValuePropositionBottomNavigation? = null,
  val analytics: ValuePropositionAnalytics? = null,
)
