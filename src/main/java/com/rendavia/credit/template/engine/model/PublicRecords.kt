/*
 * Serializable public-record entry whose fields are all nullable; both dates are decoded through
 * LongToStringSerializer.
 */
package com.rendavia.credit.template.engine.model

import kotlinx.serialization.Serializable

@Serializable
data class PublicRecords(
    val type: String?,
    val courtName: String?,
    val caseNumber: String?,
    @Serializable(with = LongToStringSerializer::class)
    val filedDate:String?,
    @Serializable(with = LongToStringSerializer::class)
    val reportedDate:String? ,
)
