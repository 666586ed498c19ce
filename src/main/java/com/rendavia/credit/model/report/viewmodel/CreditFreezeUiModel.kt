/*
 * Bundles the values shown for a credit freeze: whether freezing is supported and active,
 * localized title and content, a date string, and two icons.
 */
package com.rendavia.credit.model.report.viewmodel

import dev.icerock.moko.resources.ImageResource
import dev.icerock.moko.resources.desc.ResourceStringDesc

/**
 * Being a data class, two instances are equal only when all seven values match.
 */
data class CreditFreezeUiModel(
    val isFreezeSupported : Boolean,
    val isFrozen : Boolean,
    val freezeContent : ResourceStringDesc,
    val freezeDate : String,
    val freezeTitle : ResourceStringDesc,
    val freezeIcon : ImageResource,
    val freezeRedirectionIcon : ImageResource,
)
