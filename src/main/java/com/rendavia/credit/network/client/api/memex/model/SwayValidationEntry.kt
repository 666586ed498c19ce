/*
 * Models one validation entry that kotlinx.serialization can encode and decode; entries nest
 * through errors to form a tree.
 */
package com.rendavia.credit.network.client.api.memex.model

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so input without a given key still decodes.
 */
@Serializable
public data class SwayValidationEntry(
    val code: String? = null,
    val error: String? = null,
    val errors: List<SwayValidationEntry>? = null,
    val lineage: List<String>? = null,
    val message: String? = null,
    val name: String? = null,
    val params: List<String>? = null,
    val path: List<String>? = null,
    val schemaId: String? = null,
)
