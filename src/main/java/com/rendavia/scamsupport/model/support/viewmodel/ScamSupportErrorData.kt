/*
 * Carries the title, subtitle and icon shown for the error case of the entry-point view state.
 */
package com.rendavia.scamsupport.model.support.viewmodel

import dev.icerock.moko.resources.ImageResource
import dev.icerock.moko.resources.desc.StringDesc

data class ScamSupportErrorData(
    val title: StringDesc,
    val subtitle: StringDesc,
    val icon: ImageResource
)
