/*
 * Defines an immutable proto2 message holding ten optional 32-bit integer fields, built on the
 * Wire runtime. Instances are made directly, through copy, through the mutable Builder, or by
 * ADAPTER.decode from bytes. ADAPTER turns instances back into bytes. Tags the schema does not
 * know are kept as raw bytes in unknownFields, so a decode followed by an encode carries them
 * through unchanged, and newBuilder copies them as well. The hash code is computed lazily and then
 * cached in the inherited Message state.
 */
package com.avast.analytics.proto.blob.url_enrichment_pipeline

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * Every field defaults to null, which means the field is absent and is left out on the wire.
 * unknownFields holds the encoded bytes of unrecognized tags and goes to the Message base along
 * with ADAPTER.
 */
class PhishingDetectiveBoxResponseData(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    @JvmField
    val domain_dashes: Int? = null,
    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    @JvmField
    val domain_dots: Int? = null,
    @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    @JvmField
    val domain_keywords: Int? = null,
    @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    @JvmField
    val domain_levenshtein_distance: Int? = null,
    @field:WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    @JvmField
    val domain_subdomain_keywords: Int? = null,
    @field:WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    @JvmField
    val domain_score: Int? = null,
    @field:WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    @JvmField
    val path_keywords: Int? = null,
    @field:WireField(tag = 8, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    @JvmField
    val path_levenshtein_distance: Int? = null,
    @field:WireField(tag = 9, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    @JvmField
    val path_score: Int? = null,
    @field:WireField(tag = 10, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    @JvmField
    val total_score: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<PhishingDetectiveBoxResponseData, PhishingDetectiveBoxResponseData.Builder>(ADAPTER, unknownFields) {
    // Copies all ten values and the unknown-field bytes into a fresh Builder, so calling build()
    // at once gives a message equal to this one. Changes made to the builder never touch this
    // instance.
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.domainDashes = domain_dashes
        builder.domainDots = domain_dots
        builder.domainKeywords = domain_keywords
        builder.domainLevenshteinDistance = domain_levenshtein_distance
        builder.domainSubdomainKeywords = domain_subdomain_keywords
        builder.domainScore = domain_score
        builder.pathKeywords = path_keywords
        builder.pathLevenshteinDistance = path_levenshtein_distance
        builder.pathScore = path_score
        builder.totalScore = total_score
        builder.addUnknownFields(unknownFields)
        return builder
    }

    // Unknown fields are compared first, so two messages with the same ten values but different
    // unrecognized tags are not equal. The nullable fields are then compared by value, and null
    // equals only null.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PhishingDetectiveBoxResponseData) return false
        if (unknownFields != other.unknownFields) return false
        if (domain_dashes != other.domain_dashes) return false
        if (domain_dots != other.domain_dots) return false
        if (domain_keywords != other.domain_keywords) return false
        if (domain_levenshtein_distance != other.domain_levenshtein_distance) return false
        if (domain_subdomain_keywords != other.domain_subdomain_keywords) return false
        if (domain_score != other.domain_score) return false
        if (path_keywords != other.path_keywords) return false
        if (path_levenshtein_distance != other.path_levenshtein_distance) return false
        if (path_score != other.path_score) return false
        if (total_score != other.total_score) return false
        return true
    }

    // The inherited hashCode field uses 0 to mean not yet computed. A message whose real hash is 0
    // is therefore recomputed on every call, but the result stays the same. Each step is result *
    // 37 + field hash, with a null field adding 0 and Int overflow wrapping silently. For example,
    // a start value h followed by domain_dashes = 2 gives h * 37 + 2.
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + domain_dashes.hashCode()
            result = result * 37 + domain_dots.hashCode()
            result = result * 37 + domain_keywords.hashCode()
            result = result * 37 + domain_levenshtein_distance.hashCode()
            result = result * 37 + domain_subdomain_keywords.hashCode()
            result = result * 37 + domain_score.hashCode()
            result = result * 37 + path_keywords.hashCode()
            result = result * 37 + path_levenshtein_distance.hashCode()
            result = result * 37 + path_score.hashCode()
            result = result * 37 + total_score.hashCode()
            // Two threads may both compute and store the value without locking. Both arrive at the
            // same number because the fields are immutable.
            hashCode = result
        }
        return result
    }

    // Null fields are left out and unknown fields are never printed. With only domain_dots = 3 and
    // total_score = 10 set, the output is PhishingDetectiveBoxResponseData{domain_dots=3,
    // total_score=10}. With every field null it is PhishingDetectiveBoxResponseData{}.
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (domain_dashes != null) result += """domain_dashes=$domain_dashes"""
        if (domain_dots != null) result += """domain_dots=$domain_dots"""
        if (domain_keywords != null) result += """domain_keywords=$domain_keywords"""
        if (domain_levenshtein_distance != null) result += """domain_levenshtein_distance=$domain_levenshtein_distance"""
        if (domain_subdomain_keywords != null) result += """domain_subdomain_keywords=$domain_subdomain_keywords"""
        if (domain_score != null) result += """domain_score=$domain_score"""
        if (path_keywords != null) result += """path_keywords=$path_keywords"""
        if (path_levenshtein_distance != null) result += """path_levenshtein_distance=$path_levenshtein_distance"""
        if (path_score != null) result += """path_score=$path_score"""
        if (total_score != null) result += """total_score=$total_score"""
        return result.joinToString(prefix = "PhishingDetectiveBoxResponseData{", separator = ", ", postfix = "}")
    }

    // Each argument defaults to the current value, so callers name only the fields they want to
    // change. Passing null explicitly clears a field. Unknown fields are kept unless they are
    // overridden, which is how redact drops them.
    fun copy(
        domain_dashes: Int? = this.domain_dashes,
        domain_dots: Int? = this.domain_dots,
        domain_keywords: Int? = this.domain_keywords,
        domain_levenshtein_distance: Int? = this.domain_levenshtein_distance,
        domain_subdomain_keywords: Int? = this.domain_subdomain_keywords,
        domain_score: Int? = this.domain_score,
        path_keywords: Int? = this.path_keywords,
        path_levenshtein_distance: Int? = this.path_levenshtein_distance,
        path_score: Int? = this.path_score,
        total_score: Int? = this.total_score,
        unknownFields: ByteString = this.unknownFields,
    ): PhishingDetectiveBoxResponseData = PhishingDetectiveBoxResponseData(
        domain_dashes,
        domain_dots,
        domain_keywords,
        domain_levenshtein_distance,
        domain_subdomain_keywords,
        domain_score,
        path_keywords,
        path_levenshtein_distance,
        path_score,
        total_score,
        unknownFields
    )

    // A mutable counterpart of the message whose camelCase fields map one to one onto the
    // snake_case constructor parameters. Setters return the same builder for chaining, and build()
    // can be called more than once, giving a new message each time.
    class Builder : Message.Builder<PhishingDetectiveBoxResponseData, Builder>() {
        @JvmField
        var domainDashes: Int? = null

        @JvmField
        var domainDots: Int? = null

        @JvmField
        var domainKeywords: Int? = null

        @JvmField
        var domainLevenshteinDistance: Int? = null

        @JvmField
        var domainSubdomainKeywords: Int? = null

        @JvmField
        var domainScore: Int? = null

        @JvmField
        var pathKeywords: Int? = null

        @JvmField
        var pathLevenshteinDistance: Int? = null

        @JvmField
        var pathScore: Int? = null

        @JvmField
        var totalScore: Int? = null

        // Null is accepted and clears the field. The same holds for every setter below.
        fun setDomainDashes(domain_dashes: Int?): Builder {
            this.domainDashes = domain_dashes
            return this
        }

        fun setDomainDots(domain_dots: Int?): Builder {
            this.domainDots = domain_dots
            return this
        }

        fun setDomainKeywords(domain_keywords: Int?): Builder {
            this.domainKeywords = domain_keywords
            return this
        }

        fun setDomainLevenshteinDistance(domain_levenshtein_distance: Int?): Builder {
            this.domainLevenshteinDistance = domain_levenshtein_distance
            return this
        }

        fun setDomainSubdomainKeywords(domain_subdomain_keywords: Int?): Builder {
            this.domainSubdomainKeywords = domain_subdomain_keywords
            return this
        }

        fun setDomainScore(domain_score: Int?): Builder {
            this.domainScore = domain_score
            return this
        }

        fun setPathKeywords(path_keywords: Int?): Builder {
            this.pathKeywords = path_keywords
            return this
        }

        fun setPathLevenshteinDistance(path_levenshtein_distance: Int?): Builder {
            this.pathLevenshteinDistance = path_levenshtein_distance
            return this
        }

        fun setPathScore(path_score: Int?): Builder {
            this.pathScore = path_score
            return this
        }

        fun setTotalScore(total_score: Int?): Builder {
            this.totalScore = total_score
            return this
        }

        // buildUnknownFields() returns the bytes gathered through addUnknownFields, for example
        // those copied in by newBuilder. Without such calls, the message has no unknown fields.
        override fun build(): PhishingDetectiveBoxResponseData = PhishingDetectiveBoxResponseData(
            domain_dashes = domainDashes,
            domain_dots = domainDots,
            domain_keywords = domainKeywords,
            domain_levenshtein_distance = domainLevenshteinDistance,
            domain_subdomain_keywords = domainSubdomainKeywords,
            domain_score = domainScore,
            path_keywords = pathKeywords,
            path_levenshtein_distance = pathLevenshteinDistance,
            path_score = pathScore,
            total_score = totalScore,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        /**
         * Encodes the message as length-delimited, the wire type used when it is nested in another
         * message. The type URL and PROTO_2 syntax tell Wire how to identify and treat it. Every
         * method below handles the same ten tags, and they must stay in step whenever a field is
         * added.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<PhishingDetectiveBoxResponseData> = object : ProtoAdapter<PhishingDetectiveBoxResponseData>(
            FieldEncoding.LENGTH_DELIMITED, 
            PhishingDetectiveBoxResponseData::class, 
            "type.googleapis.com/PhishingDetectiveBoxResponseData", 
            Syntax.PROTO_2, 
            null
        ) {
            // encodedSizeWithTag gives 0 for a null value, so absent fields cost nothing. For
            // domain_dashes = 5 it counts one tag byte (field 1, varint type) plus one value byte,
            // 2 bytes in all. A negative INT32 is sign-extended to a 10-byte varint, giving 11
            // bytes with its tag. The unknown-field bytes are added as they are.
            override fun encodedSize(value: PhishingDetectiveBoxResponseData): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.domain_dashes)
                size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.domain_dots)
                size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.domain_keywords)
                size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.domain_levenshtein_distance)
                size += ProtoAdapter.INT32.encodedSizeWithTag(5, value.domain_subdomain_keywords)
                size += ProtoAdapter.INT32.encodedSizeWithTag(6, value.domain_score)
                size += ProtoAdapter.INT32.encodedSizeWithTag(7, value.path_keywords)
                size += ProtoAdapter.INT32.encodedSizeWithTag(8, value.path_levenshtein_distance)
                size += ProtoAdapter.INT32.encodedSizeWithTag(9, value.path_score)
                size += ProtoAdapter.INT32.encodedSizeWithTag(10, value.total_score)
                return size
            }

            // Fields are written in ascending tag order, with nulls skipped, and the raw
            // unknown-field bytes come last. The bytes written must add up to encodedSize, because
            // Wire uses that figure for the length prefix when this message is nested.
            override fun encode(writer: ProtoWriter, value: PhishingDetectiveBoxResponseData) {
                ProtoAdapter.INT32.encodeWithTag(writer, 1, value.domain_dashes)
                ProtoAdapter.INT32.encodeWithTag(writer, 2, value.domain_dots)
                ProtoAdapter.INT32.encodeWithTag(writer, 3, value.domain_keywords)
                ProtoAdapter.INT32.encodeWithTag(writer, 4, value.domain_levenshtein_distance)
                ProtoAdapter.INT32.encodeWithTag(writer, 5, value.domain_subdomain_keywords)
                ProtoAdapter.INT32.encodeWithTag(writer, 6, value.domain_score)
                ProtoAdapter.INT32.encodeWithTag(writer, 7, value.path_keywords)
                ProtoAdapter.INT32.encodeWithTag(writer, 8, value.path_levenshtein_distance)
                ProtoAdapter.INT32.encodeWithTag(writer, 9, value.path_score)
                ProtoAdapter.INT32.encodeWithTag(writer, 10, value.total_score)
                writer.writeBytes(value.unknownFields)
            }

            // Every local starts as null, so any tag missing from the input stays null in the
            // result. If a tag appears more than once, the later value overwrites the earlier one.
            // forEachTag loops until the message ends and returns the unknown fields that
            // readUnknownField collected along the way.
            override fun decode(reader: ProtoReader): PhishingDetectiveBoxResponseData {
                var domain_dashes: Int? = null
                var domain_dots: Int? = null
                var domain_keywords: Int? = null
                var domain_levenshtein_distance: Int? = null
                var domain_subdomain_keywords: Int? = null
                var domain_score: Int? = null
                var path_keywords: Int? = null
                var path_levenshtein_distance: Int? = null
                var path_score: Int? = null
                var total_score: Int? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> domain_dashes = ProtoAdapter.INT32.decode(reader)
                        2 -> domain_dots = ProtoAdapter.INT32.decode(reader)
                        3 -> domain_keywords = ProtoAdapter.INT32.decode(reader)
                        4 -> domain_levenshtein_distance = ProtoAdapter.INT32.decode(reader)
                        5 -> domain_subdomain_keywords = ProtoAdapter.INT32.decode(reader)
                        6 -> domain_score = ProtoAdapter.INT32.decode(reader)
                        7 -> path_keywords = ProtoAdapter.INT32.decode(reader)
                        8 -> path_levenshtein_distance = ProtoAdapter.INT32.decode(reader)
                        9 -> path_score = ProtoAdapter.INT32.decode(reader)
                        10 -> total_score = ProtoAdapter.INT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Arguments are passed by position and must follow the constructor's parameter
                // order exactly. A swapped pair would quietly put values into the wrong fields.
                return PhishingDetectiveBoxResponseData(
                    domain_dashes,
                    domain_dots,
                    domain_keywords,
                    domain_levenshtein_distance,
                    domain_subdomain_keywords,
                    domain_score,
                    path_keywords,
                    path_levenshtein_distance,
                    path_score,
                    total_score,
                    unknownFields
                )
            }

            // Only the unknown fields are dropped. None of the ten fields is marked as redacted,
            // so every value survives redaction.
            override fun redact(value: PhishingDetectiveBoxResponseData): PhishingDetectiveBoxResponseData = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Pins the Java serialization version of the class so serialized instances stay readable
         * when the class changes.
         */
        private const val serialVersionUID: Long = 0L
    }
}
