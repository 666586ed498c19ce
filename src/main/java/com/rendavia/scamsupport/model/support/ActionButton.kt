/*
 * Describes a button by its label, an optional icon and an enabled flag that defaults to true.
 */
package com.rendavia.scamsupport.model.support

import dev.icerock.moko.resources.ImageResource
import dev.icerock.moko.resources.desc.StringDesc

data class ActionButton(
    val text: StringDesc,
    val icon: ImageResource? = null,
    val isEnabled: Boolean = true
)
