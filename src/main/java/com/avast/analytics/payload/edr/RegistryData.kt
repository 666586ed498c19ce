/*
 * Describes a piece of registry data as an immutable proto2 message with an optional type string,
 * a repeated list of strings and an optional bytes string; Registry nests it under tag 5. The
 * companion ADAPTER encodes and decodes it, Builder offers mutable construction, and copy changes
 * selected fields. Unrecognised tags survive a decode and re-encode through unknownFields.
 */
package com.avast.analytics.payload.edr

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString
import kotlin.jvm.JvmField

/**
 * strings is a plain constructor parameter rather than a property, so the stored list can be
 * replaced by the immutable copy below.
 */
class RegistryData(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val type: String? = null,
    strings: List<String> = emptyList(),
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val bytes: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<RegistryData, RegistryData.Builder>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    @JvmField
    val strings: List<String> = immutableCopyOf("strings", strings)

    public override fun newBuilder(): Builder {
        val builder = Builder()
        builder.type = type
        // The builder receives the same immutable list, and its strings(...) setter replaces the
        // list rather than editing it.
        builder.strings = strings
        builder.bytes = bytes
        builder.addUnknownFields(unknownFields)
        return builder
    }

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is RegistryData) return false
        return unknownFields == other.unknownFields
                && type == other.type
                && strings == other.strings
                && bytes == other.bytes
    }

    public override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (type?.hashCode() ?: 0)
            // strings is never null, so its hash is used directly; equal lists in the same order
            // give equal hashes.
            result = result * 37 + strings.hashCode()
            result = result * 37 + (bytes?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        if (type != null) result += """type=${sanitize(type)}"""
        // An empty list is left out, just as null singular fields are, so a message with nothing
        // set prints as RegistryData{}.
        if (strings.isNotEmpty()) result += """strings=${sanitize(strings)}"""
        if (bytes != null) result += """bytes=${sanitize(bytes)}"""
        return result.joinToString(prefix = "RegistryData{", separator = ", ", postfix = "}")
    }

    fun copy(
        type: String? = this.type,
        strings: List<String> = this.strings,
        bytes: String? = this.bytes,
        unknownFields: ByteString = this.unknownFields
    ): RegistryData = RegistryData(type, strings, bytes, unknownFields)

    public class Builder : Message.Builder<RegistryData, Builder>() {
        @JvmField
        public var type: String? = null

        @JvmField
        public var strings: List<String> = emptyList()

        @JvmField
        public var bytes: String? = null

        public fun type(type: String?): Builder {
            this.type = type
            return this
        }

        public fun strings(strings: List<String>): Builder {
            // Rejects a list with null elements, which Java callers could pass despite the
            // non-null element type. The list itself is only copied when build() runs the
            // constructor.
            checkElementsNotNull(strings)
            this.strings = strings
            return this
        }

        public fun bytes(bytes: String?): Builder {
            this.bytes = bytes
            return this
        }

        public override fun build(): RegistryData = RegistryData(
            type = type,
            strings = strings,
            bytes = bytes,
            unknownFields = buildUnknownFields()
        )
    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<RegistryData> = object :
                ProtoAdapter<RegistryData>(
                FieldEncoding.LENGTH_DELIMITED, 
                RegistryData::class, 
                "type.googleapis.com/com.avast.analytics.payload.edr.RegistryData", 
                Syntax.PROTO_2, 
                null
            ) {
            override fun encodedSize(`value`: RegistryData): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.type)
                // asRepeated writes one unpacked tag-2 record per element. For example, ["a", "b"]
                // takes 2 × (1 tag byte + 1 length byte + 1 character) = 6 bytes.
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.strings)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.bytes)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: RegistryData) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.type)
                // Elements are written in list order, which decode relies on to rebuild the same
                // order.
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.strings)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.bytes)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): RegistryData {
                var type: String? = null
                // Each tag-2 record appends one element in the order read, so repeated occurrences
                // add up instead of overwriting. For type and bytes, by contrast, the last value
                // wins.
                val strings = mutableListOf<String>()
                var bytes: String? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> type = ProtoAdapter.STRING.decode(reader)
                        2 -> strings.add(ProtoAdapter.STRING.decode(reader))
                        3 -> bytes = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return RegistryData(
                    type = type,
                    strings = strings,
                    bytes = bytes,
                    unknownFields = unknownFields
                )
            }

            // Only the unknown bytes are cleared. type, strings and bytes stay as they are,
            // because none of them is marked redacted.
            override fun redact(`value`: RegistryData): RegistryData = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixed serialVersionUID used by Java serialization of this class.
         */
        private const val serialVersionUID: Long = 0L
    }
}
