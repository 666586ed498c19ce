/*
 * Serializable pair of optional party names; either field may be null.
 */
package com.rendavia.credit.template.engine.model

import kotlinx.serialization.Serializable

@Serializable
data class Legal(
    val plaintiff: String?,
    val defendant: String?
)
