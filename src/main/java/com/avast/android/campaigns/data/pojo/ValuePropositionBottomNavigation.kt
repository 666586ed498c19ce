/*
 * Holds optional previous/next labels and a style name; missing fields decode as null.
 */
package com.avast.android.campaigns.data.pojo

import kotlinx.serialization.Serializable

@Serializable
data class ValuePropositionBottomNavigation(
    val prevText: String? = null,
    val nextText: String? = null,
    val styleName: String? = null
)
