/*
 * Serializable node metadata: ids, type, optional name and category, typed meta values, current
 * and past revisions, and content ids with a content map.
 */
package com.torvovan.idvault.api.models

import kotlinx.serialization.Serializable

/**
 * No property has a default, so with default Json settings every key must be present or decoding
 * throws.
 */
@Serializable
data class NodeMetaData(
    val name: String?,
    val parentId: String,
    val id: String,
    val type: String,
    val deleted: Boolean?,
    val contentIds: ArrayList<String>,
    val category: String?,
    val stringMeta: StringMeta?,
    val floatMeta: String?,
    val intMeta: String?,
    val dateMeta: String?,
    val revision: Revision?,
    val revisions: ArrayList<Revision>,
    val contentMeta: Map<String, String>?
)
