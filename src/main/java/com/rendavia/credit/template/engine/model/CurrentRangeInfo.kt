/*
 * Holds a low-to-high range with its rating, where any field absent from the input takes its
 * declared default.
 */
package com.rendavia.credit.template.engine.model

import kotlinx.serialization.Serializable

@Serializable
data class CurrentRangeInfo(
    @Serializable(with = StringToIntSerializer::class)
    val low: Int = 0,
    @Serializable(with = StringToIntSerializer::class)
    val high: Int = 0,
    val rating: String = ""
)
