/*
 * Bundles a heading and its expandable detail sections with the shared expand, collapse and bullet
 * labels.
 */
package com.rendavia.scamsupport.model.support

import dev.icerock.moko.resources.desc.StringDesc

data class KeyDetailsSection(
    val title: StringDesc,
    val sections: List<ExpandableDetailSection>,
    val expandLabel: StringDesc,
    val collapseLabel: StringDesc,
    val bulletPoint: StringDesc
)
