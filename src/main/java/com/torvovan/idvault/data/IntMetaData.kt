/*
 * Holds one integer size value inside serialized metadata.
 */
package com.torvovan.idvault.data

import kotlinx.serialization.Serializable

/**
 * Marked serializable, so kotlinx encodes it as an object with one field, size.
 */
@Serializable
data class IntMetaData(
    val size: Int
)
