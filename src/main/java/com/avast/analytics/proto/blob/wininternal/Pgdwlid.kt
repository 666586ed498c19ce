/*
 * Holds an immutable proto2 message with two optional string fields at tags 1 and 2, plus any
 * unrecognised field bytes kept verbatim in unknownFields. Instances come from the constructor,
 * from copy, from Builder, or from the companion ADAPTER decoding wire bytes. newBuilder and copy
 * both pass unknownFields along, so a decode, change and encode round trip keeps fields this class
 * does not model. ADAPTER's encodedSize and encode must visit the same fields in the same way, or
 * the length written before a nested copy of this message will not match its bytes.
 */
package com.avast.analytics.proto.blob.wininternal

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

class Pgdwlid(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField val pgdwlid: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField val pglpid: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<Pgdwlid, Pgdwlid.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies both strings and re-adds the unknown bytes, so calling build() on an untouched
     * builder gives a message equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.pgdwlid = pgdwlid
        builder.pglpid = pglpid
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Pgdwlid) return false
        // Unknown bytes are compared before the strings, so two messages with equal strings but
        // different unknown fields are not equal.
        if (unknownFields != other.unknownFields) return false
        if (pgdwlid != other.pgdwlid) return false
        if (pglpid != other.pglpid) return false
        return true
    }

    /**
     * The hash is computed once and cached in super.hashCode, where 0 means not computed yet; a
     * message whose hash really comes out as 0 is recomputed on every call. A null field adds 0,
     * e.g. with pglpid null the last step is result * 37 + 0.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (pgdwlid?.hashCode() ?: 0)
            result = result * 37 + (pglpid?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Null fields are left out, so a message with both fields null prints as Pgdwlid{}; values
        // go through sanitize before they are embedded.
        if (pgdwlid != null) result += """pgdwlid=${sanitize(pgdwlid)}"""
        if (pglpid != null) result += """pglpid=${sanitize(pglpid)}"""
        return result.joinToString(prefix = "Pgdwlid{", separator = ", ", postfix = "}")
    }

    /**
     * Each parameter defaults to the current value, so copy(pglpid = null) clears only that field
     * and keeps the unknown bytes.
     */
    fun copy(
        pgdwlid: String? = this.pgdwlid,
        pglpid: String? = this.pglpid,
        unknownFields: ByteString = this.unknownFields
    ): Pgdwlid = Pgdwlid(pgdwlid, pglpid, unknownFields)

    class Builder : Message.Builder<Pgdwlid, Builder>() {
        @JvmField
        var pgdwlid: String? = null

        @JvmField
        var pglpid: String? = null

        fun pgdwlid(pgdwlid: String?): Builder {
            this.pgdwlid = pgdwlid
            return this
        }

        fun pglpid(pglpid: String?): Builder {
            this.pglpid = pglpid
            return this
        }

        // buildUnknownFields gathers the bytes added through addUnknownFields, for example those
        // carried over by newBuilder.
        override fun build(): Pgdwlid = Pgdwlid(
            pgdwlid = pgdwlid,
            pglpid = pglpid,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Pgdwlid> = object : ProtoAdapter<Pgdwlid>(
            FieldEncoding.LENGTH_DELIMITED,
            Pgdwlid::class,
            "type.googleapis.com/com.avast.analytics.proto.blob.wininternal.Pgdwlid",
            Syntax.PROTO_2,
            null
        ) {
            // A null field adds nothing, because encodedSizeWithTag gives 0 for null; the sum must
            // equal what encode writes.
            override fun encodedSize(value: Pgdwlid): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.pgdwlid)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.pglpid)
                return size
            }

            // Tag 1 is written, then tag 2, with null fields skipped; the unknown bytes are
            // appended unchanged at the end.
            override fun encode(writer: ProtoWriter, value: Pgdwlid) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.pgdwlid)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.pglpid)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): Pgdwlid {
                var pgdwlid: String? = null
                var pglpid: String? = null
                // forEachTag reads to the end of the message and returns the bytes of every field
                // passed to readUnknownField. If a tag appears twice, the last value read is the
                // one kept.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> pgdwlid = ProtoAdapter.STRING.decode(reader)
                        2 -> pglpid = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return Pgdwlid(
                    pgdwlid = pgdwlid,
                    pglpid = pglpid,
                    unknownFields = unknownFields
                )
            }

            // Only the unknown bytes are dropped; both strings stay as they are.
            override fun redact(value: Pgdwlid): Pgdwlid = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
