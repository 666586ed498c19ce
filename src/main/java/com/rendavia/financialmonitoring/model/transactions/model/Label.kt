/*
 * Mutable label record: name, color, id, optional string timestamps.
 */
package com.rendavia.financialmonitoring.model.transactions.model

data class Label(
    var name: String,
    var color: String,
    var id: String,
    var createdAt: String?,
    var lastUpdatedAt: String?
)
