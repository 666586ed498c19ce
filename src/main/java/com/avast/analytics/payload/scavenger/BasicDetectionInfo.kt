/*
 * A proto2 message with two optional strings, name (tag 1) and type (tag 2), plus any unrecognised
 * wire bytes kept as unknownFields. Instances are immutable. Changes go through newBuilder or
 * copy, and Builder.build assembles a fresh instance. The companion ADAPTER both encodes and
 * parses the message and is handed to the Message base class.
 */
package com.avast.analytics.payload.scavenger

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

class BasicDetectionInfo(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val name: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val type: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<BasicDetectionInfo, BasicDetectionInfo.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.name = name
        builder.type = type
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Equality includes unknownFields, so two messages with identical name and type still differ
     * if one carried extra unrecognised bytes.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is BasicDetectionInfo) return false
        if (unknownFields != other.unknownFields) return false
        if (name != other.name) return false
        if (type != other.type) return false
        return true
    }

    /**
     * The hash is cached in the base-class field, with 0 meaning not yet computed, so a hash that
     * really is 0 is recomputed on each call. With both strings null the result is
     * unknownFields.hashCode() times 37 times 37.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (name?.hashCode() ?: 0)
            result = result * 37 + (type?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    /**
     * Null fields are skipped, so a message with only type set prints as
     * BasicDetectionInfo{type=...} and an empty one as BasicDetectionInfo{}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (name != null) result += """name=${sanitize(name)}"""
        if (type != null) result += """type=${sanitize(type)}"""
        return result.joinToString(prefix = "BasicDetectionInfo{", separator = ", ", postfix = "}")
    }

    fun copy(
        name: String? = this.name,
        type: String? = this.type,
        unknownFields: ByteString = this.unknownFields
    ): BasicDetectionInfo = BasicDetectionInfo(name, type, unknownFields)

    /**
     * Setters return the same builder so calls can be chained before build.
     */
    class Builder : Message.Builder<BasicDetectionInfo, Builder>() {
        @JvmField
        var name: String? = null

        @JvmField
        var type: String? = null

        fun name(name: String?): Builder {
            this.name = name
            return this
        }

        fun type(type: String?): Builder {
            this.type = type
            return this
        }

        override fun build(): BasicDetectionInfo = BasicDetectionInfo(
            name, type,
            buildUnknownFields()
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<BasicDetectionInfo> = object : ProtoAdapter<BasicDetectionInfo>(
            FieldEncoding.LENGTH_DELIMITED,
            BasicDetectionInfo::class,
            "type.googleapis.com/com.avast.analytics.payload.scavenger.BasicDetectionInfo",
            Syntax.PROTO_2,
            null
        ) {
            // Null fields size as zero bytes, and the total must equal what encode writes.
            override fun encodedSize(value: BasicDetectionInfo): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.type)
                return size
            }

            // Known fields go out in tag order, null ones omitted, then the preserved unknown
            // bytes are appended so a parse and re-encode keeps data this schema does not
            // recognise.
            override fun encode(writer: ProtoWriter, value: BasicDetectionInfo) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.type)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): BasicDetectionInfo {
                var name: String? = null
                var type: String? = null
                // Tags may arrive in any order. A repeated tag overwrites the earlier value, and
                // any other tag is read into the unknown-field buffer that forEachTag returns.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> name = ProtoAdapter.STRING.decode(reader)
                        2 -> type = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return BasicDetectionInfo(
                    name = name,
                    type = type,
                    unknownFields = unknownFields
                )
            }

            // Redaction here only drops unknownFields and leaves name and type as they are.
            override fun redact(value: BasicDetectionInfo): BasicDetectionInfo = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
