/*
 * Holds a proto2 record with three optional fields, two integers and a flag, and converts it to
 * and from the protobuf wire format through the ADAPTER in its companion object. Decoding reads
 * tags 1 to 3 into the constructor and keeps any other tag as raw unknownFields. Encoding writes
 * the known fields in tag order and then those raw bytes, so unrecognised data survives a round
 * trip. The message is immutable, so changed instances come from copy or from a Builder, which
 * newBuilder seeds from an existing instance.
 */
package com.avast.analytics.payload.ipm

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import java.io.IOException
import kotlin.jvm.JvmField
import okio.ByteString
import okio.ByteString.Companion.EMPTY

/**
 * Each property is nullable because proto2 tells an unset field apart from its default; null means
 * the tag was absent, and that field is skipped on encode.
 */
class WscEntry(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val id: Int? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val state: Int? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val uptodate: Boolean? = null,
    unknownFields: ByteString = EMPTY
) : Message<WscEntry, WscEntry.Builder>(ADAPTER, unknownFields) {
    /**
     * The builder also receives unknownFields, so a message rebuilt with build() re-emits tags
     * this class does not model.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.id = id
        builder.state = state
        builder.uptodate = uptodate
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is WscEntry) {
            return false
        }
        // Unknown fields take part in equality, so two entries with the same id, state and
        // uptodate but different unrecognised tags are not equal.
        return unknownFields == other.unknownFields
                && id == other.id
                && state == other.state
                && uptodate == other.uptodate
    }

    override fun hashCode(): Int {
        // hashCode is the cached value inherited from Message, and 0 means it has not been
        // computed yet; a message whose hash really comes out as 0 recomputes it on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // A null field contributes 0, and each step multiplies by 37 so field position
            // matters: swapping the values of id and state generally changes the hash.
            result = result * 37 + (id?.hashCode() ?: 0)
            result = result * 37 + (state?.hashCode() ?: 0)
            result = result * 37 + (uptodate?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (id != null) result += """id=$id"""
        if (state != null) result += """state=$state"""
        if (uptodate != null) result += """uptodate=$uptodate"""
        return result.joinToString(
            prefix = "WscEntry{",
            separator = ", ",
            postfix = "}"
        )
    }

    fun copy(
        id: Int? = this.id,
        state: Int? = this.state,
        uptodate: Boolean? = this.uptodate,
        unknownFields: ByteString = this.unknownFields
    ): WscEntry = WscEntry(id, state, uptodate, unknownFields)

    class Builder : Message.Builder<WscEntry, Builder>() {
        @JvmField
        var id: Int? = null

        @JvmField
        var state: Int? = null

        @JvmField
        var uptodate: Boolean? = null

        fun id(id: Int?): Builder {
            this.id = id
            return this
        }

        fun state(state: Int?): Builder {
            this.state = state
            return this
        }

        fun uptodate(uptodate: Boolean?): Builder {
            this.uptodate = uptodate
            return this
        }

        override fun build(): WscEntry = WscEntry(id, state, uptodate, buildUnknownFields())
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<WscEntry> = object : ProtoAdapter<WscEntry>(
            FieldEncoding.LENGTH_DELIMITED, 
            WscEntry::class, 
            "type.googleapis.com/com.avast.analytics.payload.ipm.WscEntry", 
            Syntax.PROTO_2, 
            null
        ) {
            // Null fields add 0. For id=5, state=null, uptodate=true, tag 1 costs a 1-byte key
            // plus a 1-byte varint, which is 2; state costs 0; tag 3 costs a key plus a bool byte,
            // which is 2. The total is 4 plus unknownFields.size. A negative id takes 10 varint
            // bytes because INT32 sign-extends to 64 bits.
            override fun encodedSize(value: WscEntry): Int = 0 +
                value.unknownFields.size +
                INT32.encodedSizeWithTag(1, value.id) +
                INT32.encodedSizeWithTag(2, value.state) +
                BOOL.encodedSizeWithTag(3, value.uptodate)

            @Throws(IOException::class)
            override fun encode(writer: ProtoWriter, value: WscEntry) {
                INT32.encodeWithTag(writer, 1, value.id)
                INT32.encodeWithTag(writer, 2, value.state)
                BOOL.encodeWithTag(writer, 3, value.uptodate)
                // Unknown fields are written after the known tags, and encodedSize counts them as
                // well, so the size matches the bytes actually written, for example as the length
                // prefix when this message is nested.
                writer.writeBytes(value.unknownFields)
            }

            @Throws(IOException::class)
            override fun decode(reader: ProtoReader): WscEntry {
                var id: Int? = null
                var state: Int? = null
                var uptodate: Boolean? = null
                // forEachTag returns the bytes collected by readUnknownField, and if a known tag
                // appears twice, the later value overwrites the earlier one.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> id = INT32.decode(reader)
                        2 -> state = INT32.decode(reader)
                        3 -> uptodate = BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return WscEntry(
                    id = id,
                    state = state,
                    uptodate = uptodate,
                    unknownFields = unknownFields
                )
            }

            // Only unknown fields are dropped; id, state and uptodate are kept unchanged.
            override fun redact(value: WscEntry): WscEntry = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
