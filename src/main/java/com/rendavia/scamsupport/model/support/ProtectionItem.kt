/*
 * Pairs a localized title with its description for one protection entry.
 */
package com.rendavia.scamsupport.model.support

import dev.icerock.moko.resources.desc.StringDesc

data class ProtectionItem(
    val title: StringDesc,
    val description: StringDesc
)
