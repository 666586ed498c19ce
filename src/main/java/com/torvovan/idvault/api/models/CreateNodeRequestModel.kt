/*
 * Serializable request payload carrying a new node's id, name, type, category, parent id, content
 * ids and metadata.
 */
package com.torvovan.idvault.api.models

import kotlinx.serialization.Serializable

/**
 * Only contentMeta has a default (null), so decoding accepts input without it; every other
 * property must be present.
 */
@Serializable
data class CreateNodeRequestModel(
    val id: String,
    val name: String,
    val contentIds: ArrayList<String>,
    val type: String,
    val category: String,
    val parentId: String,
    val stringMeta: StringMeta,
    val contentMeta: Map<String, String>? = null
)
