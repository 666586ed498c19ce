package com.rendavia.scamsupport.model.support

import dev.icerock.moko.resources.desc.StringDesc

/**
 * The title, template and link text are all non-null and required.
 */
data class FullDetailsSection(
    val title: StringDesc,
    val descriptionTemplate: StringDesc, // Template for description with clickable part
    val clickableLinkText: StringDesc
)
