/*
 * Holds four optional directory facts (two unsigned 32-bit numbers and two strings) as an
 * immutable protobuf message, read and written through the ADAPTER in its companion object.
 * Decoding walks tags into local variables and builds an instance, keeping unrecognised tags as
 * raw bytes in unknownFields so that encoding writes them back unchanged. Builder is the mutable
 * path: newBuilder copies an instance into one and build turns it back into a new instance.
 * equals, hashCode and copy all take unknownFields into account alongside the four named fields.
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

class Data_dir(
        @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
        )
        val attributes: Int? = null,
        @field:WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        val path: String? = null,
        @field:WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
        )
        val size: Int? = null,
        @field:WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        val version: String? = null,
        unknownFields: ByteString = ByteString.EMPTY
) : Message<Data_dir, Data_dir.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies every field, unknown bytes included, so that build() on an unmodified builder yields
     * a message equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.attributes = attributes
        builder.path = path
        builder.size = size
        builder.version = version
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Data_dir) return false
        // Unknown bytes are compared too, so two messages with the same four fields but different
        // unrecognised tags are not equal.
        return unknownFields == other.unknownFields
                && attributes == other.attributes
                && path == other.path
                && size == other.size
                && version == other.version
    }

    override fun hashCode(): Int {
        // Reads the hash cached in the inherited field; zero means not yet computed, so a set that
        // truly hashes to 0 is recomputed on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each null field contributes 0 before the multiply-by-37 step, so field order matters
            // to the result.
            result = result * 37 + (attributes?.hashCode() ?: 0)
            result = result * 37 + (path?.hashCode() ?: 0)
            result = result * 37 + (size?.hashCode() ?: 0)
            result = result * 37 + (version?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Only non-null fields are listed; for attributes = 16 and size = 5 the result is
        // "Data_dir{attributes=16, size=5}".
        if (attributes != null) result += """attributes=$attributes"""
        // String fields pass through sanitize before joining, while the numbers are printed as
        // they are.
        if (path != null) result += """path=${sanitize(path)}"""
        if (size != null) result += """size=$size"""
        if (version != null) result += """version=${sanitize(version)}"""
        return result.joinToString(prefix = "Data_dir{", separator = ", ", postfix = "}")
    }

    /**
     * Any argument left out keeps this instance's value, so copy(size = null) drops only size and
     * keeps the unknown bytes.
     */
    fun copy(
            attributes: Int? = this.attributes,
            path: String? = this.path,
            size: Int? = this.size,
            version: String? = this.version,
            unknownFields: ByteString = this.unknownFields
    ) = Data_dir(attributes, path, size, version, unknownFields)

    class Builder : Message.Builder<Data_dir, Builder>() {
        @JvmField
        var attributes: Int? = null

        @JvmField
        var path: String? = null

        @JvmField
        var size: Int? = null

        @JvmField
        var version: String? = null

        fun attributes(attributes: Int?): Builder {
            this.attributes = attributes
            return this
        }

        fun path(path: String?): Builder {
            this.path = path
            return this
        }

        fun size(size: Int?): Builder {
            this.size = size
            return this
        }

        fun version(version: String?): Builder {
            this.version = version
            return this
        }

        // Unknown fields gathered through addUnknownFields are packed here, so they survive a
        // newBuilder/build round trip.
        override fun build() = Data_dir(
                attributes = attributes,
                path = path,
                size = size,
                version = version,
                unknownFields = buildUnknownFields()
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Data_dir> = object : ProtoAdapter<Data_dir>(
                FieldEncoding.LENGTH_DELIMITED,
                Data_dir::class,
                "type.googleapis.com/com.avast.analytics.v4.proto.Data_dir",
                Syntax.PROTO_2,
                null
        ) {
            // Null fields add nothing; for attributes = 16 and size = 5 with no unknown bytes,
            // each field costs one key byte plus one varint byte, giving 4.
            override fun encodedSize(value: Data_dir): Int {
                var size = value.unknownFields.size
                // The value is an Int, so a wire uint32 above 2147483647 is held as a negative
                // number and still encodes to the same bits.
                size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.attributes)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.path)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(3, value.size)
                size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.version)
                return size
            }

            override fun encode(writer: ProtoWriter, value: Data_dir) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.attributes)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.path)
                ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.size)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.version)
                // Unknown bytes are appended after the known fields, so a re-encoded message may
                // not keep the original tag order.
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): Data_dir {
                var attributes: Int? = null
                var path: String? = null
                var size: Int? = null
                var version: String? = null
                // The token from beginMessage must be handed back to endMessageAndGetUnknownFields
                // to close this message and collect its unknown bytes.
                val token = reader.beginMessage()
                while (true) {
                    // A tag that appears twice overwrites the earlier value, so the last
                    // occurrence wins; -1 marks the end of this message.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> attributes = ProtoAdapter.UINT32.decode(reader)
                        2 -> path = ProtoAdapter.STRING.decode(reader)
                        3 -> size = ProtoAdapter.UINT32.decode(reader)
                        4 -> version = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return Data_dir(
                        attributes = attributes,
                        path = path,
                        size = size,
                        version = version,
                        unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Only the unknown bytes are removed; all four known fields are kept as they are.
            override fun redact(value: Data_dir) = value.copy(unknownFields = ByteString.EMPTY)
        }

        private const val serialVersionUID: Long = 0L
    }
}
