/*
 * Holds what one entry-point card displays: a lifecycle state (UNKNOWN unless given), title and
 * subtitle text, and an icon.
 */
package com.rendavia.scamsupport.model.support.viewmodel

import dev.icerock.moko.resources.ImageResource
import dev.icerock.moko.resources.desc.StringDesc

data class ScamSupportEntryPointCardStats(
    val cardState: ScamSupportEntryPointCardState = ScamSupportEntryPointCardState.UNKNOWN,
    val title: StringDesc,
    val subtitle: StringDesc,
    val icon: ImageResource
)
