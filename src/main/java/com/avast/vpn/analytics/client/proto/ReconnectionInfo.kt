/*
 * Holds the reconnection record as an immutable proto2 message with three optional fields (an
 * unsigned attempt count, a ReconnectionType and an unsigned fallback index) and keeps any
 * unrecognized bytes in unknownFields. The companion ADAPTER moves it to and from the wire format:
 * encodedSize and encode write the fields in tag order 1, 2, 3 and then the raw unknown bytes,
 * while decode accepts tags in any order. Builder, newBuilder and copy derive modified instances,
 * and each of them carries unknownFields along so that re-encoding keeps them. hashCode is
 * computed once and stored in the inherited hashCode field.
 */
package com.avast.vpn.analytics.client.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import kotlin.jvm.JvmField

class ReconnectionInfo(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @JvmField
    val attempt: Int? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.avast.vpn.analytics.client.proto.ReconnectionType#ADAPTER"
    )
    @JvmField
    val type: ReconnectionType? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @JvmField
    val fallback_index: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ReconnectionInfo, ReconnectionInfo.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies every field and the unknown bytes, so newBuilder().build() gives a message equal to
     * this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.attempt = attempt
        builder.type = type
        builder.fallback_index = fallback_index
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Unknown bytes take part in equality, so two messages with identical known fields but
     * different unrecognized data are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ReconnectionInfo) return false
        if (unknownFields != other.unknownFields) return false
        if (attempt != other.attempt) return false
        if (type != other.type) return false
        if (fallback_index != other.fallback_index) return false
        return true
    }

    /**
     * Zero in the cached field means "not yet computed". With attempt = 2 and the other fields
     * null, the result is ((u*37 + 2)*37 + 0)*37 + 0, where u is the unknown-fields hash.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result != 0) return result
        result = unknownFields.hashCode()
        result = result * 37 + (attempt?.hashCode() ?: 0)
        result = result * 37 + (type?.hashCode() ?: 0)
        result = result * 37 + (fallback_index?.hashCode() ?: 0)
        hashCode = result
        return result
    }

    /**
     * Only non-null fields are listed and unknown bytes are never shown, so attempt = 3 alone
     * prints ReconnectionInfo{attempt=3} and an empty message prints ReconnectionInfo{}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (attempt != null) result += """attempt=$attempt"""
        if (type != null) result += """type=$type"""
        if (fallback_index != null) result += """fallback_index=$fallback_index"""
        return result.joinToString(prefix = "ReconnectionInfo{", separator = ", ", postfix = "}")
    }

    /**
     * Every parameter defaults to the current value, so copy(attempt = 2) changes only attempt and
     * keeps type, fallback_index and the unknown bytes.
     */
    fun copy(
        attempt: Int? = this.attempt,
        type: ReconnectionType? = this.type,
        fallback_index: Int? = this.fallback_index,
        unknownFields: ByteString = this.unknownFields
    ): ReconnectionInfo = ReconnectionInfo(attempt, type, fallback_index, unknownFields)

    class Builder : Message.Builder<ReconnectionInfo, Builder>() {
        @JvmField
        var attempt: Int? = null

        @JvmField
        var type: ReconnectionType? = null

        @JvmField
        var fallback_index: Int? = null

        fun attempt(attempt: Int?): Builder {
            this.attempt = attempt
            return this
        }

        fun type(type: ReconnectionType?): Builder {
            this.type = type
            return this
        }

        fun fallback_index(fallback_index: Int?): Builder {
            this.fallback_index = fallback_index
            return this
        }

        // buildUnknownFields supplies the bytes gathered through addUnknownFields, for example
        // those copied in by newBuilder.
        override fun build(): ReconnectionInfo = ReconnectionInfo(
            attempt = attempt,
            type = type,
            fallback_index = fallback_index,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        /**
         * The WireField annotations and the Message superclass constructor both refer to this
         * adapter. Embedded messages use LENGTH_DELIMITED encoding.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<ReconnectionInfo> = object : ProtoAdapter<ReconnectionInfo>(
            FieldEncoding.LENGTH_DELIMITED,
            ReconnectionInfo::class,
            "type.googleapis.com/com.avast.vpn.analytics.client.ReconnectionInfo",
            Syntax.PROTO_2,
            null
        ) {
            // Must agree byte for byte with encode. A null field adds 0, and attempt = 1 adds 2
            // bytes: one tag byte and one varint byte.
            override fun encodedSize(value: ReconnectionInfo): Int = value.unknownFields.size +
                ProtoAdapter.UINT32.encodedSizeWithTag(1, value.attempt) +
                ReconnectionType.ADAPTER.encodedSizeWithTag(2, value.type) +
                ProtoAdapter.UINT32.encodedSizeWithTag(3, value.fallback_index)

            override fun encode(writer: ProtoWriter, value: ReconnectionInfo) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.attempt)
                ReconnectionType.ADAPTER.encodeWithTag(writer, 2, value.type)
                ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.fallback_index)
                // Unknown bytes are appended after the known fields, so data this class cannot
                // read still round-trips.
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): ReconnectionInfo {
                var attempt: Int? = null
                var type: ReconnectionType? = null
                var fallback_index: Int? = null
                // forEachTag reads until the message ends and returns the unknown bytes it
                // collected. If a tag appears more than once, the last value wins.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> attempt = ProtoAdapter.UINT32.decode(reader)
                        // A number that ReconnectionType.fromValue rejects, such as 7, leaves type
                        // null. The number is stored as an unknown varint under tag 2, so it is
                        // written out again on encode.
                        2 -> try {
                            type = ReconnectionType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        3 -> fallback_index = ProtoAdapter.UINT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ReconnectionInfo(
                    attempt = attempt,
                    type = type,
                    fallback_index = fallback_index,
                    unknownFields = unknownFields
                )
            }

            // Only the unknown bytes are cleared. attempt, type and fallback_index pass through
            // unchanged.
            override fun redact(value: ReconnectionInfo): ReconnectionInfo = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixed version number for Java serialization of the message.
         */
        private const val serialVersionUID: Long = 0L
    }
}
