/*
 * Describes one support step: an illustration plus a title, subtitle and step text, all as string
 * descriptors.
 */
package com.rendavia.scamsupport.model.support

import dev.icerock.moko.resources.ImageResource
import dev.icerock.moko.resources.desc.StringDesc

data class SupportStep(
    val title: StringDesc,
    val subTitle: StringDesc,
    val illustration: ImageResource,
    val stepText: StringDesc
)
