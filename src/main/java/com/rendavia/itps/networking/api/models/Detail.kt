/*
 * Holds one serializable detail section: optional title and subtitle with display flags, collapse
 * and open state, and a content list.
 */
package com.rendavia.itps.networking.api.models

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so kotlinx.serialization accepts JSON that omits any key; nullable
 * types also accept explicit nulls.
 */
@Serializable
data class Detail(
    val isCollapsible:Boolean?= false,
    val isAccordionOpen: Boolean?= false,
    val content: List<DetailsContent>? = null,
    val shouldDisplayTitle: Boolean? = false,
    val title: String?= null,
    val shouldDisplaySubTitle: Boolean? = false,
    val subTitle: String?= null
)
