/*
 * Holds a pair of optional numbers, an int32 script id and an int64 revision, as an immutable
 * proto2 message, and converts it to and from wire bytes. The companion ADAPTER does all sizing,
 * encoding and decoding, while the Builder and copy are the two ways to derive a changed instance.
 * Tag numbers on the constructor fields, in the adapter and in decode must agree. Bytes under any
 * tag other than 1 or 2 are kept in unknownFields and written back unchanged on encode.
 */
package com.avast.analytics.payload.clickstream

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
 *  Identifies a script of a strip together with its revision.
 *
 *  @param id - ID that uniquely identifies a script
 *  @param revision - ID that uniquely identifies a specific version of a script
 */
class StripId(
        @field:WireField(
                tag = 1,
                adapter = "com.squareup.wire.ProtoAdapter#INT32"
        )
        @JvmField
        val id: Int? = null,
        @field:WireField(
                tag = 2,
                adapter = "com.squareup.wire.ProtoAdapter#INT64"
        )
        @JvmField
        val revision: Long? = null,
        unknownFields: ByteString = ByteString.EMPTY
) : Message<StripId, StripId.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies both fields and the unknown bytes, so calling build() straight away gives a message
     * equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.id = id
        builder.revision = revision
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is StripId) return false
        // Unknown bytes count toward equality: two messages with the same id and revision but
        // different unrecognised fields are not equal.
        if (unknownFields != other.unknownFields) return false
        if (id != other.id) return false
        if (revision != other.revision) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the base class, and 0 means it has not been computed yet. A hash
        // that really comes out as 0 is recomputed on every call, which gives the same result each
        // time because the message is immutable.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (id?.hashCode() ?: 0)
            result = result * 37 + (revision?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Null fields are left out, so an empty message prints as StripId{}, and unknown fields
        // never appear.
        if (id != null) result += """id=$id"""
        if (revision != null) result += """revision=$revision"""
        return result.joinToString(prefix = "StripId{", separator = ", ", postfix = "}")
    }

    fun copy(
            id: Int? = this.id,
            revision: Long? = this.revision,
            unknownFields: ByteString = this.unknownFields
    ): StripId = StripId(id, revision, unknownFields)

    class Builder : Message.Builder<StripId, Builder>() {
        @JvmField
        var id: Int? = null

        @JvmField
        var revision: Long? = null

        fun id(id: Int?): Builder {
            this.id = id
            return this
        }

        fun revision(revision: Long?): Builder {
            this.revision = revision
            return this
        }

        // Fields left unset stay null, and unknown fields gathered through addUnknownFields are
        // carried into the new message.
        override fun build(): StripId = StripId(id, revision, buildUnknownFields())

    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<StripId> = object : ProtoAdapter<StripId>(
                FieldEncoding.LENGTH_DELIMITED,
                StripId::class,
                "type.googleapis.com/com.avast.analytics.payload.clickstream.StripId",
                Syntax.PROTO_2,
                null
        ) {
            // Must match encode byte for byte, because a parent message writes this size as the
            // length prefix. A null field adds 0. An id of 5 adds 2 bytes: one tag byte and one
            // varint byte. A negative id adds 11 bytes, because INT32 widens it to a 10-byte
            // varint.
            override fun encodedSize(value: StripId): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.id)
                size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.revision)
                return size
            }

            override fun encode(writer: ProtoWriter, value: StripId) {
                ProtoAdapter.INT32.encodeWithTag(writer, 1, value.id)
                ProtoAdapter.INT64.encodeWithTag(writer, 2, value.revision)
                // Unknown fields go after the known ones, so a decoded message re-encodes with its
                // unrecognised data intact.
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): StripId {
                var id: Int? = null
                var revision: Long? = null
                // forEachTag loops over every field in the input and returns the bytes collected
                // by readUnknownField. If a tag repeats, the last value read wins.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> id = ProtoAdapter.INT32.decode(reader)
                        2 -> revision = ProtoAdapter.INT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return StripId(
                        id = id,
                        revision = revision,
                        unknownFields = unknownFields
                )
            }

            // Only the unknown bytes are dropped; id and revision are kept because neither field
            // is marked as redacted.
            override fun redact(value: StripId): StripId = value.copy(
                    unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
