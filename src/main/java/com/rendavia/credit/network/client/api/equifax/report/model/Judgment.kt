/*
 * Models one court judgment from a credit report for kotlinx.serialization. Every field is
 * nullable and defaults to null, so JSON that omits any key still decodes. The four date fields
 * are read and written as ISO-8601 instant strings.
 */
package com.rendavia.credit.network.client.api.equifax.report.model

import kotlinx.datetime.Instant
import kotlinx.datetime.serializers.InstantIso8601Serializer
import kotlinx.serialization.Serializable

/**
 * JudgmentAmount and JudgmentStatus must be serializable for the generated serializer to compile.
 */
@Serializable
public data class Judgment(
    val id: String? = null,
    @Serializable(with = InstantIso8601Serializer::class)
    val filedDate: Instant? = null,
    @Serializable(with = InstantIso8601Serializer::class)
    val reportedDate: Instant? = null,
    val courtName: String? = null,
    val defendant: String? = null,
    val amount: JudgmentAmount? = null,
    val caseDocumentNumber: String? = null,
    val plaintiff: String? = null,
    @Serializable(with = InstantIso8601Serializer::class)
    val verifiedDate: Instant? = null,
    val status: JudgmentStatus? = null,
    @Serializable(with = InstantIso8601Serializer::class)
    val satisfiedDate: Instant? = null
)
