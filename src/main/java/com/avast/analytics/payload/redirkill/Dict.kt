/*
 * Holds an immutable protobuf message carrying two optional strings, key and value, and the
 * companion ADAPTER converts it to and from wire bytes. decode reads tags into locals and builds
 * the instance with the leftover unrecognized bytes. encodedSize and encode write tags 1 and 2,
 * then those bytes. Nothing here requires key or value to be set.
 */
package com.avast.analytics.payload.redirkill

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

class Dict(
        key: String? = null,
        value: String? = null,
        unknownFields: ByteString = ByteString.EMPTY
) : Message<Dict, Dict.Builder>(ADAPTER, unknownFields) {
    @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val key: String? = key

    @field:WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val value: String? = value

    /**
     * Carries both strings and the unknown bytes over, so newBuilder().build() equals the
     * original.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.key = key
        builder.value = value
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * An instance with key set and value null differs from one where both are null, and unknown
     * bytes also take part in the comparison.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Dict) return false
        if (unknownFields != other.unknownFields) return false
        if (key != other.key) return false
        if (value != other.value) return false
        return true
    }

    /**
     * The inherited hashCode field caches the result, with 0 meaning not yet computed, so a result
     * of exactly 0 is computed again on each call.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (key?.hashCode() ?: 0)
            result = result * 37 + (value?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Both strings go through sanitize before joining. A null string is left out, e.g. with key
     * set and value null, only the key entry appears inside Dict{}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (key != null) result += """key=${sanitize(key)}"""
        if (value != null) result += """value=${sanitize(value)}"""
        return result.joinToString(prefix = "Dict{", separator = ", ", postfix = "}")
    }

    /**
     * The defaulted parameters keep the current values, so copy(value = null) clears just value.
     */
    fun copy(
            key: String? = this.key,
            value: String? = this.value,
            unknownFields: ByteString = this.unknownFields
    ): Dict = Dict(key, value, unknownFields)

    class Builder : Message.Builder<Dict, Builder>() {
        @JvmField
        var key: String? = null

        @JvmField
        var value: String? = null

        fun key(key: String?): Builder {
            this.key = key
            return this
        }

        fun value(value: String?): Builder {
            this.value = value
            return this
        }

        override fun build(): Dict {
            return Dict(
                    key = key,
                    value = value,
                    unknownFields = buildUnknownFields()
            )
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Dict> = object : ProtoAdapter<Dict>(
                FieldEncoding.LENGTH_DELIMITED,
                Dict::class,
                "type.googleapis.com/com.avast.analytics.payload.redirkill.Dict",
                Syntax.PROTO_2,
                null
        ) {
            // Must equal the byte count that encode produces, since it is written as the length
            // prefix when a Dict is nested in another message. A null string counts 0.
            override fun encodedSize(value: Dict): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.key)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.value)
                return size
            }

            // Unknown bytes go after the known tags, so a decode followed by an encode can move
            // unrecognized fields behind key and value.
            override fun encode(writer: ProtoWriter, value: Dict) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.key)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.value)
                writer.writeBytes(value.unknownFields)
            }

            // If a tag repeats, the later string replaces the earlier one. Other tags are kept as
            // unknown bytes by readUnknownField and returned from forEachTag.
            override fun decode(reader: ProtoReader): Dict {
                var key: String? = null
                var value: String? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> key = ProtoAdapter.STRING.decode(reader)
                        2 -> value = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return Dict(
                        key = key,
                        value = value,
                        unknownFields = unknownFields
                )
            }

            // Strips only the unknown bytes, and key and value are kept as they are.
            override fun redact(value: Dict): Dict = value.copy(
                    unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
