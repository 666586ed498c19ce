/*
 * Holds a serializable transaction update whose labels, category and comments each default to null
 * when not set.
 */
package com.rendavia.financialmonitoring.network.client.member.generated.model

import kotlinx.serialization.Serializable

@Serializable
public data class TransactionUpdateBody(
    public val labels: List<String>? = null,
    public val category: String? = null,
    public val comments: String? = null,
)
