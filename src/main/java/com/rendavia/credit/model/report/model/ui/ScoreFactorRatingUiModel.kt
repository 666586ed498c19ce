/*
 * Carries one score factor's display data as immutable moko-resources text descriptors and images,
 * with no logic of its own.
 */
package com.rendavia.credit.model.report.model.ui

import com.rendavia.credit.model.report.model.ScoreFactorStatus
import dev.icerock.moko.resources.ImageResource
import dev.icerock.moko.resources.desc.ResourceStringDesc
import dev.icerock.moko.resources.desc.StringDesc

/**
 * Only title, description and rating text are required; every other field defaults to null, and
 * the change value accepts any StringDesc rather than only a resource.
 */
data class ScoreFactorRatingUiModel(
    val title: ResourceStringDesc,
    val description: ResourceStringDesc,
    val scoreMoreInfo: ResourceStringDesc? = null,
    val scoreMoreInfoIcon: ImageResource? = null,
    val scoreFactorRatingDesc: ResourceStringDesc,
    val scoreFactorChangeValue: StringDesc? = null,
    val scoreFactorStatus: ScoreFactorStatus? = null,
    val scoreFactorChangeIcon: ImageResource? = null,
    val scoreFactorBGIcon: ImageResource? = null
)
