/*
 * Holds an optional byte string and two optional 64-bit integers as an immutable proto2 message.
 * Its nested Builder sets fields one by one, and the companion ADAPTER sizes, writes and reads the
 * wire form. On decode, tags 1 to 3 fill the known fields and any other tag is kept as unknown
 * bytes. Encode writes those bytes back after the known fields, so they survive a read-write round
 * trip. equals, hashCode and copy all include the unknown bytes.
 */
package com.avast.analytics.proto.blob.appinfo

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import kotlin.jvm.JvmField
import okio.ByteString

class Usage(

    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    @JvmField
    val hash: ByteString? = null,

    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val opened_timestamp: Long? = null,

    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val closed_timestamp: Long? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<Usage, Usage.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies every field and the unknown bytes into a fresh Builder, so calling build() on it
     * without changes gives a value equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.hash = hash
        builder.opened_timestamp = opened_timestamp
        builder.closed_timestamp = closed_timestamp
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Usage) return false
        // Unknown bytes count toward equality, so two decoded values with the same three fields
        // but different extra tags are not equal.
        if (unknownFields != other.unknownFields) return false
        if (hash != other.hash) return false
        if (opened_timestamp != other.opened_timestamp) return false
        if (closed_timestamp != other.closed_timestamp) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. If
        // the combination itself is 0, it is simply recomputed on each call and the result stays
        // the same.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 before adding the next field, and a null field adds 0.
            // With all three fields null, the result is unknownFields.hashCode() times 50653 (37
            // cubed).
            result = result * 37 + (hash?.hashCode() ?: 0)
            result = result * 37 + (opened_timestamp?.hashCode() ?: 0)
            result = result * 37 + (closed_timestamp?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Null fields are left out entirely, so a value with only opened_timestamp = 5 prints
        // Usage{opened_timestamp=5}.
        hash?.let { result += """hash=$it""" }
        opened_timestamp?.let { result += """opened_timestamp=$it""" }
        closed_timestamp?.let { result += """closed_timestamp=$it""" }
        return result.joinToString(prefix = "Usage{", separator = ", ", postfix = "}")
    }

    /**
     * Omitted arguments keep this instance's values, including its unknown bytes.
     */
    fun copy(
        hash: ByteString? = this.hash,
        opened_timestamp: Long? = this.opened_timestamp,
        closed_timestamp: Long? = this.closed_timestamp,
        unknownFields: ByteString = this.unknownFields
    ): Usage = Usage(hash, opened_timestamp, closed_timestamp, unknownFields)

    class Builder : Message.Builder<Usage, Builder>() {
        @JvmField
        var hash: ByteString? = null

        @JvmField
        var opened_timestamp: Long? = null

        @JvmField
        var closed_timestamp: Long? = null

        // Each setter returns the same builder, so calls can be chained before build().
        fun hash(hash: ByteString?) = apply { this.hash = hash }

        fun opened_timestamp(opened_timestamp: Long?) = apply { this.opened_timestamp = opened_timestamp }

        fun closed_timestamp(closed_timestamp: Long?) = apply { this.closed_timestamp = closed_timestamp }

        // buildUnknownFields returns the bytes added through addUnknownFields, such as those
        // copied in by newBuilder.
        override fun build(): Usage {
            return Usage(
                hash = hash,
                opened_timestamp = opened_timestamp,
                closed_timestamp = closed_timestamp,
                unknownFields = buildUnknownFields()
            )
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Usage> = object : ProtoAdapter<Usage>(
            FieldEncoding.LENGTH_DELIMITED, 
            Usage::class, 
            "type.googleapis.com/com.avast.analytics.proto.blob.appinfo.Usage", 
            Syntax.PROTO_2, 
            null
        ) {
            // Must equal the byte count that encode writes, because the size is used when this
            // message is nested inside another. A null field adds nothing.
            override fun encodedSize(value: Usage): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.hash)
                size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.opened_timestamp)
                size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.closed_timestamp)
                return size
            }

            override fun encode(writer: ProtoWriter, value: Usage) {
                // encodeWithTag writes no tag for a null value, so absent fields stay absent after
                // decoding.
                ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.hash)
                ProtoAdapter.INT64.encodeWithTag(writer, 2, value.opened_timestamp)
                ProtoAdapter.INT64.encodeWithTag(writer, 3, value.closed_timestamp)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): Usage {
                var hash: ByteString? = null
                var opened_timestamp: Long? = null
                var closed_timestamp: Long? = null
                // The token from beginMessage must be handed to endMessageAndGetUnknownFields to
                // close this message and collect the unknown bytes read along the way.
                val token = reader.beginMessage()
                while (true) {
                    // nextTag returns -1 at the end of this message. If a known tag appears more
                    // than once, the last value read wins.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> hash = ProtoAdapter.BYTES.decode(reader)
                        2 -> opened_timestamp = ProtoAdapter.INT64.decode(reader)
                        3 -> closed_timestamp = ProtoAdapter.INT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return Usage(
                    hash = hash,
                    opened_timestamp = opened_timestamp,
                    closed_timestamp = closed_timestamp,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Drops unknown bytes; the known fields are not marked redacted and are kept.
            override fun redact(value: Usage): Usage = value.copy(
                hash = value.hash,
                opened_timestamp = value.opened_timestamp,
                closed_timestamp = value.closed_timestamp,
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
