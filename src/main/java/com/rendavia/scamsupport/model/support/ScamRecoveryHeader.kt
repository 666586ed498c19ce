/*
 * Holds a localized title and subtitle, used as ScamRecoveryScreenData's header.
 */
package com.rendavia.scamsupport.model.support

import dev.icerock.moko.resources.desc.StringDesc

data class ScamRecoveryHeader(
    val title: StringDesc,
    val subtitle: StringDesc
)
