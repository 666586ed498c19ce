/*
 * Serializable low and high bounds of a score range, both read and written through
 * StringToIntSerializer instead of the default Int serializer.
 */
package com.rendavia.credit.template.engine.model

import kotlinx.serialization.Serializable

@Serializable
data class ScoreRangeInfo(
    @Serializable(with = StringToIntSerializer::class) val low: Int,
    @Serializable(with = StringToIntSerializer::class) val high: Int
)
