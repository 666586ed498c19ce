/*
 * Describes a navigation link as localized text with an optional icon that defaults to null.
 */
package com.rendavia.scamsupport.model.support

import dev.icerock.moko.resources.ImageResource
import dev.icerock.moko.resources.desc.StringDesc

data class NavigationLink(
    val text: StringDesc,
    val icon: ImageResource? = null
)
