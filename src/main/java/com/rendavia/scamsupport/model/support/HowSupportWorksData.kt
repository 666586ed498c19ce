/*
 * Holds a localized heading and the ordered list of support steps shown under it.
 */
package com.rendavia.scamsupport.model.support

import dev.icerock.moko.resources.desc.StringDesc

data class HowSupportWorksData(
    val title: StringDesc,
    val steps: List<SupportStep>
)
