/*
 * Describes one recovery step with a required illustration image, a localized title and a
 * description.
 */
package com.rendavia.scamsupport.model.support

import dev.icerock.moko.resources.ImageResource
import dev.icerock.moko.resources.desc.StringDesc

data class RecoveryStep(
    val illustration: ImageResource,
    val title: StringDesc,
    val description: StringDesc
)
