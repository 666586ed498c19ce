/*
 * Holds a localized title and subtitle, used as ScamReimbursementScreenData's header.
 */
package com.rendavia.scamsupport.model.support

import dev.icerock.moko.resources.desc.StringDesc

data class ScamReimbursementHeader(
    val title: StringDesc,
    val subtitle: StringDesc
)
