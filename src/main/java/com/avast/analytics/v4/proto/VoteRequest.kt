/*
 * Holds an optional url string and an optional rating integer as a proto2 message, and converts it
 * to and from protobuf bytes through the Wire ProtoAdapter kept in ADAPTER. Decoding walks the
 * input's tags, fills url from tag 1 and rating from tag 2, and keeps every other field as raw
 * bytes in unknownFields. Encoding writes the two known fields and then those raw bytes. Builder,
 * newBuilder and copy move the same three values between immutable messages and a mutable staging
 * object, and equals, hashCode and toString all read those values.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

class VoteRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val url: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
    )
    @JvmField
    val rating: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<VoteRequest, VoteRequest.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.url = url
        builder.rating = rating
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is VoteRequest) return false
        // Unknown bytes count toward equality, so two messages with equal url and rating but
        // different unrecognised fields are not equal.
        if (unknownFields != other.unknownFields) return false
        if (url != other.url) return false
        if (rating != other.rating) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a
        // message whose hash really is 0 recomputes it on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (url?.hashCode() ?: 0)
            result = result * 37 + (rating?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (url != null) result += """url=${sanitize(url)}"""
        if (rating != null) result += """rating=$rating"""
        // Null fields are left out, so a message with neither field set prints VoteRequest{}.
        return result.joinToString(prefix = "VoteRequest{", separator = ", ", postfix = "}")
    }

    fun copy(
        url: String? = this.url,
        rating: Int? = this.rating,
        unknownFields: ByteString = this.unknownFields,
    ): VoteRequest = VoteRequest(url, rating, unknownFields)

    class Builder : Message.Builder<VoteRequest, Builder>() {
        @JvmField
        var url: String? = null

        @JvmField
        var rating: Int? = null

        fun url(url: String?): Builder {
            this.url = url
            return this
        }

        fun rating(rating: Int?): Builder {
            this.rating = rating
            return this
        }

        override fun build(): VoteRequest = VoteRequest(
            url = url,
            rating = rating,
            unknownFields = buildUnknownFields(),
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<VoteRequest> = object : ProtoAdapter<VoteRequest>(
            FieldEncoding.LENGTH_DELIMITED,
            VoteRequest::class,
            "type.googleapis.com/com.avast.analytics.v4.proto.VoteRequest",
            Syntax.PROTO_2,
            null,
        ) {
            override fun encodedSize(`value`: VoteRequest): Int {
                // Null fields add nothing to the size. For url abc and rating 5 with no unknown
                // bytes the total is 7: one tag byte, one length byte and three bytes for url,
                // plus one tag byte and one varint byte for rating.
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.url)
                size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.rating)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: VoteRequest) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url)
                ProtoAdapter.INT32.encodeWithTag(writer, 2, value.rating)
                // Unknown fields are written after the known ones, so their position relative to
                // url and rating can differ from the bytes they were read from.
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): VoteRequest {
                var url: String? = null
                var rating: Int? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // A tag seen twice overwrites the earlier value, so the last occurrence
                        // wins.
                        1 -> url = ProtoAdapter.STRING.decode(reader)
                        2 -> rating = ProtoAdapter.INT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return VoteRequest(
                    url = url,
                    rating = rating,
                    unknownFields = unknownFields,
                )
            }

            // Only the unknown fields are dropped; url and rating survive redaction unchanged.
            override fun redact(`value`: VoteRequest): VoteRequest = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
