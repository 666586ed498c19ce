/*
 * Serializable top navigation with optional start and end actions, each null when absent.
 */
package com.avast.android.campaigns.data.pojo

import kotlinx.serialization.Serializable

@Serializable
data class ValuePropositionTopNavigation(
    val actionStart: ValuePropositionNavAction? = null,
    val actionEnd: ValuePropositionNavAction? = null
)
