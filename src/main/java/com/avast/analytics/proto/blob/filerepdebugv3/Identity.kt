/*
 * Holds two optional strings, hwid and guid, on protobuf tags 8 and 9, and turns them into bytes
 * and back through ADAPTER. The flow is the same as in the sibling messages. Builder or copy
 * create new immutable instances. encode writes tag 8, then tag 9, then any retained unknown
 * bytes, and decode keeps unrecognised tags as unknownFields.
 */
package com.avast.analytics.proto.blob.filerepdebugv3

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString
import java.io.IOException
import kotlin.jvm.JvmField

class Identity(
    @field:WireField(tag = 8, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val hwid: String? = null,
    @field:WireField(tag = 9, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val guid: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<Identity, Identity.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.hwid = hwid
        builder.guid = guid
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Identity) return false
        // Retained unknown bytes are part of equality, so identical hwid and guid with different
        // unknown bytes compare as unequal.
        if (unknownFields != other.unknownFields) return false
        if (hwid != other.hwid) return false
        if (guid != other.guid) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the base class. A computed value of 0 cannot be told apart from
        // "not cached", so it is recomputed on every call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (hwid?.hashCode() ?: 0)
            result = result * 37 + (guid?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // String values are printed through sanitize instead of raw, and null fields are omitted,
        // so an empty Identity prints Identity{}.
        if (hwid != null) result += """hwid=${sanitize(hwid)}"""
        if (guid != null) result += """guid=${sanitize(guid)}"""
        return result.joinToString(prefix = "Identity{", separator = ", ", postfix = "}")
    }

    /**
     * Any argument left out keeps the current value. copy(guid = null) keeps hwid and
     * unknownFields and clears only guid.
     */
    fun copy(hwid: String? = this.hwid, guid: String? = this.guid, unknownFields: ByteString =
            this.unknownFields): Identity = Identity(hwid, guid, unknownFields)

    class Builder : Message.Builder<Identity, Builder>() {
        @JvmField
        var hwid: String? = null

        @JvmField
        var guid: String? = null

        fun hwid(hwid: String?): Builder {
            this.hwid = hwid
            return this
        }

        fun guid(guid: String?): Builder {
            this.guid = guid
            return this
        }

        // The unknown fields gathered in the builder become the new message's unknownFields.
        override fun build(): Identity = Identity(hwid, guid, buildUnknownFields())
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Identity> = object : ProtoAdapter<Identity>(
            FieldEncoding.LENGTH_DELIMITED,
            Identity::class,
            "type.googleapis.com/com.avast.analytics.proto.blob.filerepdebugv3.Identity",
            Syntax.PROTO_2,
            null
        ) {
            override fun encodedSize(value: Identity): Int {
                var size = value.unknownFields.size
                // A null string adds 0. hwid "ab" costs 1 key byte, 1 length byte and 2 data
                // bytes, which is 4 in total.
                size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.hwid)
                size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.guid)
                return size
            }

            @Throws(IOException::class)
            override fun encode(writer: ProtoWriter, value: Identity) {
                ProtoAdapter.STRING.encodeWithTag(writer, 8, value.hwid)
                ProtoAdapter.STRING.encodeWithTag(writer, 9, value.guid)
                // Unknown bytes come after tags 8 and 9, whatever their position was in the
                // decoded input.
                writer.writeBytes(value.unknownFields)
            }

            @Throws(IOException::class)
            override fun decode(reader: ProtoReader): Identity {
                var hwid: String? = null
                var guid: String? = null
                // The token ties this read to its enclosing length, and
                // endMessageAndGetUnknownFields needs it to finish the message.
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        // If a tag repeats, the last string read wins.
                        8 -> hwid = ProtoAdapter.STRING.decode(reader)
                        9 -> guid = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return Identity(
                    hwid = hwid,
                    guid = guid,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Only the unknown bytes are dropped. hwid and guid pass through unchanged because
            // neither field is marked for redaction.
            override fun redact(value: Identity): Identity = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
