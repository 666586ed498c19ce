/*
 * Groups string, integer and thumbnail metadata into one serializable record.
 */
package com.torvovan.idvault.data

import kotlinx.serialization.Serializable

/**
 * The thumbnailMeta field defaults to an empty list, so input that leaves it out decodes as empty
 * rather than null.
 */
@Serializable
data class MetaData(
    val stringMeta: StringMetaData,
    val intMeta: IntMetaData,
    val thumbnailMeta: List<ThumbnailMetaData>? = emptyList(),
)
