/*
 * Describes one claim step by its label, icon, title and description; the action button is
 * optional and defaults to null.
 */
package com.rendavia.scamsupport.model.support

import dev.icerock.moko.resources.ImageResource
import dev.icerock.moko.resources.desc.StringDesc

data class ClaimProcessStep(
    val stepLabel: StringDesc,
    val icon: ImageResource,
    val title: StringDesc,
    val description: StringDesc,
    val actionButton: ActionButton? = null
)
