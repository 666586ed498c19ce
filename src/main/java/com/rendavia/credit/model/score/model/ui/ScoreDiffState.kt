/*
 * Display data for a score change: a reassignable background color plus an optional arrow image
 * and message.
 */
package com.rendavia.credit.model.score.model.ui

import dev.icerock.moko.resources.ColorResource
import dev.icerock.moko.resources.ImageResource
import dev.icerock.moko.resources.desc.StringDesc

data class ScoreDiffState(
    var backgroundColor: ColorResource,
    val arrowRes: ImageResource?,
    val diffFromMessage: StringDesc?
)
