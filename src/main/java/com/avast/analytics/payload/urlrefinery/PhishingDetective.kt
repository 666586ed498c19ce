/*
 * Holds an optional total score, three optional part scores and an optional nested UrlFeatures
 * message, and converts them to and from protobuf proto2 bytes through the companion ADAPTER.
 * Instances are immutable, so changes go through copy or through newBuilder, whose Builder is
 * changed with chained setters and then finished with build. decode collects fields by tag number
 * into locals and keeps tags it does not know as raw bytes. It passes both to the constructor, and
 * re-encoding writes those raw bytes back after the known fields. equals, hashCode, toString and
 * the adapter all walk the five fields in tag order 1 to 5.
 */
package com.avast.analytics.payload.urlrefinery

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Every field is nullable, and null means the field was absent on the wire; the WireField tag on
 * each property must match the numbers the adapter uses in encode and decode.
 */
class PhishingDetective(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val score_total: Int? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val score_domain: Int? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val score_subdomain: Int? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val score_path: Int? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.avast.analytics.payload.urlrefinery.UrlFeatures#ADAPTER"
    )
    @JvmField
    val url_features: UrlFeatures? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<PhishingDetective, PhishingDetective.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies all five fields and the unknown bytes, so build on an unchanged builder yields a
     * message equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.score_total = score_total
        builder.score_domain = score_domain
        builder.score_subdomain = score_subdomain
        builder.score_path = score_path
        builder.url_features = url_features
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PhishingDetective) return false
        // Unknown bytes take part in equality, so two messages with identical scores still differ
        // if one was decoded with extra tags.
        if (unknownFields != other.unknownFields) return false
        if (score_total != other.score_total) return false
        if (score_domain != other.score_domain) return false
        if (score_subdomain != other.score_subdomain) return false
        if (score_path != other.score_path) return false
        if (url_features != other.url_features) return false
        return true
    }

    override fun hashCode(): Int {
        // hashCode here is the field inherited from Message, with 0 meaning not yet computed; a
        // result that itself works out to 0 is recomputed on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 with Int overflow wrapping and adds 0 for a null field;
            // if unknownFields hashed to 1 and only score_total were 5, the result would be 42
            // times 37 to the fourth power, 78714762.
            result = result * 37 + (score_total?.hashCode() ?: 0)
            result = result * 37 + (score_domain?.hashCode() ?: 0)
            result = result * 37 + (score_subdomain?.hashCode() ?: 0)
            result = result * 37 + (score_path?.hashCode() ?: 0)
            result = result * 37 + (url_features?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Null fields are left out entirely, so a message with only score_path set to 3 prints as
        // PhishingDetective{score_path=3}.
        if (score_total != null) result += """score_total=$score_total"""
        if (score_domain != null) result += """score_domain=$score_domain"""
        if (score_subdomain != null) result += """score_subdomain=$score_subdomain"""
        if (score_path != null) result += """score_path=$score_path"""
        if (url_features != null) result += """url_features=$url_features"""
        return result.joinToString(prefix = "PhishingDetective{", separator = ", ", postfix = "}")
    }

    /**
     * Any argument left out keeps this message's current value, so copy(score_total = null) clears
     * only that field.
     */
    fun copy(
        score_total: Int? = this.score_total,
        score_domain: Int? = this.score_domain,
        score_subdomain: Int? = this.score_subdomain,
        score_path: Int? = this.score_path,
        url_features: UrlFeatures? = this.url_features,
        unknownFields: ByteString = this.unknownFields
    ): PhishingDetective = PhishingDetective(score_total, score_domain, score_subdomain, score_path, url_features,
            unknownFields)

    /**
     * Mutable counterpart of the message; each setter assigns one field and returns the same
     * builder for chaining, and build runs no checks because every field may stay null.
     */
    class Builder : Message.Builder<PhishingDetective, Builder>() {
        @JvmField
        var score_total: Int? = null

        @JvmField
        var score_domain: Int? = null

        @JvmField
        var score_subdomain: Int? = null

        @JvmField
        var score_path: Int? = null

        @JvmField
        var url_features: UrlFeatures? = null

        fun score_total(score_total: Int?): Builder {
            this.score_total = score_total
            return this
        }

        fun score_domain(score_domain: Int?): Builder {
            this.score_domain = score_domain
            return this
        }

        fun score_subdomain(score_subdomain: Int?): Builder {
            this.score_subdomain = score_subdomain
            return this
        }

        fun score_path(score_path: Int?): Builder {
            this.score_path = score_path
            return this
        }

        fun url_features(url_features: UrlFeatures?): Builder {
            this.url_features = url_features
            return this
        }

        // buildUnknownFields supplies the bytes added through addUnknownFields, which newBuilder
        // fills from the source message.
        public override fun build(): PhishingDetective = PhishingDetective(
                score_total,
                score_domain,
                score_subdomain,
                score_path,
                url_features,
                buildUnknownFields()
        )
    }

    companion object {
        /**
         * LENGTH_DELIMITED means that when this message is nested inside another it is written as
         * a length prefix followed by the bytes that encode produces.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<PhishingDetective> = object : ProtoAdapter<PhishingDetective>(
                FieldEncoding.LENGTH_DELIMITED,
                PhishingDetective::class,
                "type.googleapis.com/com.avast.analytics.payload.urlrefinery.PhishingDetective",
                Syntax.PROTO_2,
                null
        ) {
            // Must agree byte for byte with encode; a null field adds 0, an INT32 of 5 under tag 1
            // takes 2 bytes, and a negative score takes 11 because int32 negatives are written as
            // 10-byte varints.
            override fun encodedSize(value: PhishingDetective): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.score_total)
                size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.score_domain)
                size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.score_subdomain)
                size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.score_path)
                size += UrlFeatures.ADAPTER.encodedSizeWithTag(5, value.url_features)
                return size
            }

            // Writes known fields in tag order, skipping nulls, and appends the unknown bytes
            // last, so tags this class does not model survive a decode and encode round trip.
            override fun encode(writer: ProtoWriter, value: PhishingDetective) {
                ProtoAdapter.INT32.encodeWithTag(writer, 1, value.score_total)
                ProtoAdapter.INT32.encodeWithTag(writer, 2, value.score_domain)
                ProtoAdapter.INT32.encodeWithTag(writer, 3, value.score_subdomain)
                ProtoAdapter.INT32.encodeWithTag(writer, 4, value.score_path)
                UrlFeatures.ADAPTER.encodeWithTag(writer, 5, value.url_features)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): PhishingDetective {
                var score_total: Int? = null
                var score_domain: Int? = null
                var score_subdomain: Int? = null
                var score_path: Int? = null
                var url_features: UrlFeatures? = null
                // forEachTag reads until the end of this message and returns the bytes recorded by
                // readUnknownField; if a tag appears twice, the later value replaces the earlier
                // one.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> score_total = ProtoAdapter.INT32.decode(reader)
                        2 -> score_domain = ProtoAdapter.INT32.decode(reader)
                        3 -> score_subdomain = ProtoAdapter.INT32.decode(reader)
                        4 -> score_path = ProtoAdapter.INT32.decode(reader)
                        5 -> url_features = UrlFeatures.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return PhishingDetective(
                        score_total = score_total,
                        score_domain = score_domain,
                        score_subdomain = score_subdomain,
                        score_path = score_path,
                        url_features = url_features,
                        unknownFields = unknownFields
                )
            }

            // Keeps all four scores, replaces url_features with its own redacted form when
            // present, and drops the unknown bytes.
            override fun redact(value: PhishingDetective): PhishingDetective = value.copy(
                url_features = value.url_features?.let(UrlFeatures.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
