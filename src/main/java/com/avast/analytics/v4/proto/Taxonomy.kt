/*
 * Holds a proto2 message of two optional INT64 fields (tags 1 and 3) and two optional string
 * fields (tags 2 and 4), and converts it to and from protobuf bytes with the Wire library. The
 * immutable Taxonomy is changed only by way of copy or a Builder, and build() turns the builder's
 * mutable fields back into a new instance. The companion ADAPTER holds the tag-to-field mapping
 * used by encodedSize, encode and decode, and these three must stay in agreement whenever a field
 * is added. Bytes for tags it does not recognise are kept in unknownFields and written back out on
 * encode.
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
import okio.ByteString
import kotlin.jvm.JvmField

class Taxonomy(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
    )
    @JvmField
    val severity_id: Long? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val severity_name: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
    )
    @JvmField
    val severity_type_id: Long? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val severity_type_name: String? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<Taxonomy, Taxonomy.Builder>(ADAPTER, unknownFields) {
    /**
     * All four values and the unknown bytes are carried over, so a round trip through the builder
     * loses nothing.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.severity_id = severity_id
        builder.severity_name = severity_name
        builder.severity_type_id = severity_type_id
        builder.severity_type_name = severity_type_name
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Taxonomy) return false
        // Unrecognised bytes are compared first, so messages with identical known fields but
        // different unknown content are unequal.
        if (unknownFields != other.unknownFields) return false
        if (severity_id != other.severity_id) return false
        if (severity_name != other.severity_name) return false
        if (severity_type_id != other.severity_type_id) return false
        if (severity_type_name != other.severity_type_name) return false
        return true
    }

    override fun hashCode(): Int {
        // Cached after the first non-zero result. Each nullable field contributes 0 when null, so
        // a message with only severity_type_id = 7 hashes as ((((u*37)+0)*37+0)*37 + h(7))*37 + 0.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + severity_id.hashCode()
            result = result * 37 + severity_name.hashCode()
            result = result * 37 + severity_type_id.hashCode()
            result = result * 37 + severity_type_name.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // The Long values are printed as they are, while the two strings go through sanitize. Null
        // fields produce no entry, and an all-null message prints Taxonomy{}.
        if (severity_id != null) result += """severity_id=$severity_id"""
        if (severity_name != null) result += """severity_name=${sanitize(severity_name)}"""
        if (severity_type_id != null) result += """severity_type_id=$severity_type_id"""
        if (severity_type_name != null) result += """severity_type_name=${sanitize(severity_type_name)}"""
        return result.joinToString(prefix = "Taxonomy{", separator = ", ", postfix = "}")
    }

    fun copy(
        severity_id: Long? = this.severity_id,
        severity_name: String? = this.severity_name,
        severity_type_id: Long? = this.severity_type_id,
        severity_type_name: String? = this.severity_type_name,
        unknownFields: ByteString = this.unknownFields,
    ): Taxonomy = Taxonomy(severity_id, severity_name, severity_type_id, severity_type_name,
        unknownFields)

    /**
     * Setters return the same builder for chaining. Nothing is checked, since every field may stay
     * null.
     */
    class Builder : Message.Builder<Taxonomy, Builder>() {
        @JvmField
        var severity_id: Long? = null

        @JvmField
        var severity_name: String? = null

        @JvmField
        var severity_type_id: Long? = null

        @JvmField
        var severity_type_name: String? = null

        fun severity_id(severity_id: Long?): Builder {
            this.severity_id = severity_id
            return this
        }

        fun severity_name(severity_name: String?): Builder {
            this.severity_name = severity_name
            return this
        }

        fun severity_type_id(severity_type_id: Long?): Builder {
            this.severity_type_id = severity_type_id
            return this
        }

        fun severity_type_name(severity_type_name: String?): Builder {
            this.severity_type_name = severity_type_name
            return this
        }

        // The unknown bytes are whatever addUnknownFields gathered, including those copied by
        // newBuilder.
        override fun build(): Taxonomy {
            return Taxonomy(
                severity_id = severity_id,
                severity_name = severity_name,
                severity_type_id = severity_type_id,
                severity_type_name = severity_type_name,
                unknownFields = buildUnknownFields()
            )
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Taxonomy> = object : ProtoAdapter<Taxonomy>(
            FieldEncoding.LENGTH_DELIMITED, 
            Taxonomy::class, 
            "type.googleapis.com/com.avast.analytics.v4.proto.Taxonomy", 
            Syntax.PROTO_2, 
            null
        ) {
            // INT64 is written as a plain varint, so negative values are costly. severity_id = 5
            // adds 2 bytes (tag plus one varint byte), but severity_id = -1 adds 11 bytes (tag
            // plus a ten-byte varint).
            override fun encodedSize(value: Taxonomy): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.severity_id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.severity_name)
                size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.severity_type_id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.severity_type_name)
                return size
            }

            // Fields are written in tag order, and the unknown bytes are appended last. The total
            // must equal encodedSize for the same value.
            override fun encode(writer: ProtoWriter, value: Taxonomy) {
                ProtoAdapter.INT64.encodeWithTag(writer, 1, value.severity_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.severity_name)
                ProtoAdapter.INT64.encodeWithTag(writer, 3, value.severity_type_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.severity_type_name)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): Taxonomy {
                var severity_id: Long? = null
                var severity_name: String? = null
                var severity_type_id: Long? = null
                var severity_type_name: String? = null
                // Each recognised tag is decoded with the adapter matching its declared type. If a
                // tag is repeated, the last occurrence wins, and every other tag is kept as raw
                // bytes in the returned unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> severity_id = ProtoAdapter.INT64.decode(reader)
                        2 -> severity_name = ProtoAdapter.STRING.decode(reader)
                        3 -> severity_type_id = ProtoAdapter.INT64.decode(reader)
                        4 -> severity_type_name = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return Taxonomy(
                    severity_id = severity_id,
                    severity_name = severity_name,
                    severity_type_id = severity_type_id,
                    severity_type_name = severity_type_name,
                    unknownFields = unknownFields
                )
            }

            // Only the unknown bytes are removed, so all four known fields pass through redaction
            // unchanged.
            override fun redact(value: Taxonomy): Taxonomy = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
