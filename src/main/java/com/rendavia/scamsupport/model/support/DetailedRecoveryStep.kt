/*
 * Describes one recovery step with an image and localized title and description.
 */
package com.rendavia.scamsupport.model.support

import dev.icerock.moko.resources.ImageResource
import dev.icerock.moko.resources.desc.StringDesc

data class DetailedRecoveryStep(
    val icon: ImageResource,
    val title: StringDesc,
    val description: StringDesc
)
