/*
 * Localized title and subtitle text for the Get Help header section.
 */
package com.rendavia.scamsupport.model.support

import dev.icerock.moko.resources.desc.StringDesc

data class GetHelpHeaderSection(
    val title: StringDesc,
    val subtitle: StringDesc
)
