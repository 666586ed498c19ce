/*
 * Serializable label record whose two timestamp fields default to null, so input lacking them
 * still decodes.
 */
package com.rendavia.financialmonitoring.network.client.member.generated.model

import kotlinx.serialization.Serializable

@Serializable
data class Label(
    val name: String,
    val color: String,
    val id: String,
    val createdAt: String? = null,
    val lastUpdatedAt: String? = null
)
