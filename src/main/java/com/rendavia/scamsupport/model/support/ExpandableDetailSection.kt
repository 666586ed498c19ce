/*
 * Titled list of localized items, collapsed unless isExpanded is passed as true.
 */
package com.rendavia.scamsupport.model.support

import dev.icerock.moko.resources.desc.StringDesc

data class ExpandableDetailSection(
    val title: StringDesc,
    val items: List<StringDesc>,
    val isExpanded: Boolean = false
)
